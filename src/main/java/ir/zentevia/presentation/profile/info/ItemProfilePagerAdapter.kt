/*
 * Binds paged user feedback entries (UserPointEntity) into rows of seller_feedback_list_item for a
 * profile screen. PagingAdapter drives the list: it calls loadNewPage with a page index and hands
 * each item to onBindViewHolder. DiffCallback compares items by id and contents by equality. Each
 * bind fills the title, dates, price and a sentiment icon. The counterpart user and product name
 * appear only when showInfo is set; otherwise both are masked as ***. visitorId picks which
 * party's name and score are shown, profileOwnerId picks the label and click target, and clicks go
 * to the optional listener.
 */
package ir.zentevia.presentation.profile.info

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.constants.FEEDBACK_DISSATISFIED
import ir.zentevia.core.constants.FEEDBACK_NEUTRAL
import ir.zentevia.core.constants.FEEDBACK_SATISFIED
import ir.zentevia.presentation.R
import ir.zentevia.presentation.profile.info.entity.UserPointEntity
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.utility.TextUtility

class ItemProfilePagerAdapter(
    val visitorId: Long,
    val profileOwnerId: Long,
    loadNewPage: ((Int) -> Unit)?
) :
    PagingAdapter<UserPointEntity>(DiffCallback(), loadNewPage) {
    /**
     * Left null until the owner assigns it; while it is null, taps on names and products are
     * dropped silently.
     */
    var listener: ItemProfilePagerAdapterListener? = null

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: UserPointEntity,
        viewType: Int
    ) {
        (holder as ViewHolder).txtTitle.text = dataSet.sellerFbDesc
        holder.txtFeedbackTime.text = dataSet.date

        holder.txtBuyDate.text = dataSet.purchaseDate
        // endPrice is either the literal compared below, shown as the agreement_price string, or
        // text passed to convertToCurrency. A NumberFormatException there, for example on
        // non-numeric text, falls back to the raw text and skips the toman prefix.
        dataSet.endPrice.let {
            if (it == "Tavafoghi")
                holder.txtPrice.text = context.getString(R.string.agreement_price)
            else {
                try {
                    val finalPrice = TextUtility.convertToCurrency(it)
                    holder.txtPrice.text = finalPrice
                    holder.txtPrice.addPrefix(
                        R.string.toman,
                        R.dimen.product_detail_price_prefix
                    )
                } catch (e: NumberFormatException) {
                    holder.txtPrice.text = it
                }
            }
        }
        // Clicks on the purchaser and product only react when their info is shown
        var isPurchaseInfoAvailable = false
        dataSet.let {
            if (it.showInfo) {
                isPurchaseInfoAvailable = true
                holder.txtPurchaserScore.visibility = View.VISIBLE
                holder.imgPurchaserScore.visibility = View.VISIBLE
                // Link color marks the names as tappable. The else branch resets color, visibility
                // and text because a recycled row keeps whatever the previous item set.
                holder.txtPurchaser.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.link_color
                    )
                )
                holder.txtProduct.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.link_color
                    )
                )
                // When the visitor is the purchaser, the row shows the other party, the seller,
                // with the seller's score and star icon; any other visitor sees the purchaser's.
                if (visitorId == it.purchaserId) {
                    holder.txtPurchaser.text = it.sellerUsername
                    holder.txtPurchaserScore.text = it.sellerTotalScore.toString()
                    holder.imgPurchaserScore.setImageFromUrl(it.iconStarSeller)
                } else {
                    holder.txtPurchaser.text = it.purchaserUsername
                    holder.txtPurchaserScore.text = it.purchaserTotalScore.toString()
                    holder.imgPurchaserScore.setImageFromUrl(it.iconStarPurchaser)
                }
                holder.txtProduct.text = it.itemName
            } else {
                holder.txtPurchaserScore.visibility = View.GONE
                holder.imgPurchaserScore.visibility = View.GONE
                holder.txtPurchaser.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.default_text_color
                    )
                )
                holder.txtProduct.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.default_text_color
                    )
                )
                holder.txtPurchaser.text = "***"
                holder.txtProduct.text = "***"
            }
        }
        // Any score other than the three constants falls back to the satisfied icon.
        val resId = when (dataSet.sellerFbScore) {
            FEEDBACK_DISSATISFIED -> R.drawable.ic_sentiment_dissatisfied
            FEEDBACK_NEUTRAL -> R.drawable.ic_sentiment_neutral
            FEEDBACK_SATISFIED -> R.drawable.ic_sentiment_satisfied
            else -> R.drawable.ic_sentiment_satisfied
        }
        holder.imgFeedback.setImageDrawable(ContextCompat.getDrawable(context, resId))
        // The label and click target follow the profile owner's role: on an entry where the owner
        // sold, the counterpart is the buyer. Listeners are replaced on every bind so a recycled
        // row never keeps an old item's ids.
        if (profileOwnerId == dataSet.sellerId) {
            holder.txtPurchaserLabel.text = context.getString(R.string.buyer_label)
            holder.txtPurchaser.setOnClickListener {
                if (isPurchaseInfoAvailable)
                    listener?.onClickUsername(dataSet.purchaserId, dataSet.purchaserUsername)
            }
        } else {
            holder.txtPurchaserLabel.text = context.getString(R.string.seller_label)
            holder.txtPurchaser.setOnClickListener {
                if (isPurchaseInfoAvailable)
                    // sellerUsername may be null, so an empty string is passed instead.
                    listener?.onClickUsername(dataSet.sellerId, dataSet.sellerUsername.orEmpty())
            }
        }
        // isPurchaseInfoAvailable is captured for this bind only, so taps on masked rows are
        // ignored.
        holder.txtProduct.setOnClickListener {
            if (isPurchaseInfoAvailable)
                listener?.onProductClick(dataSet.itemId)
        }
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.seller_feedback_list_item, parent)
    }

    /**
     * Every child view is looked up once per holder, so each bind only sets values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgFeedback: EsImageView
        val txtTitle: EsTextView
        val txtFeedbackTime: EsTextView
        val txtBuyDate: EsTextView
        val txtPurchaser: EsTextView
        val txtPurchaserLabel: EsTextView
        val imgPurchaserScore: EsImageView
        val txtPurchaserScore: EsTextView
        val txtProduct: EsTextView
        val txtPrice: EsTextView

        init {
            imgFeedback = itemView.findViewById(R.id.imgFeedback)
            txtTitle = itemView.findViewById(R.id.txtTitle)
            txtFeedbackTime = itemView.findViewById(R.id.txtFeedbackTime)
            txtBuyDate = itemView.findViewById(R.id.txtBuyDate)
            txtPurchaser = itemView.findViewById(R.id.txtPurchaser)
            txtPurchaserLabel = itemView.findViewById(R.id.txtPurchaserLabel)
            imgPurchaserScore = itemView.findViewById(R.id.imgPurchaserScore)
            txtPurchaserScore = itemView.findViewById(R.id.txtPurchaserScore)
            txtProduct = itemView.findViewById(R.id.txtProduct)
            txtPrice = itemView.findViewById(R.id.txtPrice)
        }
    }

    /**
     * Items with equal id count as the same row. Content changes are detected with
     * UserPointEntity's equals, so a changed field rebinds only that row.
     */
    class DiffCallback : DiffUtil.ItemCallback<UserPointEntity>() {
        override fun areItemsTheSame(oldItem: UserPointEntity, newItem: UserPointEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: UserPointEntity,
            newItem: UserPointEntity
        ): Boolean {
            return oldItem == newItem
        }
    }
}
