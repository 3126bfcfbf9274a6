/*
 * Supplies the paged list of successful sales with its row view, the actions offered per row and
 * the values bound into each row. The base paging adapter calls getLayout and onCreateViewHolder
 * to build rows and getActions and onBindViewHolder for each item, with DiffUtil deciding which
 * items changed. Row labels are looked up once in ViewHolder and filled on every bind, so a
 * recycled row must have every label reset each time.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.successfulSell

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R.drawable.ic_content_copy
import ir.zentevia.app.R.drawable.ic_edit_note
import ir.zentevia.app.R.drawable.ic_mail
import ir.zentevia.app.R.drawable.ic_note_add
import ir.zentevia.app.R.drawable.ic_refresh
import ir.zentevia.app.R.drawable.ic_sentiment_dissatisfied
import ir.zentevia.app.R.drawable.ic_sentiment_neutral
import ir.zentevia.app.R.drawable.ic_sentiment_satisfied
import ir.zentevia.app.R.id
import ir.zentevia.app.R.string
import ir.zentevia.app.model.MyEsamProductActionModel
import ir.zentevia.app.model.response.myEsam.SuccessfulSellResponse
import ir.zentevia.app.view.anko.myEsamProductItem.sell.MyEsamSuccessfulSellItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.BaseMyEsamProductPagingAdapter

class SuccessfulSellAdapter(
    fragment: MainActivityBaseFragment,
    onActionClick: (Int) -> Unit
) : BaseMyEsamProductPagingAdapter<SuccessfulSellResponse>(fragment, DiffUtil(), onActionClick) {

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(MyEsamSuccessfulSellItem(), parent)
    }

    override fun getActions(dataSet: SuccessfulSellResponse, position: Int): MutableList<MyEsamProductActionModel> {
        val actions = mutableListOf<MyEsamProductActionModel>()

        // The first three actions are added for every item, whatever its data.
        actions.add(MyEsamProductActionModel(133, string.re_list, ic_refresh))
        actions.add(MyEsamProductActionModel(123, string.sell_similar_product, ic_content_copy))
        actions.add(MyEsamProductActionModel(117, string.send_message, ic_mail))
        // A nonzero noteId means the item already has a note, so exactly one of edit (119) or add
        // (120) is offered; for example, noteId 0 gives the add action.
        if (dataSet.noteId != 0.toLong())
            actions.add(MyEsamProductActionModel(119, string.edit_note, ic_edit_note))
        else
            actions.add(MyEsamProductActionModel(120, string.add_note, ic_note_add))

        return actions
    }

    override fun getAddDefaultClickListener(): Boolean {
        return false
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: SuccessfulSellResponse, id: Int) {
        super.onBindViewHolder(holder, position, dataSet, id)
        (holder as ViewHolder).apply {
            // The bid count is hidden for non-auction sales, but its value is still set below, so
            // it is current if a recycled row later shows an auction.
            lblBidCount.visibility = if (dataSet.isAuction) View.VISIBLE else View.GONE
            lblPrice.setValue(dataSet.soldPrice.toString())
            lblBidCount.setValue(dataSet.bidNumber.toString())
            lblPurchaser.setValue(dataSet.purchaser)
            lblVisitCount.setValue(dataSet.numberOfView.toString())
            // Shows the time first and the date second, joined by " - ".
            lblDate.setValue(String.format("%s - %s", dataSet.time, dataSet.date))

            // Score 1 maps to the satisfied style and 2 to dissatisfied; any other score,
            // including 0 or an unexpected value, falls to the neutral acceptable style. Icon,
            // colour and text are all set in every branch, so no earlier row's feedback survives
            // recycling.
            when (dataSet.sellerFbScore) {
                1 -> {
                    lblFeedback.setIcon(ic_sentiment_satisfied)
                    lblFeedback.setValueColor(Color.parseColor("#76C800"))
                    lblFeedback.setValue(context.getString(string.satisfied))
                }
                2 -> {
                    lblFeedback.setIcon(ic_sentiment_dissatisfied)
                    lblFeedback.setValueColor(Color.parseColor("#CC0000"))
                    lblFeedback.setValue(context.getString(string.dissatisfied))
                }
                else -> {
                    lblFeedback.setIcon(ic_sentiment_neutral)
                    lblFeedback.setValueColor(Color.parseColor("#2e2e2e"))
                    lblFeedback.setValue(context.getString(string.acceptable))
                }
            }
        }
    }

    /**
     * Resolves the six labels once per holder instead of on every bind; each id must exist in the
     * row layout, or assigning the missing view to these non-null properties fails when the holder
     * is built.
     */
    class ViewHolder(itemView: View) : BaseMyEsamProductPagingAdapter.BaseMyEsamProductViewHolder(itemView) {
        // UI
        val lblPrice: MyEsamTextLabelView = itemView.findViewById(id.lblPrice)
        val lblBidCount: MyEsamTextLabelView = itemView.findViewById(id.lblBidCount)
        val lblPurchaser: MyEsamTextLabelView = itemView.findViewById(id.lblPurchaser)
        val lblVisitCount: MyEsamTextLabelView = itemView.findViewById(id.lblVisitCount)
        val lblFeedback: MyEsamTextLabelView = itemView.findViewById(id.lblFeedback)
        val lblDate: MyEsamTextLabelView = itemView.findViewById(id.lblDate)
    }
}
