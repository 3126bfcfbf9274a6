package ir.zentevia.presentation.slider

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.views.fragment.BaseFragment

/**
 * Right pane; it has no list of its own and only shows whatever values the shared view model
 * currently holds.
 */
class SliderFilterAttributeValueFragment : BaseFragment() {

    private val viewModel: SliderViewModel by activityViewModels()

    private val adapter = SliderFilterAttributeValueAdapter()

    override val layout: Int get() = R.layout.fragment_slider_filter_attribute_value

    override var useDefaultToolbar: Boolean = false

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<RecyclerView>(R.id.rclAttributeValue).adapter = adapter
        // One value a filter: the tapped value becomes the only selected one.
        adapter.onSelectValue = { value ->
            adapter.items.forEach { it.isSelected = it === value }
            adapter.notifyDataSetChanged()
        }
    }

    override fun observeObservers() {
        super.observeObservers()

        // Observing with the fragment itself keeps this pane subscribed until the fragment is
        // destroyed.
        viewModel.valuesOfSelectsFilter.observe(this, Observer {
            adapter.dataSet = it
        })
    }
}
