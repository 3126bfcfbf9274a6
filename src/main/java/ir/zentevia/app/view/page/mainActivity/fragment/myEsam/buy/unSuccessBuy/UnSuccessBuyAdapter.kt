/*
 * Binds unsuccessful-purchase records into list rows for a paging base adapter, which receives
 * DiffCallback and the page-loading callback. The base inflates each row through getLayout, wraps
 * it with onCreateViewHolder, and then binds it through onBindViewHolder. That binding lets the
 * base fill its shared fields before the four labels here are set.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.unSuccessBuy

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.myEsam.UnSuccessBuyResponse
import ir.zentevia.app.view.anko.myEsamProductItem.buy.MyEsamUnSuccessBuyItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.BaseMyEsamProductPagingAdapter

class UnSuccessBuyAdapter(
    fragment: MainActivityBaseFragment, loadPage: ((Int) -> Unit)
) : BaseMyEsamProductPagingAdapter<UnSuccessBuyResponse>(
    fragment, DiffCallback(), loadPage
) {

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(MyEsamUnSuccessBuyItem(), parent)
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.e0 {
        return ViewHolder(
            view
        )
    }

    /**
     * Looks up the four labels once per inflated row; each id must exist in the
     * MyEsamUnSuccessBuyItem layout, or findViewById returns null.
     */
    class ViewHolder(itemView: View) : BaseMyEsamProductViewHolder(itemView) {
        val lblPrice = itemView.findViewById<MyEsamTextLabelView>(R.id.lblPrice)
        val lblSellerName = itemView.findViewById<MyEsamTextLabelView>(R.id.lblSellerName)
        val lblDate = itemView.findViewById<MyEsamTextLabelView>(R.id.lblDate)
        val lblState = itemView.findViewById<MyEsamTextLabelView>(R.id.lblState)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.e0,
        position: Int,
        dataSet: UnSuccessBuyResponse,
        subPosition: Int
    ) {
        super.onBindViewHolder(holder, position, dataSet, subPosition)
        (holder as ViewHolder).apply {
            // The cast above holds only because onCreateViewHolder always returns this adapter's
            // ViewHolder; soldPrice is shown through toString with no formatting.
            lblPrice.setValue(dataSet.soldPrice.toString())
            lblSellerName.setValue(dataSet.sellerUsername)
            lblDate.setValue(dataSet.date)
            lblState.setValue(dataSet.problem)
        }

    }


}
