/*
 * Shows basket rows as one flat list of user-name headers and product items, where each row's type
 * value picks the view holder that inflates and binds it. Row holders share the `BaseViewHolder`
 * base, so `onBindViewHolder` just calls `bind` on the current list entry. Item holders fill
 * image, texts, prices and the quantity control from the row's `ItemLocal`. They forward taps and
 * quantity changes to the two callbacks given by the owner. Header holders only show the row's
 * username.
 */
package ir.zentevia.presentation.basket

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.domain.basket.entity.BasketEntity.ItemLocal
import ir.zentevia.presentation.R
import ir.zentevia.presentation.basket.entity.BasketItemModel
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.bottonBasket.ButtonBasket
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.views.extensions.visibility
import unnamed.BasketItemDiffCallback

/**
 * The owner supplies both callbacks; `onActionQuantity` gets the same `ItemLocal` instance held by
 * the row, already carrying the new quantity.
 */
class BasketAdapter(
    private val context: Context,
    val onClickItem: (item: ItemLocal) -> Unit,
    val onActionQuantity: (item: ItemLocal, quantity: Int) -> Unit,
) : ListAdapter<BasketItemModel, BasketAdapter.BaseViewHolder>(BasketItemDiffCallback()) {


    /**
     * Lets the adapter bind any row without knowing whether it is a header or an item.
     */
    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: BasketItemModel)
    }

    companion object {
        /**
         * These values must match the `type` the list builder writes into each `BasketItemModel`.
         */
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Only `TYPE_ITEM` gets the item layout; every other view type, `TYPE_HEADER` included,
        // falls to the header layout.
        return when (viewType) {
            TYPE_ITEM -> ViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.adapter_item_basket, parent, false)
            )

            else -> ViewHolderHeader(
                LayoutInflater.from(context)
                    .inflate(R.layout.adapter_item_basket_header, parent, false)
            )
        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Reads from the list most recently passed to `submitList`.
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Each bind dereferences `item.item` with `!!`, so only rows whose item is non-null may reach
     * this holder; header rows carry a null item.
     */
    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val productImage: EsImageView = itemView.findViewById(R.id.imgItemBasket)
        private val titleText: EsTextView = itemView.findViewById(R.id.txtTitleItemBasket)
        private val subtitleText: EsTextView = itemView.findViewById(R.id.txtSubtitleItemBasket)
        private val noProductLabel: MyEsamTextLabelView =
            itemView.findViewById(R.id.txtNoProductItemBasket)
        private val priceLabel: MyEsamTextLabelView = itemView.findViewById(R.id.txtPriceItemBasket)
        private val oldPriceLabel: MyEsamTextLabelView =
            itemView.findViewById(R.id.txtOldPriceItemBasket)
        private val quantityButton: ButtonBasket = itemView.findViewById(R.id.quantityItemBasket)
        private val containerLayout: LinearLayoutCompat =
            itemView.findViewById(R.id.containerItemBasket)
        private val shimmerLayout: ShimmerFrameLayout =
            itemView.findViewById(R.id.shimmerItemBasket)
        private val shimmerPriceView: View = itemView.findViewById(R.id.viewOldPriceItemBasket)

        @SuppressLint("SetTextI18n")
        override fun bind(item: BasketItemModel) {
            // All binding, including the listener setup below, runs inside this `tryCatch` block.
            tryCatch {
                // Passes true to the content container's `visibility` and false to the shimmer
                // placeholder's.
                containerLayout.visibility(true)
                shimmerLayout.visibility(false)
                productImage.setImageFromUrl(item.item!!.image)


                titleText.text = item.item!!.title
                subtitleText.text = item.item!!.subtitle
                noProductLabel.setValue(item.item!!.idProduct.toString())
                priceLabel.setValue(item.item!!.price.toString())

                // The old price shows only when it is positive and differs from the current one:
                // oldPrice 120 with price 100 shows it, while oldPrice 0, or oldPrice 100 with
                // price 100, hides it.
                if (item.item!!.oldPrice > 0 && item.item!!.price != item.item!!.oldPrice) {
                    oldPriceLabel.visibility(true)
                    shimmerPriceView.visibility(true)
                    oldPriceLabel.setValue(item.item!!.oldPrice.toString())
                } else {
                    oldPriceLabel.visibility(false)
                    shimmerPriceView.visibility(false)
                }
                // Quantity and the `totalQuantity` bound come straight from the item on every
                // bind.
                quantityButton.value = item.item!!.quantity
                quantityButton.max = item.item!!.totalQuantity

                // The listener is replaced on each bind, so a recycled holder reports changes for
                // the row it now shows.
                quantityButton.listener = (object : (Int) -> Unit {
                    override fun invoke(quantity: Int) {
                        {
                            // Writes the new quantity into the row's own `ItemLocal` before the
                            // callback, so the submitted list's object already holds it.
                            item.item!!.quantity = quantity

                            onActionQuantity(
                                item.item!!,
                                quantity
                            )
                        }.invoke()
                    }
                })
                // Also reassigned per bind, so the click reports the current row's item.
                itemView.setOnClickListener {
                    onClickItem(
                        item.item!!
                    )
                }

            }
        }
    }

    inner class ViewHolderHeader(itemView: View) : BaseViewHolder(itemView) {

        override fun bind(item: BasketItemModel) {
            // Looks the view up on every bind instead of caching it in a field.
            itemView.findViewById<EsTextView>(R.id.txtItemHeader).text = item.username
        }
    }

    /**
     * The model's `type` drives `onCreateViewHolder`: 1 gives a header, 2 an item.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

}
