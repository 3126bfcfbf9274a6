/*
 * Binds one bid per row of a paged list. Each row shows the price with a toman suffix, the
 * bidder's name, the date and time, a score icon with its number, and an offer button.
 * showFullName is fixed at construction and chooses between the full username and AccountUtility's
 * shortened form. A tap on the offer button goes to the listener set through setSuggestToBidder.
 * Further pages are requested by PagingAdapter through loadNewPage, and DiffCallback matches rows
 * by bidId.
 */
package ir.zentevia.presentation.auctions.bid

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.utils.AccountUtility
import ir.zentevia.presentation.R
import ir.zentevia.presentation.auctions.bid.entity.AuctionBidsEntity
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

/**
 * An auction's bid table, written from AuctionBidsFragment (the old BidListAdapter's rows): the
 * seller sees whole usernames and an offer button on the rows that allow one.
 */
class AuctionBidsAdapter(private val showFullName: Boolean, loadNewPage: (Int) -> Unit) :
    PagingAdapter<AuctionBidsEntity>(DiffCallback(), loadNewPage) {

    /**
     * Stays null until setSuggestToBidder is called. Until then, the safe call in onBindViewHolder
     * makes a tap on the offer button do nothing.
     */
    private var suggestToBidder: ((AuctionBidsEntity) -> Unit)? = null

    fun setSuggestToBidder(listener: (AuctionBidsEntity) -> Unit) {
        suggestToBidder = listener
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.adapter_item_auction_bid, parent)

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder = ViewHolder(rootView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: AuctionBidsEntity, viewType: Int) {
        val viewHolder = holder as ViewHolder
        val context = holder.itemView.context
        viewHolder.txtPrice.text = dataSet.price.toString()
        viewHolder.txtPrice.addPrefix(R.string.toman)
        // Automatic bids get a fixed hex color and all others the resource black. The color is set
        // on every bind, so a recycled row never keeps the previous bid's color.
        viewHolder.txtPrice.setTextColor(
            if (dataSet.isAutoBid) Color.parseColor("#F79A0F") else ContextCompat.getColor(context, R.color.black)
        )
        viewHolder.txtUsername.text =
            if (showFullName) dataSet.username else AccountUtility.getInCompleteUsername(dataSet.username)
        viewHolder.txtTime.text = String.format("%s %s", dataSet.date, dataSet.time)
        viewHolder.imgScore.setImageDrawable(ContextCompat.getDrawable(context, AccountUtility.getScoreIcon(dataSet.score)))
        viewHolder.txtScore.text = dataSet.score.toString()
        // Both branches set visibility because rows are recycled. A row without an offer must hide
        // a button that an earlier bind made visible.
        viewHolder.btnBidToUser.visibility = if (dataSet.showOffer) View.VISIBLE else View.GONE
        // The click lambda captures this row's entity, so a tap reports the bid that was shown
        // when the row was bound.
        viewHolder.btnBidToUser.setOnClickListener { suggestToBidder?.invoke(dataSet) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtPrice: EsTextView = itemView.findViewById(R.id.txtPrice)
        val imgScore: EsImageView = itemView.findViewById(R.id.imgScore)
        val txtUsername: EsTextView = itemView.findViewById(R.id.txtUsername)
        val txtScore: EsTextView = itemView.findViewById(R.id.txtScore)
        val txtTime: EsTextView = itemView.findViewById(R.id.txtTime)
        val btnBidToUser: EsButton = itemView.findViewById(R.id.btnBidToUser)
    }

    class DiffCallback : DiffUtil.ItemCallback<AuctionBidsEntity>() {
        /**
         * Identity is bidId; for rows with the same id, areContentsTheSame then compares the whole
         * entity to decide whether a rebind is needed.
         */
        override fun areItemsTheSame(oldItem: AuctionBidsEntity, newItem: AuctionBidsEntity) = oldItem.bidId == newItem.bidId
        override fun areContentsTheSame(oldItem: AuctionBidsEntity, newItem: AuctionBidsEntity) = oldItem == newItem
    }
}
