/*
 * Hosts a filter screen: the attribute list goes in frmAttribute and the value list in frmValue,
 * and both share the activity's SliderViewModel. The filters arrive as a parcelable list under
 * "data", go into the view model, and the child fragments read them from there. The button sends
 * the view model's current filters back to the target fragment and closes the screen.
 */
package ir.zentevia.presentation.slider

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.slider.entity.FilterSliderEntity
import ir.zentevia.views.customviews.EsButton

class SliderFilterFragment : MainFragment() {

    override val removeBottomNavigation = true

    /**
     * Only assigned when arguments exist, which newInstance always provides, so onCreateView
     * relies on it being set.
     */
    private lateinit var filters: List<FilterSliderEntity>

    private val viewModel: SliderViewModel by activityViewModels()

    companion object {
        fun newInstance(filters: List<FilterSliderEntity>) = SliderFilterFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("data", ArrayList(filters))
            }
        }
    }

    override val layout: Int get() = R.layout.fragment_slider_filter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing list under "data" becomes an empty one.
            filters = it.getParcelableArrayList<FilterSliderEntity>("data") ?: emptyList()
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // Filters are placed in the view model before the children are added, so their observers
        // get them on start.
        viewModel.setFilters(filters)

        childFragmentManager.beginTransaction().replace(R.id.frmAttribute, SliderFilterAttributeFragment()).commit()
        childFragmentManager.beginTransaction().replace(R.id.frmValue, SliderFilterAttributeValueFragment()).commit()

        rootView.findViewById<EsButton>(R.id.btnFilter).setOnClickListener {
            // Returns the edited filters under "data" with request code 1000 to the list, then closes.
            val intent = Intent().putParcelableArrayListExtra("data", ArrayList(viewModel.filters.value ?: filters))
            targetFragment?.onActivityResult(1000, Activity.RESULT_OK, intent)
            // Pops only after the target has received the result.
            pop()
        }

    }

}
