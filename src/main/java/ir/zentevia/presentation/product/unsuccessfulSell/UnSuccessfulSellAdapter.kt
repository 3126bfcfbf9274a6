/*
 * Binds unsuccessful-sale ItemSeller rows into RecyclerView cards for a paging list whose page
 * loading and multi-select flag come from PagingAdapter. Each bind fills the labels from auction
 * or fixed-price fields and picks the state text from purPayItemId. It also builds the action menu
 * from lock, noteId and purPayItemId. Taps on an action go to onClickItem with the row position,
 * the chosen model and the item. When isMultiSelectActive() is true, the checkbox takes the place
 * of the action menu and the card colour shows selection. ItemDiffCallback matches rows by id and
 * compares their contents with equals.
 */
package ir.zentevia.presentation.product.unsuccessfulSell

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView

import ir.zentevia.app.view.customView.myEsamProductAction.MyEsamProductActionView
import ir.zentevia.domain.product.entity.ProductSellerModel.ItemSeller
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.views.extensions.notVisibility
import ir.zentevia.views.extensions.visibility

/**
 * loadNewPage is handed to PagingAdapter together with the diff callback. onClickItem receives the
 * position captured when the row was bound.
 */
class UnSuccessfulSellAdapter(
    loadNewPage: (Int) -> Unit,
    private val onClickItem: (Int, MyEsamProductActionModel, ItemSeller) -> Unit
) : PagingAdapter<ItemSeller>(ItemDiffCallback(), loadNewPage) {

    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.adapter_item_order_unsuccessful, parent)

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(rootView)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: ItemSeller,
        viewType: Int
    ) {
        (holder as ViewHolder).apply {
            lblBidCount.visibility(item.isAuction)
            lblBidCount.value = item.bidNumber.toString()
            // Auction rows show the highest bid under the max-bid title, and fixed-price rows show
            // the price; for example, an auction with lastBid 500 shows 500.
            lblPrice.title = context.getString(if (item.isAuction) R.string.max_bid_label else R.string.amount_label)
            lblPrice.value = (if (item.isAuction) item.lastBid else item.price).toString()
            lblVisitCount.value = item.numberOfView.toString()
            lblSellType.value =
                context.getString(if (item.isAuction) R.string.auction else R.string.fix_price)
            // A purPayItemId of 0 reads as not paid; any other value reads as refunded.
            lblState.value =
                context.getString(if (item.purPayItemId == 0L) R.string.product_not_pay else R.string.money_refunded)
            lblReservePrice.notVisibility(item.reservePrice <= 0)
            lblReservePrice.value = item.reservePrice.toString()
            // The reserve label turns green once lastBid reaches reservePrice and red below it.
            // For example, a reserve of 1000 is green with lastBid 1000 and red with 999.
            lblReservePrice.valueColor =
                ContextCompat.getColor(context, if (item.lastBid >= item.reservePrice) R.color.green else R.color.red)
            imgProduct.setImageFromUrl(item.itemBigThumbUrl)
            txtTitle.text = item.itemName
            // The menu is rebuilt on every bind. Re-list (133) appears only when the item is not
            // locked, and sell-similar (123) always appears. Edit note (119) appears when noteId
            // is non-zero, otherwise add note (120). Remove (103) appears only when the item is
            // not locked and purPayItemId is 0.
            action.data = ArrayList<MyEsamProductActionModel>().apply {
                if (!item.lock) add(MyEsamProductActionModel(133, R.string.re_list, R.drawable.ic_refresh))
                add(MyEsamProductActionModel(123, R.string.sell_similar_product, R.drawable.ic_content_copy))
                if (item.noteId != 0L) {
                    add(MyEsamProductActionModel(119, R.string.edit_note, R.drawable.ic_edit_note))
                } else {
                    add(MyEsamProductActionModel(120, R.string.add_note, R.drawable.ic_note_add))
                }
                if (!item.lock && item.purPayItemId == 0L) add(MyEsamProductActionModel(103, R.string.remove, R.drawable.ic_trash))
            }
            // The listener captures the position and item of this bind; the chosen model tells the
            // caller which action was tapped.
            action.setOnClickListener { _, model ->
                onClickItem(position, model, item)
            }
            // The checkbox and the action menu follow isMultiSelectActive() in opposite ways. The
            // box is ticked only while multi-select is on and item.isSelected is true.
            imgCheckBox.visibility(isMultiSelectActive())
            imgCheckBox.isChecked = isMultiSelectActive() && item.isSelected
            action.notVisibility(isMultiSelectActive())
            container.setCardBackgroundColor(
                ContextCompat.getColor(
                    context, when {
                        // Order matters here. In multi-select mode, an unselectable item gets the
                        // not-selectable colour even if isSelected is set. Outside multi-select, a
                        // selected item still gets the selected colour.
                        isMultiSelectActive() && !item.isSelectable -> R.color.list_not_selectable_item_bg
                        item.isSelected -> R.color.list_selected_item_bg
                        else -> R.color.white
                    }
                )
            )
            if (isMultiSelectActive() && !item.isSelectable) {
                // Items that can't be selected swallow clicks while multi-select is active
                holder.itemView.setOnClickListener { }
            }
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<ItemSeller>() {
        override fun areItemsTheSame(
            oldItem: ItemSeller,
            newItem: ItemSeller
        ): Boolean {
            // Rows with the same id count as the same entry, so DiffUtil treats a change as an
            // update rather than a remove and insert.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ItemSeller,
            newItem: ItemSeller
        ): Boolean {
            // Uses ItemSeller's equals, so a row is rebound only when that reports a difference.
            return oldItem == newItem
        }
    }

    /**
     * Looks up each child view once when the holder is created, so each bind only sets values.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: MaterialCardView = itemView.findViewById(R.id.container)
        val action: MyEsamProductActionView = itemView.findViewById(R.id.action)
        val imgProduct: EsImageView = itemView.findViewById(R.id.imgProduct)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val imgCheckBox: CheckBox = itemView.findViewById(R.id.imgCheckBox)
        val lblPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPrice)
        val lblReservePrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblReservePrice)
        val lblSellType: MyEsamTextLabelView = itemView.findViewById(R.id.lblSellType)
        val lblBidCount: MyEsamTextLabelView = itemView.findViewById(R.id.lblBidCount)
        val lblVisitCount: MyEsamTextLabelView = itemView.findViewById(R.id.lblVisitCount)
        val lblState: MyEsamTextLabelView = itemView.findViewById(R.id.lblState)
    }
}
