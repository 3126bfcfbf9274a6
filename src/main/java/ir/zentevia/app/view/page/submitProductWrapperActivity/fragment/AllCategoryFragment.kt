/*
 * Shows one list of categories taken from its arguments and reports each tap to the enclosing
 * fragment. newInstance stores the list as a parcelable array under "data". onCreate reads the
 * list back and takes the parent as listener, and onCreateView binds the list to an
 * AllCategoryAdapter with arrows enabled.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.CategoryResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.app.view.BaseFragment

class AllCategoryFragment : BaseFragment() {

    private lateinit var cats: List<CategoryResponse>
    override var useDefaultToolbar: Boolean = false
    private var listener: IAllCategoryFragment? = null

    companion object {
        fun newInstance(cats: List<CategoryResponse>): AllCategoryFragment {
            return AllCategoryFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because the Bundle method takes that
                    // type.
                    putParcelableArrayList("data", ArrayList(cats))
                }
            }
        }
    }

    override val layout: Int get() {
        return R.layout.fragment_all_category
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A parent that does not implement IAllCategoryFragment leaves listener null, and taps are
        // then ignored.
        listener = parentFragment as? IAllCategoryFragment
        arguments?.let {
            // cats is set only when arguments exist, so the fragment must come from newInstance,
            // or onCreateView fails on the uninitialized list.
            cats = it.getParcelableArrayList("data")!!
        }
    }

    override fun onCreateView(v: View, savedInstanceState: Bundle?) {
        val adapter: SimpleAdapter<CategoryResponse> = AllCategoryAdapter()
        v.findViewById<RecyclerView>(R.id.rclAllCategory).apply {
            this.adapter = adapter
        }

        adapter.swapData(cats)

        adapter.setOnItemClickListener { _: Int, item: CategoryResponse ->
            listener?.onSelectCategory(item)
        }
    }
    interface IAllCategoryFragment {
        fun onSelectCategory(item: CategoryResponse)
    }
}
