/*
 * Shows a bottom sheet listing the values of one product attribute and reports the one the user
 * taps. newInstance packs the title and value list into the arguments Bundle, onCreate reads them
 * back, and onCreateView fills a SimpleAdapter-backed list with them. A tap hands the value's
 * attributeId, id and title to onSelectAttributeValue, which the caller sets before a tap, and
 * then closes the sheet.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.attribute

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.FilterAttributeValueResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.app.view.BaseBottomSheet

class SubmitAttributeValueBottomSheet : BaseBottomSheet() {

    private var attributeTitle: String = ""
    private var attributeValues: List<FilterAttributeValueResponse> = emptyList()
    /**
     * Receives attribute id, value id and value title in that order; if left null, a tap only
     * dismisses the sheet.
     */
    var onSelectAttributeValue: ((Long, Long, String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            attributeTitle = it.getString("title", "")
            // The !! makes a missing "attribute" entry throw, so the sheet must be built through
            // newInstance or given that key by hand.
            attributeValues = it.getParcelableArrayList("attribute")!!
        }

    }

    override fun getLayout() = R.layout.bottom_sheet_submit_attribute_value

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        showLoading(false)

        val adapter: SimpleAdapter<FilterAttributeValueResponse> = SubmitAttributeValueAdapter()
        rootView.findViewById<RecyclerView>(R.id.rclAttributeValue).apply {
            adapter.swapData(attributeValues)
            this.adapter = adapter
        }

        adapter.setOnItemClickListener { _, item ->
            onSelectAttributeValue?.invoke(item.attributeId, item.id, item.title)
            dismiss()
        }

    }

    override fun getStringTitle() = attributeTitle

    companion object {
        fun newInstance(
            title: String,
            attributeValues: List<FilterAttributeValueResponse>
        ): SubmitAttributeValueBottomSheet {

            val bottomSheet = SubmitAttributeValueBottomSheet()
            bottomSheet.arguments = Bundle().apply {
                putString("title", title)
                // Copied into an ArrayList because putParcelableArrayList takes that type; each
                // item must be Parcelable.
                putParcelableArrayList("attribute", ArrayList(attributeValues))
            }

            return bottomSheet
        }
    }
}
