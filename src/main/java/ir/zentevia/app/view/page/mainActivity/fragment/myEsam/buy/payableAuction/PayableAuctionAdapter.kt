/*
 * Binds payable-auction rows in a paged list built on BaseMyEsamProductPagingAdapter with
 * DiffCallback. For each row it supplies the item view, primary actions chosen from the row's
 * flags, a fixed set of secondary actions, and a ViewHolder. onBindViewHolder fills that
 * ViewHolder's labels from the response after the base binding runs.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.payableAuction

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamProductActionModel
import ir.zentevia.app.model.response.myEsam.PayableAuctionResponse
import ir.zentevia.app.view.anko.myEsamProductItem.buy.MyEsamPayableAuctionItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTimerLabelView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.BaseMyEsamProductPagingAdapter

class PayableAuctionAdapter(
    fragment: MainActivityBaseFragment,
    callback: (productId: Int) -> Unit
) : BaseMyEsamProductPagingAdapter<PayableAuctionResponse>(fragment, DiffCallback(), callback) {

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(MyEsamPayableAuctionItem(), parent)
    }

    /**
     * Example: with addToBasketReqVisible false, auctionIsPayable true, isSellerLock false and
     * isReqable true, both 105 and 106 are returned; with isSellerLock true and
     * addToBasketReqVisible false the list is empty.
     */
    override fun getActions(dataSet: PayableAuctionResponse, position: Int): List<MyEsamProductActionModel> {
        return ArrayList<MyEsamProductActionModel>().apply {
            // Add-to-basket appears whenever addToBasketReqVisible is set, even for a
            // seller-locked item; otherwise it needs a payable auction and no seller lock.
            if (dataSet.addToBasketReqVisible || (dataSet.auctionIsPayable && dataSet.isSellerLock.not()))
                add(
                    MyEsamProductActionModel(
                        105,
                        R.string.add_to_basket,
                        R.drawable.ic_add_shopping_cart
                    )
                )
            // Request-pay needs both no seller lock and isReqable, independent of the basket
            // action.
            if (dataSet.isSellerLock.not() && dataSet.isReqable) {
                add(MyEsamProductActionModel(
                    106,
                    R.string.request_pay,
                    R.drawable.ic_payment))
            }
        }
    }

    /**
     * Every row gets the same three entries, 101, 102 and 104, with icon 0; dataSet and position
     * are not read.
     */
    override fun getOtherActions(
        dataSet: PayableAuctionResponse,
        position: Int
    ): List<MyEsamProductActionModel> {
        return ArrayList<MyEsamProductActionModel>().apply {
            add(MyEsamProductActionModel(
                101,
                R.string.ask_seller,
                0))
            add(MyEsamProductActionModel(
                102,
                R.string.other_seller_products,
                0))
            add(MyEsamProductActionModel(
                104,
                R.string.related_products,
                0))
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: PayableAuctionResponse,
        viewType: Int
    ) {
        // The base binding runs first. The cast below relies on onCreateViewHolder always creating
        // this ViewHolder type.
        super.onBindViewHolder(holder, position, dataSet, viewType)
        holder as ViewHolder
        holder.lblSellerName.setValue(dataSet.sellerUsername)
        // Numbers are shown with plain toString and no grouping, so 1500000 appears as "1500000".
        holder.lblMyBid.setValue(dataSet.myBid.toString())
        holder.lblTopBid.setValue(dataSet.topBid.toString())
        holder.lblPostPrice.setValue(dataSet.postPrice.toString())
        // The remaining seconds are passed together with fetchedTime taken from the same response.
        holder.lblTimer.setTime(
            dataSet.remainSecondsForPay,
            dataSet.fetchedTime
        )
    }

    /**
     * The labels are looked up once when the holder is created, so each bind only sets values.
     */
    class ViewHolder(itemView: View) :
        BaseMyEsamProductViewHolder(itemView) {
        val lblSellerName: MyEsamTextLabelView = itemView.findViewById(R.id.lblSellerName)
        val lblMyBid: MyEsamTextLabelView = itemView.findViewById(R.id.lblMyBid)
        val lblTopBid: MyEsamTextLabelView = itemView.findViewById(R.id.lblTopBid)
        val lblPostPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPostPrice)
        val lblTimer: MyEsamTimerLabelView = itemView.findViewById(R.id.lblTimer)
    }
}
