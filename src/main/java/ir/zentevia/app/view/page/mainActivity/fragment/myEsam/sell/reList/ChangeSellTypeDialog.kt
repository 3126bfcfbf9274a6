/*
 * Lets the user switch a relisted item between auction and fixed-price selling and edit its base
 * and reserve prices. newInstance packs the item's values into arguments, onCreate unpacks them
 * and builds a SellVM, and onCreateView binds the fields, prefills them and sets up the
 * sell-method spinner. Spinner selections and price edits decide whether the announcement view is
 * shown. onPositiveClick checks the prices and sends an update through the view model, and the
 * observed response closes the dialog after notifying the parent fragment.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.reList

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.lifecycle.ViewModelProvider

import ir.zentevia.app.R
import ir.zentevia.app.model.SimpleSpinnerModel
import ir.zentevia.app.model.body.UpdateReListBody
import ir.zentevia.app.model.body.UpdateReListBodyItem
import ir.zentevia.app.repository.SellRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.openURL
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.SimpleSpinnerAdapter
import ir.zentevia.app.view.customView.announce.AnnounceView
import ir.zentevia.app.viewModel.SellVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsEditText
import ir.zentevia.esamviewslibrary.EsSpinner
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.EsTitleLayout

/**
 * Registered as the text-change listener on both price fields, so an edit in either one ends up in
 * onTextChange.
 */
class ChangeSellTypeDialog : BaseDialog(), EsEditText.TextChangeListener {
    private lateinit var listener: IBaseDialog
    private lateinit var viewModel: SellVM
    private lateinit var announce: AnnounceView
    private lateinit var edtBasePrice: EsEditText
    private lateinit var tlBasePrice: EsTitleLayout
    private lateinit var tlReservePrice: EsTitleLayout
    private lateinit var edtReservePrice: EsEditText
    private lateinit var spnSellMethod: EsSpinner

    private var reListId: Long = 0
    private var price: Int = 0
    private var reservePrice: Int = 0
    /**
     * Starts from the arguments, then is overwritten by every spinner selection, where position 0
     * means auction.
     */
    private var isAuction: Boolean = false
    private var damagedAuction: Boolean = false
    /**
     * Stays false through the first selection callback, so the prefilled base price survives
     * setup; every later change of sell method clears it.
     */
    private var userChangedSellMethod = false

    override val title: String get() = getString(R.string.change_selling_type)

    override val layout: Int get() = R.layout.dialog_change_sell_type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast only succeeds when the dialog is shown as a child of a fragment that
        // implements IBaseDialog.
        listener = parentFragment as IBaseDialog
        // With no arguments, or a missing key, the fields keep their 0 or false defaults.
        arguments?.also {
            reListId = it.getLong("id", 0)
            price = it.getInt("price", 0)
            reservePrice = it.getInt("reserve_price", 0)
            isAuction = it.getBoolean("is_auction", false)
            damagedAuction = it.getBoolean("damaged_auction", false)
        }
        // The view model is scoped to this dialog, and its repository is built with the current
        // access token.
        viewModel = ViewModelProvider(
            this,
            BulkVMFactory(SellVM::class.java, SellRepo(getAccessToken()))
        )[SellVM::class.java]

    }

    override fun onCreateView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        announce = view.findViewById(R.id.announce)
        tlBasePrice = view.findViewById(R.id.tlBasePrice)
        edtBasePrice = view.findViewById(R.id.edtBasePrice)
        tlReservePrice = view.findViewById(R.id.tlReservePrice)
        edtReservePrice = view.findViewById(R.id.edtReservePrice)
        spnSellMethod = view.findViewById(R.id.spnSellMethod)

        view.findViewById<EsTextView>(R.id.txtReserveHelp).setOnClickListener {
            openURL("https://shop.example/Service/Help.aspx?order=3_13")
        }

        view.findViewById<EsTextView>(R.id.txtTariffHelp).setOnClickListener {
            openURL("https://shop.example/Service/Help.aspx?order=3_4")
        }

        edtBasePrice.setText("$price")
        edtReservePrice.setText("$reservePrice")

        edtReservePrice.setOnTextChangeListener(this)
        edtBasePrice.setOnTextChangeListener(this)

        // A damaged auction locks all three inputs and skips the announcement. showAnnounce also
        // checks this flag, so later calls keep it hidden.
        if (damagedAuction) {
            edtBasePrice.isEnabled = false
            edtReservePrice.isEnabled = false
            spnSellMethod.isEnabled = false
        } else {
            showAnnounce(price, reservePrice)
        }

        // Tapping the announcement fills in the minimum base price
        announce.setOnClickListener {
            edtBasePrice.setText(2000.toString())
        }

        // When a response arrives, the parent gets this class name, code -100 and the response
        // data, and then the dialog is dismissed.
        viewModel.updateReList.observeResponse(this, false) {
           showToast(R.string.product_sell_method_changed)
            listener.onDialogUpdate(javaClass.name, -100, it.data)
            dismiss()
        }

        // Called last so that the selection callback finds every view already bound.
        spnSellMethod()
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        // This mapping depends on the order of R.array.sell_method, with auction first.
        val sellMethod = if (spnSellMethod.selectedItemPosition == 0) "auction" else "fixprice"
        val reservePrice = edtReservePrice.rawValue.toIntOrNull() ?: 0
        val basePrice = edtBasePrice.rawValue.toIntOrNull() ?: 0

        // A base price of 1500 stops here with a message that depends on the method. Text that
        // does not parse counts as 0 and is rejected the same way.
        if (basePrice < 2000) {
            val error =
                if (sellMethod == "auction") getString(R.string.err_min_start_price_is_2000) else getString(
                    R.string.err_min_price_is_2000
                )
            showToast(error)
            return
        }

        // A reserve of 0 means no reserve and is accepted. For an auction with base 3000, a
        // reserve of 3000 is rejected and 3001 passes.
        if (sellMethod == "auction" && reservePrice != 0 && reservePrice <= basePrice) {
            showToast(R.string.err_reserve_must_be_more_than_base_price)
            return
        }

        val reList = UpdateReListBodyItem(reListId, sellMethod, basePrice)

        // The reserve price is attached only for auctions, so fixed-price updates carry just the
        // id, method and base price.
        if (sellMethod == "auction")
            reList.setReservePrice(reservePrice)

        viewModel.updateReList(UpdateReListBody(reList))
    }

    override fun onTextChange(txt: String?) {
        // An empty field hides the announcement and returns before the conversions below.
        if (txt.isNullOrEmpty()) {
            announce.show(false)
            return
        }

        // Any non-empty edit rereads both fields, not just the one that changed, and text that
        // does not parse counts as 0.
        showAnnounce(edtBasePrice.rawValue.toIntOrNull() ?: 0, edtReservePrice.rawValue.toIntOrNull() ?: 0)
    }

    private fun showAnnounce(basePrice: Int, reservePrice: Int) {
        // For a live auction with base 2500 and reserve 1, the announcement is shown. With base
        // exactly 2000, or with no reserve, it is hidden.
        announce.show(!damagedAuction && isAuction && basePrice > 2000 && reservePrice > 0)
    }

    private fun spnSellMethod() {
        val list = resources.getStringArray(R.array.sell_method)
        val sell = ArrayList<SimpleSpinnerModel>()
        // Each string in the array becomes one spinner item whose position is its index.
        list.forEachIndexed { index, s ->
            val sp = SimpleSpinnerModel()
            sp.position = index
            sp.title = s
            sell.add(sp)
        }
        val adapter = SimpleSpinnerAdapter(context, sell)
        spnSellMethod.adapter = adapter

        spnSellMethod.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>, view: View, pos: Int, id: Long) {
                isAuction = pos == 0
                // The base price is read before the field may be cleared below, so showAnnounce
                // gets the value from before the change.
                val basePrice = edtBasePrice.rawValue.toIntOrNull() ?: 0
                tlReservePrice.visibility = if (isAuction) View.VISIBLE else View.GONE
                tlBasePrice.title =
                    if (isAuction) getString(R.string.base_price_label_toman) else getString(R.string.price_label_toman)

                if (userChangedSellMethod)
                    edtBasePrice.setText("")

                showAnnounce(basePrice, edtReservePrice.rawValue.toIntOrNull() ?: 0)
                userChangedSellMethod = true
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        // The initial selection follows the isAuction argument, and this selection leads to the
        // first callback.
        spnSellMethod.setSelection(if (!isAuction) 1 else 0)
    }

    companion object {
        /**
         * The bundle keys must match the ones read in onCreate.
         */
        fun newInstance(
            id: Long,
            price: Int,
            reservePrice: Int,
            isAuction: Boolean,
            damagedAuction: Boolean
        ): ChangeSellTypeDialog {
            val dialog = ChangeSellTypeDialog()
            val args = Bundle()
            args.putLong("id", id)
            args.putInt("price", price)
            args.putInt("reserve_price", reservePrice)
            args.putBoolean("is_auction", isAuction)
            args.putBoolean("damaged_auction", damagedAuction)
            dialog.arguments = args
            return dialog
        }
    }
}
