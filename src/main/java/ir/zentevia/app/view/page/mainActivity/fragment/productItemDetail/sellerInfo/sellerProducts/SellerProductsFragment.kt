/*
 * Shows one seller's products in a paged list and opens a product's detail page when one is
 * tapped. newInstance puts the seller's username into the arguments, and onCreate reads it back to
 * build the view model through its factory. onCreateView creates the adapter, whose page requests
 * call viewModel.products with that username and the page number. observeObservers pushes each
 * loaded list into the adapter and uses the adapter's lateinit field, so it has to run after
 * onCreateView. A swipe refresh asks for page 1 again.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo.sellerProducts

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.repository.SellerProductRepo
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.view.BaseFragment
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.ProductItemDetailFragment
import ir.zentevia.app.viewModel.SellerProductVM
import ir.zentevia.app.viewModelFactory.SellerProductVMFactory

class SellerProductsFragment : BaseFragment() {
    companion object {
        private const val prmUsername = "username"

        fun newInstance(sellerUsername: String): SellerProductsFragment {
            val fragment = SellerProductsFragment()
            val bundle = Bundle()
            bundle.putString(prmUsername, sellerUsername)
            fragment.arguments = bundle
            return fragment
        }
    }

    override var addSwipeRefresh: Boolean = true
    override var useDefaultToolbar=false

    override var keepReferenceOfView: Boolean = false

    override val layout: Int
        get() = R.layout.fragment_seller_products

    lateinit var rclProducts: RecyclerView
    lateinit var adapter: SellerProductsAdapter

    private var sellerUsername = ""

    lateinit var viewModel: SellerProductVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both leave the username empty rather than null.
        sellerUsername = arguments?.getString(prmUsername, "") ?: ""

        val factory =
            SellerProductVMFactory(SellerProductRepo(), sellerUsername)
        // The provider is scoped to this fragment, so the same view model and its loaded pages
        // survive configuration changes.
        viewModel = ViewModelProvider(this, factory)
            .get(SellerProductVM::class.java)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rclProducts = rootView.findViewById(R.id.rclProducts)

        adapter = SellerProductsAdapter(
            onLoadPage = {
                viewModel.products(sellerUsername, it)
            })

        // A tap only navigates when the parent fragment is a MainActivityBaseFragment. Under any
        // other parent the click does nothing.
        adapter.setOnItemClickListener { position, item ->
            val parent = parentFragment
            if (parent is MainActivityBaseFragment)
                parent.push(ProductItemDetailFragment.newInstance(item.id))
        }

        rclProducts.adapter = adapter
    }

    override fun onRefresh() {
        super.onRefresh()
        // The reload always starts again from page 1 for the same seller.
        viewModel.products(sellerUsername, 1, true)
    }

    override fun observeObservers() {
        // The networkState is passed along with the adapter so the paging helper can follow load
        // progress, and each list that arrives replaces the adapter's list through diffing.
        viewModel.products.observeAsPaging(
            this,
            adapter,
            viewModel.networkState
        ) {
            adapter.submitList(it)
        }
    }

}
