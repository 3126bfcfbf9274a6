/*
 * Lists the format strings from resources in a bottom sheet, hands the tapped one to
 * onSelectFormat and then closes the sheet.
 */
package ir.zentevia.submit.bottomsheet

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.presentation.R
import ir.zentevia.views.bottomsheet.BaseBottomSheet

class SubmitFormatBottomSheet : BaseBottomSheet() {

    var onSelectFormat: ((String) -> Unit)? = null

    override var titleRes: Int? = R.string.format

    override fun getLayout(): Int = R.layout.bottom_sheet_submit_format

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        val adapter = SubmitFormatAdapter()
        hideLoading()
        rootView.findViewById<RecyclerView>(R.id.rclFormat).adapter = adapter

        // The choices come from the string array resource, so changing the offered formats means
        // editing that array, not this code.
        val formats = resources.getStringArray(R.array.formats)
        adapter.swapData(formats.toList())

        // If onSelectFormat is unset, a tap only closes the sheet.
        adapter.setOnItemClickListener { _, data ->
            onSelectFormat?.invoke(data)
            dismiss()
        }
    }
}
