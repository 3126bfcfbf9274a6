/*
 * Shows a paged product list whose query comes from a FilterEntity, with sort and filter controls
 * that rebuild that query. onCreate merges the category codes, search phrase and query string from
 * the arguments into the filter, then builds the page-1 query params and asks the view model to
 * load them. onCreateView wires the adapter, whose page callback requests later pages from the
 * same queryParams. A sort choice or a result from the filter screen changes the filter and calls
 * onRefresh, which rebuilds page 1 and reloads. observeObservers reads the lateinit adapter and
 * resultCountView, so it must run after onCreateView has assigned them.
 */
package ir.zentevia.presentation.product.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import ir.zentevia.core.BuildType
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.dialogs.ListDialog
import ir.zentevia.presentation.filter.FilterFragment
import ir.zentevia.presentation.filter.entity.FilterEntity
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.presentation.product.list.entity.ProductListQueryBuilder
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.extensions.observeAsPaging

class ProductListFragment(

) : MainFragment(), View.OnClickListener {

    @Suppress("LeakingThis")
    private val viewModel by viewModels<ProductListViewModel>()
    /**
     * Passed to push when opening FilterFragment, and matched in onActivityResult to recognise
     * that screen's result.
     */
    private val filterRequestCode = 1000
    var filter = FilterEntity()
    /**
     * Every later page request is derived from this map, so it is replaced whenever the filter
     * changes.
     */
    var queryParams = hashMapOf<String, String>()

    var catCodeList = arrayListOf<Int>()
    var title: String = ""

    override var useDefaultToolbar: Boolean = false
    override val defaultToolbarMenu: Int = R.menu.only_search_menu
    override val loginToolbarMenu: Int = R.menu.product_list_menu_login
    override var useDefaultEmptyState: Boolean = false
    override val layout: Int get() = R.layout.fragment_product_list
    override var keepReferenceOfView: Boolean = false

    var catCode: Long = 0

    /**
     * Position of the active entry in the sort dialog, where index 0 maps to SORT_BEST_MATCH.
     */
    private var sortIndex = 0

    lateinit var adapter: ProductListAdapter
    lateinit var rclProductList: RecyclerView
    lateinit var resultCountView: EsTextView

    override fun observeObservers() {
        viewModel.listProduct.observeAsPaging(
            this,
            adapter,
            viewModel.networkState
        ) { list ->
            adapter.submitList(list)
            // The empty state appears only when paging has finished and the submitted list is
            // non-null and empty. Loading, failed or non-empty states hide it.
            if (adapter.getNetworkState()?.status == (PagingAdapter.PagingNetworkState.Status.FINISHED) && list != null && list.isEmpty()) {
                view!!.findViewById<FrameLayout>(R.id.frmEmpty).visibility = View.VISIBLE
            } else
                view!!.findViewById<FrameLayout>(R.id.frmEmpty).visibility = View.GONE
        }
        viewModel.totalCount.observe(this) { totalCount ->
            resultCountView.text = totalCount.toString()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == filterRequestCode) {
                showLoading()
                // The result intent must carry a FilterEntity under "filter_model", the same key
                // used when the filter screen was opened.
                this.filter = data?.getParcelableExtra<FilterEntity>("filter_model") as FilterEntity
                onRefresh()

            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.lneSort -> {
                ListDialog
                    .Builder(*resources.getStringArray(R.array.sort_product_list))
                    .setTitle(getString(R.string.sort))
                    .setIndexOfActiveItem(sortIndex)
                    .setOnSelectItemListener { index, _, listDialog, _ ->
                        if (sortIndex != index) {
                            // Entries of R.array.sort_product_list are mapped by position. For
                            // example, picking index 2 sets SORT_THE_NEWEST_PRODUCTS, and any
                            // index above 6 falls back to best match.
                            filter.sort = when (index) {
                                0 -> FilterEntity.SORT_BEST_MATCH
                                1 -> FilterEntity.SORT_BEST_RESULT
                                2 -> FilterEntity.SORT_THE_NEWEST_PRODUCTS
                                3 -> FilterEntity.SORT_SELLER_FEEDBACK
                                4 -> FilterEntity.SORT_CHIPPER
                                5 -> FilterEntity.SORT_THE_MOST_EXPENSIVE
                                6 -> FilterEntity.SORT_IS_FINISHING
                                else -> FilterEntity.SORT_BEST_MATCH
                            }
                            // The list reloads only when the choice differs. Picking the active
                            // entry again just closes the dialog.
                            onRefresh()
                        }
                        sortIndex = index
                        listDialog.dismiss()
                    }
                    .build()
                    .show(this@ProductListFragment)
            }

            R.id.lneFilter -> {
                if (fragmentManager != null) {
                    val bundle = Bundle()
                    bundle.putParcelable(
                        "filter_model",
                        filter.copy(attributes = filter.attributes)
                    )
                    bundle.putLong("catCode", catCode)
                    push(FilterFragment(), bundle, filterRequestCode)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        bundle?.let {
            // -100 marks a missing argument. Only a supplied code is added to filter.catCodes.
            catCode = it.getLong("catCode", -100L)
            catCodeList = it.getIntegerArrayList("catCodeList") ?: arrayListOf()
            title = it.getString("title", "")

            if (catCode != -100L) {
                filter.catCodes.add(catCode)
            }
            // Codes from catCodeList are widened to Long and appended after catCode.
            tryCatch {
                if (catCodeList.isNotEmpty()) {
                    filter.catCodes.addAll(catCodeList.map { it.toLong() })
                }
            }

            it.getString("searchPhrase")?.let { searchPhrase ->
                if (searchPhrase.isNotEmpty()) {
                    val includeDesc = it.getBoolean("includeDescription", false)
                    // A non-empty search phrase replaces any title passed in the arguments.
                    title = searchPhrase
                    filter.populateFromSearchPhrase(
                        searchPhrase = searchPhrase,
                        includeDescription = includeDesc
                    )
                }
            }

            it.getString("SearchParameter")?.let { queryString ->
                if (queryString.isNotEmpty()) {
                    filter.populateFromQueryString(queryString = queryString)
                    // When the query string leaves exactly one category, catCode adopts it so the
                    // filter screen receives it. For example, catCodes [42] sets catCode to 42.
                    if(filter.catCodes.size==1)catCode=filter.catCodes[0].toLong()
                }
            }
        }

        // The first page is requested here, before any view exists. onCreateView only wires the
        // adapter to this load.
        queryParams = ProductListQueryBuilder.build(filter, page = 1)
        viewModel.getListProduct(queryParams)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // An empty title falls back to the default list title.
        titleString = (title.ifEmpty { getString(R.string.titleListProduct) })
        rclProductList = rootView.findViewById(R.id.rclProductList)
        resultCountView = rootView.findViewById(R.id.txtResultCount)

        // The adapter passes the page to load. The query is derived from the current queryParams,
        // so after a refresh, page 2 uses the refreshed filter.
        adapter = ProductListAdapter {
            val query = ProductListQueryBuilder.updateFilterQueryPage(queryParams, it)
            viewModel.getListProduct(query)
        }
        adapter.setOnItemClickListener { _, item ->
            if (BuildType.type!= BuildType.Type.HMS) {
                val products = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, item.id.toString())
                    putString(FirebaseAnalytics.Param.ITEM_NAME, item.itemName)
                }

                val bundle = Bundle().apply {
                    putBundle(FirebaseAnalytics.Param.ITEMS, products)
                    putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, "Search Results")
                }

                Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            }
            push(ProductDetailsFragment.newInstance(item.id))
        }

        rclProductList.adapter = adapter

        rootView.findViewById<LinearLayout>(R.id.lneSort).setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.lneFilter).setOnClickListener(this)

        val appBarLayout = rootView.findViewById<AppBarLayout>(R.id.appBar)
        // The expansion state is kept in the view model, so a recreated view restores it. The
        // listener stores true only while the vertical offset is 0.
        appBarLayout.setExpanded(viewModel.isAppBarExpanded)
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset -> viewModel.isAppBarExpanded = verticalOffset == 0 })
    }

    override fun onRefresh() {
        super.onRefresh()
        queryParams = ProductListQueryBuilder.build(filter, page = 1)
        // Unlike the onCreate and paging calls, a refresh passes true to getListProduct, always
        // starting again from page 1.
        viewModel.getListProduct(queryParams, true)
    }
}
