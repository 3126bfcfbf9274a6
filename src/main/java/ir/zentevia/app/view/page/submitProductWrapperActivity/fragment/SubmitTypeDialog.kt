/*
 * Shows a two-button dialog for choosing the product type. The choice is reported through
 * onSelectType as an integer code, and then the dialog is dismissed.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.app.R
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.esamviewslibrary.EsButton

class SubmitTypeDialog : BaseDialog() {

    /**
     * This callback is optional. When it is unset, a tap still dismisses the dialog but reports
     * nothing.
     */
    var onSelectType: ((Int) -> Unit)? = null

    override val layout: Int get() {
        return R.layout.dialog_submit_type
    }

    override val title: String get() {
        return getString(R.string.category_type)
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        setActionType(BaseDialog.BaseDialogAction.HIDE)
        // btnPhysical reports 0 and btnVirtual reports 1, so callers must read the codes this way.
        rootView.findViewById<EsButton>(R.id.btnPhysical).setOnClickListener {
            onSelectType?.invoke(0)
            dismiss()
        }
        rootView.findViewById<EsButton>(R.id.btnVirtual).setOnClickListener {
            onSelectType?.invoke(1)
            dismiss()
        }
    }

}
