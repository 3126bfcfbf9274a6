package ir.zentevia.presentation.slider

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.presentation.slider.entity.FilterSliderEntity
import ir.zentevia.views.fragment.BaseFragment

/**
 * Left pane of the slider filter screen; picking an attribute pushes its values to the shared view
 * model, which the value pane observes.
 */
class SliderFilterAttributeFragment : BaseFragment() {

    private val viewModel: SliderViewModel by activityViewModels()

    private val adapter = SliderFilterAttributeAdapter()

    override val layout: Int get() = R.layout.fragment_slider_filter_attribute

    override var useDefaultToolbar: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The click handler is set once per fragment instance, in onCreate rather than when the
        // view is created.
        adapter.setOnItemClickListener { position: Int, item: FilterSliderEntity ->
            viewModel.setValuesOfSelectedFilter(item.values)
            adapter.selectedItem = position
            // A full refresh is needed so the previously selected row is redrawn as unselected
            // too.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<RecyclerView>(R.id.rclAttribute).adapter = adapter
    }

    override fun observeObservers() {
        viewModel.filters.observe(this, Observer {
            adapter.dataSet = it
            // Each new filter list preselects its first attribute's values; an empty list would
            // throw here.
            viewModel.setValuesOfSelectedFilter(it[0].values)
        })
    }
}
