/*
 * Shows one seller's products as a paged list with swipe-to-refresh, and opens product details
 * when an item is tapped. The seller username comes from the fragment arguments set by
 * newInstance. onCreate and onRefresh ask the view model for page 1 with the third argument true,
 * while the adapter's page callback asks for later pages without it. observeObservers feeds
 * listSellerProducts and networkState into the adapter through observeAsPaging.
 */
package ir.zentevia.presentation.product.listSeller

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.ProductViewModel
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.views.extensions.observeAsPaging
import ir.zentevia.views.fragment.BaseFragment

@Suppress("DEPRECATION", "UNUSED")
class ProductsSellerFragment : BaseFragment() {
    /**
     * Scoped to this fragment, so the list data and networkState belong to this seller's list
     * and outlive this fragment's view.
     */
    private val viewModel: ProductViewModel by viewModels()

    override var useDefaultToolbar: Boolean = false
    override var keepReferenceOfView: Boolean = false
    override var addSwipeRefresh: Boolean = true

    lateinit var rclProducts: RecyclerView
    lateinit var adapter: ProductsSellerAdapter

    private var username = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the argument is missing, username becomes an empty string, and that empty name is
        // still used in every request.
        username = arguments?.getString(ARG_USERNAME).orEmpty()
        // The first page is requested in onCreate, not when the view is created, so this request
        // is not repeated each time the view is recreated.
        getViewModel().getListSellerProducts(username, 1, true)

    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rclProducts = rootView.findViewById(R.id.rclProducts)
        // The adapter is rebuilt with each view and passes only the page number for later pages,
        // leaving out the flag that the page 1 calls send.
        adapter = ProductsSellerAdapter {
            getViewModel().getListSellerProducts(username, it)
        }
        // Details open only when the parent is a MainFragment; in any other parent, a tap does
        // nothing.
        adapter.setOnItemClickListener { _, item ->
            if (parentFragment is MainFragment)
                (parentFragment as MainFragment).push(
                    fragment = ProductDetailsFragment.newInstance(
                        productId = item.id
                    )
                )
        }
        rclProducts.adapter = adapter
    }

    override val layout: Int get() {
        return R.layout.fragment_seller_products
    }

    override fun onRefresh() {
        super.onRefresh()
        getViewModel().getListSellerProducts(username, 1, true)
    }

    /**
     * Reads the lateinit adapter, so this must run after onCreateView has assigned it, or it
     * throws.
     */
    override fun observeObservers() {
        with(getViewModel()) {
            listSellerProducts.observeAsPaging(this@ProductsSellerFragment, adapter, networkState
            ) {
                adapter.submitList(it)
            }
        }
    }

    @JvmName("productViewModel")
    private fun getViewModel(): ProductViewModel {
        return viewModel
    }

    companion object {
        private const val ARG_USERNAME = "username"
        fun newInstance(sellerUsername: String): ProductsSellerFragment {
            val fragment = ProductsSellerFragment()
            val bundle = Bundle()
            bundle.putString(ARG_USERNAME, sellerUsername)
            fragment.arguments = bundle
            return fragment
        }
    }
}
