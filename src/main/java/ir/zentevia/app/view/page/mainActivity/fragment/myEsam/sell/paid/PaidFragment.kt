/*
 * Shows the seller's paid orders as a paged, swipe-refreshable list and opens a detail page for a
 * chosen order. onCreate builds PaidVM through a saved-state factory holding a PaidRepo made with
 * the access token. onCreateView then creates the adapter, whose page requests go to
 * viewModel.paid. observeObservers feeds viewModel.paid's data and networkState into that adapter.
 * Because adapter is lateinit and only set in onCreateView, observeObservers must run after it.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.paid

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.repository.PaidRepo
import ir.zentevia.app.utility.extension.accessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.view.customView.descriptionVeiw.MyEsamDescriptionView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.paid.paidDetail.PaidDetailFragment
import ir.zentevia.app.viewModel.PaidVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory

class PaidFragment : MainActivityBaseFragment() {
    private lateinit var viewModel: PaidVM
    private lateinit var adapter: PaidAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val factory: BulkAbstractSavedStateViewModelFactory<PaidVM> = BulkAbstractSavedStateViewModelFactory(
            PaidVM::class.java, PaidRepo(accessToken), this, savedInstanceState
        )
        viewModel = ViewModelProvider(this, factory)[PaidVM::class.java]
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        val desc = rootView.findViewById<MyEsamDescriptionView>(R.id.desc)
        desc.setFragmentManager(parentFragmentManager)

        // The adapter's requested page number goes straight to viewModel.paid.
        adapter = PaidAdapter {
            viewModel.paid(it)
        }

        rootView.findViewById<RecyclerView>(R.id.rclPaid).adapter = adapter
        // The position argument is unused here. A missing postTime reaches the detail page as an
        // empty string.
        adapter.setOnMoreDetailClick { position, item ->
            push(PaidDetailFragment.newInstance(item.purchaserId, item.purPayItemId, item.purchaserUsername, item.postTime ?: ""))
        }
    }

    override fun observeObservers() {
        observeAsPaging(viewModel.paid, this, adapter, viewModel.networkState) {
            adapter.submitList(it)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // Pull-to-refresh reloads from page 1, passing true as the second argument.
        viewModel.paid(1, true)
    }

    override val layout: Int get() = R.layout.fragment_paid

    override var addSwipeRefresh = true

    override var titleRes: Int? = R.string.paid_title

    override var keepReferenceOfView = false

    override val loginToolbarMenu: Int?
        get() = R.menu.default_login_toolbar
}
