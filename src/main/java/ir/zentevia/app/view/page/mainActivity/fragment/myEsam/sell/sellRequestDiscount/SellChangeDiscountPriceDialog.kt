/*
 * Lets the seller counter a buyer's lower-price offer with a new price and a day count, or reject
 * the offer outright. newInstance stores only the offer id. onCreate reads it back and takes the
 * parent fragment as listener if it implements IChangeDiscountPriceDialog. onCreateView fills the
 * day spinner before wiring the two buttons, and each button reports to the listener and then
 * dismisses.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.sellRequestDiscount

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.app.R
import ir.zentevia.app.model.SimpleSpinnerModel
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.SimpleSpinnerAdapter
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.esamviewslibrary.EsEditText
import ir.zentevia.esamviewslibrary.EsSpinner

class SellChangeDiscountPriceDialog : BaseDialog() {

    private var listener: IChangeDiscountPriceDialog? =null

    private var lowerPriceOfferId = 0L

    private lateinit var spnDay:EsSpinner


    /**
     * Fills the spinner with two entries whose ids are 1 and 2 and whose titles come from the
     * num_days format, so the day read from the selection later is 1 or 2. It writes spnDay's
     * adapter, so it must run after spnDay is assigned.
     */
    private fun daySpinner(){
        val items = ArrayList<SimpleSpinnerModel>()
        for (i in 1 ..2){
            val autoRenewModel = SimpleSpinnerModel()
            autoRenewModel.title = getString(R.string.num_days).format(i)
            autoRenewModel.id = i.toLong()

            items.add(autoRenewModel)
        }

        val adapter = SimpleSpinnerAdapter(context, items)
        spnDay.adapter = adapter

    }


    override val title: String get() = getString(R.string.offer_new_price)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            lowerPriceOfferId = it.getLong("id", -100)
        }

        // Because of the safe cast, a parent that does not implement the interface leaves listener
        // null, and then both buttons only dismiss the dialog.
        listener = parentFragment as? IChangeDiscountPriceDialog
    }

    override val layout: Int get() = R.layout.dialog_sell_change_discount_price

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        setActionType(BaseDialogAction.HIDE)

        spnDay = rootView.findViewById(R.id.spnDay)

        daySpinner()

        rootView.findViewById<EsButton>(R.id.btnChangePrice).setOnClickListener {
            // An empty value or one too large for Int counts as zero and is rejected below.
            val price = rootView.findViewById<EsEditText>(R.id.edtPrice).getRawValue().toIntOrNull() ?: 0
            // The chosen entry's id is used as the day count itself, as set up in daySpinner.
            val day = (spnDay.selectedItem as SimpleSpinnerModel).id.toInt()
            // A zero price shows an error toast and returns without calling the listener or
            // dismissing, so the user can correct the value.
            if (price == 0) {
                showToast(R.string.err_price)
                return@setOnClickListener
            }
            listener?.onChangeDiscountPrice(lowerPriceOfferId, price, day)
            dismiss()
        }

        rootView.findViewById<EsButton>(R.id.btnReject).setOnClickListener {
            listener?.onRejectDiscount(lowerPriceOfferId)
            dismiss()
        }

    }


    companion object {

        /**
         * Only the offer id is passed; onCreate falls back to -100 if the "id" key is absent.
         */
        fun newInstance(id: Long): SellChangeDiscountPriceDialog {
            val dialog = SellChangeDiscountPriceDialog()
            val args = Bundle()
            args.putLong("id", id)
            dialog.setArguments(args)
            return dialog
        }

    }

    interface IChangeDiscountPriceDialog {
        fun onChangeDiscountPrice(lowerPriceOfferId:Long, price:Int , day:Int)
        fun onRejectDiscount(lowerPriceOfferId:Long)
    }

}
