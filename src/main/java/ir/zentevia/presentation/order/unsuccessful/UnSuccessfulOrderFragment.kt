/*
 * Screen listing the user's unsuccessful purchases, with a search box. The activity-scoped view
 * model loads the first page on creation and on refresh. The adapter asks it for later pages, and
 * observeAsPaging feeds the resulting set and network state back into the adapter. Typing reloads
 * page one with the word as filter, and tapping a row opens product details for that order.
 */
package ir.zentevia.presentation.order.unsuccessful

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.descView.DescriptionItemView
import ir.zentevia.views.extensions.hideKeyboard
import ir.zentevia.views.extensions.observeAsPaging
import ir.zentevia.views.extensions.onTextChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UnSuccessfulOrderFragment : MainFragment() {
    override var titleRes: Int? = R.string.my_esam_un_success_buy
    override val loginToolbarMenu: Int? = R.menu.default_login_toolbar
    override val layout: Int
        get() = R.layout.fragment_un_success_buy

    /**
     * Scoped to the activity, so loaded pages and network state outlive this fragment's view,
     * which is not kept between creations.
     */
    private val orderViewModel by activityViewModels<UnSuccessfulOrderViewModel>()
    private lateinit var adapter: UnSuccessfulOrderAdapterNew
    private lateinit var edtSearch: EsEditText
    private lateinit var txtError: EsTextView
    private lateinit var rclUnSuccessBuy: RecyclerView
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private var searchJob: Job? = null
    private var searchWord = ""

    override fun showEmptyState() {}

    override var addSwipeRefresh: Boolean = true
    override var keepReferenceOfView: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance rather than per view, with refresh set so the list
        // starts from page one.
        orderViewModel.getListUnSuccessfulOrders(1, true)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<DescriptionItemView>(R.id.desc).fragmentManager = parentFragmentManager
        edtSearch = rootView.findViewById(R.id.edtSearch)
        txtError = rootView.findViewById(R.id.txtError)
        rclUnSuccessBuy = rootView.findViewById(R.id.rclUnSuccessBuy)
        // Later pages are requested with only the page number, so the view model's defaults apply
        // for refresh and filter.
        adapter = UnSuccessfulOrderAdapterNew { pageNumber -> orderViewModel.getListUnSuccessfulOrders(pageNumber) }
        adapter.setOnItemClickListener { position, item ->
            push(
                ProductDetailsFragment.newInstance(
                    item.id,
                    item.idPurPayItem
                )
            )
        }
        rclUnSuccessBuy.adapter = adapter
        edtSearch.hideKeyboard()
        // Each text change cancels the previous launch. Because launch dispatches to the main
        // thread later, a quick next keystroke can cancel it before search runs, so only the
        // latest word is applied.
        edtSearch.onTextChanged { word ->
            searchJob?.cancel()
            searchJob = coroutineScope.launch {
                search(word)
            }
        }
        orderViewModel.listUnSuccessfulOrders.observeAsPaging(
            this,
            adapter,
            orderViewModel.networkState,
        {
            txtError.visibility = View.VISIBLE
        }) {}
    }

    override fun onRefresh() {
        super.onRefresh()
        orderViewModel.getListUnSuccessfulOrders(1, true)
    }

    // Reloads the first page only when the search word actually changed
    private fun search(word: String) {
        // searchWord starts empty, so an unchanged word does nothing; typing "ab" and then
        // deleting both letters reloads the unfiltered list once.
        if (searchWord != word) {
            searchWord = word
            if (word.isEmpty()) {
                orderViewModel.getListUnSuccessfulOrders(1, true)
            } else {
                orderViewModel.getListUnSuccessfulOrders(1, true, word)
            }
        }
    }
}
