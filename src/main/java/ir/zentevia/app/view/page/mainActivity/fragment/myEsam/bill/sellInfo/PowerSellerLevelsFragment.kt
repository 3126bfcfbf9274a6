/*
 * Shows the power seller levels in a list. onCreate builds an InvoiceVM through BulkVMFactory,
 * using an InvoiceRepo made with the current access token, and asks for the levels at once.
 * observeObservers passes each powerSellerLevels answer to the adapter, and onRefresh asks for the
 * levels again. The adapter is made with the fragment, so it exists before any answer arrives and
 * before onCreateView attaches it to the RecyclerView.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.sellInfo

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.repository.InvoiceRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.viewModel.InvoiceVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory

class PowerSellerLevelsFragment : MainActivityBaseFragment() {

    private lateinit var viewModel: InvoiceVM
    /**
     * Made at construction, so observeObservers can swap data into it whether or not the view has
     * been built yet.
     */
    private val adapter: PowerSellerLevelsAdapter = PowerSellerLevelsAdapter()

    override val layout: Int
        get() = R.layout.fragment_power_seller_levels

    override var titleRes: Int? = R.string.sell_info
    override fun removeBottomNavigation(): Boolean = true

    override fun observeObservers() {
        // Each answer replaces the adapter's whole list instead of adding to it.
        viewModel.powerSellerLevels.observeResponse(this) { response ->
            adapter.swapData(response.data!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, BulkVMFactory(InvoiceVM::class.java, InvoiceRepo(getAccessToken()))).get(InvoiceVM::class.java)
        // Requested here rather than in onCreateView, so it runs once per fragment instance and is
        // not repeated each time the view is created.
        viewModel.getPowerSellerLevels()
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<RecyclerView>(R.id.rclLevels).apply {
            adapter = this@PowerSellerLevelsFragment.adapter
        }


    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.getPowerSellerLevels()
    }


}
