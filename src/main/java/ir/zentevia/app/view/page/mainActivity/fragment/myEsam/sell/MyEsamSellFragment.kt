/*
 * Shows the seller's section as a list of seven entries, each with a notification count, and opens
 * a sub-page when one is tapped. getItems builds the list in a fixed order, and onItemClick maps
 * the tapped index back through the position constants. The two must therefore stay in the same
 * order: adding, removing or reordering an entry in one place but not the other opens the wrong
 * page.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamPageModel
import ir.zentevia.app.view.BaseActivity
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.BaseMyEsamPageFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.paid.PaidFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.readyToSell.ReadyToSellFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.sellRequestDiscount.SellRequestDiscountFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.successfulSell.SuccessfulSellFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.unsuccessfulSell.UnsuccessfulSellFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.unverifiedAuction.UnverifiedAuctionFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.waitingForPay.WaitingForPayFragment

class MyEsamSellFragment : BaseMyEsamPageFragment() {
    /**
     * These are the indexes of the entries in the order getItems adds them, from 0 for the
     * lower-price request entry to 6 for the unsuccessful entry.
     */
    private val requestDiscount = 0
    private val readyToSell = 1
    private val waitingForPay = 2
    private val unverifiedAuction = 3
    private val paid = 4
    private val successfulSell = 5
    private val unsuccessfulSell = 6

    override var titleRes: Int? = R.string.sells

    /**
     * Each entry pairs a title resource with the count that getNotifyCount returns for one
     * notification type. The entry's index in the returned list is the position onItemClick later
     * receives.
     */
    override fun getItems(): List<MyEsamPageModel> {
        val result: MutableList<MyEsamPageModel> = ArrayList()

        result.add(
            MyEsamPageModel(
                R.string.request_lower_price,
                getNotifyCount(BaseActivity.NotifyType.LOWER_PRICE_REQUEST),
                showBadge = false
            )
        )

        result.add(
            MyEsamPageModel(
                R.string.ready_to_sell,
                getNotifyCount(BaseActivity.NotifyType.SELLING_ITEMS),
                showBadge = false
            )
        )

        result.add(
            MyEsamPageModel(
                R.string.waiting_for_pay,
                getNotifyCount(BaseActivity.NotifyType.WAITING_FOR_PAY),
                showBadge = false
            )
        )

        // This entry and the next one have showBadge set to true, while the other five pass false.
        result.add(
            MyEsamPageModel(
                R.string.un_accepted_auctions,
                getNotifyCount(BaseActivity.NotifyType.REFUSED_AUCTION),
                showBadge = true
            )
        )

        // This entry sits at index 4, which matches the paid constant, so tapping it opens
        // PaidFragment.
        result.add(
            MyEsamPageModel(
                R.string.sold,
                getNotifyCount(BaseActivity.NotifyType.NOTE_SENT),
                showBadge = true
            )
        )

        result.add(
            MyEsamPageModel(
                R.string.successful,
                getNotifyCount(BaseActivity.NotifyType.SUCCESSFUL_SELL),
                showBadge = false
            )
        )

        result.add(
            MyEsamPageModel(
                R.string.unsuccessful,
                getNotifyCount(BaseActivity.NotifyType.UNSUCCESSFUL_SELL),
                showBadge = false
            )
        )
        return result
    }

    override fun onItemClick(position: Int, item: MyEsamPageModel) {
        // A position outside 0..6 matches no branch, so the click does nothing. Each branch pushes
        // a newly created fragment instance.
        @Suppress("KotlinConstantConditions")
        when (position) {
            requestDiscount -> push(SellRequestDiscountFragment())
            readyToSell -> push(ReadyToSellFragment())
            waitingForPay -> push(WaitingForPayFragment())
            unverifiedAuction -> push(UnverifiedAuctionFragment())
            paid -> push(PaidFragment())
            successfulSell -> push(SuccessfulSellFragment())
            unsuccessfulSell -> push(UnsuccessfulSellFragment())
        }
    }
}
