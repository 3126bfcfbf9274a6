/*
 * Builds the rows of a seller's paid-item detail list and the actions offered for each row.
 * getActions derives action ids from the item's type, shipping state, post fields and note id.
 * onBindViewHolder fills the labels and uses the same -3600 remaining-time threshold to choose
 * between the timer and the state label. The four public mutators each change one field of the
 * item at a position and call notifyItemChanged, so the row is bound again from the changed data.
 * Items must be PaidDetailResponse instances, since every access casts to that type.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.paid.paidDetail

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamProductActionModel
import ir.zentevia.app.model.response.myEsam.PaidDetailResponse
import ir.zentevia.app.utility.extension.isNotNullOrEmpty
import ir.zentevia.app.view.anko.myEsamProductItem.sell.MyEsamPaidDetailItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTimerLabelView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.BaseMyEsamProductSimpleAdapter

class PaidDetailAdapter(fragment: MainActivityBaseFragment) : BaseMyEsamProductSimpleAdapter<PaidDetailResponse>(fragment) {
    override val addDefaultClickListener: Boolean = false

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(MyEsamPaidDetailItem(), parent)
    }

    /**
     * Actions are appended in a fixed order, so the result follows the order of the checks below.
     * For example, itemType 0, not ready to ship, postPrice 0, delayedDays 0, noteId 0 and all
     * show flags false gives ids 128, 131, 117, 120, 133.
     */
    override fun getActions(dataSet: PaidDetailResponse, position: Int): List<MyEsamProductActionModel> {
        val actionList = mutableListOf<MyEsamProductActionModel>()

        if (dataSet.itemType == 0 && dataSet.isReadyToShip) {
            actionList.add(MyEsamProductActionModel(108, R.string.receipt_number, R.drawable.ic_money))
        }
        // All five conditions must hold, so once refundPostReqAmount is set above zero, as
        // refundPostPrice does, this action is no longer offered.
        if (dataSet.itemType == 0 && dataSet.postReceipt != "notset" && dataSet.postTypeId != 4 && dataSet.postPrice > 0 && dataSet.refundPostReqAmount == 0) {
            actionList.add(MyEsamProductActionModel(132, R.string.refund_post_price, R.drawable.ic_keyboard_return))
        }

        // Ids 129 and 130 are never both added. When showRequestPost is true but the remaining
        // time is below -3600, the else branch fails too and neither is added.
        if (dataSet.showRequestPost && dataSet.postRemainTimeValue >= -3600) {
            // The title is built from a fixed string and postTypeTitle, so this action passes null
            // for the string resource.
            val title = "\u062f\u0631\u062e\u0648\u0627\u0633\u062a ${dataSet.postTypeTitle}"
            actionList.add(MyEsamProductActionModel(129, null, R.drawable.ic_shipping, title))
        } else if (dataSet.postRemainTimeValue >= -3600 && dataSet.showPostBySeller) {
            actionList.add(MyEsamProductActionModel(130, R.string.send, R.drawable.ic_send))
        }
        if (dataSet.showCancelPost) {
            actionList.add(MyEsamProductActionModel(140, R.string.cancel_request, R.drawable.ic_cancel_delivery))
        }
        if (dataSet.itemType == 0 && !dataSet.isReadyToShip) {
            actionList.add(MyEsamProductActionModel(128, R.string.not_sending, R.drawable.ic_cancel_schedule_send))
        }
        if (dataSet.itemType == 0 && !dataSet.isReadyToShip && dataSet.delayedDays <= 0) {
            actionList.add(MyEsamProductActionModel(131, R.string.request_more_time_for_sending, R.drawable.ic_alarm_add))
        }
        // Ids 117 and 133 are added for every item, and exactly one of 120 and 119 is added
        // between them, chosen by the noteId check.
        actionList.add(MyEsamProductActionModel(117, R.string.send_message, R.drawable.ic_mail))
        if (dataSet.noteId == 0L)
            actionList.add(MyEsamProductActionModel(120, R.string.add_note, R.drawable.ic_note_add))
        else
            actionList.add(MyEsamProductActionModel(119, R.string.edit_note, R.drawable.ic_edit_note))

        actionList.add(MyEsamProductActionModel(133, R.string.re_list, R.drawable.ic_refresh))

        return actionList
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: PaidDetailResponse, viewType: Int) {
        super.onBindViewHolder(holder, position, dataSet, viewType)
        val viewHolder = holder as ViewHolder
        viewHolder.lblUsername.setValue(dataSet.purchaserUsername)
        viewHolder.lblPrice.setValue(dataSet.soldPrice.toString())
        viewHolder.lblCount.setValue(dataSet.noOfWantIfFp.toString())
        viewHolder.lblPostPrice.setValue(dataSet.postPrice.toString())
        viewHolder.lblSellType.setValue(if (dataSet.isAuction) context.getString(R.string.auction) else context.getString(R.string.fix_price))
        // It is hidden first so a recycled holder does not keep the text of an earlier row, and it
        // is shown again below only when the trimmed text is non-empty.
        viewHolder.propertiesDetail.setVisibility(View.GONE)
        // The timer is given its time even when the check below hides it.
        viewHolder.timer.setTime(dataSet.postRemainTimeSecond, dataSet.fetchedTime)
        if (dataSet.refundPostReqAmount > 0) {
            viewHolder.lblRefundPrice.setVisibility(View.VISIBLE)
            viewHolder.lblRefundPrice.setValue(dataSet.refundPostReqAmount.toString())
        } else
            viewHolder.lblRefundPrice.setVisibility(View.GONE)
        // Both branches set visibility, so a recycled holder that hid it for an earlier row shows
        // it again when itemType and postPrice allow it.
        if (dataSet.itemType == 0 || dataSet.postPrice == 0)
            viewHolder.lblPostPrice.setVisibility(View.GONE)
        else
            viewHolder.lblPostPrice.setVisibility(View.VISIBLE)
        val propertiesDetail = dataSet.propertiesDetail
        if (propertiesDetail.isNotNullOrEmpty()) {
            if (propertiesDetail!!.trim().isNotNullOrEmpty()) {
                viewHolder.propertiesDetail.setVisibility(View.VISIBLE)
                viewHolder.propertiesDetail.setValue(dataSet.propertiesDetail)
            }
        }
        // The threshold is inclusive: a postRemainTimeValue of exactly -3600, with postTypeId 3,
        // itemType 0 and not ready to ship, shows the timer and hides the state label.
        if (dataSet.postRemainTimeValue >= -3600 && dataSet.postTypeId != 4 && dataSet.itemType != 1 && !dataSet.isReadyToShip) {
            viewHolder.timer.setVisibility(View.VISIBLE)
            viewHolder.lblState.setVisibility(View.GONE)
        } else {
            viewHolder.timer.setVisibility(View.GONE)
            viewHolder.lblState.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Any days above zero makes the delayedDays check in getActions fail, so the request-more-time
     * action is no longer added. Position must be a valid index, or the list access throws.
     */
    fun requestTimeForSend(position: Int, days: Int) {
        (items[position] as PaidDetailResponse).delayedDays = days
        notifyItemChanged(position)
    }

    fun removeNote(position: Int) {
        (items[position] as PaidDetailResponse).noteId = 0
        notifyItemChanged(position)
    }

    /**
     * getActions only checks noteId against zero, so 1 switches the row from add-note to
     * edit-note, and removeNote's 0 switches it back.
     */
    fun updateNote(position: Int) {
        (items[position] as PaidDetailResponse).noteId = 1
        notifyItemChanged(position)
    }

    /**
     * A positive amount shows lblRefundPrice with that amount and stops getActions from offering
     * the refund action.
     */
    fun refundPostPrice(position: Int, amount: Int) {
        (items[position] as PaidDetailResponse).refundPostReqAmount = amount
        notifyItemChanged(position)
    }

    /**
     * Holds the row's labels, looked up once by id from the view built in getLayout.
     */
    class ViewHolder(itemView: View) : BaseMyEsamProductSimpleAdapter.BaseMyEsamProductViewHolder(itemView) {
        val lblUsername: MyEsamTextLabelView = itemView.findViewById(R.id.lblUsername)
        val lblSellType: MyEsamTextLabelView = itemView.findViewById(R.id.lblSellType)
        val lblCount: MyEsamTextLabelView = itemView.findViewById(R.id.lblCount)
        val lblPostPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPostPrice)
        val lblPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPrice)
        val lblRefundPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblRefundPrice)
        val lblState: MyEsamTextLabelView = itemView.findViewById(R.id.lblState)
        val timer: MyEsamTimerLabelView = itemView.findViewById(R.id.lblTimer)
        val propertiesDetail :MyEsamTextLabelView=itemView.findViewById(R.id.propertiesDetail)
    }
}
