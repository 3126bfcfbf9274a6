/*
 * Lists the filter attributes held in SliderFilterVM. The view model is obtained from the parent
 * fragment, so it is shared with that fragment, and the fragment must be hosted inside one. When
 * filters arrive, the list is filled and the first filter's values are published. A tap publishes
 * the tapped filter's values and moves the highlight.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.home.slider

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.SliderFilterResponse
import ir.zentevia.app.view.BaseFragment
import ir.zentevia.app.viewModel.SliderFilterVM

class SliderFilterAttributeFragment : BaseFragment() {
    override var useDefaultToolbar = false
    private lateinit var viewModel: SliderFilterVM
    private val adapter = SliderFilterAttributeAdapter()

    override fun observeObservers() {
        viewModel.filters.observe(this, {
            adapter.swapData(it)
            // Matches the adapter's starting highlight at position 0.
            viewModel.setValuesOfSelectedFilter(it[0].values)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(parentFragment!!).get(SliderFilterVM::class.java)

        adapter.setOnItemClickListener { i: Int, item: SliderFilterResponse ->
            viewModel.setValuesOfSelectedFilter(item.values)
            adapter.selectedItem = i
            // A full refresh is needed because both the old and the new highlighted rows change
            // background.
            adapter.notifyDataSetChanged()
        }
    }

    override val layout: Int
        get() {
        return R.layout.fragment_slider_filter_attribute
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<RecyclerView>(R.id.rclAttribute).adapter = adapter
    }
}
