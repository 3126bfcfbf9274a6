/*
 * Shows the user's bills in a paged RecyclerView with swipe refresh. onCreate builds BillVM
 * through BulkVMFactory with a BillRepo bound to the access token. onCreateView creates the
 * adapter and sends its page requests to viewModel.fetchPage. observeObservers then feeds
 * pagingLiveData and networkState into that adapter. Sell rows open SellDetailDialog, and the
 * toolbar menu opens the statistics or withdrawal dialogs.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.billAndStatistics

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.repository.BillRepo
import ir.zentevia.app.utility.extension.accessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.WithdrawFromAccountDialog
import ir.zentevia.app.viewModel.BillVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory

class BillFragment : MainActivityBaseFragment() {

    private lateinit var viewModel: BillVM

    /**
     * Declared lateinit, so it must be assigned in onCreateView before observeObservers reads it,
     * or the access throws.
     */
    private lateinit var adapter: BillAdapter

    override val layout: Int get() = R.layout.fragment_bill

    override var keepReferenceOfView: Boolean = false

    override var addSwipeRefresh: Boolean = true

    override var titleRes: Int? = R.string.invoice

    override val loginToolbarMenu: Int? get() = R.menu.bill_menu

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val billVMFactory = BulkVMFactory(BillVM::class.java, BillRepo(accessToken))

        // Scoped to this fragment through ViewModelProvider, so the same BillVM instance comes
        // back across configuration changes.
        viewModel =
            ViewModelProvider(this, billVMFactory)[BillVM::class.java]

    }

    override fun observeObservers() {
        viewModel.pagingLiveData.observeAsPaging(
            this,
            adapter,
            viewModel.networkState
        ) {
            adapter.submitList(it)
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        adapter = BillAdapter { viewModel.fetchPage(it) }
        rootView.findViewById<RecyclerView>(R.id.rclBill).adapter = adapter

        // Only the bill's wage, tax and discount reach the dialog, and the position argument is
        // ignored.
        adapter.setOnMoreDetailClick { _, billResponse ->
            SellDetailDialog.newInstance(
                wage = billResponse.esamWage,
                tax = billResponse.tax,
                discount = billResponse.powerSellerDiscount
            )
                .show(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Returning true marks the item as handled, and other IDs fall through to the base class.
        if (item.itemId == R.id.itemStatistic) {
            StatisticDialog().show(this)
            return true
        }

        if (item.itemId == R.id.itemWithDrawFromAccount) {
            WithdrawFromAccountDialog().show(this)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onRefresh() {
        super.onRefresh()
        // Asks for page 1 again after the base refresh handling has run.
        viewModel.fetchPage(1, true)
    }
}
