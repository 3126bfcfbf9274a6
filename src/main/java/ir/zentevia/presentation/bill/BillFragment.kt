/*
 * Lists bills, loading page 1 when the screen is created and again on refresh, and asking for
 * further pages through the adapter's callback. Loaded pages reach the adapter through
 * observeObservers. A tap on a detail button opens BillDetailsSellDialog for sell entries, and the
 * menu opens a statistics dialog or pushes the withdraw screen.
 */
package ir.zentevia.presentation.bill

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.account.WithdrawFragment
import ir.zentevia.views.extensions.observeAsPaging

class BillFragment : MainFragment() {
    private val viewModel: BillViewModel by viewModels<BillViewModel>()
    private lateinit var adapter: BillAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getListBills(1, true)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // The adapter is lateinit, so observeObservers must run only after this assignment, or
        // reading it throws UninitializedPropertyAccessException.
        adapter = BillAdapter { page ->
            viewModel.getListBills(page)
        }
        val rclBill = rootView.findViewById<RecyclerView>(R.id.rclBill)
        rclBill.adapter = adapter
        // The entry's esamWage, tax and powerSellerDiscount become the dialog's wage, tax and
        // discount; position is not used.
        adapter.setOnMoreDetailClick { position, billResponse ->
             BillDetailsSellDialog.newInstance(billResponse.esamWage,billResponse.tax,billResponse.powerSellerDiscount).show(this)
        }
    }

    override fun observeObservers() {
        viewModel.listBills.observeAsPaging(this, adapter, viewModel.networkState) {
            adapter.submitList(it)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.getListBills(1, true)
    }

    override var addSwipeRefresh: Boolean = true

    override var keepReferenceOfView: Boolean = false

    override val layout: Int = R.layout.fragment_bill

    override val loginToolbarMenu: Int = R.menu.bill_menu

    /**
     * Handled items return true; any other item falls through to the parent.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.itemStatistic) {
            StatisticOfBillDialog().show(this)
            return true
        }
        if (item.itemId == R.id.itemWithDrawFromAccount) {
            push(WithdrawFragment())
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override var titleRes: Int? = R.string.invoice
}
