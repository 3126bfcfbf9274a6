/*
 * Builds the buy menu of the My Esam section. getItems lists seven entries, each with a title, a
 * notification count from getNotifyCount and a boolean flag, and onItemClick maps the tapped
 * position to the fragment it pushes. The two methods are linked only by order, so each position
 * constant must equal the index at which its entry is added in getItems.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamPageModel
import ir.zentevia.app.view.BaseActivity
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.BaseMyEsamPageFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.activeAuction.ActiveAuctionFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.payableAuction.PayableAuctionFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.privateProduct.PrivateProductFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.requestDiscount.DiscountRequestFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.successBuy.SuccessBuyFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.trackOrder.TrackOrderFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.unSuccessBuy.UnSuccessBuyFragment

class MyEsamBuyFragment : BaseMyEsamPageFragment() {

    /**
     * Positions 0 to 6 correspond, in order, to the entries added in getItems.
     */
    private var activeAuction: Int = 0
    private val payableAuction = 1
    private val trackOrder = 2
    private val discountRequest = 3
    private val privateProduct = 4
    private val successBuy = 5
    private val unSuccessBuy = 6

    override var titleRes: Int? = R.string.buys


    override fun getItems(): List<MyEsamPageModel> {
        val data = mutableListOf<MyEsamPageModel>()

        // The order of these add calls fixes each entry's position, e.g. the payable auctions
        // entry is added second, so it has index 1, which matches payableAuction = 1.
        data.add(MyEsamPageModel(R.string.my_esam_active_auctions, getNotifyCount(BaseActivity.NotifyType.ACTIVE_AUCTION), true))
        data.add(MyEsamPageModel(R.string.payable_auctions, getNotifyCount(BaseActivity.NotifyType.PAYABLE_AUCTION), true))
        data.add(MyEsamPageModel(R.string.follow_the_order, getNotifyCount(BaseActivity.NotifyType.PAYED_ITEM), false))
        data.add(MyEsamPageModel(R.string.request_lower_price, getNotifyCount(BaseActivity.NotifyType.LOWER_PRICE_OFFER), false))
        data.add(MyEsamPageModel(R.string.private_product, getNotifyCount(BaseActivity.NotifyType.PRIVATE_ITEMS), true))
        data.add(MyEsamPageModel(R.string.successful, getNotifyCount(BaseActivity.NotifyType.SUCCESSFUL_BUY), false))
        data.add(MyEsamPageModel(R.string.unsuccessful, getNotifyCount(BaseActivity.NotifyType.UNSUCCESSFUL_BUY), false))
        return data
    }

    override fun onItemClick(position: Int, item: MyEsamPageModel) {
        // The when has no else branch, so a position outside 0 to 6 pushes nothing.
        when (position) {
            activeAuction -> push(ActiveAuctionFragment())
            payableAuction -> push(PayableAuctionFragment())
            trackOrder -> push(TrackOrderFragment())
            discountRequest -> push(DiscountRequestFragment())
            privateProduct -> push(PrivateProductFragment())
            successBuy -> push(SuccessBuyFragment())
            unSuccessBuy -> push(UnSuccessBuyFragment())
        }

    }


}
