/*
 * Click handler for the links field: a confirm dialog offers adding a link, which opens
 * SubmitLinkDialog, or removing links, which clears them in the view model and refreshes the
 * flLink list.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment

import android.view.View
import ir.zentevia.app.R
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.customView.formListView.FormListView
import ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.links.SubmitLinkDialog

internal class SubmitProductFragmentOnCreateViewClosure15(val fragment: SubmitProductFragment, val rootView: View) : View.OnClickListener {
    override fun onClick(view: View) {
        val title = fragment.getString(R.string.links)
        val message = fragment.getString(R.string.choose_action)

        val dialog = ConfirmDialog.newInstance(
            title, message,
            R.string.add_link,
            R.string.remove_links
        )

        // The lambda's second parameter shadows the outer dialog, and dismiss is called on that
        // one after the link dialog opens.
        dialog.setOnYesClick { _, dialog ->
            SubmitLinkDialog().show(fragment)

            dialog.dismiss()
        }

        dialog.setOnNoClick {
            fragment.viewModel.removeLinks()

            // The list is reloaded from viewModel.links after removal so the view matches the
            // cleared state.
            rootView.findViewById<FormListView>(R.id.flLink)
                .setValues(fragment.viewModel.links)
        }

        dialog.show(fragment)
    }
}
