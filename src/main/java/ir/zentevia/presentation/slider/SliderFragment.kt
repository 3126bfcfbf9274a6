/*
 * Shows a paged product list whose contents are driven by a string-keyed query map. onCreate reads
 * the arguments into fields, builds that query and asks the view model for filter groups;
 * onCreateView wires the adapter, whose page loads read the current query. observeObservers sends
 * pages to the adapter and filter groups to updateFilters, which marks the values already present
 * in the query. A result from the filter screen replaces the query through createQueryFromFilters,
 * and onRefresh then reloads from page 1, so query must exist before any page or filter result
 * arrives.
 */
package ir.zentevia.presentation.slider

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.BuildType
import ir.zentevia.core.extensions.addEcommersEvent
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.domain.filter.entity.FilterModel
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.presentation.slider.entity.FilterSliderEntity
import ir.zentevia.presentation.slider.entity.FilterSliderMapper
import ir.zentevia.presentation.slider.entity.SliderEntity
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.extensions.observeAsPaging
import ir.zentevia.views.extensions.observeResult
import unnamed.AddAccountClickListener
import unnamed.ExcludedCatsObserver
import unnamed.FilterClickListener
import unnamed.ViewItemListEvent

/**
 * Implements the excluded-categories dialog callback so that removing a hidden category is passed
 * to the view model.
 */
class SliderFragment : MainFragment(), ExcludedCatsDialog.IExcludedCatsDialog {

    companion object {
        /**
         * sortOrder and bidType default to "All", which onCreate also uses when these keys are
         * missing.
         */
        fun newInstance(
            title: String,
            type: String,
            filter: String,
            sortOrder: String = "All",
            bidType: String = "All"
        ): SliderFragment {
            val fragment = SliderFragment()
            fragment.arguments = Bundle().apply {
                putString("title", title)
                putString("arg_type", type)
                putString("filter", filter)
                putString("order", sortOrder)
                putString("bid_type", bidType)
            }
            return fragment
        }

        /**
         * Stores no title, filter or bid type; onCreate takes the title from a string resource
         * because the selection name is set.
         */
        fun newInstance(selectionName: String): SliderFragment {
            return SliderFragment().apply {
                arguments = Bundle().apply {
                    putString("selection_name", selectionName)
                    putString("arg_type", "selection")
                    putString("order", "All")
                }
            }
        }
    }

    val viewModel: SliderViewModel by viewModels()
    override val layout: Int
        get() = R.layout.fragment_slider
    lateinit var adapter: SliderAdapter
    var title = ""
    var type = ""
    var filterValue = ""
    var order = ""
    var bidType = ""
    var selectName = ""

    /**
     * Stays null until updateFilters receives a non-empty filter list.
     */
    var filters: ArrayList<FilterSliderEntity>? = null
    /**
     * Built in onCreate and replaced as a whole in onActivityResult; the adapter's page loader
     * reads this field on each call, so later pages use the newest query.
     */
    lateinit var query: HashMap<String, String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            type = getString("arg_type", "")
            filterValue = getString("filter", "")
            order = getString("order", "All")
            bidType = getString("bid_type", "All")
            selectName = getString("selection_name", "")

            title = if (selectName.isEmpty()) getString("title", "") else getString(R.string.hand_picked_products)
        }

        // Covers arguments that carry a selection name but no list type.
        if (selectName.isNotEmpty() && type.isEmpty() )
            type = "selection"

        // For example, newInstance("T", "auction", "x") gives {sortOrder=All,
        // itemListType=auction, tyauctionBidType=All, filter=x}, while the selection variant gives
        // sortOrder, itemListType=selection and selectionName only.
        query = HashMap<String, String>().apply {
            put(SORT_ORDER_KEY_QUERY, order)
            put(ITEM_LIST_TYPE_KEY_QUERY, type)
            if (selectName.isEmpty()) {
                put(BID_TYPE_KEY_QUERY, bidType)
                put(FILTER_KEY_QUERY, filterValue)
            } else {
                put(SELECTION_NAME_KEY_QUERY, selectName)
            }
        }

        viewModel.getListFilters(type)
        viewModel.excludedCats.observe(this, ExcludedCatsObserver(this, 4))
    }

    override var addSwipeRefresh = false
    override var keepReferenceOfView = false
    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {


        titleString = title
        // The remove icon is shown only for non-selection lists; the loader passes the requested
        // page number with false, unlike onRefresh, which passes true.
        adapter = SliderAdapter(showRemoveIcon = selectName.isEmpty(), loadNewPage = {
            viewModel.getListSlider(query, it, false)
        })
        rootView.findViewById<RecyclerView>(R.id.rclProduct).adapter = adapter
        adapter.setOnItemClickListener { position, item ->
            if (BuildType.type != BuildType.Type.HMS)
                // The e-commerce event is skipped on HMS builds, but navigation to the product
                // details happens on every build.
                addEcommersEvent("select_item", SelectItemEvent(item, position, this))
            push(ProductDetailsFragment.newInstance(item.id))
        }
        // Confirming the dialog is handled by RemoveCategoryClickListener with the category id and
        // title.
        adapter.setExcludeCatListener { catId: Long, catTitle: String ->
            AlertDialog.Builder()
                .setTitle(getString(R.string.filter_group))

                .setMessage(
                    String.format(
                        getString(R.string.remove_all_products_of_this_category),
                        catTitle
                    )
                )
                .setPositiveButton(onPositiveClickListener = RemoveCategoryClickListener(this, catId, catTitle))
                .build()
                .show(this)
        }
        rootView.findViewById<LinearLayout>(R.id.lneExcludedCats).setOnClickListener(
            AddAccountClickListener(this, 16)
        )
        rootView.findViewById<LinearLayout>(R.id.lneFilter).setOnClickListener(
            FilterClickListener(this, 15)
        )

        // Selection lists hide the excluded-categories row and its divider.
        if (selectName.isNotEmpty()) {
            rootView.findViewById<LinearLayout>(R.id.lneExcludedCats).visibility = View.GONE
            rootView.findViewById<View>(R.id.divider).visibility = View.GONE
        }
    }

    override val loginToolbarMenu = R.menu.default_login_toolbar
    override var useDefaultToolbar = false

    override fun observeObservers() {
        viewModel.listSliderProduct.let { list ->
            list.observeAsPaging(
                this,
                adapter,
                viewModel.networkState,
                onSuccessAction = {
                    adapter.submitList(it)
                    onEventSlider(it)
                })
        }
        // A failed filter request is treated like an empty list, so the filter row is hidden.
        viewModel.listFilters.observeResult(this, onLoading = {}, onSuccess = {
            updateFilters(it)
        }, onError = {
            updateFilters(null)
        })
    }

    private fun onEventSlider(list: Set<SliderEntity>?) {
        if (BuildType.type != BuildType.Type.HMS)
            list?.let { addEcommersEvent("view_item_list", ViewItemListEvent(it, this)) }
    }


    fun updateFilters(list: ArrayList<FilterModel.ItemFilterSlider>?) {
        if (list.isNullOrEmpty()) {
            rootView.findViewById<LinearLayout>(R.id.lneFilter).visibility = View.GONE
        } else {
            rootView.findViewById<LinearLayout>(R.id.lneFilter).visibility = View.VISIBLE
            val newFilters = list.map { FilterSliderMapper().map(it) } as ArrayList<FilterSliderEntity>
            filters = newFilters
            // Selection lists have no filter key in their query, so the list type is used as the
            // value to match.
            if (!query.containsKey(FILTER_KEY_QUERY))
                query[FILTER_KEY_QUERY] = type
            // mark the first value matching the current query, then go on with the next filter
            newFilters.forEach filters@{ filterSliderEntity ->
                query.forEach { queryEntity ->
                    if (queryEntity.key == filterSliderEntity.key) {
                        // return@filters leaves only the current group's lambda, so each group
                        // gets at most one selected value. For example, with filter=new and a
                        // "filter" group holding all, new and old, only "new" is marked and the
                        // next group is checked.
                        filterSliderEntity.values.forEach { itemFilter ->
                            if (queryEntity.value == itemFilter.value) {
                                itemFilter.isSelected = true
                                return@filters
                            }
                        }
                    }
                }

            }

        }
    }

    /**
     * Takes the first selected value of each group under the group's key; sort order and bid type
     * survive only if a group carries those keys.
     */
    private fun createQueryFromFilters(listEntity: List<FilterSliderEntity>): HashMap<String, String> {
        val newQuery = HashMap<String, String>()
        listEntity.forEach {
            for (item in it.values) {
                if (item.isSelected) {
                    newQuery[it.key] = item.value
                    break
                }
            }
        }
        // The list type and the selection name are set after the groups, so they override any
        // group with the same key.
        newQuery[ITEM_LIST_TYPE_KEY_QUERY] = type
        if (selectName.isNotEmpty())
            newQuery[SELECTION_NAME_KEY_QUERY] = selectName
        // The hidden groups stay hidden under the new filter.
        query[EXCLUDED_CATS_KEY_QUERY]?.let { newQuery[EXCLUDED_CATS_KEY_QUERY] = it }
        return newQuery
    }

    /**
     * These keys name the query parameters shared by onCreate, updateFilters,
     * createQueryFromFilters and onActivityResult.
     */
    val ITEM_LIST_TYPE_KEY_QUERY = "itemListType"
    val SORT_ORDER_KEY_QUERY = "sortOrder"
    val SELECTION_NAME_KEY_QUERY = "selectionName"
    val BID_TYPE_KEY_QUERY = "tyauctionBidType"
    val FILTER_KEY_QUERY = "filter"
    val EXCLUDED_CATS_KEY_QUERY = "exCats"

    override fun onRefresh() {
        super.onRefresh()
        // Always reloads from page 1 with the current query.
        viewModel.getListSlider(query, 1, true)
    }

    override fun onRemoveExcludedCat(catId: Long) {
        // Delegates to the view model, which owns the excluded-categories state observed in
        // onCreate.
        viewModel.removeExcludedCat(catId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000: result of the filter screen
        if (resultCode == RESULT_OK && requestCode == 1000 && data != null)
            // A missing "data" extra makes the !! throw inside tryCatch, so query stays unchanged
            // and no refresh happens.
            tryCatch {
                val filtersList = data.getParcelableArrayListExtra<FilterSliderEntity>("data")!!
                query = createQueryFromFilters(filtersList)
                // Falls back to the filter value from the arguments when no group under the filter
                // key had a selection.
                if (!query.containsKey(FILTER_KEY_QUERY))
                    query[FILTER_KEY_QUERY] = filterValue

                // If more than one value in the filter group is selected, the last one gives the
                // title.
                for (item in filtersList) {
                    if (item.key == FILTER_KEY_QUERY) {
                        item.values.forEach {
                            if (it.isSelected)
                                title = it.title
                        }
                    }
                }
                onRefresh()
            }
    }
}
