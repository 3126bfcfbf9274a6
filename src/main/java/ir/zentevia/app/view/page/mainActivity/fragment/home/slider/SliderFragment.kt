/*
 * Shows a paged product list for either one listing type or one hand-picked selection, driven by a
 * string query map handed to SliderVM. onCreate copies the fragment arguments into fields and
 * builds the first query from them. onCreateView then wires the adapter, whose page loads reuse
 * that same map, and requests the filter options. When the options arrive, entries matching the
 * query are marked selected. A result from the filter screen replaces the query, and a change to
 * the excluded categories rewrites its exCats entry; both reload the list from page 1.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.home.slider

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.lifecycle.ViewModelProvider

import com.google.firebase.analytics.FirebaseAnalytics

import ir.zentevia.app.R
import ir.zentevia.app.model.ExcludeCatModel
import ir.zentevia.app.model.response.SliderFilterResponse
import ir.zentevia.app.model.response.getEventBundle
import ir.zentevia.app.repository.SliderRepo
import ir.zentevia.app.utility.extension.addEcommersEvent
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.viewModel.SliderVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory

import kotlinx.android.synthetic.main.fragment_slider.view.*

import java.util.ArrayList

class SliderFragment : MainActivityBaseFragment(), ExcludedCatsDialog.IExcludedCatsDialog {

    internal lateinit var viewModel: SliderVM
    /**
     * Keys of the query map sent to SliderVM; filter responses are matched to query entries
     * through these same keys.
     */
    private val paramType = "itemListType"
    private val paramSortOrder = "sortOrder"
    private val paramSelectionName = "selectionName"
    private val paramBidType = "tyauctionBidType"
    private val paramFilter = "filter"
    private val paramExcludedCats = "exCats"
    /**
     * Used as the toolbar title and the analytics list name; it is replaced by the selected
     * filter's title when the filter screen returns.
     */
    internal var pageTitle = ""
    internal lateinit var adapter: SliderAdapter
    /**
     * Argument values copied in onCreate and read by createQuery; an empty selectionName means
     * list mode rather than selection mode.
     */
    private var type = ""
    private var filter = ""
    private var sortOrder = ""
    private var bidType = ""
    private var selectionName = ""

    /**
     * Current request parameters, edited in place or replaced; every products() call reads it,
     * including the adapter's page loads.
     */
    internal lateinit var query: HashMap<String, String>

    /**
     * Options from the last non-empty filters response, with matches from query marked selected;
     * while it is null, the filter button does nothing.
     */
    private var filters: List<SliderFilterResponse>? = null

    override val layout: Int get() = R.layout.fragment_slider

    companion object {
        /**
         * List-mode factory; sortOrder and bidType default to "All".
         */
        fun newInstance(title: String, type: String, filter: String, sortOrder: String = "All", bidType: String = "All") =
            SliderFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("arg_type", type)
                    putString("filter", filter)
                    putString("order", sortOrder)
                    putString("bid_type", bidType)
                }
            }

        /**
         * Selection-mode factory; no filter or bid type is stored, so in onCreate filter becomes
         * empty and bid type falls back to "All".
         */
        fun newInstance(selectionName: String) =
            SliderFragment().apply {
                arguments = Bundle().apply {
                    putString("selection_name", selectionName)
                    putString("arg_type", "selection")
                    putString("order", "All")
                }
            }
    }

    override var useDefaultToolbar = false
    override var addSwipeRefresh = false
    override var keepReferenceOfView = false
    override val loginToolbarMenu: Int? get() = R.menu.default_login_toolbar

    override fun observeObservers() {
        // Each paged list goes to the adapter, and a non-null one also logs view_item_list with
        // the items and the adapter's current count.
        viewModel.products.observeAsPaging(this, adapter, viewModel.networkState) {
            adapter.submitList(it)
            if (it == null) return@observeAsPaging
            addEcommersEvent("view_item_list") { bundle ->
                bundle.putParcelableArrayList(
                    FirebaseAnalytics.Param.ITEMS,
                    ArrayList(it.getEventBundle(pageTitle, adapter.itemCount))
                )
                bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, pageTitle)
            }
        }
        // Loading and errors are ignored, and a null or empty list leaves the filter button
        // hidden.
        viewModel.filters.observeResponse(this, showError = false, onLoading = {}, onError = {}) {
            if (it.data.isNullOrEmpty()) return@observeResponse

            rootView.lneFilter.visibility = VISIBLE

            filters = it.data!!

            // Marks as selected the options that match the current query, so the filter screen
            // opens with those choices already set.
            updateFilterFromQuery(it.data!!)
        }
        // getDataIfNotHandled makes each update act only once: exCats is rewritten and the list
        // reloads from page 1.
        viewModel.excludedCats.observe(this) {
            it.getDataIfNotHandled()?.let {
                addExcludedCatsToQuery(it)
                viewModel.products(query, 1, true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            type = bundle.getString("arg_type", "")
            filter = bundle.getString("filter", "")
            sortOrder = bundle.getString("order", "All")
            bidType = bundle.getString("bid_type", "All")
            selectionName = bundle.getString("selection_name", "")

            // Selection mode ignores the title argument and uses a fixed string resource instead.
            pageTitle = if (selectionName == "")
                bundle.getString("title", "")
            else
                getString(R.string.hand_picked_products)
        }

        // Built after the fields are read, because createQuery copies them; onCreateView later
        // creates the adapter, whose callback reads this map.
        query = createQuery()
        viewModel = ViewModelProvider(this, BulkVMFactory(SliderVM::class.java, SliderRepo(applicationContext)))[SliderVM::class.java]
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        setTitle(pageTitle)

        // The flag is true only in list mode; the callback loads whichever page number the adapter
        // asks for, using the shared query.
        adapter = SliderAdapter(selectionName == "") {
            viewModel.products(query, it, false)
        }
        rootView.rclProduct.adapter = adapter
        adapter.onItemClickListener = SliderFragmentOnCreateViewClosure2(this)
        adapter.excludeCatListener = SliderFragmentOnCreateViewClosure3(this)
        rootView.lneExcludedCats.setOnClickListener {
            // Reads the latest excluded-category list in the view model: no value does nothing, an
            // empty list shows a toast, and otherwise a copy goes to the dialog.
            viewModel.excludedCats.value?.let { wrapper ->
                wrapper.data.let {
                    if (it.isNullOrEmpty())
                        showToast(R.string.err_there_is_no_filtered_group)
                    else
                        ExcludedCatsDialog.newInstance(ArrayList(it))
                            .show(this@SliderFragment)
                }
            }
        }
        // Request code 1000 is the one onActivityResult checks; nothing opens until filters have
        // loaded.
        rootView.lneFilter.setOnClickListener {
            filters?.let { filters ->
                push(
                    SliderFilterFragment.newInstance(filters),
                    requestCode = 1000
                )
            }
        }

        viewModel.filters(type)

        // In selection mode, the excluded-categories row and its divider are hidden.
        if (selectionName != "") {
            rootView.lneExcludedCats.visibility = GONE
            rootView.divider.visibility = GONE
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // Reloads from page 1 with the current query.
        viewModel.products(query, 1, true)
    }

    override fun onRemoveExcludedCat(itemId: Long) {
        viewModel.removeExcludedCat(itemId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result that carries data and request code 1000 rebuilds the query.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 1000) {
            val filters =
                data.getParcelableArrayListExtra<SliderFilterResponse>("data")!!

            // Rebuilding the query here drops sort and bid type unless the filter screen returns
            // them as selected values; excluded categories are carried over.
            val excludedCats = query[paramExcludedCats]
            query = createQueryFromFilters(filters)
            excludedCats?.let { query[paramExcludedCats] = it }
            // If no value was selected under the filter key, the original filter argument is put
            // back.
            if (!query.containsKey(paramFilter))
                query[paramFilter] = filter

            // The title becomes the title of the selected value under the filter key; if several
            // are selected, the last one wins.
            filters.forEach { filter ->
                if(filter.key == paramFilter)
                    filter.values.forEach {
                        if(it.isSelected)
                            pageTitle = it.title
                    }
            }

            onRefresh()
        }
    }

    /**
     * Joins the catIds with commas and no trailing comma, so ids 3, 8 and 12 give "3,8,12"; an
     * empty list stores an empty string.
     */
    private fun addExcludedCatsToQuery(cats: List<ExcludeCatModel>) {
        StringBuilder().apply {
            cats.forEachIndexed { index, excludeCatModel ->
                append(excludeCatModel.catId)
                if (index < cats.size - 1)
                    append(",")
            }
        }.toString().apply {
            query[paramExcludedCats] = this
        }
    }

    private fun createQuery() = HashMap<String, String>().apply {
        put(paramSortOrder, sortOrder)
        put(paramType, type)
        if (selectionName == "") {
            put(paramBidType, bidType)
            put(paramFilter, filter)
        } else
            put(paramSelectionName, selectionName)
    }

    /**
     * Keeps the first selected value of each filter under that filter's key; a filter with nothing
     * selected adds no entry. Type is always added, and the selection name is added in selection
     * mode.
     */
    private fun createQueryFromFilters(filters: List<SliderFilterResponse>) =
        HashMap<String, String>().apply {
            filters.forEach filter@{ filter ->
                filter.values.forEach {
                    if (it.isSelected) {
                        put(filter.key, it.value)
                        return@filter
                    }
                }
            }
            put(paramType, type)
            if (selectionName != "")
                put(paramSelectionName, selectionName)
        }

    private fun updateFilterFromQuery(filters: List<SliderFilterResponse>) {
        // A missing filter entry, which only happens in selection mode, is filled with type rather
        // than the filter argument.
        if (!query.containsKey(paramFilter))
            query[paramFilter] = type

        // For each filter, the first value equal to the query entry with the same key is marked
        // selected, and the loop moves on to the next filter.
        filters.forEach filter@{ filter ->
            query.forEach {
                if (it.key == filter.key) {
                    filter.values.forEach { value ->
                        if (it.value == value.value) {
                            value.apply { isSelected = true }
                            return@filter
                        }
                    }
                }
            }
        }
    }
}
