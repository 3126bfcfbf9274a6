/*
 * Asks the user to confirm a reserve price received through the arguments. The message is built
 * from a string resource used as a format pattern. Accepting notifies the listener registered with
 * setListener and then closes the dialog. The change button only closes it.
 */
package ir.zentevia.submit.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.utility.TextUtility

class ConfirmCommissionDialog : BaseDialog(R.layout.dialog_confirm_commission) {

    /**
     * Held only as a plain field and not in the arguments, so it has to be set again on every new
     * instance.
     */
    private var listener: IConfirmCommissionDialog? = null

    // region Variables
    private var price: Int = 0
    // endregion

    override val titleRes: Int? get() = R.string.reserve_price
    override val actionType: BaseDialogAction get() = BaseDialogAction.HIDE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            price = it.getInt(EXTRA_PRICE, 0)
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        // The reserve_price_confirmation resource is a format pattern whose placeholder gets the
        // currency-formatted price.
        rootView.findViewById<EsTextView>(R.id.txtMessage).text =
            getString(R.string.reserve_price_confirmation).format(TextUtility.convertToCurrency(price))

        // Notifies the listener before dismissing; if none is set, the accept button just closes
        // the dialog.
        rootView.findViewById<EsButton>(R.id.btnAccept).setOnClickListener {
            listener?.onAcceptClick()
            dismiss()
        }
        // Sends no callback, so the caller learns nothing and keeps its current reserve price.
        rootView.findViewById<EsButton>(R.id.btnChangeReservePrice).setOnClickListener { dismiss() }
    }

    fun setListener(listener: IConfirmCommissionDialog) {
        this.listener = listener
    }

    companion object {

        private const val EXTRA_PRICE = "price"

        fun newInstance(reservePrice: Int) = ConfirmCommissionDialog().apply {
            arguments = Bundle().apply {
                this.putInt(EXTRA_PRICE, reservePrice)
            }
        }

    }

    /**
     * The one callback fires only when the user accepts the shown price.
     */
    interface IConfirmCommissionDialog {

        fun onAcceptClick()

    }

}
