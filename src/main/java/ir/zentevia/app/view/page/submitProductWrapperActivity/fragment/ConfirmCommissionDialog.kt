/*
 * Asks the user to accept a reserve price before going on. The price comes in through the
 * arguments and is formatted into a confirmation message. One button reports acceptance to a
 * listener and closes the dialog; the other only closes it so the price can be changed. The
 * listener lives only in a field set through setListener, so it must be set on the instance being
 * shown.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.app.R
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.util.formatPrice

class ConfirmCommissionDialog : BaseDialog() {
    private var listener: IConfirmCommissionDialog? = null
    private var price: Int = 0

    override val title: String get() = getString(R.string.reserve_price)
    override val layout: Int get() = R.layout.dialog_confirm_commission

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            price = it.getInt("price",0)
        }
    }

    override fun onCreateView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        setActionType(BaseDialogAction.HIDE)

        val txtMessage = view.findViewById<EsTextView>(R.id.txtMessage)
        // The string resource is expected to hold one placeholder for the formatted price; a
        // missing price argument shows 0.
        val msg = String.format(getString(R.string.reserve_price_confirmation), price.formatPrice())
        txtMessage.text = msg

        view.findViewById<EsButton>(R.id.btnAccept).setOnClickListener {
            // Called before dismiss, so the listener runs while this dialog is still showing.
            listener?.onAcceptClick()
            this.dismiss()
        }

        view.findViewById<EsButton>(R.id.btnChangeReservePrice).setOnClickListener {
            this.dismiss()
        }
    }

    fun setListener(listener: IConfirmCommissionDialog) {
        this.listener = listener
    }

    interface IConfirmCommissionDialog {
        fun onAcceptClick()
    }

    companion object {
        fun newInstance(price: Int): ConfirmCommissionDialog {
            val args = Bundle()
            args.putInt("price", price)

            val dialog = ConfirmCommissionDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
