/*
 * Binds each seller feedback entry of a paged list to a row, filling in the text, the price, a
 * sentiment icon and, when the entry allows it, the other party's name, score and product.
 * PagingAdapter receives the DiffCallback and the page-load callback from the constructor, while
 * onBindViewHolder uses visitorId and profileOwnerId to decide whose name appears and which label
 * it gets. Taps on the name or the product go to listener, which the hosting fragment sets after
 * construction; with no listener, or for hidden entries, taps do nothing.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo.sellerFeedbackList

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.SellerFeedbackListResponse
import ir.zentevia.app.utility.AccountUtility
import ir.zentevia.app.utility.adapter.base.PagingAdapter
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.j.h_2

/**
 * visitorId is compared with each entry's purchaserId and profileOwnerId with its sellerId;
 * onLoadPage is handed unchanged to PagingAdapter.
 */
class SellerFeedbackAdapter2(
    private val visitorId: Long,
    private val profileOwnerId: Long,
    onLoadPage: (page: Int) -> Unit
) :
    PagingAdapter<SellerFeedbackListResponse>(DiffCallback(), onLoadPage) {

    /**
     * Nullable and set after construction; every click handler calls it through ?. so taps are
     * dropped while it is null.
     */
    var listener: ISellerFeedbackAdapter? = null

    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.seller_feedback_list_item, parent)


    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = ViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: SellerFeedbackListResponse, viewType: Int) {

        dataSet.let { item ->

            (holder as ViewHolder).apply {

                txtTitle.text = item.sellerFbDesc

                txtFeedbackTime.text = item.date

                txtBuyDate.text = item.purchaseDate

                // The marker value replaces the number with the agreement_price text, and no
                // currency suffix is applied in that branch.
                if (item.endPrice == "Tavafoghi")
                    txtPrice.text = context.getString(R.string.agreement_price)
                else {
                    var endPrice = item.endPrice
                    // In the catch block endPrice still holds the raw value when h_2.d is the call
                    // that throws, because the assignment never completes.
                    try {
                        endPrice = h_2.d(endPrice)
                        txtPrice.text = endPrice
                        txtPrice.g(R.string.toman, R.dimen.product_detail_price_prefix)
                    } catch (e: NumberFormatException) {
                        // a price that can't be formatted is shown as it is
                        txtPrice.text = endPrice
                    }
                }

                // Each bind makes a new local copy that the click lambdas below capture, and each
                // bind sets new listeners, so a recycled holder never reacts with the previous
                // row's flag.
                var showInfo = false
                // Both branches set visibility, colors and text explicitly because holders are
                // reused; without this, a hidden row could keep the previous row's name, score and
                // link color.
                if (item.showInfo) {
                    showInfo = true
                    txtPurchaserScore.visibility = View.VISIBLE
                    imgPurchaserScore.visibility = View.VISIBLE
                    txtPurchaser.setTextColor(ContextCompat.getColor(context, R.color.link_color))
                    txtProduct.setTextColor(ContextCompat.getColor(context, R.color.link_color))

                    // When the viewer is the purchaser, the row shows the seller's name and total
                    // score instead, so the viewer sees the other party rather than their own
                    // name.
                    if (visitorId == item.purchaserId) {
                        txtPurchaser.text = item.sellerUsername
                        txtPurchaserScore.text = item.sellerTotalScore.toString()
                    } else {
                        txtPurchaser.text = item.purchaserUsername
                        txtPurchaserScore.text = item.purchaserTotalScore.toString()
                    }
                    txtProduct.text = item.itemName

                    val score = item.purchaserTotalScore
                    imgPurchaserScore.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            AccountUtility.getScoreIcon(score)
                        )
                    )

                } else {
                    txtPurchaserScore.visibility = View.GONE
                    imgPurchaserScore.visibility = View.GONE
                    txtPurchaser.setTextColor(ContextCompat.getColor(context, R.color.default_text_color))
                    txtProduct.setTextColor(ContextCompat.getColor(context, R.color.default_text_color))
                    // Hidden entries show the same masked placeholder in both fields, and their
                    // click handlers below do nothing.
                    txtPurchaser.text = "***"
                    txtProduct.text = "***"
                }

                // Only -1 and 0 have their own icons; any other score, for example 1 or 5, falls
                // to the satisfied icon.
                val iconId = when (item.sellerFbScore) {
                    -1 -> R.drawable.ic_sentiment_dissatisfied
                    0 -> R.drawable.ic_sentiment_neutral
                    else -> R.drawable.ic_sentiment_satisfied
                }


                imgFeedback.setImageDrawable(ContextCompat.getDrawable(context, iconId))

                // If the profile being viewed is this entry's seller, the row labels and links the
                // buyer, and otherwise the seller; for example, profileOwnerId 7 and sellerId 7
                // give the buyer label, and a tap sends purchaserId.
                if (profileOwnerId == item.sellerId) {
                    txtPurchaserLabel.text = context.getString(R.string.buyer_label)
                    txtPurchaser.setOnClickListener {
                        if (showInfo)
                            listener?.onClickUsername(item.purchaserId, item.purchaserUsername)
                    }
                } else {
                    txtPurchaserLabel.text = context.getString(R.string.seller_label)
                    txtPurchaser.setOnClickListener {
                        if (showInfo)
                            listener?.onClickUsername(item.sellerId, item.sellerUsername)
                    }
                }

                txtProduct.setOnClickListener {
                    if (showInfo)
                        listener?.onProductClick(item.itemId)
                }


            }

        }
    }


    /**
     * Looks up every row view once when the holder is created, so binding only assigns values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // initialize views
        val imgFeedback: EsImageView = itemView.findViewById(R.id.imgFeedback)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val txtFeedbackTime: EsTextView = itemView.findViewById(R.id.txtFeedbackTime)
        val txtBuyDate: EsTextView = itemView.findViewById(R.id.txtBuyDate)
        val txtPurchaser: EsTextView = itemView.findViewById(R.id.txtPurchaser)
        val txtPurchaserLabel: EsTextView = itemView.findViewById(R.id.txtPurchaserLabel)
        val imgPurchaserScore: EsImageView = itemView.findViewById(R.id.imgPurchaserScore)
        val txtPurchaserScore: EsTextView = itemView.findViewById(R.id.txtPurchaserScore)
        val txtProduct: EsTextView = itemView.findViewById(R.id.txtProduct)
        val txtPrice: EsTextView = itemView.findViewById(R.id.txtPrice)

    }

    /**
     * Rows match by id, and a matched row is rebound only when equals on the response reports a
     * change.
     */
    class DiffCallback : DiffUtil.ItemCallback<SellerFeedbackListResponse>() {
        override fun areItemsTheSame(oldItem: SellerFeedbackListResponse, newItem: SellerFeedbackListResponse): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SellerFeedbackListResponse, newItem: SellerFeedbackListResponse): Boolean {
            return oldItem == newItem
        }
    }
}
