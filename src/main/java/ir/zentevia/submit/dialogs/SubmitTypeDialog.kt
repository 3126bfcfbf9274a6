/*
 * Lets the user pick one of two product types with buttons inside the layout, since HIDE removes
 * the dialog's own action buttons. Each button reports its id to onSelectType and then dismisses.
 */
package ir.zentevia.submit.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.dialog.BaseDialog

class SubmitTypeDialog : BaseDialog(R.layout.dialog_submit_type) {
    /**
     * Set by the caller; if left null, either button only closes the dialog.
     */
    var onSelectType: ((typeId: Int) -> Unit)? = null
    override val titleRes: Int
        get() = R.string.category_type
    override val actionType: BaseDialogAction
        get() = BaseDialogAction.HIDE

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        rootView.findViewById<EsButton>(R.id.btnPhysical).setOnClickListener {
            // Physical maps to 1 and virtual to 0; receivers depend on these two numbers.
            onSelectType?.invoke(1)
            dismiss()
        }
        rootView.findViewById<EsButton>(R.id.btnVirtual).setOnClickListener {
            onSelectType?.invoke(0)
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
