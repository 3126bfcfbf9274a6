/*
 * Lists a draft's attributes, lets the user pick a value for each, and returns the picks to the
 * target fragment. The attributes arrive in the arguments and seed an activity-scoped
 * SubmitAttributeViewModel, whose listAttributes feeds the adapter. Tapping a row loads that
 * attribute's values into a bottom sheet, and each pick is written back through updateAttribute.
 */
package ir.zentevia.submit.fragment.attributes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.core.enums.LoadingType
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.withoutDetails.SubmitAttributeValueBottomSheet
import ir.zentevia.presentation.product.withoutDetails.entity.FilterInputDetailsSubmitMapper
import ir.zentevia.submit.entity.DraftEntity
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.fragment.BaseFragment

class SubmitAttributeFragment : BaseFragment() {

    override val layout: Int = R.layout.fragment_submit_attribute
    override var titleRes: Int? = R.string.attributes


    /**
     * Scoped to the activity, so its state outlives this fragment's view and survives recreation
     * of the fragment.
     */
    private val viewModel by activityViewModels<SubmitAttributeViewModel>()

    private var attributes: List<DraftEntity.Attribute> = emptyList()
    private val attributeAdapter = SubmitAttributeAdapter()
    /**
     * Set when a row is tapped and read later, once the values arrive, to title the bottom sheet.
     */
    private var selectedAttributeTitle: String = ""

    companion object {
        fun newInstance(attributes: MutableList<DraftEntity.Attribute>): SubmitAttributeFragment {
            val fragment = SubmitAttributeFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("attribute", ArrayList(attributes))
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            attributes = getParcelableArrayList<DraftEntity.Attribute>("attribute")!!
        }
        // Seeds the view model only on first creation or when it holds no list yet, so picks kept
        // across a configuration change are not replaced by the original arguments.
        if (savedInstanceState == null || viewModel.listAttributes.value == null) {
            viewModel.setAttributes(attributes)
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        val rclAttribute = rootView.findViewById<RecyclerView>(R.id.rclAttribute)!!
        val btnSubmit = rootView.findViewById<EsButton>(R.id.btnSubmit)!!

        rclAttribute.adapter = attributeAdapter
        // A tap records the row's title (empty if it is null) and requests its values; the result
        // arrives through listAttributeValues below.
        attributeAdapter.setOnItemClickListener { position, dataSet ->
            selectedAttributeTitle = dataSet.title ?: ""
            viewModel.getListAttributeValues(dataSet.titleId)
        }

        btnSubmit.setOnClickListener {
            // The chosen values go back to the product form (request 9000) and this page closes.
            targetFragment?.onActivityResult(
                targetRequestCode, Activity.RESULT_OK,
                Intent().putParcelableArrayListExtra("attribute", ArrayList(viewModel.getAttributesWithValue()))
            )
            // If there is no target fragment, no result is delivered, but the page still closes.
            parentFragmentManager.popBackStack()
        }

        viewModel.listAttributes.observe(viewLifecycleOwner, { attributeAdapter.swapData(it) })
        // For each result that observeResult delivers here, every value is mapped with
        // FilterInputDetailsSubmitMapper and shown in a new bottom sheet.
        viewModel.listAttributeValues.observeResult(this, loadingType = LoadingType.DIALOG) {
            val attributeFilterEntities = it.map {
                FilterInputDetailsSubmitMapper().map(it)
            }
            SubmitAttributeValueBottomSheet.newInstance(selectedAttributeTitle, attributeFilterEntities).apply {
                // The pick is written to the view model rather than the adapter, so the row shows
                // it only once listAttributes is updated.
                onSelectAttributeValue = { attributeId, valueId, title ->
                    viewModel.updateAttribute(attributeId, valueId, title)
                }
            }.show(childFragmentManager)
        }
    }
}
