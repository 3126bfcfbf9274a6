/*
 * Shows one section of a product filter screen at a time and writes the user's choices into a
 * FilterModel taken from the fragment arguments, pushing each change to a FilterProductVM shared
 * through the parent fragment. Which section appears is decided when the view model's
 * selectAttribute emits: viewType 1000 to 1003 reveals a built-in panel, and any other value
 * reveals a list of attribute values fetched by id. Fetched values come back through the
 * filterAttributeValue observer, which labels them and marks them from filterModel.attributes
 * before handing them to the adapter. Every widget listener changes filterModel in place and
 * passes that same object to setFilter.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productList

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.FilterModel
import ir.zentevia.app.model.response.FilterAttributeResponse
import ir.zentevia.app.repository.FilterProductRepo
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.view.BaseFragment
import ir.zentevia.app.viewModel.FilterProductVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.esamviewslibrary.EsCheckBox
import ir.zentevia.esamviewslibrary.EsEditText
import ir.zentevia.esamviewslibrary.EsRadioButton

/**
 * The fragment is itself the click listener for all the filter checkboxes, so onClick tells them
 * apart by view id.
 */
class FilterAttributeValueFragment: BaseFragment(), View.OnClickListener {

    private lateinit var rclAttributeValue : RecyclerView
    private lateinit var loading : FrameLayout
    private lateinit var error : LinearLayout
    private lateinit var btnErrRetry: EsButton
    private lateinit var lnePhrase: LinearLayout
    private lateinit var edtPhrase: EsEditText
    private lateinit var lneRangePrice: LinearLayout
    private lateinit var edtFromPrice: EsEditText
    private lateinit var edtToPrice: EsEditText
    private lateinit var chkFreeShipping: EsCheckBox
    private lateinit var chkDiscount: EsCheckBox
    private lateinit var chkDescription: EsCheckBox
    private lateinit var lneSellerName: LinearLayout
    private lateinit var edtSellerName: EsEditText
    private lateinit var chkCitizen: EsCheckBox
    private lateinit var lneCategoryType: LinearLayout
    private lateinit var rdgCategoryType: RadioGroup
    private lateinit var rdPhysical: EsRadioButton
    private lateinit var rdVirtual: EsRadioButton
    private lateinit var rdAll: EsRadioButton
    private lateinit var lneItemCondition: LinearLayout
    private lateinit var chkNewUnUsed: EsCheckBox
    private lateinit var chkNewUsed: EsCheckBox
    private lateinit var chkSecondhand: EsCheckBox
    private lateinit var chkDamaged: EsCheckBox
    private lateinit var lneItemPriceType: LinearLayout
    private lateinit var rdgPriceType: RadioGroup
    private lateinit var rdNormal: EsRadioButton
    private lateinit var rdAuction: EsRadioButton
    private lateinit var rdBoth: EsRadioButton

    /**
     * Null when there is no parent fragment; every call on it then goes through ?. and is skipped,
     * so changes stay only in filterModel.
     */
    private var viewModel : FilterProductVM? = null

    /**
     * The single model instance every listener mutates and passes to setFilter; clear() resets
     * this same object.
     */
    private lateinit var filterModel: FilterModel
    /**
     * Copied from the last selected attribute; 1 makes the value list single-choice in the item
     * click listener, and it is also passed to the adapter and to addAttributeValue.
     */
    private var viewType : Int = 0
    /**
     * Kept so the retry button repeats the request for the attribute last shown.
     */
    private var attributeId : Long = 0
    private val adapter = FilterAttributeValueAdapter()
    /**
     * The last attribute emitted by selectAttribute; its name labels each fetched value and keys
     * filterModel.attributes, and clear() rebuilds the view from it.
     */
    private var filterAttribute : FilterAttributeResponse? = null

    override val layout: Int get() = R.layout.fragment_filter_attribute_value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment cannot start without a parcelable FilterModel under "filter_model"; both !!
        // throw if it is missing.
        filterModel = arguments!!.getParcelable("filter_model")!!


        // Scoping the provider to the parent fragment lets fragments under the same parent share
        // one FilterProductVM; the factory is only used when no instance exists yet.
        viewModel = parentFragment?.let {
            ViewModelProvider(
                it,
                BulkVMFactory(FilterProductVM::class.java, FilterProductRepo())
            ).get(FilterProductVM::class.java)
        }
    }

    override fun onCreateView(v: View, savedInstanceState: Bundle?) {
        rclAttributeValue = v.findViewById(R.id.rclAttributeValue)
        loading = v.findViewById(R.id.loading)
        error = v.findViewById(R.id.error)
        btnErrRetry= v.findViewById(R.id.btnErrRetry)

        lnePhrase =  v.findViewById(R.id.lnePhrase)
        edtPhrase =  v.findViewById(R.id.edtPhrase)
        lneRangePrice =  v.findViewById(R.id.lneRangePrice)
        edtFromPrice =  v.findViewById(R.id.edtFromPrice)
        edtToPrice =  v.findViewById(R.id.edtToPrice)
        chkFreeShipping =  v.findViewById(R.id.chkFreeShipping)
        chkDiscount =  v.findViewById(R.id.chkDiscount)

        chkDescription =  v.findViewById(R.id.chkDescription)

        lneSellerName =  v.findViewById(R.id.lneSellerName)
        edtSellerName =  v.findViewById(R.id.edtSellerName)
        chkCitizen =  v.findViewById(R.id.chkCitizen)

        lneCategoryType =  v.findViewById(R.id.lneCategoryType)
        rdgCategoryType =  v.findViewById(R.id.rdgCategoryType)
        rdPhysical =  v.findViewById(R.id.rdPhysical)
        rdVirtual =  v.findViewById(R.id.rdVirtual)
        rdAll =  v.findViewById(R.id.rdVirtual)

        lneItemCondition =  v.findViewById(R.id.lneItemCondition)
        chkNewUnUsed =  v.findViewById(R.id.chkNewUnUsed)
        chkNewUsed =  v.findViewById(R.id.chkNewUsed)
        chkSecondhand =  v.findViewById(R.id.chkSecondhand)
        chkDamaged =  v.findViewById(R.id.chkDamaged)


        lneItemPriceType =  v.findViewById(R.id.lneItemPriceType)
        rdgPriceType =  v.findViewById(R.id.rdgPriceType)
        rdNormal =  v.findViewById(R.id.rdNormal)
        rdAuction =  v.findViewById(R.id.rdAuction)
        rdBoth =  v.findViewById(R.id.rdBoth)

        rclAttributeValue.adapter = adapter

        // The result of the repeated fetch arrives through the filterAttributeValue observer like
        // the first one.
        btnErrRetry.setOnClickListener{
            viewModel?.filterAttributeValue(attributeId)
        }

        adapter.setOnItemClickListener { position, item ->
            // view type 1 allows only a single selected value
            if (viewType == 1) {
                // For example, with value A selected and B tapped, A is cleared and redrawn here,
                // then B is switched on below. Tapping the already selected value clears it here
                // and the toggle turns it back on, so it stays selected.
                adapter.items.forEachIndexed { index, filterAttributeValueResponse ->
                    if (filterAttributeValueResponse.isSelected) {
                        filterAttributeValueResponse.isSelected = false
                        adapter.notifyItemChanged(index)
                    }
                }
            }
            item.isSelected = !item.isSelected

            // The model follows the new flag before the push, so the list selection and
            // filterModel.attributes agree.
            if (item.isSelected)
                filterModel.addAttributeValue(item, viewType)
            else
                filterModel.removeAttributeValue(item)

            viewModel?.setFilter(filterModel)
            adapter.notifyItemChanged(position)
        }

        edtFromPrice.setOnTextChangeListener(object : EsEditText.TextChangeListener{
            override fun onTextChange(text: String) {
                filterModel.minPrice = text.toIntOrNull() ?: -100
                // Any value is stored in minPrice, but only a value other than 2000 is pushed to
                // the view model; text that is not a whole number is stored as the unset -100.
                if (filterModel.minPrice != 2000)
                    updateFilterModel(filterModel)
            }
        })

        edtToPrice.setOnTextChangeListener(object : EsEditText.TextChangeListener{
            override fun onTextChange(text: String) {
                // Same rule as the minimum: the value is always stored and pushed unless it equals
                // 50000000; e.g. "abc" stores -100 and is pushed.
                filterModel.maxPrice = text.toIntOrNull() ?: -100
                if (filterModel.maxPrice != 50000000)
                    updateFilterModel(filterModel)
            }
        })

        edtPhrase.setOnTextChangeListener(object : EsEditText.TextChangeListener {
            override fun onTextChange(text: String?) {
                // The description checkbox is enabled only while a phrase is present, e.g.
                // clearing the field disables it; its checked state and includeDescription are not
                // changed.
                chkDescription.isEnabled = !(text == null || text.isEmpty())
                filterModel.searchPhrase = text!!
                updateFilterModel(filterModel)
            }
        })

        edtSellerName.setOnTextChangeListener(object : EsEditText.TextChangeListener {
            override fun onTextChange(text: String?) {
                filterModel.sellerName = text!!
                updateFilterModel(filterModel)
            }
        })

        chkFreeShipping.setOnClickListener(this)
        chkDiscount.setOnClickListener(this)
        chkDescription.setOnClickListener(this)
        chkCitizen.setOnClickListener(this)
        chkNewUnUsed.setOnClickListener(this)
        chkNewUsed.setOnClickListener(this)
        chkSecondhand.setOnClickListener(this)
        chkDamaged.setOnClickListener(this)

        // Pushes the starting model once the views are bound, so the view model holds the filter
        // from the arguments before any edit.
        viewModel?.setFilter(filterModel)
    }

    /**
     * Hides every section first so only the chosen one is visible; e.g. viewType 1003 shows only
     * the price range panel, while 5 shows the value list for view.id.
     */
    private fun prepareView(view: FilterAttributeResponse) {
        resetLayout()
        // 1000..1003 are the built-in filter sections, anything else is an attribute value list
        when(view.viewType) {
            1003 -> {
                prepareRangePrice()
            }
            1002 -> {
                prepareItemPriceType()
            }
            1000 -> {
                prepareItemCondition()
            }
            1001 -> {
                prepareCategoryType()
            }
            else -> {
                prepareAttributes(view.id)
            }
        }
    }

    /**
     * The list is shown before data arrives; the loading and error panels are then driven by the
     * observer in observeObservers.
     */
    private fun prepareAttributes(id: Long) {
        rclAttributeValue.visibility = VISIBLE
        viewModel?.filterAttributeValue(id)
    }

    private fun prepareRangePrice() {
        lneRangePrice.visibility = VISIBLE

        // -100 is the unset marker, so it shows as an empty field instead of a number.
        val fromPrice = if (filterModel.minPrice == -100)
            ""
        else
            filterModel.minPrice.toString()
        edtFromPrice.setText(fromPrice)

        val toPrice = if (filterModel.maxPrice == -100)
            ""
        else
            filterModel.maxPrice.toString()

        edtToPrice.setText(toPrice)
        chkFreeShipping.isChecked = filterModel.isFreeShipping
        chkDiscount.isChecked = filterModel.hasDiscount
    }

    private fun prepareCategoryType() {
        lneCategoryType.visibility = VISIBLE
        // Maps the stored categoryType to a button: 0 physical, 1 virtual, any other value all.
        val selectedId = when {
            filterModel.categoryType == 0 -> {
                R.id.rdPhysical
            }
            filterModel.categoryType == 1 -> {
                R.id.rdVirtual
            }
            else -> {
                R.id.rdAll
            }
        }
        rdgCategoryType.check(selectedId)

        // Attached after check(), so on the first showing the initial selection is not written
        // back; the reverse mapping sends any id other than physical or virtual to 2.
        rdgCategoryType.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                val categoryType = when(checkedId) {
                    R.id.rdPhysical -> {
                        0
                    }
                    R.id.rdVirtual -> {
                        1
                    }
                    else -> {
                        2
                    }
                }
                filterModel.categoryType = categoryType
                updateFilterModel(filterModel)
            }
        })
    }

    private fun prepareItemCondition() {
        lneItemCondition.visibility = VISIBLE
        // Slots 0 to 3 match the four condition checkboxes in order, and a slot counts as chosen
        // when it is non-zero.
        chkNewUnUsed.isChecked = filterModel.itemConditions[0] != 0
        chkNewUsed.isChecked = filterModel.itemConditions[1] != 0
        chkSecondhand.isChecked = filterModel.itemConditions[2] != 0
        chkDamaged.isChecked = filterModel.itemConditions[3] != 0
    }

    private fun prepareItemPriceType() {
        lneItemPriceType.visibility = VISIBLE
        // Mapping is 2 both, 0 auction, 1 normal; for any other priceType this code checks no
        // button.
        if (filterModel.priceType == 2) {
            rdgPriceType.check(R.id.rdBoth)
        }

        if (filterModel.priceType == 0) {
            rdgPriceType.check(R.id.rdAuction)
        }

        if (filterModel.priceType == 1) {
            rdgPriceType.check(R.id.rdNormal)
        }

        // Reverse of the mapping above: normal 1, auction 0, any other id 2.
        rdgPriceType.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                val priceType = when(checkedId) {
                    R.id.rdNormal -> {
                        1
                    }
                    R.id.rdAuction -> {
                        0
                    }
                    else -> {
                        2
                    }
                }
                filterModel.priceType = priceType
                updateFilterModel(filterModel)
            }
        })
    }

    private fun prepareSellerName() {
        lneSellerName.visibility = VISIBLE
        chkCitizen.isChecked = filterModel.isCitizen
        edtSellerName.setText(filterModel.sellerName)
    }

    /**
     * The loading and error panels are hidden too, so one left from an earlier fetch does not
     * cover the new section.
     */
    private fun resetLayout() {
        loading.visibility = GONE
        error.visibility = GONE

        rclAttributeValue.visibility = GONE

        lnePhrase.visibility = GONE
        lneRangePrice.visibility = GONE

        lneSellerName.visibility = GONE
        lneCategoryType.visibility = GONE
        lneItemCondition.visibility = GONE
        lneItemPriceType.visibility = GONE
    }

    private fun updateFilterModel(filterModel: FilterModel) {
        viewModel?.setFilter(filterModel)
    }

    /**
     * Boolean flags are flipped rather than read from the checkbox, so they match the box only
     * while each click toggles it once. Condition slots hold a fixed non-zero code when set and 0
     * when cleared: a first click on chkSecondhand sets slot 2 to 4, a second sets it back to 0.
     * Every click ends with a push, even from an unmatched id.
     */
    override fun onClick(v: View) {
        if(v.id == R.id.chkFreeShipping) {
            filterModel.isFreeShipping = !filterModel.isFreeShipping
        } else if(v.id == R.id.chkDiscount) {
            filterModel.hasDiscount = !filterModel.hasDiscount
        } else if(v.id == R.id.chkDescription) {
            filterModel.includeDescription = !filterModel.includeDescription
        } else if(v.id == R.id.chkCitizen) {
            filterModel.isCitizen = !filterModel.isCitizen
        }
        else if(v.id == R.id.chkNewUnUsed) {
            if (filterModel.itemConditions[0] == 0) {
                filterModel.itemConditions[0] = 2
            } else {
                filterModel.itemConditions[0] = 0;
            }
        } else if(v.id == R.id.chkNewUsed) {
            if (filterModel.itemConditions[1] == 0) {
                filterModel.itemConditions[1] = 3;
            } else {
                filterModel.itemConditions[1] = 0;
            }
        } else if(v.id == R.id.chkSecondhand) {
            if (filterModel.itemConditions[2] == 0) {
                filterModel.itemConditions[2] = 4;
            } else {
                filterModel.itemConditions[2] = 0;
            }
        } else if(v.id == R.id.chkDamaged) {
            if (filterModel.itemConditions[3] == 0) {
                filterModel.itemConditions[3] = 5;
            } else {
                filterModel.itemConditions[3] = 0;
            }
        }
        updateFilterModel(filterModel)
    }

    /**
     * Fixed at false; assignments are ignored.
     */
    override var useDefaultToolbar: Boolean
        get() {
            return false
        }
        set(value) {}

    override fun observeObservers() {
        // Loading hides the error panel and failure hides the loading panel, so at most one of
        // them shows. On success, if filterModel.attributes has an entry under the attribute name,
        // isSelected is set by id membership; e.g. stored ids {3, 7} select values 3 and 7 and
        // clear the rest. Without an entry the values keep the isSelected they arrived with. The
        // adapter gets viewType before the data.
        viewModel?.filterAttributeValue?.observeResponse(
            this,
            showLoadingCallback = {
                loading.visibility = VISIBLE
                error.visibility = GONE
            },
            failCallback = {
                error.visibility = VISIBLE
                loading.visibility = GONE
            },
            successCallback = {
                val result = it.data!!
                result.forEach {
                    // filterAttribute must be set when a result arrives; the selectAttribute
                    // observer assigns it before prepareView starts the fetch.
                    it.attributeName = filterAttribute!!.name
                }

                val value = filterModel.attributes.get(filterAttribute!!.name)
                if (value != null) {
                    result.forEach {
                        it.isSelected = value.contains(it.id)
                    }
                }

                loading.visibility = GONE
                error.visibility = GONE
                adapter.setViewType(viewType)
                adapter.swapData(result.toList())
            }
        )

        // State is stored before prepareView, because the fetch it starts and the value click
        // listener both read viewType and filterAttribute.
        viewModel?.selectAttribute?.observe(this, Observer {
            viewType = it.viewType
            attributeId = it.id
            filterAttribute = it
            prepareView(it)
        })
    }

    /**
     * Refills both price fields from the model on every resume, whichever section is visible, with
     * -100 shown as empty.
     */
    override fun onResume() {
        super.onResume()
        val fromPrice = if (filterModel.minPrice == -100)
            ""
        else
            filterModel.minPrice.toString()
        edtFromPrice.setText(fromPrice)

        val toPrice = if (filterModel.maxPrice == -100)
            ""
        else
            filterModel.maxPrice.toString()

        edtToPrice.setText(toPrice)
    }

    /**
     * Resets the model and pushes it, unchecks and redraws every loaded value, then rebuilds the
     * current section so its panel rereads the cleared model; for a value list this also fetches
     * its values again.
     */
    fun clear() {
        filterModel.clear()
        viewModel?.setFilter(filterModel)
        adapter.items.forEach {
            it.isSelected = false
        }
        adapter.notifyDataSetChanged()
        filterAttribute?.let { prepareView(it) }
    }
}
