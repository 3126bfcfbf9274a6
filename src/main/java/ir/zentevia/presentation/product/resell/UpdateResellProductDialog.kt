/*
 * Lets the user switch one resell listing between auction and fixed price and edit its base and
 * reserve prices, then submits the change through the activity-scoped view model. newInstance
 * packs the listing values into arguments, and onCreate copies them into fields. onCreateView then
 * seeds the inputs from those fields and wires the spinner and text listeners, which keep
 * isAuction, the reserve field's visibility and the announce view in step. onPositiveActionClick
 * validates and submits. The success observer shows a toast, notifies the parent fragment and
 * dismisses the dialog.
 */
package ir.zentevia.presentation.product.resell

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsSpinner
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.EsTitleLayout
import ir.zentevia.views.customviews.announce.AnnounceView
import ir.zentevia.views.customviews.spinner.SimpleSpinnerAdapter
import ir.zentevia.views.customviews.spinner.entity.SimpleSpinnerEntity
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import unnamed.AddAccountClickListener
import unnamed.FilterClickListener
import unnamed.LockProductClickListener

class UpdateResellProductDialog : BaseDialog(R.layout.dialog_udapte_resell_product) {
    /**
     * Scoped to the host activity, so the dialog observes and calls the same view model instance
     * as the activity's other fragments.
     */
    private val viewModel: ReSellProductViewModel by activityViewModels()
    /**
     * Assigned in onCreate from parentFragment, so this dialog must be shown as a child of a
     * fragment that implements IBaseDialog.
     */
    private lateinit var listener: IBaseDialog
    private var itemId = 0L
    private var price = 0
    private var reservePrice = 0
    /**
     * Starts from the argument, but every spinner selection overwrites it, so after setup it
     * reflects the spinner rather than the original listing.
     */
    private var isAuction = false
    private var damagedAuction = false

    companion object {
        /**
         * The bundle keys written here must match the keys read back in onCreate.
         */
        fun newInstance(
            reListId: Long,
            price: Int,
            reservePrice: Int,
            isAuction: Boolean,
            damagedAuction: Boolean
        ): UpdateResellProductDialog {
            val fragment = UpdateResellProductDialog()
            val bundle = Bundle()
            bundle.putLong("id", reListId)
            bundle.putInt("price", price)
            bundle.putInt("reserve_price", reservePrice)
            bundle.putBoolean("is_auction", isAuction)
            bundle.putBoolean("damaged_auction", damagedAuction)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var announce: AnnounceView
    private lateinit var basePriceLayout: EsTitleLayout
    lateinit var basePriceEdit: EsEditText
    private lateinit var reservePriceLayout: EsTitleLayout
    private lateinit var reservePriceEdit: EsEditText
    /**
     * Stays false until the first onItemSelected call, which lets the initial programmatic
     * selection keep the seeded price while later user changes clear it.
     */
    private var sellMethodSelected = false
    private lateinit var sellMethodSpinner: EsSpinner

    override val titleRes: Int = R.string.change_selling_type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if there is no parent fragment or it does not
        // implement IBaseDialog.
        listener = (parentFragment as IBaseDialog)
        // Without arguments the fields keep their defaults of 0 and false.
        arguments?.run {
            itemId = getLong("id")
            price = getInt("price")
            reservePrice = getInt("reserve_price")
            isAuction = getBoolean("is_auction")
            damagedAuction = getBoolean("damaged_auction")
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {

        announce = rootView.findViewById(R.id.announce)
        basePriceLayout = rootView.findViewById(R.id.tlBasePrice)
        basePriceEdit = rootView.findViewById(R.id.edtBasePrice)

        reservePriceLayout = rootView.findViewById(R.id.tlReservePrice)
        reservePriceEdit = rootView.findViewById(R.id.edtReservePrice)
        sellMethodSpinner = rootView.findViewById(R.id.spnSellMethod)

        rootView.findViewById<EsTextView>(R.id.txtReserveHelp)
            .setOnClickListener(AddAccountClickListener(this, 12))
        rootView.findViewById<EsTextView>(R.id.txtTariffHelp)
            .setOnClickListener(FilterClickListener(this, 14))


        basePriceEdit.setText(price.toString())
        reservePriceEdit.setText(reservePrice.toString())
        reservePriceEdit.setOnTextChangeListener(object : EsEditText.OnTextChangeListener {
            override fun onTextChange(value: String) {
                // Both are currency fields, so an emptied one reports "0" and reads as 0 here.
                if (value.isEmpty()) {
                    announce.show(false)
                } else {
                    updateAnnounceVisibility(
                        basePriceEdit.rawValue.toInt(),
                        reservePriceEdit.rawValue.toInt()
                    )
                }
            }
        })

        basePriceEdit.setOnTextChangeListener(object : EsEditText.OnTextChangeListener {
            override fun onTextChange(value: String) {
                if (value.isEmpty()) {
                    announce.show(false)
                } else {
                    updateAnnounceVisibility(
                        basePriceEdit.rawValue.toInt(),
                        reservePriceEdit.rawValue.toInt()
                    )
                }
            }
        })

        // A damaged auction locks all three inputs, and the announce view is not evaluated here.
        if (damagedAuction) {
            basePriceEdit.isEnabled = false
            reservePriceEdit.isEnabled = false
            sellMethodSpinner.isEnabled = false
        } else {
            // For example, an auction with price 6000 and reserve 8000 shows the announce view.
            updateAnnounceVisibility(price, reservePrice)
        }

        announce.setOnClickListener(LockProductClickListener(this, 12))

        // On success the result is forwarded to the parent listener with the class name as the
        // key, and then the dialog closes.
        viewModel.updateResellProduct.observeResult(this@UpdateResellProductDialog, onSuccess = {
            showToast(R.string.product_sell_method_changed)
            listener.onDialogUpdate(javaClass.name, -100, it)
            dismiss()
        })

        val sellMethodList = mutableListOf<SimpleSpinnerEntity>()

        val sellMethodTitles = this.resources.getStringArray(R.array.sell_method)

        // Each entity's position equals its index in the array, which is the position
        // onItemSelected and onPositiveActionClick compare against.
        for (i in sellMethodTitles.indices) {
            val entity = SimpleSpinnerEntity()
            entity.position = i
            entity.title = sellMethodTitles[i]
            sellMethodList.add(entity)
        }

        sellMethodSpinner.adapter = SimpleSpinnerAdapter(context, ArrayList(sellMethodList))
        sellMethodSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 means auction, and any other position means fixed price.
                isAuction = position == 0
                // The base price is read before the field may be cleared below, so the announce
                // check still uses the value shown before the change.
                val basePrice = basePriceEdit.rawValue.toInt()


                // The reserve field is hidden for fixed price, and its value is then ignored when
                // the change is submitted.
                reservePriceLayout.visibility = if (isAuction) View.VISIBLE else View.GONE
                basePriceLayout.setTitle(
                    if (isAuction) getString(R.string.base_price_label_toman) else getString(R.string.price_label_toman))

                // The field is cleared only after the first selection, so the price seeded from
                // the arguments survives setup.
                if (sellMethodSelected) {
                    basePriceEdit.setText("")
                }

                updateAnnounceVisibility(basePrice, reservePriceEdit.rawValue.toInt())
                sellMethodSelected = true
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }

        }

        // Selects the entry that matches the argument, which lets onItemSelected set the title and
        // reserve visibility for the initial mode.
        sellMethodSpinner.setSelection(if (isAuction) 0 else 1)
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        // The type is taken from the spinner position at submit time, not from the isAuction
        // field.
        val type = if (sellMethodSpinner.selectedItemPosition == 0) {
            "auction"
        } else {
            "fixprice"
        }
        val reservePrice = reservePriceEdit.rawValue.toInt()
        val basePrice = basePriceEdit.rawValue.toInt()

        // Both types require at least 5000, so 4999 is rejected and 5000 passes.
        if (basePrice < 5000) {
            showToast(
                if (type == "auction") getString(R.string.err_min_start_price_is_5000) else getString(R.string.err_min_price_is_5000)
            )
            return
        }

        // A reserve of 0 means no reserve; any other value must exceed the base price, so a base
        // of 6000 with a reserve of 6000 is rejected and 7000 is accepted.
        if (type == "auction" && reservePrice != 0 && reservePrice <= basePrice) {
            showToast(R.string.err_reserve_must_be_more_than_base_price)
            return
        }

        val bodyItem = ProductSellerModel.BodyUpdateResellItem(
            itemId,
            type,
            basePrice,
            if (type == "auction") reservePrice else 0
        )
        // Wraps the single item in a one-element list, which is the shape the request body takes.
        viewModel.updateResellProduct(ProductSellerModel.BodyUpdateResell(listOf(bodyItem)))
    }

    private fun updateAnnounceVisibility(basePrice: Int, reservePrice: Int) {
        // Both comparisons are strict, so an auction with base 6000 and reserve 1 shows the
        // announce view, while a base of exactly 5000 hides it.
        if (!damagedAuction && isAuction && basePrice > 5000 && reservePrice > 0) {
            announce.show(true)
        } else {
            this@UpdateResellProductDialog.announce.show(false)
        }
    }
}
