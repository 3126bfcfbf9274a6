/*
 * Fills the selling-method editor from the entity, durations and mode passed as arguments, lets
 * the user switch between the fixed-price and auction panels, and builds a new
 * SubmitSellingMethodEntity on submit. onCreate must read the arguments before onCreateView,
 * because populateView and every listener read sellingMethodModel, durations and mode. For items
 * with properties, the price list lives in the adapters and is changed through the shared
 * SubmitViewModel, whose removePrice, setPriceAsDefault and prices results trigger a refetch or a
 * redraw of the list. Both submit and back deliver an entity through onActivityResult on the
 * target fragment and then pop the back stack.
 */
package ir.zentevia.submit.fragment.sellingMethod

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButtonToggleGroup
import ir.hamsaa.persiandatepicker.util.PersianCalendar
import ir.zentevia.core.constants.ITEM_TYPE_VIRTUAL
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.extensions.openURL
import ir.zentevia.presentation.R
import ir.zentevia.submit.SubmitViewModel
import ir.zentevia.submit.dialogs.PersianDatePicker
import ir.zentevia.submit.dialogs.TimePickerDialog
import ir.zentevia.submit.entity.DurationEntity
import ir.zentevia.submit.entity.SellMethodPricesMapper
import ir.zentevia.submit.entity.SubmitSellingMethodEntity
import ir.zentevia.submit.entity.toSellMethodPropertyModel
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsCheckBox
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsSpinner
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.EsTitleLayout
import ir.zentevia.views.customviews.dropView.EsDropModel
import ir.zentevia.views.customviews.dropView.EsDropView
import ir.zentevia.views.customviews.spinner.SimpleSpinnerAdapter
import ir.zentevia.views.customviews.spinner.entity.SimpleSpinnerEntity
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.fragment.BaseFragment
import java.util.Calendar
import java.util.Locale

/**
 * Editor of the selling section of the product form: fixed price (price, count, best offer, or the
 * price list of an item with properties) or auction (start, buy-now and reserve prices, duration,
 * start time). The result goes back to the form through its target fragment (request 11000).
 */
class SubmitSellingMethodFragment : BaseFragment() {

    companion object {
        /**
         * Packs the arguments under the keys data, duration and mode that onCreate reads back; the
         * durations are copied into an ArrayList because putParcelableArrayList only accepts an
         * ArrayList.
         */
        fun newInstance(
            model: SubmitSellingMethodEntity,
            durations: List<DurationEntity>,
            mode: String
        ): SubmitSellingMethodFragment {
            val fragment = SubmitSellingMethodFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("data", model)
                putParcelableArrayList("duration", ArrayList(durations))
                putString("mode", mode)
            }
            return fragment
        }
    }

    override val layout: Int
        get() = R.layout.fragment_submit_selling_method

    override var titleRes: Int? = R.string.how_to_sell_and_price

    /** Shared with the product form, so price changes use the same draft. */
    val viewModel: SubmitViewModel by createViewModelLazy(
        SubmitViewModel::class,
        SubmitSellingMethodFragmentActivityViewModelStore(this),
        SubmitSellingMethodFragmentActivityCreationExtras(null, this),
        SubmitSellingMethodFragmentActivityViewModelFactory(this)
    )

    private lateinit var tgSellType: MaterialButtonToggleGroup
    /**
     * Bound in onCreateView; the prices observer always shows one of these two and hides the
     * other.
     */
    internal lateinit var rclPrices: RecyclerView
    internal lateinit var lneErrorPrice: LinearLayout

    /**
     * Set only in onCreate from the data argument; with no arguments bundle it stays uninitialized
     * and the first read throws UninitializedPropertyAccessException.
     */
    internal lateinit var sellingMethodModel: SubmitSellingMethodEntity
    private var durations: List<DurationEntity> = listOf()
    /**
     * Compared with the exact text Edit in populateView; it keeps add when no arguments bundle was
     * given.
     */
    private var mode: String = "add"

    /** The picked start day of an auction (Gregorian underneath, shown in the Persian calendar). */
    private var startDate: PersianCalendar? = null

    /**
     * Both adapters live as long as the fragment; submit and back read the current items of
     * sellMethodPriceAdapter, so its list is what gets sent back.
     */
    private val sellMethodPriceAdapter = SellMethodPriceAdapter()
    private val sellMethodPropertyAdapter = SellMethodPropertyAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! makes a missing data or duration entry throw at once, while a missing mode
            // falls back to add.
            sellingMethodModel = it.getParcelable("data")!!
            durations = it.getParcelableArrayList("duration")!!
            mode = it.getString("mode", "add")
        }
    }

    override fun observeObservers() {
        super.observeObservers()

        // After a price is removed or made the default, the list is fetched again.
        viewModel.removePrice.observeResult(this, LoadingType.DIALOG, onSuccess = {
            showToast(R.string.action_was_successful)
            viewModel.fetchPrices(sellingMethodModel.itemId)
        })
        // Handled like a removal: a toast, then a refetch for the same itemId, so the default
        // marker is redrawn from the fetched list.
        viewModel.setPriceAsDefault.observeResult(this, LoadingType.DIALOG, onSuccess = {
            showToast(R.string.action_was_successful)
            viewModel.fetchPrices(sellingMethodModel.itemId)
        })
        // Saving a price and fetching the list both answer with the whole price list.
        viewModel.prices.observeResult(this, LoadingType.DIALOG,
            onError = {
                lneErrorPrice.visibility = View.VISIBLE
                rclPrices.visibility = View.GONE
            },
            onSuccess = { prices ->
                lneErrorPrice.visibility = View.GONE
                rclPrices.visibility = View.VISIBLE
                rootView.findViewById<EsEditText>(R.id.edtPrice).setText("")
                sellMethodPriceAdapter.swapData(prices.map { SellMethodPricesMapper().map(it) })
            })
    }

    /**
     * Views are bound before populateView, which uses all three. The checked listener is added
     * only after populateView, so its initial check calls don't reach showContent; populateView
     * calls showContent itself at its end.
     */
    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // Without this, the fragment's onOptionsItemSelected is not called, so the home arrow
        // would not run back().
        setHasOptionsMenu(true)
        tgSellType = rootView.findViewById(R.id.tgSellType)
        rclPrices = rootView.findViewById(R.id.rclPrices)
        lneErrorPrice = rootView.findViewById(R.id.lneErrorPrice)

        populateView()

        tgSellType.addOnButtonCheckedListener { _, checkedId, isChecked ->
            // Only the newly checked button decides which panel shows.
            if (isChecked) showContent(if (checkedId == R.id.btnSellTypeFixPrice) "fixprice" else "auction")
        }

        rootView.findViewById<EsTextView>(R.id.txtReserveNote).setOnClickListener {
            openURL("https://shop.example/Service/Help.aspx?order=3_13")
        }

        rootView.findViewById<EsButton>(R.id.btnSubmit).setOnClickListener { submit() }

        // Saving one price at a time only applies to items with properties.
        rootView.findViewById<EsButton>(R.id.btnSavePrice).visibility =
            if (sellingMethodModel.hasProperty) View.VISIBLE else View.GONE
        // The price is checked first: a blank or non-numeric rawValue becomes 0 and is refused
        // with a toast. The count is the id of the spnCount entry, which is the number shown, so
        // "5" sends 5.
        rootView.findViewById<EsButton>(R.id.btnSavePrice).setOnClickListener {
            val price = rootView.findViewById<EsEditText>(R.id.edtPrice).rawValue.toIntOrNull() ?: 0
            val count = (rootView.findViewById<EsSpinner>(R.id.spnCount).selectedItem as SimpleSpinnerEntity).id
            if (price == 0) showToast(getString(R.string.err_price))
            else viewModel.savePrice(
                sellMethodPropertyAdapter.getSavePriceBody(sellingMethodModel.itemId, count.toInt(), price)
            )
        }
    }

    /**
     * Needs the bound views and sellingMethodModel. It fills the stored values only into the panel
     * that matches sellType.
     */
    private fun populateView() {
        // Item type 1 (virtual) has no choice between fixed price and auction.
        if (sellingMethodModel.itemType == ITEM_TYPE_VIRTUAL)
            rootView.findViewById<EsTitleLayout>(R.id.tlSellType).visibility = View.GONE

        // Any sellType other than fixprice, including an empty one, is treated as auction here and
        // in showContent.
        if (sellingMethodModel.sellType == "fixprice") {
            tgSellType.check(R.id.btnSellTypeFixPrice)
            // For items with properties the price lives in the price list. A stored 0 leaves the
            // field empty rather than showing 0.
            if (!sellingMethodModel.hasProperty && sellingMethodModel.price != 0)
                rootView.findViewById<EsEditText>(R.id.edtPrice).setText(sellingMethodModel.price.toString())
            rootView.findViewById<EsCheckBox>(R.id.chkDiscount).isChecked = sellingMethodModel.allowRequestDiscount
        } else {
            tgSellType.check(R.id.btnSellTypeAuction)
            // Splitting on T and dropping empty pieces gives two parts only when both a date and a
            // time are present; an empty beginDate yields no parts and leaves the pickers unset.
            val beginDate = sellingMethodModel.beginDate.split("T").filter { it.isNotEmpty() }
            if (beginDate.size == 2) {
                // The date part must be three dash-separated numbers: toInt throws on other text,
                // and the destructuring throws when there are fewer than three parts.
                val (year, month, day) = beginDate[0].split("-").map { it.toInt() }
                // Calendar.set takes a zero-based month, so month 3 in the text is stored as 2;
                // persianTitle then reads the Persian fields of the same instance.
                startDate = PersianCalendar().apply { set(year, month - 1, day) }
                rootView.findViewById<EsDropView>(R.id.drDate).value = EsDropModel(0L, persianTitle(startDate!!))
                // Only drTime's title is read back in submit; the start date is taken from
                // startDate, never from drDate's text.
                rootView.findViewById<EsDropView>(R.id.drTime).value = EsDropModel(0L, beginDate[1])
            }
            // A price of 0 means not set, so its field stays empty.
            if (sellingMethodModel.startPrice != 0)
                rootView.findViewById<EsEditText>(R.id.edtStartPrice).setText(sellingMethodModel.startPrice.toString())
            if (sellingMethodModel.buyNowPrice != 0)
                rootView.findViewById<EsEditText>(R.id.edtBuyNowPrice).setText(sellingMethodModel.buyNowPrice.toString())
            if (sellingMethodModel.reservePrice != 0)
                rootView.findViewById<EsEditText>(R.id.edtReservePrice).setText(sellingMethodModel.reservePrice.toString())
            // An edited product without a reserve price can't get one.
            if (mode == "Edit" && sellingMethodModel.reservePrice == 0)
                rootView.findViewById<EsTitleLayout>(R.id.tlReserve).visibility = View.GONE
        }

        // Property and price lists are wired only for items with properties; other items use the
        // single price and count fields.
        if (sellingMethodModel.hasProperty) {
            populateProperties()
            populatePrices()
        }
        // All spinners are filled whatever sellType is, so the other panel is ready after a switch
        // with the toggle group.
        populateFixPriceDuration()
        populateAuctionDuration()
        populateCount()
        populateStartAuctionDate()
        showContent(sellingMethodModel.sellType)
    }

    private fun populateProperties() {
        rootView.findViewById<RecyclerView>(R.id.rclProperties).adapter = sellMethodPropertyAdapter
        sellMethodPropertyAdapter.swapData(sellingMethodModel.properties.toSellMethodPropertyModel())
    }

    private fun populatePrices() {
        // This seeds the list with the prices passed in; later lists come from the prices
        // observer.
        rclPrices.adapter = sellMethodPriceAdapter
        sellMethodPriceAdapter.swapData(sellingMethodModel.prices)
        // Removal asks for confirmation first. The removePrice observer reports the outcome and
        // refetches the list.
        sellMethodPriceAdapter.onRemoveClickListener = { id ->
            AlertDialog.Builder()
                .setTitle(getString(R.string.remove_price))
                .setMessage(getString(R.string.remove_price_confirm_message))
                .setPositiveButton { _, dialog ->
                    viewModel.removePrice(id)
                    dialog.dismiss()
                }.build().show(this)
        }
        // A tap makes that price the default; an entry whose id is null is ignored.
        sellMethodPriceAdapter.setOnItemClickListener { _, model ->
            model.id?.let { viewModel.setPriceAsDefault(it) }
        }
        // The retry button sits in lneErrorPrice, which is shown after a failed fetch; it
        // refetches the same item's list.
        rootView.findViewById<EsButton>(R.id.btnRetryPrice).setOnClickListener {
            viewModel.fetchPrices(sellingMethodModel.itemId)
        }
    }

    private fun populateFixPriceDuration() {
        // The fixed-price period is the first duration's value, or 0 when the list is empty;
        // submit sends the same value as the fixed-price duration.
        rootView.findViewById<EsTextView>(R.id.txtFixPriceDuration).text =
            String.format(getString(R.string.your_product_is_active_for), durations.firstOrNull()?.value ?: 0)
    }

    private fun populateAuctionDuration() {
        val days = ArrayList<SimpleSpinnerEntity>()
        // Each day entry is built with i - 1 and i, so day 3 is built with 2 and 3.
        for (i in 1..7) days.add(SimpleSpinnerEntity(i - 1, i.toLong(), String.format("%d روز", i)))
        // A stored duration is used only for an auction and only when it is within 1..7. Fixed
        // price or an out-of-range value selects day 1; for example, duration 5 selects position
        // 4.
        rootView.findViewById<EsSpinner>(R.id.spnAuctionSellDuration).apply {
            adapter = SimpleSpinnerAdapter(context, days)
            // Days 1..7 sit at positions 0..6.
            setSelection(
                if (sellingMethodModel.sellType != "fixprice" && sellingMethodModel.duration in 1..7)
                    sellingMethodModel.duration - 1 else 0
            )
        }
    }

    private fun populateCount() {
        val counts = ArrayList<SimpleSpinnerEntity>()
        // The entries for counts 1..99 are built with i for both numbers, so the id read back
        // equals the count shown.
        for (i in 1..99) counts.add(SimpleSpinnerEntity(i, i.toLong(), "$i عدد"))
        rootView.findViewById<EsSpinner>(R.id.spnCount).apply {
            adapter = SimpleSpinnerAdapter(context, counts)
            // Items with properties keep position 0, because their count goes with each saved
            // price. Otherwise remainCount 10 selects position 9, and 0 or anything over 99
            // selects the entry for 1.
            if (!sellingMethodModel.hasProperty)
                setSelection(if (sellingMethodModel.remainCount in 1..counts.size) sellingMethodModel.remainCount - 1 else 0)
        }
    }

    private fun populateStartAuctionDate() {
        val options = arrayListOf(
            SimpleSpinnerEntity(0, 0, getString(R.string.right_now)),
            SimpleSpinnerEntity(1, 1, getString(R.string.specific_date))
        )
        rootView.findViewById<EsSpinner>(R.id.spnStartAuctionDate).apply {
            adapter = SimpleSpinnerAdapter(context, options)
            // A non-empty stored beginDate preselects the specific-date option; submit treats any
            // position other than 0 as a specific date.
            setSelection(if (sellingMethodModel.beginDate.isNotEmpty()) 1 else 0)
            onItemSelectedListener = SubmitSellingMethodFragmentStartAuctionDateSpinnerListener(this@SubmitSellingMethodFragment)
        }
        rootView.findViewById<EsDropView>(R.id.drDate).setOnClickListener {
            // The picker returns both the calendar, kept in startDate for submit, and a display
            // string for drDate.
            PersianDatePicker(context)
                .setIPersianDatePicker { calendar, date ->
                    startDate = calendar
                    rootView.findViewById<EsDropView>(R.id.drDate).value = EsDropModel(0L, date)
                }
                .show()
        }
        rootView.findViewById<EsDropView>(R.id.drTime).setOnClickListener {
            // The picked time is kept only as drTime's title, which submit appends after T
            // unchanged.
            TimePickerDialog().apply {
                onSelectTime = { time -> rootView.findViewById<EsDropView>(R.id.drTime).value = EsDropModel(0L, time) }
            }.show(this)
        }
    }

    /**
     * Joins the Persian year, month and day with slashes, with no zero padding.
     */
    private fun persianTitle(date: PersianCalendar) = "${date.persianYear}/${date.persianMonth}/${date.persianDay}"

    /**
     * Exactly one panel is visible: fixprice shows the fixed-price scroll view, and any other
     * value, null included, shows the auction one.
     */
    private fun showContent(sellType: String?) {
        rootView.findViewById<ScrollView>(R.id.sclFixPrice).visibility =
            if (sellType == "fixprice") View.VISIBLE else View.GONE
        rootView.findViewById<ScrollView>(R.id.sclAuction).visibility =
            if (sellType == "fixprice") View.GONE else View.VISIBLE
    }

    /**
     * Reads an edit's raw value as an Int; blank, non-numeric or out-of-range text gives 0, which
     * submit treats as no price.
     */
    private fun priceOf(id: Int) = rootView.findViewById<EsEditText>(id).rawValue.toIntOrNull() ?: 0

    /**
     * Builds a fresh entity holding only itemId and itemType plus the fields of the chosen panel,
     * so the other panel's fields keep the entity's defaults. The checked toggle button, not the
     * stored sellType, decides the panel.
     */
    private fun submit() {
        val result = SubmitSellingMethodEntity(itemId = sellingMethodModel.itemId, itemType = sellingMethodModel.itemType)
        // Items with properties carry their price list instead of one price and count.
        if (sellingMethodModel.hasProperty) result.prices = sellMethodPriceAdapter.items.toList()
        if (tgSellType.checkedButtonId == R.id.btnSellTypeAuction) {
            result.sellType = "auction"
            val basePrice = priceOf(R.id.edtStartPrice)
            val reservePrice = priceOf(R.id.edtReservePrice)
            // A reserve price, when set, has to be above the start price.
            if (reservePrice > 0 && basePrice >= reservePrice) {
                // For example, start 5000 with reserve 5000 is refused, reserve 6000 passes, and
                // reserve 0 is never checked. Returning here sends nothing and keeps the editor
                // open.
                showToast(R.string.err_reserve_price_must_be_more_than_base_price)
                return
            }
            // An unset or empty time, a null startDate, or the right-now option all lead to an
            // empty beginDate.
            val time = rootView.findViewById<EsDropView>(R.id.drTime).value?.title
            val date = startDate
            // Locale.US keeps ASCII digits whatever the device language. The fields are the
            // Gregorian ones with MONTH made one-based, so a stored month index of 2 is written as
            // 03.
            result.beginDate =
                if (rootView.findViewById<EsSpinner>(R.id.spnStartAuctionDate).selectedItemPosition != 0 &&
                    date != null && !time.isNullOrEmpty()
                ) String.format(
                    Locale.US, "%04d-%02d-%02dT%s", date.get(Calendar.YEAR),
                    date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH), time
                ) else ""
            result.startPrice = basePrice
            result.buyNowPrice = priceOf(R.id.edtBuyNowPrice)
            result.reservePrice = reservePrice
            // The duration is the id of the selected day entry, converted to Int.
            result.duration =
                (rootView.findViewById<EsSpinner>(R.id.spnAuctionSellDuration).selectedItem as SimpleSpinnerEntity).id.toInt()
        } else {
            result.sellType = "fixprice"
            // Without properties, one price and a remainCount come from the fields; with
            // properties these stay unset and the price list set above carries them.
            if (!sellingMethodModel.hasProperty) {
                result.price = priceOf(R.id.edtPrice)
                result.remainCount =
                    (rootView.findViewById<EsSpinner>(R.id.spnCount).selectedItem as SimpleSpinnerEntity).id.toInt()
            }
            result.allowRequestDiscount = rootView.findViewById<EsCheckBox>(R.id.chkDiscount).isChecked
            // The fixed-price duration isn't picked here: it is the first duration's value, or 0
            // when none were passed.
            result.duration = durations.firstOrNull()?.value ?: 0
        }
        sendResult(result)
    }

    /** Leaving sends back the price list of an item with properties, which may have changed here. */
    private fun back() {
        // For an item with properties, this returns a copy of the original entity with only prices
        // replaced, so unsubmitted edits to other fields are dropped. Without properties nothing
        // is sent, and the form keeps its previous data.
        if (sellingMethodModel.hasProperty) sendResult(sellingMethodModel.copy(prices = sellMethodPriceAdapter.items.toList()))
        else parentFragmentManager.popBackStack()
    }

    private fun sendResult(model: SubmitSellingMethodEntity) {
        // The entity goes under the data key with RESULT_OK. With no target fragment nothing is
        // delivered, but the pop below still happens.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra("data", model))
        parentFragmentManager.popBackStack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow behaves exactly like the system back press.
        return if (item.itemId == android.R.id.home) {
            back()
            true
        } else super.onOptionsItemSelected(item)
    }

    /** back() pops this editor itself. */
    override fun onBackPressed(): Boolean {
        back()
        return false
    }
}
