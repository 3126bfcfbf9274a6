/*
 * Presents the values of one attribute in a bottom sheet and reports the one the user taps to
 * whoever set the callback. newInstance packs the title and value list into the arguments bundle,
 * onCreate unpacks them into fields, and onCreateView binds the list to a
 * SubmitAttributeValueAdapter and wires the click handler. A tap sends the entry's attribute id,
 * its own id and its title through onSelectAttributeValue, then closes the sheet.
 */
package ir.zentevia.presentation.product.withoutDetails

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.withoutDetails.entity.FilterInputDetailsEntity
import ir.zentevia.views.bottomsheet.BaseBottomSheet

class SubmitAttributeValueBottomSheet : BaseBottomSheet() {

    var onSelectAttributeValue: ((attributeId: Long, attributeValueId: Long, title: String) -> Unit)? =
        null

    private var title: String = ""
    private var attributeValues: List<FilterInputDetailsEntity> = emptyList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the sheet keeps an empty title and an empty list; with arguments but
        // no value list, the !! throws.
        arguments?.let { bundle ->
            title = bundle.getString(TITLE, "")
            attributeValues = bundle.getParcelableArrayList(ATTRIBUTES)!!
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {

        hideLoading()

        val adapter = SubmitAttributeValueAdapter()

        rootView.findViewById<RecyclerView>(R.id.rclAttributeValue).apply {
            adapter.swapData(attributeValues)
            this.adapter = adapter
        }

        adapter.setOnItemClickListener { pos, dataSet ->
            onSelectAttributeValue?.invoke(
                dataSet.attributeId, dataSet.id, dataSet.title
            )
            // Dismissal follows the callback and happens even when no callback is set.
            dismiss()
        }

    }

    override fun getLayout(): Int {
        return R.layout.bottom_sheet_submit_attribute_value
    }

    override val titleString: String get() {
        return title
    }

    companion object {
        private const val TITLE = "title"
        private const val ATTRIBUTES = "attribute"

        fun newInstance(
            title: String, attributeValues: List<FilterInputDetailsEntity>
        ): SubmitAttributeValueBottomSheet {
            return SubmitAttributeValueBottomSheet().apply {
                val bundle = Bundle()
                bundle.putString(TITLE, title)
                bundle.putParcelableArrayList(ATTRIBUTES, ArrayList(attributeValues))
                this.arguments = bundle
            }
        }
    }
}
