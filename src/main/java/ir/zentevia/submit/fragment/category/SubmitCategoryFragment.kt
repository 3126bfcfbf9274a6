/*
 * Lets the user walk down the category tree to choose where a new product goes. Each level is its
 * own fragment: it reads its category id and state from its arguments, requests that level's
 * categories, and shows them through SubmitCategoryAdapter. Tapping a category that has children
 * pushes a new level. Tapping a leaf checks the user through validate and then opens the product
 * submission screen for that category.
 */
package ir.zentevia.submit.fragment.category

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import ir.zentevia.core.constants.VALIDATE_USER_INFO_AND_ADDRESS
import ir.zentevia.core.route.NewProductRout
import ir.zentevia.core.route.Router
import ir.zentevia.domain.category.entity.CategoryModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.category.CategoryViewModel
import ir.zentevia.presentation.category.entity.CategoryEntity
import ir.zentevia.presentation.category.entity.CategoryMapper
import ir.zentevia.presentation.validate
import ir.zentevia.views.extensions.observeResult

import javax.inject.Inject

@AndroidEntryPoint
class SubmitCategoryFragment : Hilt_SubmitCategoryFragment() {
    /**
     * 0 and "ALL" are the values used when no arguments set them.
     */
    private var categoryId: Long = 0
    private lateinit var adapter:SubmitCategoryAdapter
    /**
     * The qualifier picks which Router binding is injected, and that Router builds the intent for
     * the submission screen.
     */
    @NewProductRout
    @Inject lateinit var newProductRout: Router

    /**
     * Scoped to this fragment, so every pushed level of this screen has its own ViewModel and its
     * own listCategories. Each level's request leaves the lists of the earlier levels untouched.
     */
    private val viewModel: CategoryViewModel by viewModels()
    private var state: String = "ALL"

    override val addSwipeRefresh: Boolean = true

    override val layout: Int = R.layout.fragment_submit_category

    // ------------- TOOLBAR SECTION -------------
    override val defaultToolbarMenu: Int? = R.menu.product_item_detail_menu
    override val loginToolbarMenu: Int? = R.menu.product_item_detail_menu_login

    companion object {
        fun newInstance(catId: Long, state: String, title:String): SubmitCategoryFragment {
            val fragmentB = SubmitCategoryFragment()
            val args = Bundle()
            args.putLong("CAT_ID", catId)
            args.putString("STATE", state)
            args.putString("TITLE", title)
            fragmentB.arguments = args
            return fragmentB
        }

        /**
         * Only the list is stored, under "data". onCreate never reads that key, so
         * getLong("CAT_ID") returns 0 and state falls back to "ALL".
         */
        fun newInstance(cats: List<CategoryEntity>): SubmitCategoryFragment {
            val fragmentB = SubmitCategoryFragment()
            val args = Bundle()
            args.putParcelableArrayList("data", ArrayList(cats))
            fragmentB.arguments = args
            return fragmentB
        }
    }

    override fun observeObservers() {
        super.observeObservers()
        // Each result is converted with CategoryMapper before it replaces the adapter's whole
        // list.
        viewModel.listCategories.observeResult(this) {
            adapter.swapData(it.map { CategoryMapper().map(it) })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            categoryId = it.getLong("CAT_ID")
            state = it.getString("STATE") ?: "ALL"
            titleString = it.getString("TITLE")
        }
        // Requesting in onCreate rather than onCreateView sends the request once per fragment
        // instance, not each time its view is rebuilt.
        viewModel.getListCategories(CategoryModel.Body(categoryId, state))
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        adapter = SubmitCategoryAdapter()
        rootView.findViewById<RecyclerView>(R.id.rclAllCategory).adapter =
            adapter
        // The choice depends only on hasChildren. A parent pushes a child level with state
        // "CHILD_PRODUCT" and the tapped title, while a leaf starts product creation.
        adapter.setOnItemClickListener {_, item->
            if (item.hasChildren)
                push(newInstance(item.id, "CHILD_PRODUCT", item.title))
            else
                createNewProduct(item)
        }
    }

    private fun createNewProduct(item: CategoryEntity) {
        // The block that opens the screen is handed to validate, so the activity starts only if
        // validate runs it.
        validate(VALIDATE_USER_INFO_AND_ADDRESS, R.string.submit_product) {
            openSubmitProductActivity(item.type, item.code, item.id)
        }
    }

    private fun openSubmitProductActivity(type: Int, catCode: Long, catId: Long) {
        // These extras tell the submission screen to start in add mode for the chosen category's
        // type, code and id.
        val intent = newProductRout.getIntent(requireActivity())
        intent.putExtra("mode", "add")
        intent.putExtra("arg_type", type)
        intent.putExtra("catCode", catCode)
        intent.putExtra("cat_id", catId)
        startActivity(intent)
    }

    override fun onRefresh() {
        super.onRefresh()
        // Sends the same request as onCreate, using the id and state read from the arguments.
        viewModel.getListCategories(CategoryModel.Body(categoryId, state))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
