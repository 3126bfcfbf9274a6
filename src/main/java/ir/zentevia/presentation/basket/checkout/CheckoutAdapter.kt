/*
 * Shows a checkout list in a RecyclerView where each CheckoutItemModel is either a seller header
 * showing a username or a basket item row with prices, coupon, quantity and shipping details. The
 * adapter reads each model's type to pick which layout and holder to create, then passes the model
 * to that holder's bind. Item rows send taps to the constructor callbacks: the whole row reports
 * its basket item, and the shipping container fires the shipping callback. List updates go through
 * ListAdapter diffing with CheckoutItemDiffCallback.
 */
package ir.zentevia.presentation.basket.checkout

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.basket.entity.CheckoutItemModel
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.views.extensions.visibility
import unnamed.CheckoutItemDiffCallback

class CheckoutAdapter(
    val context: Context,
    val onClickItem: (BasketEntity.Seller.Item) -> Unit,
    val onClickShippingPost: () -> Unit,
) :
    ListAdapter<CheckoutItemModel, CheckoutAdapter.BaseViewHolder>(CheckoutItemDiffCallback()) {

    /**
     * These values must match what CheckoutItemModel.type holds, since getItemViewType returns
     * that field directly.
     */
    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Only TYPE_ITEM is tested, so any other viewType, including an unknown one, gets the
        // header layout and holder.
        return if (viewType == TYPE_ITEM) {
            val view = LayoutInflater.from(context).inflate(R.layout.adapter_item_checkout, parent, false)
            ViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.adapter_item_basket_header, parent, false)
            ViewHolderHeader(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    /**
     * A shared base lets onBindViewHolder call bind without knowing which row kind it holds.
     */
    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: CheckoutItemModel)
    }

    /**
     * Header rows use only the model's username and ignore its item.
     */
    inner class ViewHolderHeader(itemView: View) : BaseViewHolder(itemView) {
        override fun bind(item: CheckoutItemModel) {
            itemView.findViewById<EsTextView>(R.id.txtItemHeader).setText(item.username)
        }
    }


    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {

        /**
         * Views are looked up once when the holder is created and reused on every rebind.
         */
        val imgItem = itemView.findViewById<EsImageView>(R.id.imgItemCheckout)
        val txtTitle = itemView.findViewById<EsTextView>(R.id.txtTitleItemCheckout)
        val txtSubtitle = itemView.findViewById<EsTextView>(R.id.txtSubtitleItemCheckout)
        val txtNoProduct = itemView.findViewById<MyEsamTextLabelView>(R.id.txtNoProductItemCheckout)
        val txtPrice = itemView.findViewById<MyEsamTextLabelView>(R.id.txtPriceItemCheckout)
        val priceOld = itemView.findViewById<MyEsamTextLabelView>(R.id.txtOldPriceItemCheckout)
        val txtPostPrice = itemView.findViewById<MyEsamTextLabelView>(R.id.txtPostPriceItemCheckout)
        val discountCoupon = itemView.findViewById<MyEsamTextLabelView>(R.id.txtDiscountCouponItemCheckout)
        val txtQuantity = itemView.findViewById<MyEsamTextLabelView>(R.id.txtQuantityItemCheckout)
        val noteUnsalable = itemView.findViewById<EsTextView>(R.id.txtNoteItemCheckout)
        val containerShippingPost = itemView.findViewById<LinearLayoutCompat>(R.id.containerShippingPost)
        val txtShippingPostPrice = itemView.findViewById<EsTextView>(R.id.txtShippingPostPrice)

        @SuppressLint("SetTextI18n")
        override fun bind(item: CheckoutItemModel) = tryCatch {
            val basketItem: BasketEntity.Seller.Item = item.item!!

            imgItem.setImageFromUrl(basketItem.image)
            txtTitle.text = basketItem.title
            txtSubtitle.text = basketItem.desc
            txtNoProduct.setValue(basketItem.id.toString())
            txtPostPrice.setValue(basketItem.postPriceTitle)
            txtPrice.setValue(basketItem.price.toString())
            noteUnsalable.visibility(basketItem.unsalable)
            // The old price shows only when it is positive and differs from the price: oldPrice
            // 120 with price 100 shows it, while 100 with 100 or 0 hides it. Its text is set
            // either way.
            priceOld.visibility(basketItem.oldPrice > 0 && basketItem.price != basketItem.oldPrice)
            priceOld.setValue(basketItem.oldPrice.toString())

            // A zero coupon discount hides the label.
            discountCoupon.visibility(basketItem.couponDiscount > 0)
            discountCoupon.setValue(basketItem.couponDiscount.toString())

            // An empty shippingPostSeller hides the container, but the click listener is still
            // attached.
            containerShippingPost.visibility(basketItem.shippingPostSeller.isNotEmpty())
            containerShippingPost.setOnClickListener {
                onClickShippingPost.invoke()
            }
            txtShippingPostPrice.text = basketItem.shippingPostSeller
            txtQuantity.setValue(basketItem.quantity.toString())
            // Listeners are reassigned on each bind, so a recycled holder reports its current item
            // and not an earlier one.
            itemView.setOnClickListener {
                onClickItem.invoke(basketItem)
            }
        }
    }
}
