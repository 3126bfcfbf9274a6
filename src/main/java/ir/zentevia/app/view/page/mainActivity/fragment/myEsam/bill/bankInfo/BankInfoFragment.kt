/*
 * Lists the user's bank accounts and lets the user add one or mark one as primary, all through a
 * fragment-scoped InvoiceVM. The list is fetched when the view is created, on swipe refresh and
 * after AddBankAccountDialog reports a new account, and each fetch replaces the adapter's data.
 * Choosing a row asks for confirmation and then sends the account's bankId with the row position.
 * The value that comes back is used to move the primary mark locally.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.bankInfo

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ir.zentevia.app.R
import ir.zentevia.app.repository.InvoiceRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.viewModel.InvoiceVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory

class BankInfoFragment : MainActivityBaseFragment(), AddBankAccountDialog.IAddBankAccountDialog {

    override var addSwipeRefresh: Boolean = true

    override val layout: Int get() = R.layout.fragment_bank_info

    override var titleRes: Int? = R.string.bank_info

    private lateinit var adapter: BankInfoAdapter

    private lateinit var viewModel: InvoiceVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            BulkVMFactory(
                InvoiceVM::class.java,
                InvoiceRepo(getAccessToken())
            )
        )[InvoiceVM::class.java]
    }

    /**
     * Both observers use adapter, which is lateinit and only assigned in onCreateView, so they
     * must not receive data before the view is created.
     */
    override fun observeObservers() {
        observeResponse(viewModel.bankAccounts, this) {
            // The adapter is handed a new mutable copy of the received list.
            adapter.swapData(it.toMutableList())
        }

        observeResponse(viewModel.changePrimaryBankAccount, this) {
            // The delivered value is taken as the row index; the list is not fetched again.
            adapter.changePrimaryAccount(it)
        }
    }

    override fun onCreateView(view: View, savedInstanceState: Bundle?) {
        adapter = BankInfoAdapter()

        view.findViewById<RecyclerView>(R.id.rclBankInfo).adapter = adapter

        // position is the clicked row and response is its account; nothing is sent unless the user
        // confirms.
        adapter.onItemClickListener = { position, response ->

            val confirmDialog = ConfirmDialog.newInstance(
                title = getString(R.string.primary_account),
                message = getString(R.string.set_as_primary_account_note)
            )
            confirmDialog.setOnYesClick { _, dialog ->
                viewModel.changePrimaryBankAccount(response.bankId, position)
                dialog.dismiss()
            }
            confirmDialog.show(this)
        }

        view.findViewById<FloatingActionButton>(R.id.fbAddBankAccount)
            .setOnClickListener {
                AddBankAccountDialog().show(this)
            }

        viewModel.bankAccounts()
    }

    override fun onRefresh() {
        viewModel.bankAccounts()
    }

    override fun onAddNewBankAccount() {
        viewModel.bankAccounts()
    }

}
