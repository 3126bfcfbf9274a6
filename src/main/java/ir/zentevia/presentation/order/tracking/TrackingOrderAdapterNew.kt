/*
 * Binds paged tracked-order rows, each with seller, price, count, date, remaining post time,
 * thumbnail and title, plus a per-row action bar. The actions offered depend on the entity's
 * receipt number, dispute id, delay flags and file name. A tap on an action goes to the lambda
 * registered through actionListener, together with the row's current position, the tapped action
 * model and the bound entity. DiffCallback treats rows with the same id as one item and rebinds
 * them only when a displayed field differs.
 */
package ir.zentevia.presentation.order.tracking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.view.customView.myEsamProductAction.MyEsamProductActionView
import ir.zentevia.core.extensions.isNotNullOrEmpty
import ir.zentevia.presentation.R
import ir.zentevia.presentation.order.tracking.entity.TrackOrderEntity
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.views.extensions.notVisibility

/**
 * loadNewPage is handed straight to PagingAdapter and may be null.
 */
class TrackingOrderAdapterNew(loadNewPage: ((Int) -> Unit)?) : PagingAdapter<TrackOrderEntity>(DiffCallback(), loadNewPage) {

    /**
     * Must be set through actionListener before any action is tapped; otherwise the first tap
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var actionListener : (position: Int, actionModel: MyEsamProductActionModel, data: TrackOrderEntity) -> Unit

    fun actionListener(actionListener: (position: Int, actionModel: MyEsamProductActionModel, data: TrackOrderEntity) -> Unit) {
        this.actionListener = actionListener
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder = TrackingOrderViewHolder(rootView)

    override fun getLayout(parent: ViewGroup, viewType: Int): View = LayoutInflater.from(context).inflate(R.layout.adapter_item_tracking_order, parent, false)

    /**
     * The click lambda reads the holder's current position at click time, so inserts or removals
     * without a rebind do not leave it stale.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: TrackOrderEntity, viewType: Int) {
        with(holder as TrackingOrderViewHolder){
            lblSellerName.setValue(dataSet.sellerUsername)
            lblPrice.setValue(dataSet.price.toString())
            lblCount.setValue(dataSet.count.toString())
            // Joins time, two spaces and date; for example, time "10:15" becomes "10:15  "
            // followed by the date.
            lblDate.setValue(dataSet.time.plus("  ").plus(dataSet.date))
            // Uses the same condition as the receipt action below: a non-empty receipt number that
            // is not "-" and no file name. A receipt number of "-" therefore counts as having
            // none.
            lblPostTime.notVisibility(dataSet.postReceiptNumber.isNotNullOrEmpty() && dataSet.postReceiptNumber != "-" && dataSet.fileName.isNullOrEmpty())
            lblPostTime.setValue(dataSet.postRemainTime)
            imgProduct.setImageFromUrl(dataSet.itemBigThumbUrl)
            txtTitle.text = dataSet.itemName
            // Action ids are what the listener receives. 113 and 117 are always present, and
            // exactly one of 110/111 is added. 108 needs an empty file name and 109 a non-empty
            // one, so at most one of them appears. Each list therefore holds three to six entries.
            action.setData( ArrayList<MyEsamProductActionModel>().apply {
                if (dataSet.postReceiptNumber.isNotNullOrEmpty() && dataSet.postReceiptNumber != "-" && dataSet.fileName.isNullOrEmpty())
                    add(MyEsamProductActionModel(108, R.string.show_receipt_number, R.drawable.ic_money))
                add(MyEsamProductActionModel(113, R.string.accept, R.drawable.ic_offline_pin))
                // A null disputeId offers registering a dispute; any non-null id offers showing
                // the existing one.
                if (dataSet.disputeId == null)
                    add(MyEsamProductActionModel(110, R.string.register_dispute, R.drawable.ic_sentiment_very_dissatisfied))
                else
                    add(MyEsamProductActionModel(111, R.string.show_dispute, R.drawable.ic_sentiment_very_dissatisfied))
                if (dataSet.isAllowedToAddDelayTime)
                    add(MyEsamProductActionModel(112, R.string.extend_post_time, R.drawable.ic_arrow_upward))
                if (dataSet.fileName.isNotNullOrEmpty())
                    add(MyEsamProductActionModel(109, R.string.download_link, R.drawable.ic_link))
                if (dataSet.hasDelayRequest)
                    add(MyEsamProductActionModel(107, R.string.extension_submission, R.drawable.ic_question_answer))
                add(MyEsamProductActionModel(117, R.string.send_message, R.drawable.ic_mail))
            })
            // The listener is replaced on every bind, so dataSet is the entity of the latest bind.
            // Taps that arrive while the holder has no adapter position are dropped.
            action.setOnClickListener { _, item ->
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    actionListener.invoke(currentPosition, item, dataSet)
                }
            }
        }
    }

    /**
     * Looks up each child view once per inflated row, so rebinding does not repeat findViewById.
     */
    class TrackingOrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lblSellerName: MyEsamTextLabelView = itemView.findViewById(R.id.lblSellerName)
        val lblPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPrice)
        val lblCount: MyEsamTextLabelView = itemView.findViewById(R.id.lblCount)
        val lblDate: MyEsamTextLabelView = itemView.findViewById(R.id.lblDate)
        val lblPostTime: MyEsamTextLabelView = itemView.findViewById(R.id.lblPostTime)
        val action: MyEsamProductActionView = itemView.findViewById(R.id.action)
        val imgProduct: EsImageView = itemView.findViewById(R.id.imgProduct)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
    }

    class DiffCallback : DiffUtil.ItemCallback<TrackOrderEntity>() {
        /**
         * Row identity rests on id alone; the content check below decides whether a matched row
         * needs rebinding.
         */
        override fun areItemsTheSame(oldItem: TrackOrderEntity, newItem: TrackOrderEntity): Boolean = oldItem.id == newItem.id

        /**
         * Every field shown by the row is compared, so any change to them on the same id
         * rebinds the row.
         */
        override fun areContentsTheSame(oldItem: TrackOrderEntity, newItem: TrackOrderEntity): Boolean {
            return oldItem.isAllowedToAddDelayTime == newItem.isAllowedToAddDelayTime && oldItem.hasDelayRequest == newItem.hasDelayRequest &&
                    oldItem.sellerUsername == newItem.sellerUsername && oldItem.price == newItem.price && oldItem.count == newItem.count &&
                    oldItem.time == newItem.time && oldItem.date == newItem.date && oldItem.postReceiptNumber == newItem.postReceiptNumber &&
                    oldItem.postRemainTime == newItem.postRemainTime && oldItem.itemBigThumbUrl == newItem.itemBigThumbUrl &&
                    oldItem.itemName == newItem.itemName && oldItem.disputeId == newItem.disputeId && oldItem.fileName == newItem.fileName
        }
    }
}
