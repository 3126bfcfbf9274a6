/*
 * Dialog that asks whether a returned product arrived healthy. It replaces the base dialog's
 * action buttons with two buttons of its own and reports the choice to a parent fragment that
 * implements IProductIsReturnedAlertDialog. Healthy is sent as 0 and not healthy as 1.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes.disputeDetail

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.app.R
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.esamviewslibrary.EsButton

class ProductIsReturnedAlertDialog : BaseDialog() {

    /**
     * These codes are passed as-is to onProductIsReturnedClick, so the receiver must read 1 as not
     * healthy and 0 as healthy.
     */
    private val productIsNotHealthy = 1
    private val productIsHealthy = 0
    private var listener: IProductIsReturnedAlertDialog? = null


    override val title: String get() {
        return getString(R.string.confirm_product_product_is_received)
    }

    override val layout: Int get() {
        return R.layout.dialog_product_is_returned_alart
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is resolved on attach. If the parent does not implement the interface, both
        // buttons do nothing.
        listener = parentFragment as? IProductIsReturnedAlertDialog
    }

    override fun onCreateView(
        rootView: View,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        setActionType(BaseDialogAction.HIDE)
        // Neither click handler dismisses the dialog; each one only reports the choice.
        rootView.findViewById<EsButton>(R.id.btnHealty).setOnClickListener {
            listener?.onProductIsReturnedClick(productIsHealthy)
        }
        rootView.findViewById<EsButton>(R.id.btnNotHealthy).setOnClickListener {
            listener?.onProductIsReturnedClick(productIsNotHealthy)
        }

    }


    interface IProductIsReturnedAlertDialog {
        fun onProductIsReturnedClick(state: Int)
    }


}
