/*
 * Shows a read-only description in a dialog whose base action buttons are hidden. newInstance
 * stores the text under the "description" key, onCreate reads it into a field, and onCreateView
 * copies that field into the text view. Without arguments the field keeps its empty initial value
 * and the view shows nothing.
 */
package ir.zentevia.presentation.discount.seller

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.dialog.BaseDialog

class DiscountDescriptionDialog : BaseDialog(R.layout.dialog_discount_description) {
    private var description = ""
    override val actionType: BaseDialogAction = BaseDialogAction.HIDE
    override val titleRes: Int? = R.string.description

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            description = it.getString("description", "")
        }
    }

    companion object {
        fun newInstance(desc: String): DiscountDescriptionDialog {
            val frg = DiscountDescriptionDialog()
            val bundle = Bundle()
            bundle.putString("description", desc)
            frg.arguments = bundle
            return frg
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        rootView.findViewById<EsTextView>(R.id.txtDesc).text = description
    }
}
