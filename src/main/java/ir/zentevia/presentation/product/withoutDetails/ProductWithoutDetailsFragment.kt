/*
 * Lists resold products that still need attribute details, using the activity-shared
 * ProductWithoutDetailsViewModel. A tap pushes SubmitResellProductDetailsFragment with a request
 * code. An OK result for that code reloads the list, and so does pull-to-refresh. The observer
 * closes the screen when the list comes back empty, so finishing the last product ends the flow.
 */
package ir.zentevia.presentation.product.withoutDetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.withoutDetails.entity.WithoutDetailsMapper
import ir.zentevia.views.extensions.observeResult

/**
 * Resold products whose category asks for attributes they lack (written from its caller,
 * ReSellProductFragment.onStartEnterAttributes, and the view model's calls): a tap opens the
 * attribute form of that product; the list reloads after each submit and closes once empty.
 */
class ProductWithoutDetailsFragment : MainFragment() {

    /**
     * Scoped to the activity, so the instance and its last result outlive this fragment.
     */
    private val viewModel by activityViewModels<ProductWithoutDetailsViewModel>()

    /**
     * Created with the fragment rather than the view, so it survives view recreation.
     */
    private val adapter = ProductWithoutDetailsAdapter()

    override val layout: Int get() = R.layout.fragment_product_without_details

    override var titleRes: Int? = R.string.start_to_enter_attributes

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<RecyclerView>(R.id.rclProducts).adapter = adapter
        adapter.setOnItemClickListener { _, item ->
            push(
                SubmitResellProductDetailsFragment.newInstance(item.itemId, item.itemCategoryId, item.purPayItemId),
                requestCode = REQUEST_SUBMIT_DETAILS
            )
        }
        // Loads again every time the view is created.
        viewModel.getListWithoutDetails()
    }

    override fun observeObservers() {
        // An empty result, including the first one, pops this screen at once. Because the view
        // model is activity-scoped, a new observer first receives the previous result before the
        // reload answers.
        viewModel.listWithoutDetails.observeResult(this) { list ->
            if (list.isEmpty()) pop()
            else adapter.swapData(list.map { WithoutDetailsMapper().map(it) })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a result that is not OK, leaves the list unchanged.
        if (requestCode == REQUEST_SUBMIT_DETAILS && resultCode == Activity.RESULT_OK) viewModel.getListWithoutDetails()
    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.getListWithoutDetails()
    }

    companion object {
        /**
         * This is the code matched in onActivityResult, so it must differ from other request codes
         * this fragment uses.
         */
        private const val REQUEST_SUBMIT_DETAILS = 4100
    }
}
