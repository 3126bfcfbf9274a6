/*
 * Binds UserBankAccountResponse rows, each showing bank name, shaba and a radio button that is
 * checked when the account is primaryBank. changePrimaryAccount edits the held items in place, so
 * the fragment can move the primary mark without reloading.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.bankInfo

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.myEsam.UserBankAccountResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView

class BankInfoAdapter : SimpleAdapter<UserBankAccountResponse>() {


    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.bank_info_item, parent)

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(view)

    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {

        val lblBankName: MyEsamTextLabelView = item.findViewById(R.id.lblBankName)

        val radioButton: RadioButton = item.findViewById(R.id.radioButton)

        val lblShaba: MyEsamTextLabelView = item.findViewById(R.id.lblShaba)

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: UserBankAccountResponse,
        viewType: Int
    ) {
        (holder as ViewHolder).apply {
            lblBankName.value = dataSet.bankName
            lblShaba.value = dataSet.shaba
            radioButton.isChecked = dataSet.primaryBank
        }
    }

    /**
     * Clears every flag, then sets the one at index, so at most one row stays checked. For
     * example, with three items and index 2, the flags become false, false, true. index must lie
     * within items, or the lookup throws.
     */
    fun changePrimaryAccount(index: Int) {
        items.forEach {
            it.primaryBank = false
        }

        items[index].primaryBank = true

        // Rebinds every row so the previously checked radio button is drawn unchecked.
        notifyDataSetChanged()
    }
}
