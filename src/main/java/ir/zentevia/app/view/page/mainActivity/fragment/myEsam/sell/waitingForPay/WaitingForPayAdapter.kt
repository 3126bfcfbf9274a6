/*
 * Supplies the waiting-for-pay rows for BaseMyEsamProductPagingAdapter: the item layout, the view
 * holder, the label bindings and each item's action menu. The fragment's loadPage callback and
 * this package's DiffUtil are handed to the base adapter. The action ids built in getActions are
 * the same ids WaitingForPayFragment switches on, so both places must change together.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.waitingForPay

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamProductActionModel
import ir.zentevia.app.model.response.myEsam.WaitingForPayResponse2
import ir.zentevia.app.view.anko.myEsamProductItem.sell.MyEsamWaitingForPayItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTimerLabelView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.BaseMyEsamProductPagingAdapter

class WaitingForPayAdapter(fragment: MainActivityBaseFragment, loadPage:(page:Int)->Unit)
    :BaseMyEsamProductPagingAdapter<WaitingForPayResponse2> (fragment,DiffUtil(), loadPage)
{

    /**
     * The labels are looked up once, when the holder is created, so binding does not search the
     * view tree again for every item.
     */
    class ViewHolder(itemView: View) :BaseMyEsamProductViewHolder(itemView)
    {
        val lblPrice : MyEsamTextLabelView =itemView.findViewById(R.id.lblPrice)
        val lblWinner : MyEsamTextLabelView =itemView.findViewById(R.id.lblWinner)
        val lblEndDate : MyEsamTextLabelView =itemView.findViewById(R.id.lblEndDate)
        val lblCount : MyEsamTextLabelView =itemView.findViewById(R.id.lblCount)
        val lblTimer : MyEsamTimerLabelView =itemView.findViewById(R.id.lblTimer)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        MyEsamWaitingForPayItem().createItemView(parent)

    /**
     * Actions are built in a fixed order: answer (only when there is a buyer request), sell again,
     * send message, then exactly one note action. For example, hasBuyerRequest=1 with noteId=0
     * gives ids 107, 133, 117, 120. hasBuyerRequest=0 with noteId=5 gives 133, 117, 119.
     */
    override fun getActions(dataSet: WaitingForPayResponse2,position:Int): List<MyEsamProductActionModel>
    {
        val actions = mutableListOf<MyEsamProductActionModel>()
        // Only a value of exactly 1 shows the answer action. Any other value hides it.
        if(dataSet.hasBuyerRequest==1)
            actions.add(MyEsamProductActionModel(107,R.string.answer_to_request,R.drawable.ic_question_answer))
        actions.add(MyEsamProductActionModel(133,R.string.sell_again,R.drawable.ic_refresh))
        actions.add(MyEsamProductActionModel(117,R.string.send_message,R.drawable.ic_mail))

        // A non-zero noteId is treated as an existing note, so the edit action replaces the add
        // action.
        if(dataSet.noteId != 0L)
            actions.add(MyEsamProductActionModel(119,R.string.edit_note,R.drawable.ic_edit_note))
        else
            actions.add(MyEsamProductActionModel(120,R.string.add_note,R.drawable.ic_note_add))
        return  actions
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder=
        ViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: WaitingForPayResponse2, itemPosition: Int)
    {
        // The base adapter's binding runs first, and then the waiting-for-pay labels are filled
        // in.
        super.onBindViewHolder(holder, position, dataSet, itemPosition)
        (holder as ViewHolder).apply {
            lblPrice.setValue(dataSet.price.toString())
            lblWinner.setValue(dataSet.winnerUsername)
            lblEndDate.setValue(dataSet.endDate)
            lblCount.setValue(dataSet.bidNumber.toString())
            // The timer receives the remaining seconds together with fetchedTime, the moment that
            // count came from.
            lblTimer.setTime(dataSet.remainSecondsForPay,dataSet.fetchedTime)
        }
    }
}
