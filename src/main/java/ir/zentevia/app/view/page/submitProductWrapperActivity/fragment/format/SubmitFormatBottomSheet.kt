/*
 * Presents the fixed list of formats from a string array resource in a bottom sheet and hands the
 * tapped entry back to the caller. The caller sets onSelectFormat before showing the sheet. A tap
 * passes the string to that callback and then closes the sheet.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.format

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.view.BaseBottomSheet

class SubmitFormatBottomSheet : BaseBottomSheet() {

    var onSelectFormat: ((String) -> Unit)? = null

    override fun getTitle(): Int {
        return R.string.format
    }

    /**
     * Left empty, so the title always stays the format string returned by getTitle.
     */
    override fun setTitle(title: Int) {

    }

    override fun getLayout(): Int {
        return R.layout.bottom_sheet_submit_format
    }

    override fun onCreateView(
        rootView: View,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        val submitFormatAdapter = SubmitFormatAdapter()
        showLoading(isNeedsShow = false)
        rootView.findViewById<RecyclerView>(R.id.rclFormat).adapter = submitFormatAdapter

        submitFormatAdapter.swapData(resources.getStringArray(R.array.formats).toList())

        submitFormatAdapter.setOnItemClickListener { _, data ->

            onSelectFormat?.invoke(data)
            dismiss()
        }
    }
}
