/*
 * Shows locked products in a paged RecyclerView. onCreate asks the view model for page 1 with
 * refresh on. onCreateView builds the adapter, whose page callback loads later pages.
 * observeObservers passes each result set to the adapter, and onRefresh reloads page 1.
 */
package ir.zentevia.presentation.product.lock

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.views.extensions.observeAsPaging

class LockProductFragment : MainFragment() {

    /**
     * observeObservers reads this field. It must therefore run after onCreateView assigns it, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: LockProductAdapter

    private val viewModelLazy = viewModels<LockProductViewModel>()
    val viewModel: LockProductViewModel get() = viewModelLazy.value


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first load starts in onCreate, not onCreateView. Rebuilding only the view does not
        // request page 1 again, because the data lives in the view model's LiveData.
        viewModel.getListLockedProducts(1,true)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        super.onCreateView(rootView, savedInstanceState)

        // The lambda receives the page number from the adapter and leaves refresh at its default
        // of false.
        adapter = LockProductAdapter {
            viewModel.getListLockedProducts(it)
        }

        rootView.findViewById<RecyclerView>(R.id.rclLockProduct).adapter = adapter

    }

    override var addSwipeRefresh: Boolean = true

    override val layout: Int get() = R.layout.fragment_lock_product
    override val titleRes: Int = R.string.lock_products
    override fun observeObservers() {
        viewModel.listLockedProducts.observeAsPaging(this,adapter,viewModel.networkState){
            adapter.submitList(it)
        }
    }
    override fun onRefresh() {
        super.onRefresh()
        // This is the same request onCreate makes: page 1 with refresh set to true.
        viewModel.getListLockedProducts(1,true)
    }

}
