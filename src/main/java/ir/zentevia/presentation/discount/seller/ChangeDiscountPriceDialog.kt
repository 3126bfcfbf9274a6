/*
 * Lets the seller either propose a new price with a duration in days or reject a lower-price
 * offer, and sends the result to the parent fragment. The base dialog's own action buttons are
 * hidden, and the layout's change and reject buttons drive everything instead. The offer id
 * travels through the arguments from newInstance to onCreate. The callback uses a safe cast, so a
 * parent that does not implement the interface leaves it null; the buttons then only dismiss the
 * dialog.
 */
package ir.zentevia.presentation.discount.seller

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsSpinner
import ir.zentevia.views.customviews.spinner.SimpleSpinnerAdapter
import ir.zentevia.views.customviews.spinner.entity.SimpleSpinnerEntity
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.showToast

class ChangeDiscountPriceDialog : BaseDialog(R.layout.dialog_sell_change_discount_price) {

    companion object {
        fun newInstance(
            lowerPriceOfferId: Long
        ): ChangeDiscountPriceDialog {
            val dialog = ChangeDiscountPriceDialog()
            val bundle = Bundle()
            bundle.putLong("id", lowerPriceOfferId)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var offerId: Long = 0
    private lateinit var daySpinner: EsSpinner
    private var callback: IChangeDiscountPriceDialog? = null
    override val actionType: BaseDialogAction = BaseDialogAction.HIDE
    override val titleRes: Int = R.string.offer_new_price


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            offerId = it.getLong("id", -100L)
        }
        // Safe cast: no parent, or a parent without the interface, yields null rather than an
        // exception.
        callback = parentFragment as? IChangeDiscountPriceDialog
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        daySpinner = rootView.findViewById(R.id.spnDay)
        val items = ArrayList<SimpleSpinnerEntity>()
        // `1 until 3` excludes 3, so the spinner gets two entries, for i = 1 and i = 2. Each id
        // equals its day count, so picking the second entry later sends a duration of 2.
        for (i in 1 until 3) {
            val item = SimpleSpinnerEntity()
            item.title = getString(R.string.num_days).format(i)
            item.id = i.toLong()
            items.add(item)
        }
        daySpinner.adapter = SimpleSpinnerAdapter(context, items)

        rootView.findViewById<EsButton>(R.id.btnChangePrice).setOnClickListener {
            // The seller's price from the price field; the duration is the chosen item's day count.
            val price = rootView.findViewById<EsEditText>(R.id.edtPrice).rawValue.toIntOrNull() ?: 0
            // Empty or non-numeric input becomes 0 through toIntOrNull, as does a typed 0. For
            // example, "abc" shows the error toast and keeps the dialog open with no callback.
            if (price == 0) {
                showToast(R.string.err_price)
                return@setOnClickListener
            }
            // The selected item is cast back to the entity type built above, and its Long id is
            // narrowed to the Int duration.
            callback?.onChangeDiscountPrice(offerId, price, (daySpinner.selectedItem as SimpleSpinnerEntity).id.toInt())
            dismiss()
        }
        rootView.findViewById<EsButton>(R.id.btnReject).setOnClickListener {
            // Rejecting ignores the price field and spinner entirely.
            callback?.onRejectDiscount(offerId)
            dismiss()
        }
    }

    /**
     * Implemented by the hosting fragment; duration is the day count chosen in the spinner.
     */
    interface IChangeDiscountPriceDialog {
        fun onChangeDiscountPrice(lowerPriceOfferId: Long, price: Int, duration: Int)
        fun onRejectDiscount(lowerPriceOfferId: Long)
    }
}
