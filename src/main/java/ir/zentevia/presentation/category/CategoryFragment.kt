/*
 * Shows one level of the category tree as a grid and opens deeper levels on tap. onCreate reads
 * level, id, code, title and state from the arguments. onCreateView wires the grid, subscribes the
 * adapter to the view model's list, then requests categories with catId and state. An item with
 * children pushes another instance of this fragment for that child; a leaf or the show-all link
 * pushes a product list keyed by category code. Refresh repeats the request.
 */
package ir.zentevia.presentation.category

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.category.entity.CategoryModel
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.list.ProductListFragment
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.recycler.RecyclerViewLayoutManagerUtility
import ir.zentevia.views.extensions.dimen
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.utility.SpacesItemDecoration

class CategoryFragment : MainFragment(){
    private var catId = 0L
    private var level=0
    private var catCode=0L
    private var state="ALL"
    private var title : String?=null

    private lateinit var adapter: CategoryAdapter
    private lateinit var txtTitle: EsTextView
    private lateinit var txtShowAll: EsTextView

    private val viewModelLazy:CategoryViewModel by viewModels()


    private fun loadCategories(){
        viewModelLazy.getListCategories(CategoryModel.Body(catId, state))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the defaults stay, so the root screen requests id 0 with state "ALL".
        arguments?.apply {
            level=getInt("level")
            catId=getLong("cat_id")
            catCode=getLong("catCode")
            title=getString("title")
            // When arguments exist but carry no state, state becomes an empty string rather than
            // "ALL".
            state= getString("state")?:""
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // Recomputed here because the property initializer ran at construction, before onCreate
        // set catId, and so always saw 0.
        isTopLevel= catId==0L
        txtTitle=rootView.findViewById(R.id.txtTitle)
        txtShowAll=rootView.findViewById(R.id.txtShowAll)
        txtTitle.text= if(title.isNullOrEmpty()) getString(R.string.all_cats) else title
        if(level==0) {
            // INVISIBLE keeps the link's layout space while hiding it at the root level.
            txtShowAll.visibility = View.INVISIBLE
        }
        adapter= CategoryAdapter(level)
        // Subscribing before loadCategories means the first result already has an observer.
        viewModelLazy.listCategories.observeResult(this) {
            adapter.swapData(it)
        }
        val spacing =
            resources.getDimension(R.dimen.category_3th_level_space)
                .toInt()

        val spanCount = RecyclerViewLayoutManagerUtility.calculateSpanCount(
            requireActivity().dimen(R.dimen._120dp),mainActivity
        )
        val layoutManager = GridLayoutManager(context, spanCount)

        rootView.findViewById<RecyclerView>(R.id.rclCategory)
            .addItemDecoration(
                SpacesItemDecoration(
                    spacing,
                    false,
                    0
                )
            )
        rootView.findViewById<RecyclerView>(R.id.rclCategory).layoutManager=layoutManager
        // Horizontal padding equal to the item spacing matches the outer edges to the gaps between
        // items.
        rootView.findViewById<RecyclerView>(R.id.rclCategory).setPadding(spacing,
            rootView.findViewById<RecyclerView>(R.id.rclCategory).paddingTop,spacing,
            rootView.findViewById<RecyclerView>(R.id.rclCategory).paddingBottom)
        rootView.findViewById<RecyclerView>(R.id.rclCategory).adapter=adapter
        loadCategories()

        adapter.setOnItemClickListener { position, item ->
            if (item.hasChildren) {
                val bundle = Bundle()
                bundle.putInt("level", item.level+1)
                bundle.putLong("cat_id", item.id)
                bundle.putLong("catCode", item.code)
                bundle.putString("title", item.title)
                bundle.putString("state", "CHILD")
                push(CategoryFragment(), bundle)
            } else {
                val bundle = Bundle()
                bundle.putLong("catCode", item.code)
                bundle.putString("title", item.title)
                push(ProductListFragment(), bundle)
            }
        }

        txtShowAll.setOnClickListener {
            val bundle = Bundle()
            // Show-all lists products for this screen's own category code, titled with the text
            // currently displayed.
            bundle.putLong("catCode", catCode)
            bundle.putString("title", txtTitle.text.toString())
            push(ProductListFragment(), bundle)
        }

    }

    override fun onRefresh() {
        super.onRefresh()
        loadCategories()
    }

    override val stickToToolbarLayout: Int = R.layout.app_bar_stub_category_fragment
    override val loginToolbarMenu: Int = R.menu.only_search_menu
    override val defaultToolbarMenu: Int = R.menu.only_search_menu
    override var isTopLevel: Boolean = catId==0L
    override val layout: Int
        get() = R.layout.fragment_category
    override val titleRes: Int = R.string.category
}
