/*
 * Binds each paid item (ItemPaidDetails) into a card of labels, a countdown timer and a row of
 * actions, and handles multi-select through the SimpleAdapter base. onBindViewHolder works out
 * label visibility and the action list from the item's fields. Each action tap goes to
 * onClickActionItem with the position, the chosen action and the item. The public update methods
 * change one field on items[position] and rebind that row, so the actions it offers follow the new
 * value. Selection state lives on the items themselves, and selectItems rebuilds its list from
 * them on each read.
 */
package ir.zentevia.presentation.product.paid.paidDetail

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import ir.zentevia.app.view.customView.myEsamProductAction.MyEsamProductActionView
import ir.zentevia.core.constants.ITEM_TYPE_PHYSICAL
import ir.zentevia.core.constants.ITEM_TYPE_VIRTUAL
import ir.zentevia.core.constants.POST_PAYMENT_TYPE_FILE
import ir.zentevia.core.extensions.isNotNullOrEmpty
import ir.zentevia.domain.product.entity.ProductSellerModel.ItemPaidDetails
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTimerLabelView
import ir.zentevia.views.extensions.notVisibility
import ir.zentevia.views.extensions.visibility

/**
 * onClickActionItem is a var, and the action listener reads it at tap time, so a handler swapped
 * in after construction is the one that gets called.
 */
class PaidDetailAdapter (
    var onClickActionItem: (position: Int, actionItem: MyEsamProductActionModel, dataSet: ItemPaidDetails) -> Unit
) : SimpleAdapter<ItemPaidDetails>() {

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder = ViewHolder(rootView)

    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.adapter_item_paid_detail, parent)

    /**
     * While multi-select is active, tapping an item whose isSelectable is false only shows a toast
     * and leaves its state unchanged. Any other tap toggles isSelected, rebinds the row so its
     * check mark and background follow, and reports the new count from selectItems.
     */
    override fun onSelectItem(position: Int, item: ItemPaidDetails) {
        super.onSelectItem(position, item)
        if (isMultiSelectActive && !item.isSelectable) {
            Toast.makeText(
                context,
                context.getString(R.string.item_is_not_selectable),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            item.isSelected = !item.isSelected
            notifyItemChanged(position)
            getItemSelectListener()?.invoke(selectItems.size)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, dataSet: ItemPaidDetails, viewType: Int,
    ) {
        with(holder as ViewHolder) {
            lblTypePost.value = dataSet.postPaymentType
            lblUsername.value = dataSet.purchaserUsername
            lblPrice.value = dataSet.soldPrice.toString()
            lblCount.value = dataSet.noOfWantIfFp.toString()
            lblPostPrice.value = dataSet.postPrice.toString()
            lblSellType.value = if (dataSet.isAuction) context.getString(R.string.auction) else context.getString(R.string.fix_price)
            // Holders are reused, so this resets the properties line to GONE before the check
            // below. Without the reset, an item with no properties would show the previous item's
            // text.
            propertiesDetail.visibility = View.GONE
            timer.setTime(dataSet.postRemainTimeSecond, dataSet.fetchedTime)
            lblState.setIcon(R.drawable.ic_shipping)
            lblState.iconTintColor = R.color.green
            // The refund label shows only for a positive requested amount, so 0 hides it. The same
            // field also gates the refund-post action below, which is offered only while it is 0.
            lblRefundPrice.visibility(dataSet.refundPostReqAmount > 0)
            lblRefundPrice.value = dataSet.refundPostReqAmount.toString()
            // Runs after the refund line so it can hide the post-price label; it sets the label
            // back to visible otherwise, since a recycled holder may carry a GONE from an earlier
            // item.
            if (dataSet.itemType == ITEM_TYPE_PHYSICAL || dataSet.postPrice == 0) {
                lblPostPrice.visibility = View.GONE
            } else {
                lblPostPrice.visibility = View.VISIBLE
            }
            // The trim test keeps whitespace-only text hidden: "  " passes the first test but
            // fails the second.
            if (dataSet.propertiesDetail.isNotNullOrEmpty() && dataSet.propertiesDetail.trim().isNotNullOrEmpty()) {
                propertiesDetail.visibility = View.VISIBLE
                propertiesDetail.value = dataSet.propertiesDetail
            }
            // The timer is hidden below -3600, for the file post type, for virtual items, and once
            // the item is ready to ship. The same -3600 bound gates the request-post and send
            // actions below, so below that bound the timer and both of those actions are gone.
            timer.notVisibility(dataSet.postRemainTimeValue < -3600 || dataSet.postTypeId == POST_PAYMENT_TYPE_FILE || dataSet.itemType == ITEM_TYPE_VIRTUAL || dataSet.isReadyToShip)
            lblState.visibility(dataSet.isReadyToShip)
            imgProduct.setImageFromUrl(dataSet.itemBigThumbUrl)
            txtTitle.text = dataSet.itemName

            with(action) {
                // The action list is rebuilt on every bind. After the update methods below change
                // noteId, delayedDays or refundPostReqAmount and call notifyItemChanged, the
                // offered actions change with them.
                val data = ArrayList<MyEsamProductActionModel>()

                //ثبت کد رهگیری ارسال
                if (dataSet.itemType == ITEM_TYPE_PHYSICAL && dataSet.isReadyToShip) data.add(
                    MyEsamProductActionModel(
                        108,
                        R.string.receipt_number,
                        R.drawable.ic_money
                    )
                )

                //درخواست مرجوعی پست
                if (dataSet.itemType == ITEM_TYPE_PHYSICAL && dataSet.postReceipt != "notset" && dataSet.postTypeId != POST_PAYMENT_TYPE_FILE && dataSet.postPrice > 0 && dataSet.refundPostReqAmount == 0)
                    data.add(
                        MyEsamProductActionModel(
                            132,
                            R.string.refund_post_price,
                            R.drawable.ic_keyboard_return
                        )
                    )


                //درخواست ارسال
                if (dataSet.showRequestPost && dataSet.postRemainTimeValue >= -3600) {
                    data.add(
                        MyEsamProductActionModel(
                            129, null,
                            R.drawable.ic_shipping,
                            java.lang.String.format(
                                "درخواست %s",
                                dataSet.postTypeTitle
                            )
                        )
                    )
                } else {//ارسال کالا
                    if (dataSet.postRemainTimeValue >= -3600 && dataSet.showPostBySeller) data.add(
                        MyEsamProductActionModel(
                            130,
                            R.string.send,
                            R.drawable.ic_send
                        )
                    )
                }

                //لغو درخواست پست
                if (dataSet.showCancelPost) data.add(
                    MyEsamProductActionModel(
                        140,
                        R.string.cancel_request,
                        R.drawable.ic_cancel_delivery
                    )
                )


                // Physical items not yet ready to ship get this action. The extra-time action
                // below also needs delayedDays <= 0, so once requestTimeForSend stores a positive
                // count, that action is no longer offered.
                if (dataSet.itemType == ITEM_TYPE_PHYSICAL && !dataSet.isReadyToShip) data.add(
                    MyEsamProductActionModel(
                        128,
                        R.string.not_sending,
                        R.drawable.ic_cancel_schedule_send
                    )
                )
//درخواست زمان بیشتر برای ارسال
                if (dataSet.itemType == ITEM_TYPE_PHYSICAL && !dataSet.isReadyToShip && dataSet.delayedDays <= 0) {
                    data.add(
                        MyEsamProductActionModel(
                            131,
                            R.string.request_more_time_for_sending,
                            R.drawable.ic_alarm_add
                        )
                    )
                }
                // Every item gets the message action and exactly one note action: add when noteId
                // is 0, edit for any other value.
                data.add(MyEsamProductActionModel(117, R.string.send_message, R.drawable.ic_mail))
                if (dataSet.noteId == 0L) {
                    data.add(MyEsamProductActionModel(120, R.string.add_note, R.drawable.ic_note_add))
                } else
                    data.add(
                        MyEsamProductActionModel(
                            119,
                            R.string.edit_note,
                            R.drawable.ic_edit_note
                        )
                    )
                this.data = data
                // The listener captures position and dataSet from this bind. A later rebind of the
                // holder sets a new listener in its place.
                setOnClickListener { _, item ->
                    onClickActionItem(position, item, dataSet)
                }

            }


            // In multi-select mode the action row is hidden, and the card colour checks
            // selectability before selection. A non-selectable item gets the not-selectable colour
            // even when isSelected is true.
            imgCheck.visibility(isMultiSelectActive && dataSet.isSelected)
            action.notVisibility(isMultiSelectActive)
            container.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    when {
                        isMultiSelectActive && !dataSet.isSelectable -> R.color.list_not_selectable_item_bg
                        dataSet.isSelected -> R.color.list_selected_item_bg
                        else -> R.color.white
                    }
                )
            )
        }
    }
    /**
     * Turns off multi-select and clears isSelected on every item, then rebinds all rows so check
     * marks, action rows and backgrounds reset.
     */
    fun removeSelectedItems() {
        isMultiSelectActive = false
        items.forEach {
            it.isSelected = false
        }
        notifyDataSetChanged()
    }
    /**
     * Sets noteId to 1, which is non-zero, so the rebind offers edit-note instead of add-note.
     * removeNote stores 0 to switch back.
     */
    fun updateNote(position: Int) {
        items[position].noteId = 1
        this.notifyItemChanged(position)
    }

    fun removeNote(position: Int) {
        items[position].noteId = 0
        this.notifyItemChanged(position)
    }


    /**
     * Storing a positive delayDay removes the extra-time action for that row on rebind, while 0 or
     * less keeps it.
     */
    fun requestTimeForSend(position: Int, delayDay: Int) {
        items[position].delayedDays = delayDay
        this.notifyItemChanged(position)
    }
    /**
     * A positive price shows the refund label with that amount and drops the refund-post action. A
     * price of 0 hides the label and brings the action back.
     */
    fun refundPostPrice(position: Int, price: Int) {
        items[position].refundPostReqAmount = price
        this.notifyItemChanged(position)
    }

    /**
     * Looks up every view once, when the holder is created, so each bind reuses the same
     * references.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val container = itemView.findViewById<MaterialCardView>(R.id.container)
        val action = itemView.findViewById<MyEsamProductActionView>(R.id.action)
        val imgProduct = itemView.findViewById<EsImageView>(R.id.imgProduct)
        val txtTitle = itemView.findViewById<EsTextView>(R.id.txtTitle)
        val imgCheck = itemView.findViewById<AppCompatImageView>(R.id.imgCheck)
        val lblUsername = itemView.findViewById<MyEsamTextLabelView>(R.id.lblUsername)
        val lblSellType = itemView.findViewById<MyEsamTextLabelView>(R.id.lblSellType)
        val lblCount = itemView.findViewById<MyEsamTextLabelView>(R.id.lblCount)
        val lblPostPrice = itemView.findViewById<MyEsamTextLabelView>(R.id.lblPostPrice)
        val lblTypePost = itemView.findViewById<MyEsamTextLabelView>(R.id.lblTypePost)
        val lblPrice = itemView.findViewById<MyEsamTextLabelView>(R.id.lblPrice)
        val lblRefundPrice = itemView.findViewById<MyEsamTextLabelView>(R.id.lblRefundPrice)
        val lblState = itemView.findViewById<MyEsamTextLabelView>(R.id.lblState)

        val timer = itemView.findViewById<MyEsamTimerLabelView>(R.id.lblTimer)
        val propertiesDetail = itemView.findViewById<MyEsamTextLabelView>(R.id.propertiesDetail)

    }


    /**
     * Builds a new list on each read by scanning all items, so its size right after a toggle in
     * onSelectItem already includes that change. Callers get a snapshot that later toggles do not
     * update.
     */
    val selectItems: List<ItemPaidDetails>
        get() = ArrayList<ItemPaidDetails>().apply {
            items.forEach {
                if (it.isSelected)
                    add(it)
            }
        }
}
