/*
 * Collects attribute values for a resell product and submits them. On view creation it asks the
 * activity-scoped ProductWithoutDetailsViewModel for the category's input details, and the
 * observer maps each result through InputDetailsMapper into the list adapter. Tapping a row opens
 * SubmitAttributeValueBottomSheet with that row's values, and the selection is written into the
 * matching row in place. Submit is blocked while any mandatory row still holds -100; otherwise the
 * rows go to the view model, and a successful result is passed to the target fragment before this
 * screen is popped.
 */
package ir.zentevia.presentation.product.withoutDetails

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.withoutDetails.entity.InputDetailsMapper
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.extensions.observeResult

class SubmitResellProductDetailsFragment : MainFragment() {

    private var itemId = 0L
    private var catId = 0L
    private var purPayId = 0L
    private val viewModel by activityViewModels<ProductWithoutDetailsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -100 is the fallback for each id missing from the arguments, the same value the adapter
        // treats as not selected.
        arguments?.let { bundle ->
            itemId = bundle.getLong("id", -100L)
            catId = bundle.getLong("cat_id", -100L)
            purPayId = bundle.getLong("pur_pay_id", -100L)
        }
    }

    override val layout: Int get() {
        return R.layout.fragment_enter_product_attributes
    }

    override var titleRes: Int? = R.string.attributes

    private val detailsAdapter = SubmitResellProductDetailsAdapter()

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        rootView.findViewById<RecyclerView>(R.id.rclAttribute).apply {
            this.adapter = detailsAdapter
        }

        detailsAdapter.setOnItemClickListener { pos, dataSet ->
            val sheet = SubmitAttributeValueBottomSheet.newInstance(
                title = dataSet.attributeTitle,
                attributeValues = dataSet.values
            )
            // The callback finds its row by attribute id rather than by the clicked position pos.
            sheet.onSelectAttributeValue = { attributeId, attributeValueId, title ->
                // the selected value belongs to the row with the same attribute id
                val index = detailsAdapter.items.indexOfFirst { it.id == attributeId }
                if (index != -1) {
                    detailsAdapter.items[index].attributeValueId = attributeValueId
                    detailsAdapter.items[index].attributeValueTitle = title
                    detailsAdapter.notifyItemChanged(index)
                }
            }
            sheet.show(this)
        }

        rootView.findViewById<EsButton>(R.id.btnSubmit).setOnClickListener {
            // For example, a mandatory row still at -100 shows the required-attribute message and
            // nothing is sent, while an optional row at -100 does not block submission.
            if (detailsAdapter.items.any { it.attributeValueId == -100L && it.isMandatory }) {
                context?.showMessageDialog(R.string.msg_must_enter_required_attribute)
                return@setOnClickListener
            }
            viewModel.submitInputDetails(
                itemId,
                detailsAdapter.items,
                PurpleWaysPayment.find(purPayId.toInt()),
            )

        }

        viewModel.getListInputDetails(catId)

    }

    override fun observeObservers() {
        super.observeObservers()
        viewModel.listInputDetails.observeResult(this) { list ->
            detailsAdapter.swapData(
                list.map { InputDetailsMapper().map(it) }
            )
        }
        viewModel.submitInputDetails.observeResult(
            this,
            loadingType = LoadingType.DIALOG,
        ) {
            // Success reports RESULT_OK with no data to the target fragment and then pops; when no
            // target fragment is set, neither step runs.
            targetFragment?.let { target ->
                target.onActivityResult(targetRequestCode, RESULT_OK, null)
                pop()
            }
        }
    }


    companion object {
        fun newInstance(
            itemId: Long,
            catId: Long,
            purPayId: Long,
        ): SubmitResellProductDetailsFragment {
            return SubmitResellProductDetailsFragment().apply {
                val bundle = Bundle()
                bundle.putLong("id", itemId)
                bundle.putLong("cat_id", catId)
                bundle.putLong("pur_pay_id", purPayId)
                this.arguments = bundle
            }
        }
    }
}
