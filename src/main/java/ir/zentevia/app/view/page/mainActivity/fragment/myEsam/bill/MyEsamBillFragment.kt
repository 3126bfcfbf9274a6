/*
 * Lists five account and balance actions and routes a tap on each row to either a pushed fragment
 * or a dialog. items builds every row with a count of 0, and onItemClick compares the tapped
 * position against the private index fields.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamPageModel
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.BaseMyEsamPageFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.bankInfo.BankInfoFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.billAndStatistics.BillFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.chargeAccount.ChargeAccountDialog
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.sellInfo.SellInfoFragment

/**
 * Row indices below must follow the order of items: invoice 0, charge 1, withdraw 2, sell info
 * 3, bank info 4.
 */
class MyEsamBillFragment : BaseMyEsamPageFragment()
{
    private var bills = 0
    private val chargeAccount = 1
    private val withdrawFromAccount = 2
    private val sellInfo = 3
    private val bankInfo = 4
    /**
     * The title starts as the bill string, and the titleRes override reads and writes this field.
     */
    private var titleResId: Int? = R.string.bill
    override var titleRes: Int?
        get() = titleResId
        set(titleRes)
        {
            titleResId = titleRes
        }

    /**
     * A new list is built on every read of items, so each access returns fresh models with a count
     * of 0 and false as the third argument.
     */
    override val items: List<MyEsamPageModel>
        get()
    {
        val list = mutableListOf<MyEsamPageModel>()
        list.add(
            MyEsamPageModel(
                R.string.invoice, 0, false
            )
        )
        list.add(
            MyEsamPageModel(
                R.string.charge_esam_account, 0, false
            )
        )
        list.add(
            MyEsamPageModel(
                R.string.withdraw_from_account, 0, false
            )
        )
        list.add(
            MyEsamPageModel(
                R.string.sell_info, 0, false
            )
        )
        list.add(
            MyEsamPageModel(
                R.string.bank_info, 0, false
            )
        )
        return list
    }

    /**
     * Charge and withdraw open dialogs shown over this fragment instead of pushing a page. A
     * position outside 0 to 4 matches no branch and is ignored.
     */
    override fun onItemClick(position: Int, item: MyEsamPageModel)
    {
        when (position)
        {
            bills -> push(BillFragment())
            chargeAccount -> ChargeAccountDialog().show(this)
            withdrawFromAccount -> WithdrawFromAccountDialog().show(this)
            sellInfo -> push(SellInfoFragment())
            bankInfo -> push(BankInfoFragment())
        }
    }
}
