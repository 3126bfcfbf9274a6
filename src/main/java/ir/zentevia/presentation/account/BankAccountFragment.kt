/*
 * Shows the user's bank accounts in a list, asks for confirmation before making a tapped account
 * primary, and opens account creation from a floating button. The data comes from a view model
 * shared across the activity through activityViewModels. Every reload goes through
 * fetchListBankAccount: on view creation, on swipe refresh, and after the add-account dialog
 * reports a new account. The results come back through observeObservers into the adapter.
 */
package ir.zentevia.presentation.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.extensions.observeResult
import unnamed.AddAccountClickListener

class BankAccountFragment : MainFragment(), AddBankAccountDialog.IAddBankAccountDialog {

    override var titleRes: Int? = R.string.bank_info

    internal val viewModel: BankAccountViewModel by activityViewModels()
    private lateinit var adapter: BankAccountAdapter

    override var addSwipeRefresh = true

    companion object {
        const val NO_POSITION = 0
    }

    override fun observeObservers() {
        viewModel.listBankAccount.observeResult(
            this,
            onSuccess = { list -> adapter.swapData(list) }
        )
        // The success value is an adapter position, which the adapter marks as the primary
        // account.
        viewModel.primaryBankAccount.observeResult(
            this,
            onSuccess = { position -> adapter.changePrimaryAccount(position) }
        )
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        adapter = BankAccountAdapter()
        val rclInfo = rootView.findViewById<RecyclerView>(R.id.rclBankInfo)
        rclInfo.adapter = adapter

        // The dialog gets the tapped item and its position up front, so its positive button can
        // act on that account without looking it up again.
        adapter.setOnItemClickListener { position, itemBankAccount ->
            AlertDialog.Builder()
                .setTitle(getString(R.string.primary_account))
                .setMessage(getString(R.string.set_as_primary_account_note))
                .setPositiveButton(onPositiveClickListener = SetPrimaryAccountListener(this, itemBankAccount, position))
                .build()
                .show(this)
        }

        // The click handler receives this fragment along with the number it is given.
        rootView.findViewById<FloatingActionButton>(R.id.fbAddBankAccount)
            .setOnClickListener(AddAccountClickListener(this, 2))

        viewModel.fetchListBankAccount()
    }

    override val layout = R.layout.fragment_bank_info

    /**
     * Callback from the add-account dialog; reloading the whole list makes the new account appear.
     */
    override fun onAddNewBankAccount() {
        viewModel.fetchListBankAccount()
    }

    override fun onRefresh() {
        viewModel.fetchListBankAccount()
    }
}
