/*
 * Click handler that opens an originality bottom sheet; the picked value goes to the view model
 * while its title is shown in the ftOriginality field.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment

import android.view.View
import ir.zentevia.app.R
import ir.zentevia.app.view.customView.formTextView.FormTextView
import ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.originality.SubmitOriginalityBottomSheet

internal class SubmitProductFragmentOnCreateViewClosure5(val fragment: SubmitProductFragment, val rootView: View) : View.OnClickListener {
    override fun onClick(view: View) {
        val sheet = SubmitOriginalityBottomSheet()

        // The callback gives both the stored value and its display title, keeping model data and
        // field text apart.
        sheet.setOnSelectOriginality { original, title ->
            fragment.viewModel.updateOriginality(original)

            rootView.findViewById<FormTextView>(R.id.ftOriginality)
                .setValue(title)
        }

        sheet.show(fragment)
    }
}
