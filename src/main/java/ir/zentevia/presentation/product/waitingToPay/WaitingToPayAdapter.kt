/*
 * Binds a seller's items that are awaiting payment into rows of a paged RecyclerView list.
 * PagingAdapter gets the diff callback and a page-loading function. Each bind fills the labels,
 * timer, image and title, then builds that row's action buttons from the item's buyer-request flag
 * and note id. Taps on an action go to onClickItem with the row's position at tap time, the chosen
 * action and the bound item. The diff callback matches rows by id and compares their contents with
 * equals.
 */
package ir.zentevia.presentation.product.waitingToPay

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.view.customView.myEsamProductAction.MyEsamProductActionView
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTimerLabelView

/**
 * loadNewPage is passed straight to PagingAdapter and gets a page number; onClickItem receives
 * action taps from every row.
 */
class WaitingToPayAdapter(
    loadNewPage: (Int) -> Unit,
    private val onClickItem: (position: Int, action: MyEsamProductActionModel, item: ProductSellerModel.WaitToPay) -> Unit,
) : PagingAdapter<ProductSellerModel.WaitToPay>(
    WaitingToPayDiffCallback(),
    loadNewPage
) {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: ProductSellerModel.WaitToPay,
        viewType: Int
    ) {
        // The cast only succeeds because onCreateViewHolder always returns this adapter's
        // ViewHolder.
        val viewHolder = holder as ViewHolder

        // The price is shown as its raw toString form, with no grouping or currency formatting.
        viewHolder.lblPrice.value = dataSet.price.toString()
        viewHolder.lblWinner.value = dataSet.winnerUsername
        viewHolder.lblEndDate.value = dataSet.endDate
        viewHolder.lblCount.value = dataSet.bidNumber.toString()
        // The remaining seconds are passed with the moment the data was fetched, so the label has
        // the reference point those seconds were measured from.
        viewHolder.lblTimer.setTime(
            dataSet.remainSecondsForPay,
            dataSet.fetchedTime
        )

        viewHolder.imgProduct.setImageFromUrl(dataSet.itemBigThumbUrl)
        viewHolder.txtTitle.text = dataSet.itemName

        // action ids: 107 answer request, 117 send message, 119 edit note, 120 add note
        viewHolder.action.data = (
            mutableListOf<MyEsamProductActionModel>()
                .apply {
                    // The flag is an integer, and only the value 1 adds the answer-request action;
                    // any other value leaves it out.
                    if (dataSet.hasBuyerRequest == 1) {
                        add(
                            MyEsamProductActionModel(
                                107,
                                R.string.answer_to_request,
                                R.drawable.ic_question_answer
                            )
                        )
                    }
                    // Send message is added on every bind, so each row has at least two actions.
                    add(
                        MyEsamProductActionModel(
                            117,
                            R.string.send_message,
                            R.drawable.ic_mail
                        )
                    )
                    // A note id of 0 means there is no note, so exactly one of edit note or add
                    // note is offered. For example, noteId 0 gives add note (120), and noteId 42
                    // gives edit note (119).
                    if (dataSet.noteId != 0L) {
                        add(
                            MyEsamProductActionModel(
                                119,
                                R.string.edit_note,
                                R.drawable.ic_edit_note
                            )
                        )
                    } else {
                        add(
                            MyEsamProductActionModel(
                                120,
                                R.string.add_note,
                                R.drawable.ic_note_add
                            )
                        )
                    }
                }
        )
        // The click lambda reads the holder's current position at click time, so a later diff that
        // moves rows without rebinding still reports the row's current position to the callback.
        viewHolder.action.setOnClickListener { _, item ->
            val currentPosition = viewHolder.adapterPosition
            // When the row has been removed or is no longer bound, adapterPosition is NO_POSITION
            // and the tap is dropped. The item passed on is the one captured at bind time.
            if (currentPosition != RecyclerView.NO_POSITION) {
                onClickItem.invoke(currentPosition, item, dataSet)
            }
        }
    }

    /**
     * Wraps the row view so its child views are looked up once per holder, not on every bind.
     */
    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(rootView)

    /**
     * Inflates the waiting-to-pay row layout that ViewHolder's findViewById calls expect; each id
     * they use must exist in it.
     */
    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.adapter_item_waiting_to_pay, parent)


    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val action: MyEsamProductActionView = itemView.findViewById(R.id.action)
        val imgProduct: EsImageView = itemView.findViewById(R.id.imgProduct)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val lblPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPrice)
        val lblWinner: MyEsamTextLabelView = itemView.findViewById(R.id.lblWinner)
        val lblEndDate: MyEsamTextLabelView = itemView.findViewById(R.id.lblEndDate)
        val lblCount: MyEsamTextLabelView = itemView.findViewById(R.id.lblCount)
        val lblTimer: MyEsamTimerLabelView = itemView.findViewById(R.id.lblTimer)
    }

    /**
     * Rows are matched by id, so a changed item with the same id is updated in place instead of
     * being removed and re-inserted.
     */
    class WaitingToPayDiffCallback : DiffUtil.ItemCallback<ProductSellerModel.WaitToPay>() {

        override fun areItemsTheSame(
            oldItem: ProductSellerModel.WaitToPay,
            newItem: ProductSellerModel.WaitToPay
        ): Boolean = oldItem.id == newItem.id

        /**
         * Whether a field change causes a rebind depends on how WaitToPay defines equals.
         */
        override fun areContentsTheSame(
            oldItem: ProductSellerModel.WaitToPay,
            newItem: ProductSellerModel.WaitToPay
        ): Boolean = oldItem == newItem

    }
}
