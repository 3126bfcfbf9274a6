/*
 * Lists the filter properties and drives the value pane beside them. A property the user taps, or
 * the first one by default, goes to the FilterValueFragment found by tag in the parent's child
 * fragment manager. Attributes are requested from the shared, activity-scoped FilterViewModel only
 * for a single category. Otherwise, or when the request fails, only the four fixed properties are
 * listed.
 */
package ir.zentevia.presentation.filter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.filter.entity.FilterModel
import ir.zentevia.presentation.R
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.fragment.BaseFragment

/**
 * Left pane of FilterFragment: the filter properties of the listed categories (attributes of one
 * category, then the four built-in ones: condition, category type, price type, price range).
 * Picking one shows its values in the FilterValueFragment beside it. The old-generation twin is
 * FilterAttributeFragment.
 */
class FilterPropertyFragment : BaseFragment() {

    override var useDefaultToolbar: Boolean = false

    override val layout: Int
        get() = R.layout.fragment_filter_property

    private val viewModel: FilterViewModel by activityViewModels()
    private val adapter = FilterPropertyAdapter()
    /**
     * Category codes from the "catCode" argument. The array is empty when the argument is missing,
     * which leads to the fixed properties only.
     */
    private var catCodes = LongArray(0)
    /**
     * Becomes true once a property has actually reached the value pane. Until then, each
     * selectProperty emission tries again to show the selected row.
     */
    private var propertyShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        catCodes = arguments?.getLongArray("catCode") ?: LongArray(0)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<RecyclerView>(R.id.rclAttribute).adapter = adapter
        adapter.setOnItemClickListener { _, property -> selectProperty(property) }
        // Attributes are asked for only when the list is of one category.
        if (catCodes.size == 1)
            viewModel.getListFilterProperties(catCodes)
        else
            showProperties(ArrayList())
    }

    override fun observeObservers() {
        // A failed request still shows the four fixed properties, so the list is never empty.
        viewModel.listFilterProperties.observeResult(this, onError = { showProperties(ArrayList()) }) {
            showProperties(it)
        }
        viewModel.selectProperty.observe(viewLifecycleOwner, Observer {
            adapter.filterEntity = it
            adapter.notifyDataSetChanged()
            // The value pane publishes its model once its views exist: show the selected property then.
            if (!propertyShown && adapter.items.isNotEmpty()) selectProperty(adapter.items[adapter.selectedItem])
        })
    }

    /**
     * The attributes as given; where they came without the fixed properties (several categories,
     * a failed request) condition, category type and price type follow, and the price range last.
     */
    private fun showProperties(attributes: List<FilterModel.ProductListFilterProperty>) {
        val titles = resources.getStringArray(R.array.static_attributes_title)
        val list = ArrayList(attributes)
        // The fixed properties get view types and ids 1000 to 1003, with titles taken in order
        // from static_attributes_title, which therefore needs at least four entries. If any
        // attribute already has a view type of 1000 or more, none are added. For example, two
        // server attributes give a list of six.
        if (attributes.none { it.viewType >= 1000 }) for (i in 0..3) {
            list.add(
                FilterModel.ProductListFilterProperty(
                    id = 1000L + i, viewType = 1000 + i, title = titles[i], name = titles[i], isMandatory = false
                )
            )
        }
        adapter.swapData(list)
        adapter.selectedItem = 0
        // list[0] always exists, because either the attributes were non-empty or the four fixed
        // entries were added.
        selectProperty(list[0])
    }

    private fun selectProperty(property: FilterModel.ProductListFilterProperty) {
        val valueFragment =
            parentFragment?.childFragmentManager?.findFragmentByTag("FilterValueFragment") as? FilterValueFragment
                ?: return
        if (valueFragment.view == null) return
        propertyShown = true
        valueFragment.showProperty(property)
    }
}
