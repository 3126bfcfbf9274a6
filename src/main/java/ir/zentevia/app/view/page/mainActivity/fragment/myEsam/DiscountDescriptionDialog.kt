/*
 * Shows a text description in a dialog: newInstance stores the string in the fragment arguments
 * under "description", onCreate reads it back into desc, and onCreateView writes it into txtDesc,
 * so the text comes back from the arguments when the dialog is recreated.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import ir.zentevia.app.R
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.views.customviews.EsTextView

class DiscountDescriptionDialog : BaseDialog() {

    private var desc: String = ""

    override val layout: Int
        get() = R.layout.dialog_discount_description

    override val title: String
        get() = getString(R.string.description)

    companion object {
        fun newInstance(desc: String): DiscountDescriptionDialog {
            val dialog = DiscountDescriptionDialog()
            val bundle = Bundle()
            bundle.putString("description", desc)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing arguments or a missing key leave desc as an empty string.
            desc = it.getString("description", "")
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        actionType = BaseDialog.BaseDialogAction.HIDE
        rootView.findViewById<EsTextView>(R.id.txtDesc).text = desc
    }

}
