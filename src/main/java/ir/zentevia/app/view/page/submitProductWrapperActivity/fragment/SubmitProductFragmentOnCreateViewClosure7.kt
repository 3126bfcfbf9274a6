/*
 * Opens the format picker bottom sheet when the attached view is clicked. A picked format is
 * written both to the fragment's view model and to the ftFormat field found in rootView.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment

import android.view.View
import ir.zentevia.app.R
import ir.zentevia.app.view.customView.formTextView.FormTextView
import ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.format.SubmitFormatBottomSheet

internal class SubmitProductFragmentOnCreateViewClosure7(private val fragment: SubmitProductFragment, private val rootView: View) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val bottomSheet = SubmitFormatBottomSheet().apply {
            // Both updates take the same value inside the callback, so the stored format and the
            // shown one stay in step.
            setOnSelectFormat {
                fragment.viewModel.updateFileFormat(it)
                rootView.findViewById<FormTextView>(R.id.ftFormat).value = it
            }
        }
        bottomSheet.show(fragment)
    }
}
