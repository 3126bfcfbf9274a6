/*
 * Shows the value editor for one filter property and writes the user's choices into a shared
 * filter entity. showProperty hides every section and then shows one of two things: a built-in
 * form (price range, category type, item condition or price type), or a list of attribute values
 * loaded through the activity-scoped FilterViewModel. Each edit changes filterModel and sends it
 * back with selectFilter. Each selectProperty emission replaces filterModel and clears this panel
 * when the entity's current property id differs from the shown one. onCreate must read the
 * "filter_model" argument before onCreateView wires the listeners, and showProperty needs those
 * views to exist.
 */
package ir.zentevia.presentation.filter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.filter.entity.FilterModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.filter.entity.FilterEntity
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsCheckBox
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsRadioButton
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.fragment.BaseFragment
import unnamed.CategoryTypeListener
import unnamed.PriceTypeListener

/**
 * The fragment is itself the click listener for the eight checkboxes, and onClick tells them apart
 * by view id.
 */
class FilterValueFragment : BaseFragment(), View.OnClickListener {
    override var useDefaultToolbar = false
    private var savedId = 0L
    /**
     * Stays null until showProperty runs, so the retry handler and the list callback must cope
     * with it being absent.
     */
    private var property: FilterModel.ProductListFilterProperty? = null
    /**
     * Set from the arguments in onCreate and replaced by every selectProperty emission, so
     * listeners always read the latest entity through this field rather than a captured copy.
     */
    internal lateinit var filterModel: FilterEntity
    /**
     * activityViewModels scopes the view model to the host activity, so other fragments of that
     * activity share the same instance; it is created on the first getFilterViewModel call.
     */
    private val viewModelDelegate: Lazy<FilterViewModel> = activityViewModels()
    /**
     * Copied from property.viewType; the value 1 makes the value list single-choice, and the
     * number is also passed to the adapter and to addAttributeValue.
     */
    private var attributeType = 0
    private lateinit var attributeValueList: RecyclerView
    private lateinit var adapter: FilterValueAdapter
    private lateinit var loadingView: FrameLayout
    private lateinit var errorView: LinearLayout
    private lateinit var retryButton: EsButton
    private lateinit var phraseLayout: LinearLayout
    private lateinit var phraseEdit: EsEditText
    private lateinit var descriptionCheck: EsCheckBox
    private lateinit var rangePriceLayout: LinearLayout
    private lateinit var fromPriceEdit: EsEditText
    private lateinit var toPriceEdit: EsEditText
    private lateinit var freeShippingCheck: EsCheckBox
    private lateinit var discountCheck: EsCheckBox
    private lateinit var sellerNameLayout: LinearLayout
    private lateinit var sellerNameEdit: EsEditText
    private lateinit var citizenCheck: EsCheckBox
    private lateinit var categoryTypeLayout: LinearLayout
    private lateinit var categoryTypeGroup: RadioGroup

    private lateinit var itemConditionLayout: LinearLayout
    private lateinit var newUnusedCheck: EsCheckBox
    private lateinit var newUsedCheck: EsCheckBox
    private lateinit var secondhandCheck: EsCheckBox
    private lateinit var damagedCheck: EsCheckBox

    private lateinit var itemPriceTypeLayout: LinearLayout
    private lateinit var priceTypeGroup: RadioGroup

    override val layout: Int
        get() = R.layout.fragment_filter_attribute_value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws when the arguments or the "filter_model" parcelable are missing, so this
        // fragment can only be created with that entry.
        filterModel = this.arguments?.getParcelable<FilterEntity>("filter_model")!!
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        attributeValueList=rootView.findViewById(R.id.rclAttributeValue)
        loadingView= rootView.findViewById(R.id.loading)
        errorView= rootView.findViewById(R.id.error)
        retryButton=rootView.findViewById(R.id.btnErrRetry)
        phraseLayout=rootView.findViewById(R.id.lnePhrase)
        phraseEdit = rootView.findViewById(R.id.edtPhrase)
        descriptionCheck=rootView.findViewById(R.id.chkDescription)
        rangePriceLayout=rootView.findViewById(R.id.lneRangePrice)
        fromPriceEdit = rootView.findViewById(R.id.edtFromPrice)
        toPriceEdit=rootView.findViewById(R.id.edtToPrice)
        freeShippingCheck=rootView.findViewById(R.id.chkFreeShipping)
        discountCheck=rootView.findViewById(R.id.chkDiscount)
        sellerNameLayout=rootView.findViewById(R.id.lneSellerName)
        sellerNameEdit=rootView.findViewById(R.id.edtSellerName)
        citizenCheck=rootView.findViewById(R.id.chkCitizen)
        categoryTypeLayout=rootView.findViewById(R.id.lneCategoryType)
        categoryTypeGroup = rootView.findViewById(R.id.rdgCategoryType)
        val rdAll: EsRadioButton = rootView.findViewById(R.id.rdPhysical)
        val rdPhysical: EsRadioButton = rootView.findViewById(R.id.rdVirtual)
        val rdVirtual: EsRadioButton = rootView.findViewById(R.id.rdVirtual)
        itemConditionLayout=rootView.findViewById(R.id.lneItemCondition)
        newUnusedCheck = rootView.findViewById(R.id.chkNewUnUsed)
        newUsedCheck = rootView.findViewById(R.id.chkNewUsed)
        secondhandCheck=rootView.findViewById(R.id.chkSecondhand)
        damagedCheck=rootView.findViewById(R.id.chkDamaged)
        itemPriceTypeLayout = rootView.findViewById(R.id.lneItemPriceType)
        priceTypeGroup = rootView.findViewById(R.id.rdgPriceType)
        val normal: EsRadioButton = rootView.findViewById(R.id.rdNormal)
        val auction: EsRadioButton = rootView.findViewById(R.id.rdAuction)
        val rdBoth: EsRadioButton = rootView.findViewById(R.id.rdBoth)

        adapter = FilterValueAdapter()
        attributeValueList.adapter = adapter
        retryButton.setOnClickListener {
            // Reloads the values of the shown property, or asks for id 0 when no property has been
            // shown yet.
            getFilterViewModel().getListFilterValues(property?.id ?: property?.id ?: 0L)
        }
        // Example with attributeType 1: if A is selected and B is tapped, the loop clears A's
        // flag, then B toggles on and is added. If A itself is tapped, the loop clears it and the
        // toggle sets it again, so a single-choice value stays selected. For other types each
        // value toggles on its own.
        adapter.setOnItemClickListener { position, filterValue ->
            // single-choice attributes keep only one value selected
            if (attributeType == 1)
                // Only the isSelected flags are reset here; the entity is updated for the tapped
                // value alone.
                for ((index, parentItem) in adapter.items.withIndex()) {
                    val parent = parentItem
                    if (parent.isSelected) {
                        parent.isSelected = false
                        adapter.notifyItemChanged(index)
                    }
                }
            filterValue.isSelected = !filterValue.isSelected
            if (filterValue.isSelected)
                filterModel.addAttributeValue(filterValue, attributeType)
            else
                filterModel.removeAttributeValue(filterValue)
            // Each toggle republishes the whole entity, so observers see every change at once.
            getFilterViewModel().selectFilter(filterModel)
            adapter.notifyItemChanged(position)
        }

        fromPriceEdit.setOnTextChangeListener(object : EsEditText.OnTextChangeListener {
            override fun onTextChange(text: String) {
                // Empty or non-numeric text is stored as -100, the unset marker used when the
                // fields are filled.
                filterModel.minPrice=text.toIntOrNull() ?: -100
                // The entity is pushed only when the parsed value differs from
                // FilterEntity.MIN_PRICE; the value is stored on the entity either way.
                if (filterModel.minPrice != FilterEntity.MIN_PRICE)
                    applyFilter(filterModel)
            }
        })

        toPriceEdit.setOnTextChangeListener(object : EsEditText.OnTextChangeListener {
            override fun onTextChange(text: String) {
                filterModel.maxPrice=text.toIntOrNull() ?: -100
                if (filterModel.maxPrice != FilterEntity.MAX_PRICE)
                    applyFilter(filterModel)
            }
        })

        phraseEdit.setOnTextChangeListener(object : EsEditText.OnTextChangeListener {
            override fun onTextChange(text: String) {
                // The description checkbox only makes sense with a phrase, so it is enabled only
                // while the text is non-empty.
                descriptionCheck.isEnabled = text.isNotEmpty()
                filterModel.searchPhrase=text
                // Pushes on every text change rather than on submit.
                applyFilter(filterModel)
            }
        })
        sellerNameEdit.setOnTextChangeListener(object : EsEditText.OnTextChangeListener {
            override fun onTextChange(text: String) {
                filterModel.sellerName=text
                applyFilter(filterModel)
            }
        })

        // All eight checkboxes route to onClick, which flips the matching entity field.
        freeShippingCheck.setOnClickListener(this)
        discountCheck.setOnClickListener(this)
        descriptionCheck.setOnClickListener(this)
        citizenCheck.setOnClickListener(this)
        newUnusedCheck.setOnClickListener(this)
        newUsedCheck.setOnClickListener(this)
        secondhandCheck.setOnClickListener(this)
        damagedCheck.setOnClickListener(this)
        // Publishes the starting entity so observers have it before any edit is made.
        getFilterViewModel().selectFilter(filterModel)
    }

    override fun observeObservers() {
        // Drives the loading and error views and fills the adapter when the values of the
        // requested property arrive.
        getFilterViewModel().listFilterValues.observeResult(
            this,
            onLoading = {
                loadingView.visibility = View.VISIBLE
                errorView.visibility = View.GONE
            },
            onError = {
                errorView.visibility = View.VISIBLE
                loadingView.visibility = View.GONE
            },
            onSuccess = { it ->
                it.forEach {
                    try {
                        // If property is null, the !! throws and is caught for each item, leaving
                        // its name unchanged.
                        it.attributeName = property!!.name
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                try {
                    // The attributes map, keyed by property name, holds the chosen value ids; each
                    // loaded value is marked selected when its id is in that set. With no entry,
                    // the flags stay as delivered.
                    val attr =
                        filterModel.attributes[property!!.name]
                    attr?.run {
                        it.forEach {
                            it.isSelected = this.contains(
                                it.id
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                loadingView.visibility = View.GONE
                errorView.visibility = View.GONE
                adapter.setViewType(attributeType)
                adapter.swapData(it.toMutableList())
            }
        )


        // The emitted entity becomes filterModel. The panel is cleared only when a property is
        // shown and its id differs from the entity's current property, for example shown id 5
        // against current id 7.
        getFilterViewModel().selectProperty.observe(this, Observer
        { it ->
            filterModel = it
            if (property != null && property!!.id != it.getCurrentPropertyId()) {
                clear()
            }
        })
    }

    private fun getFilterViewModel(): FilterViewModel {
        return viewModelDelegate.value
    }

    internal fun applyFilter(filterModel: FilterEntity) {
        getFilterViewModel().selectFilter(filterModel)
    }

    /**
     * Resets the entity and publishes it, clears the selection flags and redraws the list, then
     * re-renders the shown property. For list types that re-render fetches the values again.
     */
    internal fun clear() {

        filterModel.clear()
        getFilterViewModel().selectFilter(filterModel)
        for (item in adapter.items) {
            item.isSelected = false
        }
        adapter.notifyDataSetChanged()
        property?.let { updateForProperty(it) }
    }

    /**
     * Called by FilterPropertyFragment when a property is picked: its values or built-in section show here.
     */
    fun showProperty(property: FilterModel.ProductListFilterProperty) {
        // property and attributeType are stored before the section is rendered, because the list
        // callback and the click handler read them later.
        this.property = property
        attributeType = property.viewType
        // Records the shown property on the entity so the id check in the selectProperty observer
        // matches it.
        filterModel.currentProperty = property.id
        updateForProperty(property)
    }

    private fun updateForProperty(property: FilterModel.ProductListFilterProperty) {
        val id = property.id


        // Every section is hidden first so that exactly one, chosen by viewType below, ends up
        // visible.
        loadingView.visibility = View.GONE
        errorView.visibility = View.GONE
        attributeValueList.visibility = View.GONE
        phraseLayout.visibility= View.GONE
        rangePriceLayout.visibility = View.GONE
        sellerNameLayout.visibility = View.GONE
        categoryTypeLayout.visibility = View.GONE
        itemConditionLayout.visibility = View.GONE
        itemPriceTypeLayout.visibility = View.GONE

        when (property.viewType) {
            FilterModel.VIEW_TYPE_RANGE_PRICE -> {
                rangePriceLayout.visibility = View.VISIBLE
                // A stored -100 shows as an empty field; any other value shows as its decimal
                // text.
                fromPriceEdit.setText(if (filterModel.minPrice == -100)  "" else filterModel.minPrice.toString())
                toPriceEdit.setText(if (filterModel.maxPrice == -100)  "" else filterModel.maxPrice.toString())
                freeShippingCheck.isChecked = filterModel.isFreeShipping
                discountCheck.isChecked = filterModel.hasDiscount
            }
            FilterModel.VIEW_TYPE_CATEGORY -> {
                categoryTypeLayout.visibility = View.VISIBLE
                // Any category type other than physical or virtual selects the rdAll button.
                val selected =
                    if (filterModel.categoryType == FilterEntity.CATEGORY_TYPE_PHYSICAL)
                        R.id.rdPhysical
                    else if (filterModel.categoryType == FilterEntity.CATEGORY_TYPE_VIRTUAL)
                        R.id.rdVirtual
                    else
                        R.id.rdAll
                categoryTypeGroup.check(selected)
                // The listener is attached after check, so on first display the restored selection
                // is not reported through it.
                categoryTypeGroup.setOnCheckedChangeListener(
                    CategoryTypeListener(
                        this
                    )
                )
            }
            FilterModel.VIEW_TYPE_ITEM_CONDITION -> {

                itemConditionLayout.visibility = View.VISIBLE
                // The itemConditions array needs at least four slots: slot 0 is new unused, 1 is
                // new used, 2 is secondhand and 3 is damaged. A nonzero slot shows as checked.
                newUnusedCheck.isChecked = filterModel.itemConditions[0] != 0
                newUsedCheck.isChecked = filterModel.itemConditions[1] != 0
                secondhandCheck.isChecked = filterModel.itemConditions[2] != 0
                damagedCheck.isChecked = filterModel.itemConditions[3] != 0
            }
            FilterModel.VIEW_TYPE_ITEM_PRICE -> {
                itemPriceTypeLayout.visibility = View.VISIBLE
                // If priceType matches none of the three constants, the group keeps whatever
                // button it had checked before.
                if (filterModel.priceType == FilterEntity.ITEM_PRICE_TYPE_BOTH)
                    priceTypeGroup.check(R.id.rdBoth)
                if (filterModel.priceType == FilterEntity.ITEM_PRICE_TYPE_AUCTION)
                    priceTypeGroup.check(R.id.rdAuction)
                if(filterModel.priceType == FilterEntity.ITEM_PRICE_TYPE_NORMAL)
                    priceTypeGroup.check(R.id.rdNormal)
                priceTypeGroup.setOnCheckedChangeListener(
                    PriceTypeListener(
                        this
                    )
                )
            }


            else -> {
                // Every other view type is a list of attribute values. Only the request starts
                // here; the rows come through the listFilterValues observer.
                attributeValueList.visibility = View.VISIBLE
                getFilterViewModel().getListFilterValues(id)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onResume() {
        // The price fields are refilled from the entity, since filterModel may have been replaced
        // by selectProperty while the fragment was paused.
        super.onResume()
        fromPriceEdit.setText(if (filterModel.minPrice == -100)  "" else filterModel.minPrice.toString())
        toPriceEdit.setText(if (filterModel.maxPrice == -100)  "" else filterModel.maxPrice.toString())
    }

    /**
     * Each checkbox flips its entity field. For the condition boxes, a slot holding 0 is set to
     * its constant and any other value is set back to 0; for example, tapping damaged with slot 3
     * at 0 stores ITEM_CONDITION_DAMAGED, and tapping again stores 0.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.chkFreeShipping -> filterModel.isFreeShipping = !filterModel.isFreeShipping
            R.id.chkDiscount -> filterModel.hasDiscount = !filterModel.hasDiscount
            R.id.chkDescription -> filterModel.includeDescription = !filterModel.includeDescription
            R.id.chkCitizen -> filterModel.isCitizen = !filterModel.isCitizen
            R.id.chkNewUnUsed -> if(filterModel.itemConditions[0] ==0) filterModel.itemConditions[0]=FilterEntity.ITEM_CONDITION_NEW_UNUSED else filterModel.itemConditions[0]=0
            R.id.chkNewUsed -> if(filterModel.itemConditions[1] ==0) filterModel.itemConditions[1]=FilterEntity.ITEM_CONDITION_NEW_USED else filterModel.itemConditions[1]=0
            R.id.chkSecondhand -> if(filterModel.itemConditions[2] ==0) filterModel.itemConditions[2]=FilterEntity.ITEM_CONDITION_SECOND_HAND else filterModel.itemConditions[2]=0
            R.id.chkDamaged -> if(filterModel.itemConditions[3] ==0) filterModel.itemConditions[3]=FilterEntity.ITEM_CONDITION_DAMAGED else filterModel.itemConditions[3]=0
        }
        // Runs after every click, so the entity is republished even when the id matched no branch.
        applyFilter(filterModel)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
