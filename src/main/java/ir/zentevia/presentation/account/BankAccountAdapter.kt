/*
 * Binds PaymentModel.ItemAccount entries to bank_info_item rows that show the bank name, the Sheba
 * number and a radio button checked from each item's primaryBank flag. View holders are built from
 * the view that getLayout inflates and are filled in onBindViewHolder. changePrimaryAccount
 * mutates the items themselves, so the next bind shows the new primary.
 */
package ir.zentevia.presentation.account

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.payment.entity.PaymentModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView

class BankAccountAdapter : SimpleAdapter<PaymentModel.ItemAccount>() {

    /**
     * Keeps one primary account by clearing the flag on every item, setting it on the item at
     * position, and redrawing all rows. For example, with three accounts and position 2, only the
     * third account ends up checked. An out-of-range position throws after the flags are already
     * cleared.
     */
    fun changePrimaryAccount(position: Int) {
        items.forEach {
            it.primaryBank = false
        }
        items[position].primaryBank = true
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: PaymentModel.ItemAccount,
        viewType: Int
    ) {
        (holder as ViewHolder).apply {
            lblBankName.value = dataSet.bankName
            lblShaba.value = dataSet.shebaNumber
            // The radio state is set from the model on every bind, so a recycled row never keeps a
            // check left from a previous item.
            radioButton.isChecked = dataSet.primaryBank
        }
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lblBankName: MyEsamTextLabelView = itemView.findViewById(R.id.lblBankName)
        val lblShaba: MyEsamTextLabelView = itemView.findViewById(R.id.lblShaba)
        val radioButton: RadioButton = itemView.findViewById(R.id.radioButton)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.bank_info_item, parent)
    }
}
