/*
 * A paged RecyclerView adapter that lists bids, one row per BidListResponse. PagingAdapter
 * receives DiffCallback for item comparison and the loadPage callback for fetching pages. Each
 * bind fills a row with the price, colored by whether the bid was automatic, and a full or
 * shortened username. It also shows the date and time, a score icon with its number, and an offer
 * button. The button calls suggestToBidder. The caller can assign it at any time, because the
 * click handler reads it only when the button is pressed.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.bidList

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.BidListResponse
import ir.zentevia.app.utility.AccountUtility
import ir.zentevia.app.utility.adapter.base.PagingAdapter
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class BidListAdapter(
    showFullName: Boolean,
    loadPage: (Int) -> Unit
) : PagingAdapter<BidListResponse>(DiffCallback(), loadPage) {

    /**
     * Set once at construction and used for every row. True shows the raw username, and false
     * passes it through AccountUtility.getInCompleteUsername.
     */
    private val showFullName : Boolean

    init {
        this.showFullName = showFullName
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.bid_list_item, parent)
    }

    override fun onCreateViewHolder(view: View, viewType: Int): ViewHolder {
        return ViewHolder(view)
    }

    /**
     * The cast works because onCreateViewHolder always returns this ViewHolder type. dataSet is
     * the BidListResponse to show in this row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: BidListResponse, index: Int) {
        val viewHolder = holder as ViewHolder

        // The number is shown through plain toString, so a price of 35000 appears as "35000" with
        // no digit grouping.
        viewHolder.txtPrice.text = dataSet.price.toString()
        viewHolder.txtPrice.g(R.string.toman, R.dimen.product_detail_price_prefix)
        // Both branches set a color because rows are recycled. A row that showed an automatic bid
        // in orange must be reset to black when it is reused for a manual bid.
        if (dataSet.isAutoBid) {
            viewHolder.txtPrice.setTextColor(Color.parseColor("#F79A0F"))
        } else {
            viewHolder.txtPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
        }

        if (showFullName) {
            viewHolder.txtUsername.text = dataSet.username
        } else {
            viewHolder.txtUsername.text = AccountUtility.getInCompleteUsername(dataSet.username)
        }
        // The stored date and time are joined with a single space in that order.
        viewHolder.txtTime.text =
            String.format("%s %s", dataSet.date, dataSet.time)
        // AccountUtility.getScoreIcon turns the numeric score into a drawable resource id. The
        // number itself is shown next to the icon.
        viewHolder.imgScore.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                AccountUtility.getScoreIcon(dataSet.score)
            )
        )
        viewHolder.txtScore.text = dataSet.score.toString()

        // GONE hides the button and also removes its space from the row when the bid has no offer.
        viewHolder.btnBidToUser.visibility =
            if (dataSet.showOffer) View.VISIBLE else View.GONE

        // The listener is set again on every bind so that it captures this row's dataSet and not
        // the item a recycled view held before. If no callback has been assigned, a click does
        // nothing.
        viewHolder.btnBidToUser.setOnClickListener { view: View? ->
            if (suggestToBidder != null) {
                suggestToBidder!!.invoke(dataSet)
            }
        }
    }

    /**
     * Looks up the row's views once per inflated item, so binds reuse them without calling
     * findViewById again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtPrice: EsTextView
        val imgScore: EsImageView
        val txtUsername: EsTextView
        val txtScore: EsTextView
        val txtTime: EsTextView
        val btnBidToUser: EsButton

        init {
            txtPrice = itemView.findViewById(R.id.txtPrice)
            imgScore = itemView.findViewById(R.id.imgScore)
            txtUsername = itemView.findViewById(R.id.txtUsername)
            txtScore = itemView.findViewById(R.id.txtScore)
            txtTime = itemView.findViewById(R.id.txtTime)
            btnBidToUser = itemView.findViewById(R.id.btnBidToUser)
        }
    }

    /**
     * Optional handler for the offer button. It receives the bid of the clicked row and stays null
     * until the owner assigns it.
     */
    var suggestToBidder: ((BidListResponse) -> Unit)? = null

}
