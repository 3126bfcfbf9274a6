/*
 * Shows the signed-in user's account menu as a seven-row list and opens the matching screen for a
 * tapped row. createItems fills the shared items list once, in a fixed order. The click handler
 * and onNotifyCountChange both index rows by that order, and the adapter receives the same list.
 * When new notification counts arrive, onNotifyCountChange rebuilds the buy, sell, dispute and
 * support rows whose stored count differs, then hands the list back to the adapter.
 * mustAuthenticate returns true, and the title and top-level flag live in private fields behind
 * overridable properties.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamModel
import ir.zentevia.app.model.response.NotifyCountResponse
import ir.zentevia.app.model.response.UserInfoResponse
import ir.zentevia.app.view.BaseActivity
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.MyEsamBillFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.MyEsamBuyFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.MyEsamDisputeFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.favorite.MyEsamFavoriteFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.MyEsamProfileFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.MyEsamSellFragment
import ir.zentevia.app.view.page.mainActivity.fragment.tracksupport.TrackSupportFragment
import ir.zentevia.esamviewslibrary.decoration.SpaceItemDecoration

import l.a.a.j_2

class MyEsamFragment : MainActivityBaseFragment()
{
    /**
     * Backing fields for the isTopLevel and titleRes overrides. The title starts as the my_esam
     * string, and either value can be reassigned through the property setters.
     */
    private var isTopLevelFlag = true
    private var titleResId: Int? = R.string.my_esam
    /**
     * The adapter and the items list are fields, so they keep their content when onCreateView runs
     * again on the same fragment instance.
     */
    val adapter = MyEsamAdapter()
    val items: MutableList<MyEsamModel> = mutableListOf()

    companion object
    {
        // Builds the fragment with an arguments Bundle that holds fragmentName under
        // "fragment_name" and a fixed text under "getTitle".
        fun newInstance(fragmentName: Int): MyEsamFragment
        {
            val args = Bundle().apply {
                putInt("fragment_name", fragmentName)
                putString("getTitle", "Hello From Argument")
            }
            return MyEsamFragment().apply {
                arguments = args
            }
        }

    }

    override val layout: Int
        get()
    {
        return R.layout.fragment_my_esam
    }

    override fun mustAuthenticate(): Boolean = true
    override val defaultToolbarMenu: Int?
        get()
    {
        return R.menu.my_esam_default_menu
    }

    override val loginToolbarMenu: Int?
        get()
    {
        return R.menu.my_esam_login_menu
    }

    override var titleRes: Int?
        get()
        {
            return titleResId
        }
        set(titleRes)
        {
            titleResId = titleRes
        }

    override var isTopLevel: Boolean
        get()
        {
            return isTopLevelFlag
        }
        set(isTopLevel)
        {
            isTopLevelFlag = isTopLevel
        }


    override fun onCreateView(rootView: View, savedInstanceSate: Bundle?)
    {
        rootView.findViewById<RecyclerView>(R.id.rclMyEsam).adapter = adapter
        // Looks up the same RecyclerView again to attach spacing; the result of j_2.b with 5 is
        // passed to SpaceItemDecoration as its spacing.
        val decorationView = rootView.findViewById<RecyclerView>(R.id.rclMyEsam)
        val spacing = j_2.b(requireActivity(), 5)
        decorationView.addItemDecoration(SpaceItemDecoration(spacing, false, 0))
        // Positions follow the row order built in createItems; for example, a tap on row 2
        // (invoice) pushes MyEsamBillFragment. A position outside 0 to 6 matches no branch and
        // does nothing.
        adapter.setOnItemClickListener { position, _ ->
            when (position)
            {
                0 -> push(MyEsamBuyFragment())
                1 -> push(MyEsamSellFragment())
                2 -> push(MyEsamBillFragment())
                3 -> push(MyEsamProfileFragment())
                4 -> push(MyEsamDisputeFragment())
                5 -> push(TrackSupportFragment())
                6 -> push(MyEsamFavoriteFragment())
            }
        }
        // createItems appends to items, so it runs only while the list is empty; calling it on
        // every onCreateView would add a second set of seven rows.
        if (items.size <= 0)
            adapter.swapData(createItems())

    }

    override fun removeBottomNavigation() = false

    /**
     * Indexes 0, 1, 4 and 5 assume createItems has already filled the list; if it is empty,
     * items[0] throws IndexOutOfBoundsException. Each changed row is rebuilt with the count from
     * getNotifyCount and a fourth argument of true, which the rows from createItems leave at its
     * default.
     */
    override fun onNotifyCountChange(notifyCount: NotifyCountResponse)
    {
        super.onNotifyCountChange(notifyCount)
        if (items[0].count != notifyCount.payableAuction)
            items[0] = MyEsamModel(
                R.string.buys,
                getNotifyCount(BaseActivity.NotifyType.PAYABLE_AUCTION),
                R.drawable.ic_shopping_cart, true
            )
        if (items[1].count != notifyCount.notSent)
            items[1] = MyEsamModel(
                R.string.sells,
                getNotifyCount(BaseActivity.NotifyType.NOTE_SENT),
                R.drawable.ic_store, true
            )
        if (items[4].count != notifyCount.openDispute)
            items[4] = MyEsamModel(
                R.string.resolve_the_opposite,
                getNotifyCount(BaseActivity.NotifyType.OPEN_DISPUTE),
                R.drawable.ic_scales,
                true,
            )

        if (items[5].count != notifyCount.openDispute)
            items[5] = MyEsamModel(
                R.string.support,
                getNotifyCount(BaseActivity.NotifyType.SUPPORT_REQUESTS),
                R.drawable.ic_support_agent,
                true,
            )

        // Hands the fragment's own list back to the adapter after the replacements above.
        adapter.swapData(items)
    }

    override fun onUserLogin(userInfo: UserInfoResponse)
    {
        super.onUserLogin(userInfo)
        if (items.size > 0)
            return
    }

    /**
     * Appends the seven rows to the items field and returns that same list. Rows 2, 3 and 6
     * (invoice, profile, favorite) carry a fixed count of 0, while the others read their current
     * count through getNotifyCount.
     */
    private fun createItems(): List<MyEsamModel>
    {
        items.add(
            MyEsamModel(
                R.string.buys,
                getNotifyCount(BaseActivity.NotifyType.PAYABLE_AUCTION),
                R.drawable.ic_shopping_cart
            )
        )
        items.add(
            MyEsamModel(
                R.string.sells,
                getNotifyCount(BaseActivity.NotifyType.NOTE_SENT),
                R.drawable.ic_store
            )
        )
        items.add(
            MyEsamModel(
                R.string.invoice,
                0,
                R.drawable.ic_receipt
            )
        )
        items.add(
            MyEsamModel(
                R.string.profile,
                0,
                R.drawable.c_account_box
            )
        )
        items.add(
            MyEsamModel(
                R.string.resolve_the_opposite,
                getNotifyCount(BaseActivity.NotifyType.OPEN_DISPUTE),
                R.drawable.ic_scales,
            )
        )
        items.add(
            MyEsamModel(
                R.string.support,
                getNotifyCount(BaseActivity.NotifyType.SUPPORT_REQUESTS),
                R.drawable.ic_support_agent
            )
        )
        items.add(
            MyEsamModel(
                R.string.favorite,
                0,
                R.drawable.ic_favorite
            )
        )

        return items
    }
}
