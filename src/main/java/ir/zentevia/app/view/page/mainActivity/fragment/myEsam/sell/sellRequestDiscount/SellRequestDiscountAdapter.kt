/*
 * Shows the seller's discount requests as paged list rows, each with the buyer's username, listed
 * and suggested price, count, postage, city and a countdown. These overrides supply the base
 * paging adapter with the row view, the main and secondary action lists and the ViewHolder. The
 * bind override fills the labels after the base bind has run. A status of 1 switches both the
 * actions and the timer to the pay-for-buyer stage.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.sellRequestDiscount

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamProductActionModel
import ir.zentevia.app.model.response.myEsam.SellRequestDiscountResponse2
import ir.zentevia.app.utility.extension.isNotNullOrEmpty
import ir.zentevia.app.view.anko.myEsamProductItem.sell.MyEsamSellRequestDiscountItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTimerLabelView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.BaseMyEsamProductPagingAdapter

class SellRequestDiscountAdapter(fragment: MainActivityBaseFragment, onActionClick: (Int) -> Unit) :
    BaseMyEsamProductPagingAdapter<SellRequestDiscountResponse2>(fragment, DiffUtil(), onActionClick) {

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(MyEsamSellRequestDiscountItem(), parent)
    }

    /**
     * Builds the main actions: 143 only when the buyer left a description, and 107 only outside
     * the pay-for-buyer stage. For example, status 1 with an empty desc gives an empty list, while
     * status 0 with a description gives 143 then 107.
     */
    override fun getActions(dataSet: SellRequestDiscountResponse2, position: Int): MutableList<MyEsamProductActionModel> {
        val actionList = mutableListOf<MyEsamProductActionModel>()
        val isPayForBuyerStage = dataSet.status == 1
        if (dataSet.desc.isNotNullOrEmpty())
            actionList.add(MyEsamProductActionModel(143, R.string.buyer_description, R.drawable.ic_description))

        if(!isPayForBuyerStage) {
            actionList.add(MyEsamProductActionModel(107, R.string.answer_to_request, R.drawable.ic_question_answer))
        }

        return actionList
    }

    /**
     * Always exactly one note action: 119 when the row already has a noteId, and 120 when noteId
     * is 0.
     */
    override fun getOtherActions(dataSet: SellRequestDiscountResponse2, position: Int): MutableList<MyEsamProductActionModel> {
        return mutableListOf<MyEsamProductActionModel>().apply {
            if (dataSet.noteId != 0L)
                add(MyEsamProductActionModel(119, R.string.edit_note, 0))
            else
                add(MyEsamProductActionModel(120, R.string.add_note, 0))
        }
    }


    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(view)


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: SellRequestDiscountResponse2, index: Int) {
        // super bind
        super.onBindViewHolder(holder, position, dataSet, index)

        // This hard cast relies on onCreateViewHolder above always returning this class's
        // ViewHolder.
        val viewHolder = holder as ViewHolder
        viewHolder.apply {
            val isPayForBuyerStage = dataSet.status == 1
            //// Data binding
            lblUsername.apply {
                setValue(dataSet.purchaserUsername)
            }
            // Numeric values are shown through plain toString, so no grouping or currency
            // formatting is applied.
            lblPrice.apply {
                setValue(dataSet.price.toString())
            }
            lblSuggest.apply {
                setValue(dataSet.lowerPrice.toString())
            }
            lblCount.apply {
                setValue(dataSet.requestedCount.toString())
            }
            lblPostPrice.apply {
                setValue(dataSet.postPrice.toString())
            }
            lblCity.apply {
                setValue(dataSet.purchaserCity)
            }
            // The timer gets the remaining seconds for the current stage together with the row's
            // fetchedTime. Status 1 counts down the pay deadline, and any other status counts down
            // the answer deadline.
            if (isPayForBuyerStage) {
                lblTimer.setTitle(context.getString(R.string.deadline_pay_for_buyer))
                lblTimer.setTime(dataSet.payRemainSeconds, dataSet.fetchedTime)
            } else {
                lblTimer.setTitle(context.getString(R.string.deadline_answer_to_request))
                lblTimer.setTime(dataSet.respondRemainSeconds, dataSet.fetchedTime)
            }
        }
    }

    /**
     * Looks up the seven labels once per row view, so the view built in getLayout must contain
     * every one of these ids.
     */
    class ViewHolder(itemView: View) : BaseMyEsamProductPagingAdapter.BaseMyEsamProductViewHolder(itemView) {
        //region initialize views
        val lblUsername: MyEsamTextLabelView = itemView.findViewById(R.id.lblUsername)
        val lblPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPrice)
        val lblSuggest: MyEsamTextLabelView = itemView.findViewById(R.id.lblSuggest)
        val lblCount: MyEsamTextLabelView = itemView.findViewById(R.id.lblCount)
        val lblPostPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPostPrice)
        val lblCity: MyEsamTextLabelView = itemView.findViewById(R.id.lblCity)
        val lblTimer: MyEsamTimerLabelView = itemView.findViewById(R.id.lblTimer)
        //endregion
    }

}
