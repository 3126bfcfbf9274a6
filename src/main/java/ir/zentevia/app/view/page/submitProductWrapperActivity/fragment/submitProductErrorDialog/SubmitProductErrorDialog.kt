/*
 * Dialog that shows a list of error messages with a single OK button. newInstance stores the
 * messages as a string array under "data", and onCreate reads them into errors. onCreateView then
 * feeds them to a SubmitProductErrorAdapter attached to rclSubmitProductError. Pressing the
 * positive button closes the dialog.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.submitProductErrorDialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.view.BaseDialog

class SubmitProductErrorDialog : BaseDialog() {

    companion object {
        fun newInstance(errors: List<String>): SubmitProductErrorDialog {
            val dialog = SubmitProductErrorDialog()
            dialog.arguments = Bundle().apply {
                putStringArrayList("data", ArrayList(errors))
            }
            return dialog
        }
    }

    private lateinit var errors: ArrayList<String>

    override val layout: Int get() = R.layout.dialog_submit_product_error

    override val title: String
        get() = getString(R.string.error)

    override val positiveButtonTitle: Int
        get() = R.string.ok

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The !! throws when the arguments lack "data"; building through newInstance
            // guarantees the list is present, and an empty list just shows an empty dialog.
            errors = getStringArrayList("data")!!
        }
    }

    override fun onCreateView(rootView: View, group: ViewGroup?, savedInstanceState: Bundle?) {
        val rclError = rootView.findViewById<RecyclerView>(R.id.rclSubmitProductError)

        // Only the positive button is shown, and onPositiveClick handles it by dismissing the
        // dialog.
        setActionType(BaseDialogAction.ONLY_POSITIVE)

        val adapter = SubmitProductErrorAdapter()

        rclError.findViewById<RecyclerView>(R.id.rclSubmitProductError).apply {
            this.adapter = adapter
        }

        adapter.swapData(errors)
    }

    override fun onPositiveClick() {
        dismiss()
    }

}
