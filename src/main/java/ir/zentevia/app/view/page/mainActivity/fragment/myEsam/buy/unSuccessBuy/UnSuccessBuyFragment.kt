/*
 * Shows a paged, refreshable list of the user's unsuccessful purchases. onCreate builds
 * UnSuccessBuyVM through a saved-state factory around a repository that holds the access token.
 * onCreateView creates the adapter, whose page requests go back to viewModel.unSuccessBuys, and
 * observeObservers feeds the resulting pages into that adapter. Pull-to-refresh reloads from page
 * 1.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.unSuccessBuy

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider as b0

import ir.zentevia.app.R
import ir.zentevia.app.repository.UnSuccessBuyRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.viewModel.UnSuccessBuyVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory
import kotlinx.android.synthetic.main.fragment_un_success_buy.view.*

class UnSuccessBuyFragment : MainActivityBaseFragment() {
    override var titleRes: Int? = R.string.my_esam_un_success_buy
    override var addSwipeRefresh = true
    override var keepReferenceOfView = false
    private lateinit var adapter: UnSuccessBuyAdapter
    private lateinit var viewModel: UnSuccessBuyVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate so the view model exists before onCreateView's page callback or
        // observeObservers can reach it.
        viewModel = b0(
            this, BulkAbstractSavedStateViewModelFactory(
                UnSuccessBuyVM::class.java,
                UnSuccessBuyRepo(getAccessToken()), this, savedInstanceState
            )
        ).a(UnSuccessBuyVM::class.java)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        rootView.desc.fragmentManager = parentFragmentManager
        // Each page the adapter asks for is fetched with false; only onRefresh passes true.
        adapter = UnSuccessBuyAdapter(this) { page ->
            viewModel.unSuccessBuys(page, false)
        }
        rootView.rclUnSuccessBuy.adapter = adapter

    }

    override fun observeObservers() {
        // adapter is lateinit, so this must run after onCreateView or it throws; networkState is
        // passed along with the list.
        viewModel.unSuccessBuys.observeAsPaging(this, adapter, viewModel.networkState) {
            adapter.submitList(it)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.unSuccessBuys(1, true)
    }

    companion object {
        fun newInstance() = UnSuccessBuyFragment()
    }

    override val loginToolbarMenu: Int?
        get() = R.menu.default_login_toolbar

    override val layout: Int
        get() = R.layout.fragment_un_success_buy

}
