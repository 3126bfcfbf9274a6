/*
 * Lists the dispute menu entries and acts on taps by position. The first two entries open
 * SeeDisputesFragment with different filters and share the open-dispute notify count. The third
 * opens an external policy page.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamPageModel
import ir.zentevia.app.utility.extension.openURL
import ir.zentevia.app.view.BaseActivity
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.BaseMyEsamPageFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes.SeeDisputesFragment

class MyEsamDisputeFragment : BaseMyEsamPageFragment() {
    override var titleRes: Int? = R.string.resolve_the_opposite
    /**
     * These positions must match the order in which getItems adds entries, since onItemClick
     * dispatches on position alone.
     */
    private val seeActiveDispute = 0
    private val seeAllDispute = 1
    private val disputeLaw = 2
    override fun getItems() = arrayListOf<MyEsamPageModel>().apply {

        add(
            MyEsamPageModel(
                R.string.see_active_disputes,
                getNotifyCount(BaseActivity.NotifyType.OPEN_DISPUTE),
                true
            )
        )
        add(
            MyEsamPageModel(
                R.string.see_all_disputes,
                getNotifyCount(BaseActivity.NotifyType.OPEN_DISPUTE),
                true
            )
        )
        add(MyEsamPageModel(R.string.dispute_policy, 0, false))
    }

    override fun onItemClick(position: Int, item: MyEsamPageModel) {
        when (position) {
            seeActiveDispute -> {
                // "AllExceptEnded" and "All" are passed as given to
                // SeeDisputesFragment.newInstance, both with false.
                push(SeeDisputesFragment.newInstance(false, "AllExceptEnded"))
            }
            seeAllDispute -> {
                push(SeeDisputesFragment.newInstance(false, "All"))
            }
            disputeLaw -> {
                // Opens the policy page by URL instead of pushing a fragment.
                openURL("https://shop.example/service/Help.aspx?order=8_3")
            }
        }
    }
}
