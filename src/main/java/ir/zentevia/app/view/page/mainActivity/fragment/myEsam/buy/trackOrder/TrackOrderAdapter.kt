/*
 * Pages TrackOrderResponse rows into a RecyclerView through BaseMyEsamProductPagingAdapter. Each
 * row is built from MyEsamTrackOrderItem and gets labels for seller, price, count and date.
 * getActions chooses the numbered actions a row offers from its response fields, and the base
 * adapter receives that list along with the click callback. Binding runs the base class first,
 * then casts the holder to this ViewHolder, which works because onCreateViewHolder only creates
 * that type.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.trackOrder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamProductActionModel
import ir.zentevia.app.model.response.myEsam.TrackOrderResponse
import ir.zentevia.app.utility.extension.isNotNullOrEmpty
import ir.zentevia.app.view.anko.myEsamProductItem.buy.MyEsamTrackOrderItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.BaseMyEsamProductPagingAdapter
import org.jetbrains.anko.find

class TrackOrderAdapter(
    fragment: MainActivityBaseFragment,
    onClick: ((Int) -> Unit) ?
) : BaseMyEsamProductPagingAdapter<TrackOrderResponse>(fragment, DiffCallback(), onClick) {

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(MyEsamTrackOrderItem(), parent)
    }

    override fun getActions(
        dataSet: TrackOrderResponse,
        position: Int
    ): List<MyEsamProductActionModel> {
        // The list keeps insertion order, so the order of the blocks below is the order handed to
        // the base adapter.
        val actions = arrayListOf<MyEsamProductActionModel>()

        //___[ID 108]___
        if (dataSet.postReceiptNumber.isNotNullOrEmpty() &&
            dataSet.postReceiptNumber != "-" &&
            dataSet.fileName.isNullOrEmpty()
        ) {
            // 108 needs a receipt that is non-empty, is not the literal "-" and comes with an
            // empty fileName. For example, postReceiptNumber "-" gives no 108.
            actions.add(
                MyEsamProductActionModel(
                    108,
                    R.string.show_receipt_number,
                    R.drawable.ic_money
                )
            )
        }

        //___[ID 113]___
        actions.add(MyEsamProductActionModel(113, R.string.accept, R.drawable.ic_offline_pin))

        //___[ID 110 || 111]___
        if (dataSet.disputeId == null) {
            // Exactly one of 110 (register) or 111 (show) is always added, chosen by whether
            // disputeId is null.
            actions.add(
                MyEsamProductActionModel(
                    110,
                    R.string.register_dispute,
                    R.drawable.ic_sentiment_very_dissatisfied
                )
            )
        } else {
            actions.add(
                MyEsamProductActionModel(
                    111,
                    R.string.show_dispute,
                    R.drawable.ic_sentiment_very_dissatisfied
                )
            )
        }

        //___[ID 112]___
        if (dataSet.isAllowedToAddDelayTime) {
            actions.add(
                MyEsamProductActionModel(
                    112,
                    R.string.extend_post_time,
                    R.drawable.ic_arrow_upward
                )
            )
        }

        //___[ID 109]___
        if (dataSet.fileName.isNotNullOrEmpty()) {
            // fileName makes 109 and 108 exclude each other: a non-empty file name adds the
            // download link and blocks the receipt action.
            actions.add(MyEsamProductActionModel(109, R.string.download_link, R.drawable.ic_link))
        }

        //___[ID 107]___
        if (dataSet.hasDelayRequest) {
            actions.add(
                MyEsamProductActionModel(
                    107,
                    R.string.answer_to_request,
                    R.drawable.ic_question_answer
                )
            )
        }

        //___[ID 117]___
        actions.add(
            MyEsamProductActionModel(
                117,
                R.string.send_message,
                R.drawable.ic_mail
            )
        )

        // 113 and 117 are always added, so every row has at least three actions. A row with a null
        // disputeId and no receipt, file or delay flags gets [113, 110, 117].
        return actions
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: TrackOrderResponse,
        viewType: Int
    ) {
        // The base binding runs before these labels are set, so the values below overwrite
        // anything the base class writes to the same views.
        super.onBindViewHolder(holder, position, dataSet, viewType)

        with(holder as ViewHolder) {
            lblSellerName.setValue(dataSet.sellerUsername)
            // Price and count are shown with plain toString, so no number formatting or currency
            // is applied here.
            lblPrice.setValue(dataSet.price.toString())
            lblCount.setValue(dataSet.count.toString())
            lblDate.setValue(dataSet.date)
        }
    }

    class ViewHolder(itemView: View) :
        BaseMyEsamProductViewHolder(itemView) {


        /**
         * The labels are found once per holder and reused on every rebind.
         */
        val lblSellerName = itemView.find<MyEsamTextLabelView>(R.id.lblSellerName)
        val lblPrice = itemView.find<MyEsamTextLabelView>(R.id.lblPrice)
        val lblCount = itemView.find<MyEsamTextLabelView>(R.id.lblCount)
        val lblDate = itemView.find<MyEsamTextLabelView>(R.id.lblDate)


    }
}
