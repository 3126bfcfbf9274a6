/*
 * Shows the values of the chosen filter attribute as a list inside the filter page. It takes the
 * SliderFilterVM from its parent fragment, which is the instance SliderFilterFragment creates.
 * Each list that valuesOfSelectsFilter emits replaces the adapter's data.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.home.slider

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.view.BaseFragment
import ir.zentevia.app.viewModel.SliderFilterVM

class SliderFilterAttributeValueFragment : BaseFragment() {
    override var useDefaultToolbar: Boolean = false

    private lateinit var viewModel: SliderFilterVM

    private val adapter = SliderFilterAttributeValueAdapter()


    override val layout: Int get() = R.layout.fragment_slider_filter_attribute_value

    override fun observeObservers() {
        super.observeObservers()
        viewModel.valuesOfSelectsFilter.observe(this) {
            adapter.swapData(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws unless the fragment is hosted as a child. viewModel is lateinit, so it must
        // be set here before observeObservers reads it.
        viewModel = parentFragment!!.run {
            ViewModelProvider(this).get(SliderFilterVM::class.java)
        }
    }

    override fun onCreateView(view: View, savedInstanceState: Bundle?) {

        view.findViewById<RecyclerView>(R.id.rclAttributeValue).apply {

            adapter = this@SliderFilterAttributeValueFragment.adapter

        }

    }


}
