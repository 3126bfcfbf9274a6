/*
 * Asks the user to confirm the returned product's condition and reports the choice to the parent
 * fragment as an integer status before dismissing. The callback is resolved in onAttach. When the
 * parent fragment does not implement the interface, it stays null and both buttons only dismiss.
 */
package ir.zentevia.presentation.dispute.details

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.dialog.BaseDialog

class ProductIsReturnedAlertDialog :
    BaseDialog(R.layout.dialog_product_is_returned_alart) {
    companion object {
        const val defaultStatus: Int = 0
    }
    /**
     * Sent by btnHealty, while btnNotHealthy sends defaultStatus (0).
     */
    private val receivedStatus: Int = 1
    private var callback: IProductIsReturnedAlertDialog? = null

    override val actionType: BaseDialogAction = BaseDialogAction.HIDE

    override val titleRes: Int = R.string.confirm_product_product_is_received

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = parentFragment as? IProductIsReturnedAlertDialog
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        rootView.findViewById<EsButton>(R.id.btnHealty).setOnClickListener {
            callback?.onProductIsReturnedClick(receivedStatus)
            dismiss()
        }
        rootView.findViewById<EsButton>(R.id.btnNotHealthy).setOnClickListener {
            callback?.onProductIsReturnedClick(defaultStatus)
            dismiss()
        }
    }

    /**
     * Implemented by the parent fragment; it receives 1 or 0 depending on the button pressed.
     */
    interface IProductIsReturnedAlertDialog {
        fun onProductIsReturnedClick(status: Int)
    }
}
