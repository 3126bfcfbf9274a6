/*
 * Shows the user's successful orders as a paged, searchable list and sends row actions to the
 * details, link and seller screens. The view model is shared at activity scope. Page 1 is
 * requested in onCreate, on refresh and whenever the search word changes. onCreateView wires the
 * views, the adapter and the listeners, and it observes the paged LiveData and network state into
 * the adapter; a load error calls showEmptyState.
 */
package ir.zentevia.presentation.order.successful

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.core.enums.LoadingType
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.dialogs.LinkDialog
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.presentation.product.listSeller.ProductsSellerWrapperFragment
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.descView.DescriptionItemView
import ir.zentevia.views.extensions.hideKeyboard
import ir.zentevia.views.extensions.observeAsPaging
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.onTextChanged

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SuccessfulOrderFragment : MainFragment() {
    private lateinit var adapter: SuccessfulOrderAdapterNew
    /**
     * The view model is activity-scoped, so the list it holds outlives this fragment's view. Each
     * creation of the fragment requests the first load once, in onCreate.
     */
    private val viewModel: SuccessfulOrderViewModel by activityViewModels()
    /**
     * Holds the most recent search launch, so the next text change can cancel it if it has not
     * finished.
     */
    private var searchJob: Job? = null
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private lateinit var edtSearch: EsEditText
    private lateinit var rclSuccessBuy: RecyclerView
    private lateinit var txtError: EsTextView

    /**
     * This is the last word sent to the view model. It starts empty, so a first text change to an
     * empty field sends no request.
     */
    private var searchWord: String = ""
    override var titleRes: Int? = R.string.my_esam_success_buy
    override val layout: Int = R.layout.fragment_success_buy
    override var addSwipeRefresh: Boolean = true
    override var keepReferenceOfView: Boolean = false
    override val loginToolbarMenu: Int? = R.menu.default_login_toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getListSuccessOrder(1, true)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rootView.apply {
            findViewById<DescriptionItemView>(R.id.desc).apply {
                fragmentManager = this@SuccessfulOrderFragment.parentFragmentManager
            }

            edtSearch = findViewById(R.id.edtSearch)
            txtError = findViewById(R.id.txtError)
            rclSuccessBuy = findViewById(R.id.rclSuccessBuy)
            // This lambda is PagingAdapter's page loader. It asks the view model for page it and
            // passes only the page number.
            adapter = SuccessfulOrderAdapterNew{
                viewModel.getListSuccessOrder(it)
            }
            // Tapping a row opens product details with both the item id and purPayItemId.
            adapter.setOnItemClickListener { _, item ->
                push(ProductDetailsFragment.newInstance(item.id,item.purPayItemId))

            }
            rclSuccessBuy.adapter = adapter
        }
        edtSearch.hideKeyboard()
        edtSearch.onTextChanged { word ->
            searchJob?.cancel()
            // The launch runs on the main dispatcher, so search and the view model calls stay on
            // the UI thread.
            searchJob = coroutineScope.launch {
                search(word)
            }
        }
        // Dispatches on the ids the adapter gave its actions: 118 fetches success details for
        // purPayItemId, 109 opens LinkDialog, and 102 opens the seller's products. If
        // fileNameIfFile is null, 109 does nothing.
        adapter.actionListener{ position, action, item ->
             when(action.id){
                 118->{
                     viewModel.getSuccessDetails(item.purPayItemId)
                 }
                 109->{
                     item.fileNameIfFile?.let {
                         LinkDialog.newInstance(it).show(this)
                     }
                 }
                 102->{
                     push(ProductsSellerWrapperFragment.newInstance(item.sellerUsername))
                 }

             }
        }
        // Paged data and networkState are fed into the adapter here. The trailing success block is
        // empty.
        viewModel.listSuccessOrder.observeAsPaging(
            owner = this@SuccessfulOrderFragment,
            adapter = adapter,
            networkStateLiveData = viewModel.networkState,
        onErrorAction = {
            showEmptyState()
        }) {}

        // A dialog-style loading indicator covers the details request.
        viewModel.successDetails.observeResult(this@SuccessfulOrderFragment, LoadingType.DIALOG) {

        }

    }



    /**
     * The base refresh handling runs first, then page 1 is requested with the same arguments that
     * onCreate uses.
     */
    override fun onRefresh() {
        super.onRefresh()
        viewModel.getListSuccessOrder(1, true)
    }

    /**
     * For example, typing "ab" sends a filtered page 1 request for "ab". Clearing the field then
     * sends an unfiltered page 1 request. Sending "ab" again straight after sends nothing.
     */
    private fun search(word: String) {
        if (searchWord != word) {
            searchWord = word
            if (word.isEmpty()) {
                viewModel.getListSuccessOrder(1, true)
            } else {
                viewModel.getListSuccessOrder(1, true, word)
            }
        }
    }

    override fun showEmptyState() {
    }


}
