/*
 * Shows the paid items list: the shared view model loads page 1 when the fragment is created, the
 * adapter asks it for later pages, and observeAsPaging feeds results and network state back into
 * the adapter. Pull-to-refresh reloads page 1, and tapping an item's detail button pushes
 * ProductPaidDetailFragment for that purchase.
 */
package ir.zentevia.presentation.product.paid

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.paid.paidDetail.ProductPaidDetailFragment
import ir.zentevia.views.customviews.descView.DescriptionItemView
import ir.zentevia.views.extensions.observeAsPaging

class ProductPaidFragment : MainFragment() {

    lateinit var adapter: ProductPaidAdapter

    /**
     * Scoped to the activity, so loaded data outlives this fragment's view and is shared with
     * other fragments of the same activity.
     */
    private val viewModel by activityViewModels<ProductPaidViewModel>()

    override val layout: Int
        get() = R.layout.fragment_paid

    override val loginToolbarMenu: Int? = R.menu.default_login_toolbar

    override var addSwipeRefresh: Boolean = true

    override var keepReferenceOfView: Boolean = false

    override var titleRes: Int? = R.string.paid_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loaded here rather than in onCreateView, so recreating the view does not refetch.
        viewModel.getListProductPaid(1, refresh = true)

    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {


        rootView.findViewById<DescriptionItemView>(R.id.desc).fragmentManager =
            parentFragmentManager

        // Each new view gets a new adapter whose page callback requests the given page.
        adapter = ProductPaidAdapter { page -> viewModel.getListProductPaid(page) }

        val rcl = rootView.findViewById<RecyclerView>(R.id.rclPaid)
        rcl.adapter = adapter

        adapter.setOnMoreDetailClick { _, itemPaid ->
            push(
                ProductPaidDetailFragment.newInstance(
                    itemPaid.purchaserId,
                    itemPaid.purPayItemId,
                    itemPaid.purchaserUsername,
                    itemPaid.postTime
                )
            )
        }

        // The trailing callback stops the refresh spinner; swipeRefresh may be null.
        viewModel.listProductPaid.observeAsPaging(
            this,
            adapter,
            viewModel.networkState
        ) { swipeRefresh?.isRefreshing = false }

    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.getListProductPaid(pageNumber = 1, true)
    }
}
