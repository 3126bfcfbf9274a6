/*
 * Dialog that lets the user pick a quantity for a price entry and reports the choice back to the
 * parent fragment. newInstance stores the maximum count, the price id and the action type in the
 * arguments. onCreate reads them back and finds the listener, and onCreateView caps the
 * QuantityView at the count. The positive button then sends the chosen value with the price id and
 * type before dismissing, and the type also picks the title.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ir.zentevia.app.R
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.customView.quantity.QuantityView

class BuyQuantityDialog : BaseDialog() {

    private var count: Int = 1
    private var priceId: Long = 0
    private lateinit var quCount: QuantityView
    var listener: IBuyQuantityDialog? = null
    private var type: Int = 0

    override val layout: Int get() = R.layout.dialog_buy_quantity


    override val title: String get() {
        // type 1 means adding to the basket
        return if (type == 1) {
            getString(R.string.add_to_basket)
        } else {
            getString(R.string.buy)
        }
    }

    override val positiveButtonTitle: Int get() {
        return R.string.register
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Defaults of 1, 0 and 0 apply when an argument is absent; with no arguments at all, the
        // field initializers stay.
        arguments?.let {
            count = it.getInt(ARG_COUNT, 1)
            priceId = it.getLong(ARG_PRICE_ID, 0)
            type = it.getInt(ARG_TYPE, 0)
        }

        // Only a parent fragment that implements IBuyQuantityDialog becomes the listener.
        // Otherwise the listener is null and the selection is dropped without notice.
        listener = parentFragment as? IBuyQuantityDialog

    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {

        setActionType(BaseDialogAction.ONLY_POSITIVE)


        quCount = rootView.findViewById(R.id.quCount)

        // count is the selector's upper bound; for example, a count of 3 lets the user choose at
        // most 3.
        quCount.max = count

    }

    /**
     * quCount is assigned in onCreateView, so this relies on the view having been created before
     * the button is pressed.
     */
    override fun onPositiveClick() {
        super.onPositiveClick()

        listener?.onSelectQuantity(quCount.value, priceId, type)

        dismiss()
    }


    interface IBuyQuantityDialog {
        fun onSelectQuantity(quantity: Int, priceId: Long, type: Int)
    }


    companion object {
        private const val ARG_COUNT = "count"
        private const val ARG_PRICE_ID = "price_id"
        private const val ARG_TYPE = "arg_type"
        fun newInstance(count: Int, priceId: Long, type: Int) = BuyQuantityDialog().apply {
            arguments = Bundle().apply {
                putInt(ARG_COUNT, count)
                putLong(ARG_PRICE_ID, priceId)
                putInt(ARG_TYPE, type)
            }
        }


    }
}
