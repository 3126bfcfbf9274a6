/*
 * Shows a paged, sortable and filterable product list for a search. onCreate reads the arguments
 * written by newInstance into filterModel, either from a view-all parameter object or from a
 * search phrase and query string. ProductListQueryBuilder then turns filterModel into queryParams,
 * which go to ProductListViewModel. onCreateView builds the adapter, whose page callback reuses
 * queryParams with a new page number, and observeObservers feeds the view model's paged list back
 * into that adapter and the empty state. Sort choices, a returned filter and searchByPhrase all
 * rebuild queryParams at page 1 and reload with refresh.
 */
package ir.zentevia.presentation.searchResult

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.dialogs.ListDialog
import ir.zentevia.presentation.filter.FilterFragment
import ir.zentevia.presentation.filter.entity.FilterEntity
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.presentation.product.list.ProductListAdapter
import ir.zentevia.presentation.product.list.ProductListViewModel
import ir.zentevia.presentation.product.list.entity.ProductListEntity
import ir.zentevia.presentation.product.list.entity.ProductListQueryBuilder
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.EsToolbarSearchView
import ir.zentevia.views.extensions.observeAsPaging
import unnamed.AppBarOffsetListener
import unnamed.HistoryChangeObserver
import unnamed.SearchTextKeySelector

class SearchResultFragment : MainFragment(), View.OnClickListener {
    override var useDefaultEmptyState: Boolean = false
    override var useDefaultToolbar: Boolean = false
    override val removeToolbarDefaultItems: Boolean = true
    override val removeBottomNavigation: Boolean = true
    override val layout: Int
        get() = R.layout.fragment_search_result

    /**
     * Scoped to this fragment by viewModels, so it survives view recreation; the app bar expansion
     * state is read back from it in onCreateView.
     */
    internal val viewModel by viewModels<ProductListViewModel>()
    internal lateinit var txtResultCount: EsTextView
    private lateinit var adapter: ProductListAdapter
    private lateinit var rclProductList: RecyclerView
    /**
     * Holds the "title" argument cut just before its first "(", shown in the search view and
     * passed on as searchKeyWord.
     */
    private var title: String? = null
    private var titleString2: String = ""
    private lateinit var searchView: EsToolbarSearchView


    /**
     * Zero means no single category. It is set only when a query string yields exactly one
     * category code, and it is passed to FilterFragment.
     */
    private var catCode: Long = 0
    /**
     * Position in R.array.sort_product_list of the active sort. It starts at 1 to match
     * SORT_BEST_RESULT, the default sort of filterModel.
     */
    private var activeSortIndex: Int = 1

    /**
     * Set by searchByPhrase so that the next list delivered to the observer scrolls to the top
     * exactly once.
     */
    private var scrollToTopPending = false
    /**
     * Passed to push when opening FilterFragment and matched in onActivityResult to recognise the
     * returned filter.
     */
    private val filterRequestCode = 1000

    companion object {
        @JvmStatic
        fun newInstance(
            searchPhrase: String? = null,
            searchQueryString: String? = null,
            title: String,
            viewAllApplicationParameters: ProductModel.ViewAllApplicationParameters? = null
        ): SearchResultFragment {
            // The bundle keys must match those read in onCreate. "includeDescription" is read
            // there but not written here, so it reads as false unless a caller adds it.
            val fragment = SearchResultFragment()
            val bundle = Bundle()
            bundle.putString("searchPhrase", searchPhrase)
            bundle.putString("SearchParameter", searchQueryString)
            bundle.putString("title", title)
            bundle.putParcelable("ViewAllApplicationParameters", viewAllApplicationParameters)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Single source for every query built in this fragment; any change must be followed by
     * rebuilding queryParams.
     */
    private var filterModel: FilterEntity = FilterEntity().apply {
        sort = FilterEntity.SORT_BEST_RESULT
    }
    /**
     * The adapter's page callback derives later pages from this map, so paging follows the most
     * recently built query.
     */
    private var queryParams: HashMap<String, String> = HashMap()




    /**
     * Resets the sort, category, sort index and filter to their defaults, applies the new phrase,
     * and reloads from page 1 with refresh.
     */
    fun searchByPhrase(searchPhrase: String) {
        scrollToTopPending = true
        filterModel = FilterEntity().apply { sort = FilterEntity.SORT_BEST_RESULT }
        catCode = 0
        queryParams =  ProductListQueryBuilder.build(filterModel, page = 1)
        hasActiveLoading = false
        activeSortIndex = 1

        // Falls back to false when arguments are null or the key is absent.
        val includeDescription = arguments?.getBoolean("includeDescription", false) ?: false
        filterModel.populateFromSearchPhrase(
            searchPhrase = searchPhrase,
            includeDescription = includeDescription
        )
        queryParams = ProductListQueryBuilder.build(filterModel, page = 1)
        viewModel.getListProduct(queryParams, refresh = true)
    }

    override fun observeObservers() {
        viewModel.listProduct.observeAsPaging(
            owner = this,
            adapter = adapter,
            networkStateLiveData = viewModel.networkState
        ) {
            adapter.submitList(it)
            // Consumes the flag on the first list delivered after a new phrase, so later pages do
            // not scroll back to the top.
            if (scrollToTopPending) {
                scrollToTopPending = false
                rclProductList.smoothScrollToPosition(0)
            }
            // The empty view shows only when paging reports FINISHED and the list is empty. For
            // example, zero items while FINISHED shows it, while zero items during loading, or a
            // null list, hides it.
            if (adapter.getNetworkState()?.status == PagingAdapter.PagingNetworkState.Status.FINISHED && it?.isEmpty() == true) {
                requireView().findViewById<FrameLayout>(R.id.frmEmpty).visibility = View.VISIBLE
            } else {
                requireView().findViewById<FrameLayout>(R.id.frmEmpty).visibility = View.GONE
            }
        }
        viewModel.totalCount.observe(this, HistoryChangeObserver(this, 3))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results carrying filterRequestCode are handled; any other result is
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                filterRequestCode -> {
                    showLoading()
                    // The returned intent must carry a FilterEntity under "filter_model"; a null
                    // one throws here.
                    filterModel = data?.getParcelableExtra("filter_model")!!
                    hasActiveLoading = true
                    onRefresh()
                }
            }
        }
    }

    /**
     * The view must be non-null, because of the !!.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.lneSort -> {
                val sorts = resources.getStringArray(R.array.sort_product_list)
                ListDialog.Builder(*sorts)
                    .setTitle(getString(R.string.sort))
                    .setIndexOfActiveItem(activeSortIndex)
                    .setOnSelectItemListener { selectedIndex, selectedItem, dialog, tag ->
                        if (activeSortIndex != selectedIndex) {
                            // Maps the chosen position to a sort constant, and any position beyond
                            // 6 falls back to best match. For example, switching from 1 to 4 sets
                            // SORT_CHIPPER and reloads page 1, while choosing the current index
                            // only closes the dialog.
                            when (selectedIndex) {
                                0 -> filterModel.sort = FilterEntity.SORT_BEST_MATCH
                                1 -> filterModel.sort = FilterEntity.SORT_BEST_RESULT
                                2 -> filterModel.sort = FilterEntity.SORT_THE_NEWEST_PRODUCTS
                                3 -> filterModel.sort = FilterEntity.SORT_SELLER_FEEDBACK
                                4 -> filterModel.sort = FilterEntity.SORT_CHIPPER
                                5 -> filterModel.sort = FilterEntity.SORT_THE_MOST_EXPENSIVE
                                6 -> filterModel.sort = FilterEntity.SORT_IS_FINISHING
                                else -> filterModel.sort = FilterEntity.SORT_BEST_MATCH
                            }
                            onRefresh()
                        }
                        // Updated even when unchanged, so the dialog opens next time with this
                        // item active.
                        activeSortIndex = selectedIndex
                        dialog.dismiss()
                    }
                    .build()
                    .show(this)
            }

            R.id.lneFilter -> {
                // The filter screen opens only while fragmentManager is non-null.
                fragmentManager?.let {
                    val arg = Bundle()
                    // FilterFragment gets a copied FilterEntity, but the attributes map is passed
                    // as the same reference.
                    arg.putParcelable("filter_model",
                        filterModel.copy(attributes = filterModel.attributes))
                    arg.putLong("catCode", catCode)
                    push(FilterFragment(), arg, filterRequestCode)
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, both branches are skipped and the default filterModel is loaded.
        arguments?.let { arg ->
            title = arg.getString("title")
            // The character before "(" is dropped too, so "Phones (12)" becomes "Phones".
            if (title?.contains("(") == true) {
                title = title?.substring(0, title!!.indexOf("(") - 1)
            }
            // Any exception while reading the parcelable is treated as no parameters, falling back
            // to the phrase and query-string branch.
            val parameters: ProductModel.ViewAllApplicationParameters? = try {arg.getParcelable(
                "ViewAllApplicationParameters")}
            catch (e: Exception){null}
            if (parameters == null) {

                val searchPhrase = arg.getString("searchPhrase")
                if (!searchPhrase.isNullOrEmpty()) {
                    val includeDescription = arg.getBoolean("includeDescription", false)
                    filterModel.populateFromSearchPhrase(
                        searchPhrase = searchPhrase,
                        includeDescription = includeDescription
                    )
                }

                val searchParameter = arg.getString("SearchParameter")
                if (!searchParameter.isNullOrEmpty()) {
                    filterModel.populateFromQueryString(searchParameter)
                    // catCode stays 0 when the query string gives zero or several categories.
                    if (filterModel.catCodes.size == 1)
                        catCode = filterModel.catCodes[0].toLong()
                }
            } else {
                // apply ViewAllApplicationParameters to filterModel
                filterModel.apply {
                    // Category codes are appended to any already in filterModel, not replacing
                    // them.
                    parameters.catCodes?.forEach { catCodes.add(it.toLong()) }
                    // The boolean flags are copied from the parameters only when they are non-null.
                    parameters.searchPhrase?.let { searchPhrase = it }
                    parameters.includeDescription?.let { includeDescription = it.toBoolean() }
                    parameters.minPrice?.let { minPrice = it.toInt() }
                    parameters.maxPrice?.let { maxPrice = it.toInt() }
                    parameters.isFreeShipping?.let { isFreeShipping = it.toBoolean() }
                    parameters.hasDiscount?.let { hasDiscount = it.toBoolean() }
                    parameters.isCitizen?.let { isCitizen = it.toBoolean() }
                    parameters.categoryType?.let { categoryType = it.toInt() }
                    // Only attribute names are carried: each maps to an empty set, and the whole
                    // map replaces the existing one.
                    parameters.attributes?.let { list ->
                        val map = HashMap<String, Set<Long>>()
                        for (attribute in list) {
                            map[attribute.name] = emptySet()
                        }
                        attributes = map
                    }
                    parameters.itemConditions?.let { itemConditions = it.toIntArray() }
                    parameters.priceType?.let { priceType = it.toInt() }
                    parameters.sort?.let { sort = it.toInt() }
                    parameters.isRelated?.let { isRelated = it }
                }
            }
        }

        // Runs for every argument case. This first load passes no refresh flag, unlike the later
        // reloads.
        queryParams = ProductListQueryBuilder.build(filterModel, page = 1)
        viewModel.getListProduct(queryParams)
        viewModel.searchKeyWord = title
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // Cleared so that a recreated view does not scroll from a flag set before the view was
        // rebuilt.
        scrollToTopPending = false
        // Falls back to the titleListProduct string while titleString2 is empty.
        titleString = (titleString2.takeIf { it.isNotEmpty() } ?: getString(R.string.titleListProduct))
        rclProductList = rootView.findViewById(R.id.rclProductList)
        txtResultCount = rootView.findViewById(R.id.txtResultCount)
        searchView = rootView.findViewById(R.id.searchView)
        searchView.text = title
        // The adapter supplies the page number, and only the page entry of the current queryParams
        // is changed.
        adapter = ProductListAdapter { page ->
            viewModel.getListProduct(query = ProductListQueryBuilder.updateFilterQueryPage(queryParams, page))
        }
        adapter.setOnItemClickListener { _: Int, item: ProductListEntity ->
            push(ProductDetailsFragment.newInstance(productId = item.id))
        }
        rclProductList.adapter = adapter

        rootView.findViewById<LinearLayout>(R.id.lneSort).setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.lneFilter).setOnClickListener(this)
        // Restores the app bar expansion from the view model, which outlives this view.
        rootView.findViewById<AppBarLayout>(R.id.appBar).setExpanded(viewModel.isAppBarExpanded)
        rootView.findViewById<AppBarLayout>(R.id.appBar)
            .addOnOffsetChangedListener(AppBarOffsetListener(this))

        searchView.setOnTextChangeListener(SearchTextKeySelector(this))


    }

    /**
     * Shared reload path for sort changes and returned filters: rebuilds the query from
     * filterModel at page 1 and requests a refreshed list.
     */
    override fun onRefresh() {
        super.onRefresh()
        queryParams = ProductListQueryBuilder.build(filterModel,page = 1)
        viewModel.getListProduct(queryParams, refresh = true)
    }


}
