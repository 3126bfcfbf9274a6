/*
 * Lets the user edit how a product is sold, either at a fixed price or by auction, and passes the
 * chosen settings to the fragment that opened it. newInstance packs the model, the duration list
 * and the mode into arguments. onCreate unpacks them and builds SubmitProductVM. onCreateView then
 * binds the views and populateView fills both panels from the model. For products with properties,
 * prices are kept per count in a RecyclerView whose adapter is refilled by the view-model price
 * observers. submit builds a new model from the inputs of the checked sell type and sends it
 * through the target fragment's onActivityResult; back sends the incoming model only when it has
 * properties.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.sellingMethod

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButtonToggleGroup
import ir.zentevia.app.R
import ir.zentevia.app.model.SimpleSpinnerModel
import ir.zentevia.app.model.SubmitSellingMethodModel
import ir.zentevia.app.model.response.DurationResponse
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.toSellMethodPropertyModel
import ir.zentevia.app.repository.submitProduct.SubmitProductRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.isNotNullOrEmpty
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.openURL
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseFragment
import ir.zentevia.app.view.SimpleSpinnerAdapter
import ir.zentevia.app.viewModel.submitProduct.SubmitProductVM
import ir.zentevia.app.viewModelFactory.BulkAndroidVMFactory
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.esamviewslibrary.EsCheckBox
import ir.zentevia.esamviewslibrary.EsEditText
import ir.zentevia.esamviewslibrary.EsSpinner
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.EsTitleLayout
import ir.zentevia.esamviewslibrary.dropView.DropViewItem
import ir.zentevia.esamviewslibrary.dropView.EsDropView
import ir.zentevia.esamviewslibrary.utility.DateUtility
import ir.hamsaa.persiandatepicker.util.PersianCalendar as a

class SubmitSellingMethodFragment : BaseFragment() {

    companion object {
        /**
         * The keys "data", "duration" and "mode" must match the keys that onCreate reads. The
         * durations are wrapped in an ArrayList because putParcelableArrayList accepts only that
         * type.
         */
        fun newInstance(
            sellingMethodModel: SubmitSellingMethodModel,
            durations: List<DurationResponse>,
            mode: String
        ): SubmitSellingMethodFragment {
            val fragment = SubmitSellingMethodFragment()
            val args = Bundle()
            args.putParcelable("data", sellingMethodModel)
            args.putParcelableArrayList("duration", ArrayList(durations))
            args.putString("mode", mode)
            fragment.arguments = args
            return fragment
        }
    }

    override val layout: Int get() {
        return R.layout.fragment_submit_selling_method
    }

    private lateinit var btnRetryPrice: EsButton
    private lateinit var tgSellType: MaterialButtonToggleGroup
    private lateinit var tlSellType: EsTitleLayout

    private lateinit var btnSellTypeFixPrice: EsButton
    private lateinit var btnSellTypeAuction: EsButton
    internal lateinit var rclPrices: RecyclerView
    private lateinit var rclProperties: RecyclerView
    internal lateinit var lneErrorPrice: LinearLayout

    /** دریافت اطلاعات محصول از مراحل قبل */
    internal lateinit var sellingMethodModel: SubmitSellingMethodModel

    /** لیست مدت تواقعی */
    private var durations: List<DurationResponse> = listOf()

    /** آداپتر مربوط به قیمت محصول */
    private val sellMethodPriceAdapter = SellMethodPriceAdapter()

    /** آداپتر مربوط به ویژگی ها */
    private val sellMethodPropertyAdapter = SellMethodPropertyAdapter()

    internal lateinit var viewModel: SubmitProductVM

    /**
     * populateView compares this with exactly "Edit". The default "add", and any other value,
     * leave the reserve-price section visible.
     */
    private var mode: String = "add"
    /**
     * This is the backing value for titleRes, so a value set through titleRes replaces this
     * default title.
     */
    private var titleResId: Int? = R.string.how_to_sell_and_price


    override fun observeObservers() {
        super.observeObservers()

        // After a price is removed, the price list is fetched again instead of being edited
        // locally, so the adapter is refilled by the fetchPrices observer below.
        viewModel.removePrice.observeResponse(
            this@SubmitSellingMethodFragment,
            ResponseLoading.DIALOG,
            null,
            false,
            onSuccess = {
                showToast(messageRes = R.string.action_was_successful)
                viewModel.fetchPrices(sellingMethodModel.itemId)
            }
        )

        // This is the only observer here with an onFailed branch. A failed fetch replaces the list
        // with lneErrorPrice, and a later success swaps them back. data is asserted non-null, so a
        // success carrying null data throws.
        viewModel.fetchPrices.observeResponse(
            this@SubmitSellingMethodFragment,
            ResponseLoading.DIALOG,
            onFailed = {
                lneErrorPrice.visibility = View.VISIBLE
                rclPrices.visibility = View.GONE
            },
            onSuccess = {
                lneErrorPrice.visibility = View.GONE
                rclPrices.visibility = View.VISIBLE
                sellMethodPriceAdapter.swapData(it.data!!)
            }
        )

        // Like removal, setting a default price triggers a full refetch rather than a local
        // update.
        viewModel.setPriceAsDefault.observeResponse(
            this@SubmitSellingMethodFragment,
            ResponseLoading.DIALOG,
            null,
            false,
            onSuccess = {
                showToast(messageRes = R.string.action_was_successful)
                viewModel.fetchPrices(sellingMethodModel.itemId)
            }
        )

        // A successful save clears the price field for the next entry and replaces the list with
        // the returned data directly, without a refetch.
        viewModel.savePrice.observeResponse(
            this@SubmitSellingMethodFragment,
            ResponseLoading.DIALOG,
            onSuccess = {
                rootView.findViewById<EsEditText>(R.id.edtPrice).setText("")
                sellMethodPriceAdapter.swapData( it.data!!)
            }
        )

    }

    /**
     * ViewModelProvider is given this fragment as owner, so the view model is scoped to this
     * fragment. Its repository gets the current access token.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /** Initialization ViewModel */
        viewModel =
            ViewModelProvider(
                this@SubmitSellingMethodFragment,
                BulkAndroidVMFactory(
                    SubmitProductVM::class.java,
                    activity!!.application,
                    SubmitProductRepo(getAccessToken())
                )
            ).get(SubmitProductVM::class.java)
        // The arguments are the ones written by newInstance. A missing "data" or "duration" entry
        // throws at the !!, and a missing mode falls back to "add".
        arguments?.let {
            sellingMethodModel = it.getParcelable("data")!!
            durations = it.getParcelableArrayList("duration")!!
            mode = it.getString("mode", "add")
        }
    }

    /**
     * Every view must be bound before populateView runs, because it reads tgSellType, tlSellType
     * and both RecyclerViews.
     */
    override fun onCreateView(
        rootView: View,
        savedInstanceState: Bundle?
    ) {
        tlSellType = rootView.findViewById(R.id.tlSellType)
        tgSellType = rootView.findViewById(R.id.tgSellType)

        btnSellTypeFixPrice = rootView.findViewById(R.id.btnSellTypeFixPrice)
        btnSellTypeAuction = rootView.findViewById(R.id.btnSellTypeAuction)
        btnRetryPrice = rootView.findViewById(R.id.btnRetryPrice)
        rclPrices = rootView.findViewById(R.id.rclPrices)
        rclProperties = rootView.findViewById(R.id.rclProperties)
        lneErrorPrice = rootView.findViewById(R.id.lneErrorPrice)

        populateView()

        // The group fires for the newly checked button and also for the button that was unchecked.
        // Only the checked event switches panels, and any checked id other than the fixed-price
        // button is treated as auction.
        tgSellType.addOnButtonCheckedListener(object: MaterialButtonToggleGroup.OnButtonCheckedListener {
            override fun onButtonChecked(
                group: MaterialButtonToggleGroup?,
                checkedId: Int,
                isChecked: Boolean
            ) {
                if (isChecked)
                    if (checkedId == R.id.btnSellTypeFixPrice)
                        showContent("fixprice")
                    else
                        showContent("auction")
            }
        })

        rootView.findViewById<EsTextView>(R.id.txtReserveNote)
            .setOnClickListener {
                openURL("https://shop.example/Service/Help.aspx?order=3_13")
            }

        rootView.findViewById<EsButton>(R.id.btnSubmit).setOnClickListener {
            submit()
        }

        // The save-price button appears only for products with properties, where each price is
        // saved per count.
        if (!sellingMethodModel.hasProperty)
            rootView.findViewById<EsButton>(R.id.btnSavePrice).visibility = View.GONE
        else
            rootView.findViewById<EsButton>(R.id.btnSavePrice).visibility = View.VISIBLE

        // An empty input becomes 0 and is rejected with err_price. For example, a raw value of 250
        // with the third count entry selected (id 3) sends a body built by the property adapter
        // with count 3 and price 250.
        rootView.findViewById<EsButton>(R.id.btnSavePrice).setOnClickListener {
            val rawPrice = rootView.findViewById<EsEditText>(R.id.edtPrice).rawValue
            val price = if (rawPrice.isNotNullOrEmpty()) rawPrice.toInt() else 0
            val count = (rootView.findViewById<EsSpinner>(R.id.spnCount).selectedItem as SimpleSpinnerModel).id

            if (price == 0) {
                showToast(getString(R.string.err_price))
            } else
                viewModel.savePrice(
                    sellMethodPropertyAdapter.getSavePriceBody(
                        sellingMethodModel.itemId,
                        count.toInt(),
                        price
                    )
                )
        }

    }

    /**
     * A result is sent only when the model has properties. It is the incoming model copied with
     * the adapter's current prices, so price-list edits are kept even when leaving without submit.
     * Without properties, no result is delivered.
     */
    private fun back() {
        if (sellingMethodModel.hasProperty)
            targetFragment?.let {
                val data = Intent()
                data.putExtra(
                    "data",
                    sellingMethodModel.copy(prices = sellMethodPriceAdapter.items)
                )
                it.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
            }
        parentFragmentManager.D0()
    }

    /**
     * Offers counts 1 to 99; entry i holds i in both numeric fields, and its label is the number
     * followed by a unit word.
     */
    private fun populateCount() {

        val lstCount = ArrayList<SimpleSpinnerModel>()
        for (i in 1..99)
            lstCount.add(SimpleSpinnerModel(i, i.toLong(), "$i عدد"))

        rootView.findViewById<EsSpinner>(R.id.spnCount).adapter = SimpleSpinnerAdapter(context, lstCount)

        // Only products without properties preselect remainCount. For example, remainCount 5
        // selects index 4, which is the entry 5, while 0 or any value above 99 selects index 0.
        if (!sellingMethodModel.hasProperty)
            rootView.findViewById<EsSpinner>(R.id.spnCount).setSelection(
                if (sellingMethodModel.remainCount > lstCount.size || sellingMethodModel.remainCount == 0)
                    0
                else
                    sellingMethodModel.remainCount - 1
            )

    }

    /**
     * Builds auction lengths of 1 to 7 days, and each entry's id equals its day count.
     */
    private fun populateAuctionDuration() {

        val lstDuration = ArrayList<SimpleSpinnerModel>()
        for (i in 1..7) {
            val model = SimpleSpinnerModel()
            model.title = String.format("%d روز", i)
            model.id = i.toLong()
            model.position = i - 1
            lstDuration.add(model)
        }

        val adapterDuration = SimpleSpinnerAdapter(context, lstDuration)

        rootView.findViewById<EsSpinner>(R.id.spnAuctionSellDuration).adapter = adapterDuration
        // A saved auction duration of 3 selects position 2. A fixed-price model, or a duration of
        // 0, selects position 0, which is 1 day.
        rootView.findViewById<EsSpinner>(R.id.spnAuctionSellDuration).setSelection(if (sellingMethodModel.sellType != "fixprice") if (sellingMethodModel.duration != 0) sellingMethodModel.duration - 1 else 0 else 0)

    }

    private fun populateStartAuctionDate() {

        val lstDate = ArrayList<SimpleSpinnerModel>()
        // Position 0 means start now and position 1 means a chosen date. submit relies on this
        // order when it tests selectedItemPosition != 0.
        lstDate.add(SimpleSpinnerModel(0, 0, getString(R.string.right_now)))
        lstDate.add(SimpleSpinnerModel(1, 1, getString(R.string.specific_date)))

        val adapterDate = SimpleSpinnerAdapter(context, lstDate)

        rootView.findViewById<EsSpinner>(R.id.spnStartAuctionDate).adapter = adapterDate

        // A model that already has a beginDate opens with the specific-date option selected.
        if (sellingMethodModel.beginDate.isNotNullOrEmpty())
            rootView.findViewById<EsSpinner>(R.id.spnStartAuctionDate).setSelection(1)
        else
            rootView.findViewById<EsSpinner>(R.id.spnStartAuctionDate).setSelection(0)

        // Any position other than 0 shows lneStartAuctionInSpecificDate, and position 0 hides it.
        rootView.findViewById<EsSpinner>(R.id.spnStartAuctionDate).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                rootView.findViewById<LinearLayout>(R.id.lneStartAuctionInSpecificDate)
                    .apply {
                        visibility = if (position != 0) View.VISIBLE else View.GONE
                    }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        val datePicker = a()
        datePicker.u(
            datePicker.r(),
            datePicker.m(),
            datePicker.k()
        )

        // Each click listener is its own class built with this fragment; the date listener also
        // receives the calendar object created above.
        rootView.findViewById<EsDropView>(R.id.drDate)
            .setOnClickListener(SubmitSellingMethodFragmentPopulateStartAuctionDateClosure2(this, datePicker))
        rootView.findViewById<EsDropView>(R.id.drTime)
            .setOnClickListener(SubmitSellingMethodFragmentPopulateStartAuctionDateClosure3(this))

    }

    /**
     * Reads only the first entry of durations, so the list must hold at least one item. submit
     * stores the same value as the fixed-price duration.
     */
    private fun populateFixPriceDuration() {
        rootView.findViewById<EsTextView>(R.id.txtFixPriceDuration).text =
            String.format(getString(R.string.your_product_is_active_for), durations[0].value)
    }

    /**
     * The list starts from the prices carried in the model, if any. Later changes arrive through
     * the view-model observers, which call swapData again.
     */
    private fun populatePrices() {
        rclPrices.adapter = sellMethodPriceAdapter

        sellingMethodModel.prices?.let {
            sellMethodPriceAdapter.swapData(it)
        }

        sellMethodPriceAdapter.setOnRemoveClickListener(
            SubmitSellingMethodFragmentPopulatePricesClosure2(this)
        )

        // Tapping a row calls setPriceAsDefault with that row's id. The setPriceAsDefault observer
        // then refetches the list.
        sellMethodPriceAdapter.setOnItemClickListener { position, model ->
            viewModel.setPriceAsDefault(model.id)
        }

        // Retry refetches the list by itemId, and the fetchPrices observer decides whether the
        // list or the error row is shown.
        btnRetryPrice.setOnClickListener {
            viewModel.fetchPrices(sellingMethodModel.itemId)
        }

    }

    /**
     * The model's properties are converted with applicationContext. The same adapter later builds
     * the body for savePrice.
     */
    private fun populateProperties() {
        rclProperties.adapter = sellMethodPropertyAdapter
        sellMethodPropertyAdapter.swapData(
            sellingMethodModel.properties.toSellMethodPropertyModel(
                applicationContext
            )
        )
    }

    private fun populateView() {

        // An itemType of 1 hides the sell-type selector, so the user keeps whichever panel
        // sellType selects.
        if (sellingMethodModel.itemType == 1)
            tlSellType.visibility = View.GONE

        // Any sellType other than "fixprice", including null, takes the auction branch, which
        // matches showContent.
        if (sellingMethodModel.sellType == "fixprice") {

            rootView.findViewById<MaterialButtonToggleGroup>(R.id.tgSellType).check(R.id.btnSellTypeFixPrice)

            // The single price field is prefilled only for products without properties, and a
            // price of 0 leaves it empty.
            if (!sellingMethodModel.hasProperty)
                if (sellingMethodModel.price != 0)
                    rootView.findViewById<EsEditText>(R.id.edtPrice)
                        .setText(sellingMethodModel.price.toString())

            rootView.findViewById<EsCheckBox>(R.id.chkDiscount).isChecked =
                sellingMethodModel.allowRequestDiscount

        } else {

            tgSellType.check(R.id.btnSellTypeAuction)

            if (sellingMethodModel.startPrice != 0)
                rootView.findViewById<EsEditText>(R.id.edtStartPrice)
                    .setText(sellingMethodModel.startPrice.toString())

            // beginDate is split at "T". The first part is converted from Gregorian to Iranian for
            // the date field, and the second part is shown as the time. submit rebuilds the same
            // "dateTtime" form.
            if (sellingMethodModel.beginDate.isNotNullOrEmpty()) {
                val date =
                    sellingMethodModel.beginDate!!.split("T".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()[0]
                val time =
                    sellingMethodModel.beginDate!!.split("T".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()[1]

                rootView.findViewById<EsDropView>(R.id.drDate).apply {
                    value =
                        DropViewItem(
                            0L,
                            DateUtility().setGregorianDate(date).getIranianDate()
                        )
                }
                rootView.findViewById<EsDropView>(R.id.drTime).apply {
                    value = DropViewItem(0L, time)
                }

            }

            if (sellingMethodModel.startPrice != 0)
                rootView.findViewById<EsEditText>(R.id.edtStartPrice)
                    .setText(sellingMethodModel.startPrice.toString())

            if (sellingMethodModel.buyNowPrice != 0)
                rootView.findViewById<EsEditText>(R.id.edtBuyNowPrice)
                    .setText(sellingMethodModel.buyNowPrice.toString())

            if (sellingMethodModel.reservePrice != 0)
                rootView.findViewById<EsEditText>(R.id.edtReservePrice)
                    .setText(sellingMethodModel.reservePrice.toString())
            // In edit mode, an auction with no reserve price hides the reserve section entirely.
            if (mode == "Edit") {
                if (sellingMethodModel.reservePrice == 0)
                    rootView.findViewById<EsTitleLayout>(R.id.tlReserve).visibility = View.GONE
            }


        }

        // The property and price lists are filled only for products with properties, the same
        // products for which btnSavePrice is shown.
        if (sellingMethodModel.hasProperty) {
            populateProperties()
            populatePrices()
        }

        // Both panels are filled whatever the sell type, so switching the toggle later shows
        // populated content.
        populateFixPriceDuration()

        populateAuctionDuration()

        populateCount()

        populateStartAuctionDate()

        showContent(sellingMethodModel.sellType)
    }

    /**
     * Exactly one of the two scroll views is visible. For example, "fixprice" shows sclFixPrice,
     * while "auction", null or any other string shows sclAuction.
     */
    private fun showContent(sellType: String?) {

        rootView.findViewById<ScrollView>(R.id.sclFixPrice)
            .apply {
                visibility = if (sellType == "fixprice") View.VISIBLE else View.GONE
            }

        rootView.findViewById<ScrollView>(R.id.sclAuction)
            .apply {
                visibility = if (sellType == "fixprice") View.GONE else View.VISIBLE
            }

    }

    private fun submit() {
        // A new model is built instead of editing the incoming one. Only itemId, itemType, the
        // price list (for products with properties) and the fields of the checked type are set
        // here.
        val newSellingModel = SubmitSellingMethodModel()
        newSellingModel.itemId = sellingMethodModel.itemId
        newSellingModel.itemType = sellingMethodModel.itemType

        if (sellingMethodModel.hasProperty)
            newSellingModel.prices = sellMethodPriceAdapter.items

        // If neither button is checked, no branch runs, and the result carries only the shared
        // fields set above.
        when (tgSellType.checkedButtonId) {
            R.id.btnSellTypeAuction -> {
                newSellingModel.sellType = "auction"

                val basePrice = if (rootView.findViewById<EsEditText>(R.id.edtStartPrice)
                        .rawValue.isNotNullOrEmpty()
                )
                    rootView.findViewById<EsEditText>(R.id.edtStartPrice).rawValue.toInt()
                else
                    0

                // This is an empty string unless a specific date is chosen and both date and time
                // are filled. In that case the Iranian date is converted back to Gregorian and
                // joined to the time with "T", the reverse of the split in populateView.
                val basePriceDate =
                    if (rootView.findViewById<EsSpinner>(R.id.spnStartAuctionDate).selectedItemPosition != 0) {
                        val date =
                            rootView.findViewById<EsDropView>(R.id.drDate).value.title
                        val time =
                            rootView.findViewById<EsDropView>(R.id.drTime).value.title

                        if (date.isNotNullOrEmpty() && time.isNotNullOrEmpty())
                            DateUtility().setIranianDate(
                                rootView.findViewById<EsDropView>(R.id.drDate).value.title
                            ).getGregorianDate() + "T" + time
                        else
                            ""
                    } else
                        ""

                val buyNow = if (rootView.findViewById<EsEditText>(R.id.edtBuyNowPrice).rawValue.isNotNullOrEmpty())
                    rootView.findViewById<EsEditText>(R.id.edtBuyNowPrice).rawValue.toInt()
                else
                    0

                val reservePrice = if (rootView.findViewById<EsEditText>(R.id.edtReservePrice).rawValue.isNotNullOrEmpty())
                    rootView.findViewById<EsEditText>(R.id.edtReservePrice).rawValue.toInt()
                else
                    0

                // The duration id equals the day count, because populateAuctionDuration sets id to
                // i.
                val duration =
                    rootView.findViewById<EsSpinner>(R.id.spnAuctionSellDuration).selectedItem as SimpleSpinnerModel

                // The reserve price, when set, has to be above the start price
                if (reservePrice <= 0 || basePrice < reservePrice) {
                    newSellingModel.startPrice = basePrice
                    newSellingModel.beginDate = basePriceDate
                    newSellingModel.buyNowPrice = buyNow
                    newSellingModel.reservePrice = reservePrice
                    newSellingModel.duration = duration.id.toInt()
                } else {
                    // For example, a start price of 1000 with a reserve of 800 fails the check, so
                    // this toast appears and submit returns without sending any result. A reserve
                    // of 0 or 1500 passes.
                    showToast(messageRes = R.string.err_reserve_price_must_be_more_than_base_price)
                    return
                }

            }
            R.id.btnSellTypeFixPrice -> {
                newSellingModel.sellType = "fixprice"

                val chkDiscount = rootView.findViewById<EsCheckBox>(R.id.chkDiscount).isChecked

                // Without properties, the single price and count are read from the inputs; with
                // properties, the price list set above carries them instead.
                if (!sellingMethodModel.hasProperty) {
                    val price = if (rootView.findViewById<EsEditText>(R.id.edtPrice).rawValue.isNotNullOrEmpty())
                        rootView.findViewById<EsEditText>(R.id.edtPrice).rawValue.toInt()
                    else
                        0
                    val count = rootView.findViewById<EsSpinner>(R.id.spnCount).selectedItem as SimpleSpinnerModel

                    newSellingModel.price = price
                    newSellingModel.remainCount = count.id.toInt()
                }

                newSellingModel.allowRequestDiscount = chkDiscount
                // Fixed-price listings always use the first duration, the same value shown by
                // populateFixPriceDuration.
                newSellingModel.duration = durations[0].value
            }
        }

        // The result goes to the target fragment's onActivityResult with RESULT_OK under the key
        // "data", the same key that back uses.
        targetFragment?.let {
            val data = Intent()
            data.putExtra("data", newSellingModel)
            it.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
        }

        parentFragmentManager.D0()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button goes through back(), so it returns the same result as the back
        // key, and the event is reported as handled.
        return if (item.itemId == android.R.id.home) {
            back()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * The back key also runs back(), so the price list is returned in the same way as with the
     * home button.
     */
    override fun onBackPressed(): Boolean {
        back()
        return false
    }

    override var titleRes: Int?
        get() {
            return titleResId
        }
        set(titleRes) {
            titleResId = titleRes
        }
}
