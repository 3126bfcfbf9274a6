/*
 * Shows a dialog for editing one listed sale item, filled from the ReadyToSellResponse and list
 * position passed in its arguments. populateView fills and shows or hides the fields for auction,
 * virtual and fixed-price items. Live price and percent edits refresh a discounted-price preview.
 * The positive button checks the input, builds an UpdateItemBody and sends it through
 * ReadyToSellVM. The successful result goes back to the parent fragment with the same position,
 * and then the dialog closes.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.readyToSell

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.model.SimpleSpinnerModel
import ir.zentevia.app.model.body.UpdateItemBody
import ir.zentevia.app.model.response.myEsam.ReadyToSellResponse
import ir.zentevia.app.repository.ReadyToSellRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.SimpleSpinnerAdapter
import ir.zentevia.app.view.customView.toggle.ToggleItem
import ir.zentevia.app.view.customView.toggle.ToggleView
import ir.zentevia.app.viewModel.ReadyToSellVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory
import ir.zentevia.esamviewslibrary.EsCheckBox
import ir.zentevia.esamviewslibrary.EsEditText
import ir.zentevia.esamviewslibrary.EsSpinner
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.EsTitleLayout
import ir.zentevia.esamviewslibrary.util.PriceUtil

class UpdateItemDialog : BaseDialog(), TextWatcher {
    /**
     * Row index in the parent's list; it is only passed back to the listener so the parent knows
     * which row to update.
     */
    private var position: Int = 0
    private var discountPercent: Int = 0
    /**
     * Set in onPositiveClick, then read by the updateItem observer, so the observer sees the state
     * from the last submit.
     */
    private var available = true
    private lateinit var txtProductName: EsTextView
    private lateinit var tlCount: EsTitleLayout
    private lateinit var spnCount: EsSpinner
    private lateinit var tlPrice: EsTitleLayout
    private lateinit var edtPrice: EsEditText
    private lateinit var tlBuyNowPrice: EsTitleLayout
    private lateinit var tlAvailable: ToggleView
    private lateinit var edtBuyNowPrice: EsEditText
    private lateinit var chkAllowBestOffer: EsCheckBox
    private lateinit var edtPercent: EsEditText
    private lateinit var spnDay: EsSpinner
    private lateinit var lneDiscount: LinearLayout
    private lateinit var tlShippingType: EsTitleLayout
    private lateinit var spnShippingType: EsSpinner
    private lateinit var tlReserve: EsTitleLayout
    private lateinit var edtReserve: EsEditText
    private lateinit var lnePriceAfterDiscount: LinearLayout
    private lateinit var txtPriceAfterDiscount: EsTextView
    private lateinit var product: ReadyToSellResponse
    private lateinit var listener: IUpdateItemDialog
    private lateinit var viewModel: ReadyToSellVM

    companion object {
        /**
         * The "data" and "position" keys must match the ones read in onCreate, where a missing
         * "data" entry makes the non-null assertion throw.
         */
        fun newInstance(data: ReadyToSellResponse, position: Int): UpdateItemDialog {
            val bundle = Bundle()
            bundle.putParcelable("data", data)
            bundle.putInt("position", position)
            val frag = UpdateItemDialog()
            frag.arguments = bundle
            return frag
        }
    }

    override val layout: Int get() {
        return R.layout.dialog_update_item
    }

    override val title: String get() {
        return getString(R.string.edit_buy)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog must be shown as a child of a fragment that implements IUpdateItemDialog, or
        // this cast throws.
        listener = parentFragment as IUpdateItemDialog
        // The view model is scoped to this dialog and given a repository built with the current
        // access token.
        val factory = BulkAbstractSavedStateViewModelFactory(
            ReadyToSellVM::class.java, ReadyToSellRepo(getAccessToken()), this, savedInstanceState
        )
        viewModel = ViewModelProvider(this, factory)[ReadyToSellVM::class.java]
        arguments?.let {
            product = it.getParcelable<ReadyToSellResponse>("data")!!
            position = it.getInt("position", 0)
        }
    }

    override fun onCreateView(itemView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        txtProductName = itemView.findViewById(R.id.txtProductName)
        tlCount = itemView.findViewById(R.id.tlCount)
        spnCount = itemView.findViewById(R.id.spnCount)
        tlPrice = itemView.findViewById(R.id.tlPrice)
        edtPrice = itemView.findViewById(R.id.edtPrice)
        tlBuyNowPrice = itemView.findViewById(R.id.tlBuyNowPrice)
        tlAvailable = itemView.findViewById(R.id.tlAvailable)
        edtBuyNowPrice = itemView.findViewById(R.id.edtBuyNowPrice)
        chkAllowBestOffer = itemView.findViewById(R.id.chkAllowBestOffer)
        edtPercent = itemView.findViewById(R.id.edtPercent)
        spnDay = itemView.findViewById(R.id.spnDay)
        lneDiscount = itemView.findViewById(R.id.lneDiscount)
        tlShippingType = itemView.findViewById(R.id.tlShippingType)
        spnShippingType = itemView.findViewById(R.id.spnShippingType)
        tlReserve = itemView.findViewById(R.id.tlReserve)
        edtReserve = itemView.findViewById(R.id.edtReserve)
        lnePriceAfterDiscount = itemView.findViewById(R.id.lnePriceAfterDiscount)
        txtPriceAfterDiscount = itemView.findViewById(R.id.txtPriceAfterDiscount)

        populateView()

        // The result is expected to be the submitted body. The dialog's percent is used only when
        // the item was marked available, otherwise the product's old percent is kept, so the
        // parent's row keeps its discount when an unavailable update sends 0.
        viewModel.updateItem.observeResponse(this, false) {
            it.discountPercent = if (available) discountPercent else product.discountPercent
            listener.onUpdateItem(it, position)
            dismiss()
        }
    }

    private fun populateView() {
        txtProductName.text = product.itemName
        // All fields are filled before the text watchers are added below, so these setText calls
        // do not trigger afterTextChanged. The preview is instead shown explicitly when the
        // product already has a discount.
        edtPrice.setText("${product.oldPrice}")
        edtBuyNowPrice.setText("${product.buyNowPrice}")
        chkAllowBestOffer.isChecked = product.allowBestOffer
        chkAllowBestOffer.text = if (product.allowBestOffer) getString(R.string.allow_best_offer_is_available)
        else getString(R.string.allow_best_offer_is_not_available)
        edtPercent.setText("${product.discountPercent}")

        chkAllowBestOffer.setOnCheckedChangeListener { _, isChecked ->
            chkAllowBestOffer.text = if (isChecked) getString(R.string.allow_best_offer_is_available)
            else getString(R.string.allow_best_offer_is_not_available)
        }

        tlAvailable()
        spnDay()
        spnCount()
        spnShippingType()
        edtPrice.addTextChangedListener(this)
        edtPercent.addTextChangedListener(this)
        if (product.discountPercent != 0) {
            showPriceAfterDiscount()
        }
        // Auction items hide count, discount and best-offer controls and show buy-now price. Once
        // bids exist, price and availability are also hidden, though their current values are
        // still read and sent on submit.
        if (product.isAuction) {
            tlCount.visibility = View.GONE
            lneDiscount.visibility = View.GONE
            lneDiscount.visibility = View.GONE
            chkAllowBestOffer.visibility = View.GONE
            tlBuyNowPrice.visibility = View.VISIBLE
            if (product.auctionBidCount > 0) {
                tlAvailable.visibility = View.GONE
                tlPrice.visibility = View.GONE
            }
            // The reserve field is shown only when the product already has a reserve price, which
            // matches the reserve check in onPositiveClick.
            if (product.reservePrice > 0) {
                tlReserve.visibility = View.VISIBLE
                edtReserve.setText("${product.reservePrice}")
            }
        } else {
            tlPrice.visibility = View.VISIBLE
            tlBuyNowPrice.visibility = View.GONE
        }
        if (product.isVirtual) {
            tlAvailable.visibility = View.GONE
        }
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        // The toggle is filled with index 1 for available and 2 for not available in tlAvailable,
        // so only index 1 counts as available.
        available = tlAvailable.selectedItem == 1
        // Spinner rows hold 1..99, so position 0 means a count of 1.
        val numCount = spnCount.selectedItemPosition + 1
        val price = if (edtPrice.isTextEmpty()) 0 else edtPrice.rawValue.toInt()
        discountPercent = if (edtPercent.isTextEmpty()) 0 else edtPercent.stringText.toInt()
        val buyNowPrice = if (edtBuyNowPrice.isTextEmpty()) 0 else edtBuyNowPrice.rawValue.toInt()
        val reservePrice = if (edtReserve.isTextEmpty()) 0 else edtReserve.rawValue.toInt()
        val allowBestOffer = chkAllowBestOffer.isChecked
        // Day options are 1..7 days, so position 2 sends option 3.
        val productOptionId = spnDay.selectedItemPosition + 1
        // Virtual items have the shipping spinner unused and always send type 2. Otherwise the
        // selected model's id (1, 2 or 3) is sent.
        val postPaymentType =
            if (!product.isVirtual) (spnShippingType.selectedItem as SimpleSpinnerModel).id.toInt()
            else 2
        // Checks run in order and only the first failure is toasted. A missing or zero price is
        // reported before the discount and reserve checks.
        when {
            price <= 0 -> showToast(R.string.err_add_product_price)
            // A discount is required only when the product already had one and the item stays
            // available. With a product at 10% and the field cleared to empty, this toast shows.
            product.discountPercent > 0 && available && discountPercent <= 0 -> showToast(
                R.string.err_add_discount_percent
            )
            // an auction with a reserve price needs a reserve of at least 2000
            product.isAuction &&
                    (product.reservePrice > 0 && reservePrice < 2000) ->
                showToast(R.string.err_reserve_price)
            else -> {
                val body = UpdateItemBody(
                    product.id,
                    price,
                    buyNowPrice,
                    allowBestOffer,
                    available,
                    numCount,
                    if (available) discountPercent else 0,
                    productOptionId,
                    postPaymentType,
                    reservePrice
                )
                // The response arrives through the updateItem observer set in onCreateView, which
                // notifies the listener and dismisses.
                viewModel.updateItem(body)
            }
        }
    }

    /**
     * Positions 1..7 are stored in the models, but onPositiveClick derives the option from the
     * spinner position, not from these values.
     */
    private fun spnDay() {
        val list = ArrayList<SimpleSpinnerModel>()
        for (i in 1..7) {
            val model = SimpleSpinnerModel()
            model.title = String.format(getString(R.string.num_days), i)
            model.position = i
            list.add(model)
        }
        val adapter = SimpleSpinnerAdapter(context, list)
        spnDay.adapter = adapter
    }

    /**
     * Each model's id is the value sent as postPaymentType, and spinner position 0, 1, 2 matches
     * id 1, 2, 3.
     */
    private fun spnShippingType() {
        val list = ArrayList<SimpleSpinnerModel>()
        list.add(
            SimpleSpinnerModel(
                0,
                1L,
                getString(R.string.post_payment_by_purchaser)
            )
        )
        list.add(
            SimpleSpinnerModel(
                1,
                2L,
                getString(R.string.free_shipping)
            )
        )
        list.add(SimpleSpinnerModel(2, 3L, getString(R.string.paskeraye)))
        val adapter = SimpleSpinnerAdapter(context, list)
        spnShippingType.adapter = adapter
        // Any postPaymentType other than 1 or 2 selects the third row, id 3.
        if (product.postPaymentType == 1) spnShippingType.setSelection(0)
        else if (product.postPaymentType == 2) spnShippingType.setSelection(
            1
        )
        else spnShippingType.setSelection(2)
    }

    private fun spnCount() {
        val list = ArrayList<SimpleSpinnerModel>()
        for (i in 1..99) {
            val model = SimpleSpinnerModel()
            model.title = "$i"
            model.position = i
            list.add(model)
        }
        val adapter = SimpleSpinnerAdapter(context, list)
        spnCount.adapter = adapter
        // Preselects the remaining count. For example, 5 remaining gives position 4, showing "5".
        spnCount.setSelection(product.numberOfRemain - 1)
    }

    private fun tlAvailable() {
        val items = ArrayList<ToggleItem>()
        items.add(ToggleItem(getString(R.string.available), R.color.available))
        items.add(ToggleItem(getString(R.string.not_available), R.color.not_available))
        // The initial toggle index is 1-based here: 1 selects available, 2 selects not available.
        tlAvailable.addItems(items, if (product.isAvailable) 1 else 2)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Both edtPrice and edtPercent share this watcher, so s may be either field. The preview is
     * hidden when the edited text is empty or exactly "0", or when either field is empty. Typing
     * "0" as the percent hides it rather than showing an undiscounted price.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty() || s.toString() == "0" || edtPrice.isTextEmpty() || edtPercent.isTextEmpty()) {
            lnePriceAfterDiscount.visibility = View.GONE
        } else {
            showPriceAfterDiscount()
        }
    }

    private fun showPriceAfterDiscount() {
        lnePriceAfterDiscount.visibility = View.VISIBLE
        // Both fields were checked as non-empty by the caller, or set from the product in
        // populateView, before this toInt runs.
        val percent = edtPercent.rawValue.toInt()
        txtPriceAfterDiscount.text =
            PriceUtil.applyDiscount(edtPrice.rawValue.toInt(), percent).toString()
        // The currency suffix is appended after the text is set, so it must follow the assignment
        // above.
        txtPriceAfterDiscount.appendSuffix(getString(R.string.toman))
    }

    /**
     * Implemented by the parent fragment, which receives the body as sent, with discountPercent
     * adjusted by the observer, and the row position from newInstance.
     */
    interface IUpdateItemDialog {
        fun onUpdateItem(data: UpdateItemBody, position: Int)
    }

}
