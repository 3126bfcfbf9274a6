/*
 * Shows one level of a category tree. onCreate reads the level, parent id, code and title from the
 * arguments and builds the view model, and onCreateView sets up the list and requests the children
 * of categoryId, which observeObservers swaps into the adapter. Tapping a category that has
 * children pushes another CategoryFragment one level deeper. Tapping a leaf category, or "show
 * all", pushes ProductListFragment with a category code and title. Level 3 is laid out as a grid
 * whose span count comes from a 120dp cell width.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.category

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.CategoryResponse
import ir.zentevia.app.repository.CategoryRepo
import ir.zentevia.app.utility.RecyclerViewLayoutManagerUtility
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productList.ProductListFragment
import ir.zentevia.app.viewModel.CategoryVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.decoration.GridSpacingItemDecoration

import lib.android.dimensions.DimensionUtils

class CategoryFragment : MainActivityBaseFragment() {

    /**
     * Backing field for titleRes, which the overridden property reads and writes.
     */
    private var titleResId: Int? = R.string.category
    private lateinit var viewModel: CategoryVM
    private lateinit var adapter: CategoryAdapter
    private lateinit var txtShowAll: EsTextView
    private lateinit var txtTitle: EsTextView
    private var level: Int = 0
    private var code: Long = 0
    private var categoryId: Long = 0
    private var pageTitle: String? = null

    override var titleRes: Int?
        set(titleRes) {
            titleResId = titleRes
        }
        get() {
            return titleResId
        }

    override val defaultToolbarMenu: Int?
        get() {
        return R.menu.only_search_menu
    }

    override val loginToolbarMenu: Int?
        get() {
        return R.menu.only_search_menu
    }

    /**
     * Derived from categoryId, so the root page (id 0, also the default when no arguments arrive)
     * is top level; writes are ignored.
     */
    override var isTopLevel: Boolean
        get() {
            return categoryId == 0L
        }
        set(topLevel) {
        }

    override fun observeObservers() {
        // The non-null assertion throws if a successful response carries null data.
        viewModel.category.observeResponse(lifecycleOwner = this, handleSuccess = {
            adapter.swapData(it.data!!)
        })
    }

    override val layout: Int get() = R.layout.fragment_category
    override val toolbarStubLayout: Int get() = R.layout.app_bar_stub_category_fragment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = BulkVMFactory(CategoryVM::class.java, CategoryRepo())
        viewModel = ViewModelProvider(this, factory).get(CategoryVM::class.java)
        // With no arguments, level, categoryId and code stay 0 and pageTitle stays null, which
        // loads the root categories.
        arguments?.let {
            level = it.getInt("level")
            categoryId = it.getLong("cat_id")
            code = it.getLong("catCode")
            pageTitle = it.getString("title")
        }
    }


    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        txtTitle = rootView.findViewById(R.id.txtTitle)
        txtShowAll = rootView.findViewById(R.id.txtShowAll)

        // A null or empty title falls back to the "all categories" string.
        txtTitle.text = if (pageTitle.isNullOrEmpty()) getString(R.string.all_cats) else pageTitle

        // At level 0 there is no parent category, so code is 0 and "show all" is hidden; INVISIBLE
        // still keeps its space in the layout.
        if (level == 0) txtShowAll.visibility = View.INVISIBLE

        adapter = CategoryAdapter(level)
        if (level == 3) {
            val space = resources.getDimension(R.dimen.category_3th_level_space).toInt()
            val width = DimensionUtils.dimen(requireActivity(),R.dimen._120dp)
            val spanCount = RecyclerViewLayoutManagerUtility.calculateSpanCount(width,mainActivity)
            val gridLm = GridLayoutManager(context, spanCount)
            rootView.findViewById<RecyclerView>(R.id.rclCategory).addItemDecoration(GridSpacingItemDecoration(space, false, 0))//اعمال فاصله داخلی
            rootView.findViewById<RecyclerView>(R.id.rclCategory).layoutManager = gridLm
            // Sets the left and right padding to the same spacing as the items and keeps the
            // existing top and bottom padding.
            rootView.findViewById<RecyclerView>(R.id.rclCategory).setPadding(space, rootView.findViewById<RecyclerView>(R.id.rclCategory).paddingTop, space, rootView.findViewById<RecyclerView>(R.id.rclCategory).paddingBottom)
        }
        rootView.findViewById<RecyclerView>(R.id.rclCategory).adapter = adapter
        // The result does not come back here; it reaches the adapter through the observer
        // registered in observeObservers.
        viewModel.category(categoryId)
        adapter.setOnItemClickListener { _, item ->
            if (item.hasChildren) {
                val args = Bundle()
                // The child page's level is one more than the item's, so tapping a level-2 item
                // opens a level-3 grid.
                args.putInt("level", item.level + 1)
                args.putLong("cat_id", item.id)
                args.putLong("catCode", item.code)
                args.putString("title", item.title)
                push(CategoryFragment(), args)
            } else {
                val args = Bundle()
                // A leaf category needs only its code and title to list its products.
                args.putLong("catCode",item.code)
                args.putString("title",item.title)
                push(ProductListFragment(),args)
            }
        }

        txtShowAll.setOnClickListener {
            val args = Bundle()
            // Uses this page's own code and title rather than those of an item.
            args.putLong("catCode",code)
            args.putString("title",pageTitle)
            push(ProductListFragment(), args)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // A refresh requests the same categoryId again, and the observer replaces the adapter's
        // data.
        viewModel.category(categoryId)
    }

    override fun removeBottomNavigation(): Boolean = false



}
