/*
 * Shows a list of error messages in a dialog with a single OK button. The messages travel in the
 * fragment arguments under "data". newInstance stores them, onCreate reads them into errors, and
 * onCreateView hands them to SubmitProductErrorAdapter. Building the dialog without newInstance
 * leaves errors unset.
 */
package ir.zentevia.submit.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.views.dialog.BaseDialog

class SubmitProductErrorDialog : BaseDialog(R.layout.dialog_submit_product_error) {
    override val titleRes: Int
        get() = R.string.error
    override val actionType: BaseDialogAction
        get() = BaseDialogAction.ONLY_POSITIVE
    override val positiveButtonTitle: Int
        get() = R.string.ok
    lateinit var errors: ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if arguments exist without "data". With no arguments at all, errors
            // stays uninitialized and swapData in onCreateView throws.
            errors = it.getStringArrayList("data")!!
        }

    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        val rcl = rootView.findViewById<RecyclerView>(R.id.rclSubmitProductError)
        val adapter = SubmitProductErrorAdapter()
        rcl.findViewById<RecyclerView>(R.id.rclSubmitProductError).adapter = adapter
        adapter.swapData(errors)

    }

    override fun onPositiveActionClick() {
        dismiss()
    }

    companion object {
        fun newInstance(errors: List<String>): SubmitProductErrorDialog {
            val dialog = SubmitProductErrorDialog()
            dialog.arguments = Bundle().apply {
                // The list is copied into an ArrayList because putStringArrayList accepts only
                // that type.
                putStringArrayList("data", ArrayList(errors))
            }
            return dialog
        }
    }

}
