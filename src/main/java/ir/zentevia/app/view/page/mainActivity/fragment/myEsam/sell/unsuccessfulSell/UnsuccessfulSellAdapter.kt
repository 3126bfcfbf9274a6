/*
 * Shows each unsuccessful sell in a paged list. It inflates a dedicated item view for the row and
 * builds the row's action list from its lock, note and payment fields. It then fills labels for
 * price, bids, views, sell type, state and reserve price. Rows are matched and compared through
 * the DiffUtil callback in this package. The base adapter's bind runs first, and this class then
 * fills the extra labels held by its ViewHolder.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.unsuccessfulSell

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamProductActionModel
import ir.zentevia.app.model.response.myEsam.UnsuccessfulSellResponse
import ir.zentevia.app.view.anko.myEsamProductItem.sell.MyEsamUnsuccessfulSellItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.BaseMyEsamProductPagingAdapter

class UnsuccessfulSellAdapter(
    fragment: MainActivityBaseFragment,
    onItemClick: (productId: Int?) -> Unit
) : BaseMyEsamProductPagingAdapter<UnsuccessfulSellResponse>(fragment, DiffUtil(), onItemClick) {

    override fun getLayout(parent: ViewGroup, viewType: Int): View{
        return createItemView(MyEsamUnsuccessfulSellItem(), parent)
    }

    /**
     * Actions are added in a fixed order: re-list, sell similar, a note action, then remove. For
     * example, lock false, noteId 0 and purPayItemId 5 give re-list, sell similar and add note,
     * with no remove.
     */
    override fun getActions(dataSet: UnsuccessfulSellResponse,position: Int): List<MyEsamProductActionModel> {
        return mutableListOf<MyEsamProductActionModel>().also {
            if (!dataSet.lock) {
                it.add(MyEsamProductActionModel(133,
                    R.string.re_list,
                    R.drawable.ic_refresh))
            }

            it.add(MyEsamProductActionModel(123,
                R.string.sell_similar_product,
                R.drawable.ic_content_copy))

            // A nonzero noteId means a note already exists, so the row offers edit; otherwise it
            // offers add, so exactly one note action is always present.
            if (dataSet.noteId != 0L) {

                it.add(MyEsamProductActionModel(119,
                    R.string.edit_note,
                    R.drawable.ic_edit_note))
            } else {
                it.add(MyEsamProductActionModel(120,
                    R.string.add_note,
                    R.drawable.ic_note_add))
            }

            // Remove needs the item to be unlocked and purPayItemId to be zero; either condition
            // alone hides it.
            if (!dataSet.lock && dataSet.purPayItemId == 0L) {
                it.add(MyEsamProductActionModel(103,
                    R.string.remove,
                    R.drawable.ic_trash))
            }
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.e0 {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.e0,
        position: Int,
        dataSet: UnsuccessfulSellResponse,
        viewType: Int
    ) {
        // The base bind runs before the labels below are set, so these values are written after
        // whatever it sets.
        super.onBindViewHolder(holder,position, dataSet, viewType)
        (holder as ViewHolder).run {
            // Both branches set the bid count visibility because holders are recycled; otherwise a
            // fixed-price row could keep an auction row's visible bid count.
            if (dataSet.isAuction) {
                lblBidCount.visibility = View.VISIBLE
                lblPrice.title = context.getString(R.string.max_bid_label)
                lblPrice.value = dataSet.lastBid.toString()
                lblBidCount.value = dataSet.bidNumber.toString()
            } else {
                lblBidCount.visibility = View.GONE
                lblPrice.title = context.getString(R.string.amount_label)
                lblPrice.value = dataSet.price.toString()
            }
            lblVisitCount.value = dataSet.numberOfView.toString()
            lblSellType.value = if (dataSet.isAuction) context.getString(R.string.auction) else context.getString(R.string.fix_price)
            // A purPayItemId of zero shows the not-paid text, and any other value shows the
            // refunded text.
            lblState.value = if (dataSet.purPayItemId == 0L) context.getString(R.string.product_not_pay) else context.getString(R.string.money_refunded)
            // The reserve label appears only for a positive reserve. Its colour compares lastBid
            // with it: reserve 100 with lastBid 120 is green, and with lastBid 80 it is red.
            if (dataSet.reservePrice > 0) {
                lblReservePrice.visibility = View.VISIBLE
                lblReservePrice.value = dataSet.reservePrice.toString()
                lblReservePrice.setValueColor(
                    if (dataSet.lastBid >= dataSet.reservePrice) {
                        ContextCompat.getColor(context, R.color.green)
                    } else {
                        ContextCompat.getColor(context, R.color.red)
                    }
                )
            } else {
                lblReservePrice.visibility = View.GONE
            }
        }
    }

    /**
     * Looks up each label view once, when the holder is created, so binding does not search the
     * view tree again.
     */
    class ViewHolder(itemView:View): BaseMyEsamProductPagingAdapter.BaseMyEsamProductViewHolder(itemView) {
        val lblPrice = itemView.findViewById<MyEsamTextLabelView>(R.id.lblPrice)
        val lblReservePrice = itemView.findViewById<MyEsamTextLabelView>(R.id.lblReservePrice)
        val lblSellType = itemView.findViewById<MyEsamTextLabelView>(R.id.lblSellType)
        val lblBidCount = itemView.findViewById<MyEsamTextLabelView>(R.id.lblBidCount)
        val lblVisitCount = itemView.findViewById<MyEsamTextLabelView>(R.id.lblVisitCount)
        val lblState = itemView.findViewById<MyEsamTextLabelView>(R.id.lblState)


    }
}
