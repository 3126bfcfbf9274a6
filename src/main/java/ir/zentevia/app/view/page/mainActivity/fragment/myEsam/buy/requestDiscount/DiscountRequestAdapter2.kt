/*
 * Adapter for a paging list of the buyer's discount requests, built on
 * BaseMyEsamProductPagingAdapter with DiffCallback. Rows are created from
 * MyEsamDiscountRequestItem and bound to price, requested price, count and a state label. The
 * per-row actions depend on isAccepted, desc and hasSellerRequest. isAccepted is read as 0 for
 * waiting, 1 for accepted and 2 for canceled. onActionClick is handed straight to the base class.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.requestDiscount

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamProductActionModel
import ir.zentevia.app.model.response.myEsam.DiscountRequestResponse
import ir.zentevia.app.utility.extension.isNotNullOrEmpty
import ir.zentevia.app.view.anko.myEsamProductItem.buy.MyEsamDiscountRequestItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.BaseMyEsamProductPagingAdapter

class DiscountRequestAdapter2(
    page: MainActivityBaseFragment,
    onActionClick: ((position: Int) -> Unit)?
) : BaseMyEsamProductPagingAdapter<DiscountRequestResponse>(
    page,
    DiffCallback(),
    onActionClick,
) {
    override fun onCreateViewHolder(itemView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(itemView)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(
            MyEsamDiscountRequestItem(),
            parent
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: DiscountRequestResponse, state: Int) {
        super.onBindViewHolder(holder, position, data, state)
        (holder as ViewHolder).run {
            // Price, requested price and count are shown as raw numbers without formatting.
            lblPrice.setValue(data.price.toString())
            lblMyRequest.setValue(data.lowerPrice.toString())
            lblCount.setValue(data.numberOfWant.toString())

            // A value other than 0, 1 or 2 makes the state label visible without setting new text
            // on it.
            val isWaiting = data.isAccepted == 0
            val isAccepted = data.isAccepted == 1
            val isCanceled = data.isAccepted == 2

            // Accepted requests show no state label. Waiting and canceled requests show their
            // status text.
            if (isAccepted)
                lblState.visibility = View.GONE
            else {
                lblState.visibility = View.VISIBLE
                if (isWaiting)
                    lblState.setValue(
                        context.getString(
                            R.string.waiting_for_answer
                        )
                    )
                else if (isCanceled)
                    lblState.setValue(
                        context.getString(R.string.failed)
                    )
            }
        }
    }

    /**
     * Example: a waiting request with a description and a seller request yields actions 143, 107
     * and 114 in that order. An accepted request with a description yields only 143. A canceled
     * one with a seller request yields only 107.
     */
    override fun getActions(
        item: DiscountRequestResponse,
        position: Int
    ): MutableList<MyEsamProductActionModel>? {
        val actions = mutableListOf<MyEsamProductActionModel>()

        val isWaiting = item.isAccepted == 0

        val isAccepted = item.isAccepted == 1



        // The description action appears only when desc has content.
        if (isNotNullOrEmpty(item.desc)) {
            actions.add(
                MyEsamProductActionModel(
                    143,
                    R.string.description,
                    R.drawable.ic_description
                )
            )
        }

        // The answer action appears while a seller request exists and the request is not yet
        // accepted, whether it is waiting or canceled.
        if (!isAccepted && item.hasSellerRequest)
            actions.add(
                MyEsamProductActionModel(
                    107,
                    R.string.answer_to_seller_request_title,
                    R.drawable.ic_question_answer
                )
            )

        // Removal is offered only while the request is still waiting.
        if (isWaiting)
            actions.add(
                MyEsamProductActionModel(
                    114,
                    R.string.remove_request,
                    R.drawable.ic_remove_circle
                )
            )

        return actions
    }

    /**
     * These secondary actions do not depend on the item; every row gets the same two, each with
     * icon 0.
     */
    override fun getOtherActions(
        item: DiscountRequestResponse,
        position: Int
    ): MutableList<MyEsamProductActionModel>? {
        val actions = mutableListOf<MyEsamProductActionModel>()
        actions.add(
            MyEsamProductActionModel(
                115,
                R.string.product_seller,
                0
            )
        )
        actions.add(
            MyEsamProductActionModel(
                101,
                R.string.ask_seller,
                0
            )
        )
        return actions
    }


    /**
     * The four labels are looked up once per holder and reused when rows are rebound.
     */
    class ViewHolder(view: View) : BaseMyEsamProductPagingAdapter.BaseMyEsamProductViewHolder(view) {
        val lblPrice: MyEsamTextLabelView = view.findViewById(R.id.lblPrice)
        val lblMyRequest: MyEsamTextLabelView = view.findViewById(R.id.lblMyRequest)
        val lblCount: MyEsamTextLabelView = view.findViewById(R.id.lblCount)
        val lblState: MyEsamTextLabelView = view.findViewById(R.id.lblState)
    }
}
