/*
 * Shows the user's followed auctions as a paged RecyclerView list. PagingAdapter is given
 * DiffCallback and the loadNewPage callback, while this adapter inflates each row, fills a
 * FollowingAuctionViewHolder from a FollowAuctionEntity and attaches one remove action. Clicks on
 * that action go to the lambda registered through actionListener, and row clicks open
 * ProductDetailsFragment for the entity's id.
 */
package ir.zentevia.presentation.auctions.following

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.view.customView.myEsamProductAction.MyEsamProductActionView
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.auctions.following.entity.FollowAuctionEntity
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTimerLabelView

class FollowingAuctionAdapterNew(
    val fragment: MainFragment,
    loadNewPage: ((page: Int) -> Unit)?
) : PagingAdapter<FollowAuctionEntity>(DiffCallback(), loadNewPage) {
    override var pageSize = 10

    class DiffCallback : DiffUtil.ItemCallback<FollowAuctionEntity>() {
        /**
         * Rows count as the same item when their ids match, so DiffUtil can move or update a row
         * instead of recreating it.
         */
        override fun areItemsTheSame(
            oldItem: FollowAuctionEntity,
            newItem: FollowAuctionEntity
        ): Boolean = oldItem.id == newItem.id

        /**
         * Only checked for rows already matched by id; any difference under equals makes DiffUtil
         * rebind that row.
         */
        override fun areContentsTheSame(
            oldItem: FollowAuctionEntity,
            newItem: FollowAuctionEntity
        ): Boolean {
            return oldItem == newItem
        }
    }


    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.adapter_item_following_auction, this.parent, false)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return FollowingAuctionViewHolder(rootView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: FollowAuctionEntity,
        viewType: Int
    ) {
        // The cast relies on every holder coming from onCreateViewHolder below; any other
        // ViewHolder type would throw ClassCastException.
        with((holder as FollowingAuctionViewHolder)) {
            this.lblPrice.setValue(dataSet.price.toString())
            this.lblVisitCount.setValue(dataSet.numberOfView.toString())
            this.lblBidCount.setValue(dataSet.bidCount.toString())
            this.lblTimer.setTime(dataSet.remainSeconds, dataSet.fetchedTime)
            this.imgProduct.setImageFromUrl(dataSet.itemBigThumbUrl)
            this.txtTitle.text = dataSet.itemName
            action.setData(mutableListOf(
                // 103 is the "remove" action id
                MyEsamProductActionModel(
                    103,
                    R.string.remove,
                    R.drawable.ic_trash
                )
            ))
            // The lambda captures this bind's position and dataSet, so a click reports the values
            // from the most recent bind of this holder.
            action.setOnClickListener { _, model ->
                actionListener.invoke(
                    position,
                    model,
                    dataSet
                )
            }
        }
        setOnItemClickListener { _, entity ->
            fragment.push(ProductDetailsFragment.newInstance(entity.id))
        }
    }

    /**
     * Has no default: it must be assigned through actionListener() before any action is clicked,
     * otherwise the click throws UninitializedPropertyAccessException.
     */
    private lateinit var actionListener: (position: Int, model: MyEsamProductActionModel, item: FollowAuctionEntity) -> Unit
    /**
     * Registers the handler called with the row position, the clicked action model and the row's
     * entity.
     */
    fun actionListener(actionListener: (position: Int, model: MyEsamProductActionModel, item: FollowAuctionEntity) -> Unit) {
        this.actionListener = actionListener
    }

    /**
     * Each child view is looked up once when the holder is created, so binding only sets values.
     */
    class FollowingAuctionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lblVisitCount: MyEsamTextLabelView = itemView.findViewById(R.id.lblVisitCount)
        val lblBidCount: MyEsamTextLabelView = itemView.findViewById(R.id.lblBidCount)
        val lblPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPrice)
        val lblTimer: MyEsamTimerLabelView = itemView.findViewById(R.id.lblTimer)
        val imgProduct: EsImageView = itemView.findViewById(R.id.imgProduct)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val action: MyEsamProductActionView = itemView.findViewById(R.id.action)
    }
}
