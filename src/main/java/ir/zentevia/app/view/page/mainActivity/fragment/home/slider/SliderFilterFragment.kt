/*
 * A filter page that receives its list of SliderFilterResponse through the newInstance arguments
 * and passes it to a SliderFilterVM scoped to itself. Two child panes go into frmAttribute and
 * frmValue, and the value pane reaches the same view model through parentFragment. Pressing the
 * filter button sends the view model's current filters back to the target fragment, then pops the
 * page.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.home.slider

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.model.response.SliderFilterResponse
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.viewModel.SliderFilterVM
import ir.zentevia.esamviewslibrary.EsButton

class SliderFilterFragment : MainActivityBaseFragment() {
    private lateinit var filters: List<SliderFilterResponse>
    private lateinit var viewModel: SliderFilterVM

    companion object {
        fun newInstance(filters: List<SliderFilterResponse>) =
            SliderFilterFragment().apply {

                arguments = Bundle().apply {
                    putParcelableArrayList("data", ArrayList(filters))

                }
            }
    }

    override val layout: Int get() = R.layout.fragment_slider_filter
    override fun removeBottomNavigation(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Create this page only through newInstance. Without arguments, filters stays
        // uninitialized and onCreateView throws.
        arguments?.let {
            filters = it.getParcelableArrayList("data")!!
        }
        viewModel = ViewModelProvider(this).get(SliderFilterVM::class.java)

    }

    override fun onCreateView(view: View, savedInstanceState: Bundle?) {
        viewModel.setFilters(filters)
        childFragmentManager.beginTransaction().apply {
            replace(R.id.frmAttribute, SliderFilterAttributeFragment())
            commit()
        }

        childFragmentManager.beginTransaction().apply {
            replace(R.id.frmValue, SliderFilterAttributeValueFragment())
            commit()
        }

        view.findViewById<EsButton>(R.id.btnFilter).setOnClickListener {

            val intent = Intent()
            intent.putExtra("data", ArrayList(viewModel.filters.value!!))
            // The result is delivered straight to the target fragment with request code 1000 and
            // result -1 (RESULT_OK). If there is no target fragment, the result is dropped.
            targetFragment?.onActivityResult(1000, -1, intent)
            pop()
        }

    }


}
