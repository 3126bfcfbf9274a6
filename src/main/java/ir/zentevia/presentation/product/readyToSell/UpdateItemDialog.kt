/*
 * Edits one ready-to-sell item in a dialog. The item and its list position come in through the
 * arguments set by newInstance, and the form views are bound when the view is created. While the
 * user types in the percent or price field, a row shows the price after discount. On the positive
 * action, the form values are packed into a BodyUpdate and passed, with the position, to the
 * parent fragment through IUpdateItemDialog.
 */
package ir.zentevia.presentation.product.readyToSell

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsCheckBox
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsSpinner
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.EsTitleLayout
import ir.zentevia.views.customviews.toggle.ToggleView
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.utility.MathUtility

/**
 * The dialog is its own TextWatcher, registered on both edtPercent and edtPrice, so one callback
 * serves both fields.
 */
class UpdateItemDialog : BaseDialog(R.layout.dialog_update_item), TextWatcher {

    private lateinit var listener: IUpdateItemDialog
    private var position: Int = 0
    private lateinit var txtProductName: EsTextView
    private lateinit var tlCount: EsTitleLayout
    private lateinit var spnCount: EsSpinner
    private lateinit var tlPrice: EsTitleLayout
    private lateinit var edtPrice: EsEditText
    private lateinit var tlBuyNowPrice: EsTitleLayout
    private lateinit var edtBuyNowPrice: EsEditText
    private lateinit var chkAllowBestOffer: EsCheckBox
    private lateinit var spnDay: EsSpinner
    private lateinit var edtPercent: EsEditText
    private lateinit var lneDiscount: LinearLayout
    private lateinit var tlShippingType: EsTitleLayout
    private lateinit var spnShippingType: EsSpinner
    private lateinit var tlAvailable: ToggleView
    private lateinit var tlReserve: EsTitleLayout
    private lateinit var edtReserve: EsEditText
    private lateinit var lnePriceAfterDiscount: LinearLayout

    private lateinit var product: ProductSellerModel.ItemReady
    /**
     * Assigned only in onPositiveActionClick; until then it stays 0.
     */
    private var discountPercent: Int = 0
    private var available: Boolean = true
    private val viewModel: ReadyToSellViewModel by activityViewModels()
    private lateinit var txtPriceAfterDiscount: EsTextView

    override val titleRes: Int? = R.string.edit_buy

    companion object {
        /**
         * The argument keys "product" and "position" must match the ones onCreate reads back.
         */
        fun newInstance(product: ProductSellerModel.ItemReady, position: Int) =
            UpdateItemDialog().apply {
                val bundle = Bundle()
                bundle.putParcelable("product", product)
                bundle.putInt("position", position)
                arguments = bundle
            }
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Only the field that just changed is checked. Typing "0" into the percent field hides the
     * discount row even when the price is filled in.
     */
    override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrEmpty() && s.toString() != "0") {
            updatePriceAfterDiscount()
        } else {
            lnePriceAfterDiscount.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast fails unless the dialog is shown as a child of a fragment that implements
        // IUpdateItemDialog.
        listener = parentFragment as IUpdateItemDialog
        // When no position argument is present, position keeps its default of 0.
        arguments?.getInt("position", 0)?.let { position = it }
        // If the product argument is missing, product stays uninitialised, and onCreateView throws
        // when it reads itemName.
        arguments?.getParcelable<ProductSellerModel.ItemReady>("product")?.let { product = it }
    }

    override fun onCreateView(
        rootView: View,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        with(rootView) {
            txtProductName = findViewById(R.id.txtProductName)
            tlCount = findViewById(R.id.tlCount)
            spnCount = findViewById(R.id.spnCount)
            tlPrice = findViewById(R.id.tlPrice)
            edtPrice = findViewById(R.id.edtPrice)
            tlBuyNowPrice = findViewById(R.id.tlBuyNowPrice)
            tlAvailable = findViewById(R.id.tlAvailable)
            edtBuyNowPrice = findViewById(R.id.edtBuyNowPrice)
            chkAllowBestOffer = findViewById(R.id.chkAllowBestOffer)
            edtPercent = findViewById(R.id.edtPercent)
            spnDay = findViewById(R.id.spnDay)
            lneDiscount = findViewById(R.id.lneDiscount)
            tlShippingType = findViewById(R.id.tlShippingType)
            spnShippingType = findViewById(R.id.spnShippingType)
            tlReserve = findViewById(R.id.tlReserve)
            edtReserve = findViewById(R.id.edtReserve)

            lnePriceAfterDiscount = findViewById(R.id.lnePriceAfterDiscount)
            txtPriceAfterDiscount = findViewById(R.id.txtPriceAfterDiscount)

            txtProductName.text = product.itemName

        }
        // Listeners are attached only after every view is bound, because afterTextChanged touches
        // lnePriceAfterDiscount and the text fields.
        edtPercent.addTextChangedListener(this)
        edtPrice.addTextChangedListener(this)

    }

    private fun updatePriceAfterDiscount() {
        lnePriceAfterDiscount.visibility = View.VISIBLE
        // Both are currency fields, so the other one reads as 0 while it is still empty.
        val discount = edtPercent.rawValue.toInt()
        // The row shows whatever MathUtility.getPercentOfValue returns for the raw price and the
        // percent, as an integer with the toman prefix added.
        val price =
            MathUtility.getPercentOfValue(edtPrice.rawValue.toInt(), discount)
        txtPriceAfterDiscount.text = price.toString()
        txtPriceAfterDiscount.addPrefix(getString(R.string.toman))
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        // Only toggle index 1 counts as available; every other selection sends false.
        available = tlAvailable.selectedItem == 1
        // The spinner index is sent as the count, so the spinner entries must be ordered to match
        // the counts they stand for.
        val count: Int = spnCount.selectedItemPosition
        val price =
            if (edtPrice.isEmpty()) 0 else edtPrice.rawValue.toInt()

        discountPercent =
            if (edtPercent.isEmpty()) 0 else edtPercent.stringText.toInt()

        // Despite its name, this holds the buy-now price field. The shipping type is sent
        // separately as the position of spnShippingType.
        val typeShipping =
            if (edtBuyNowPrice.isEmpty()) 0 else edtBuyNowPrice.rawValue.toInt()
        val reserve = if (edtReserve.isEmpty()) 0 else edtReserve.rawValue.toInt()

        val doOffer: Boolean = chkAllowBestOffer.isChecked

        // The day spinner index is sent as discountDuration.
        val day = spnDay.selectedItemPosition

        val updatedItem = ProductSellerModel.BodyUpdate(
            itemId = product.id,
            isAvailable = available,
            count = count,
            price = price,
            discountDuration = day,
            discountPercent = discountPercent,
            buyNowPrice = typeShipping,
            postPaymentType = spnShippingType.selectedItemPosition,
            allowBestOffer = doOffer,
            reservePrice = reserve,
        )
        // The position is passed back so the parent can tell which list row the update belongs to.
        listener.onUpdateItem(updatedItem, position)
    }

    /**
     * Declared as a fun interface, so a lambda can implement it.
     */
    fun interface IUpdateItemDialog {
        fun onUpdateItem(updatedItem: ProductSellerModel.BodyUpdate, position: Int)
    }

}
