/*
 * Lets the user pick a shipping-post option, submit it, and see a history list. onCreate starts
 * the fetch, and the load observer fills the spinner, preselects the option whose days match the
 * current item, sets the date text and hands the history to a new adapter. selectedDays is shared
 * by that observer, the spinner listener and the submit button. A successful submit shows the
 * returned message and fetches again, so the screen is rebuilt from fresh data.
 */
package ir.zentevia.presentation.user.shippingpost

import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.core.enums.LoadingType
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.spinner.SimpleSpinnerAdapter
import ir.zentevia.views.customviews.spinner.entity.SimpleSpinnerEntity
import ir.zentevia.views.extensions.notVisibility
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

import kotlinx.android.synthetic.main.fragment_shipping_post_time.view.*

class ShippingPostTimeFragment : MainFragment() {

    // Scoped to the activity, so this fragment shares one view model instance and its LiveData
    // with other fragments of the same activity.
    private val viewModel by activityViewModels<ShippingPostViewModel>()

    // Days value that the submit button sends; -100 stays only until a load result or a spinner
    // selection replaces it.
    private var selectedDays = -100L


    override val titleRes: Int
        get() = R.string.titleShippingPostSetting

    override val layout: Int
        get() = R.layout.fragment_shipping_post_time

    override fun observeObservers() {
        viewModel.shippingPost.observeResult(this){ content ->
            selectedDays = content.item.days

            // If no option matches the current days, the first entry is preselected; if several
            // match, the last one wins because the loop keeps overwriting index.
            var index = DEFAULT_INDEX

            val items = arrayListOf<SimpleSpinnerEntity>()

            content.list.forEachIndexed { i, option ->

                if (option.days == content.item.days) {
                    index = i
                }

                items.add(SimpleSpinnerEntity(i,option.days,option.title))

            }

            requireView().spnShippingPost.adapter = SimpleSpinnerAdapter(requireContext(),items)
            requireView().spnShippingPost.setSelection(index)

            requireView().txtShippingPostDate.text = content.item.title

            requireView().containerHistory.notVisibility(content.listHistory.isNullOrEmpty())

            // A new adapter is built on each load, so the refetch after a submit replaces the
            // whole history list.
            requireView().recyclerShippingPost.adapter = ShippingPostAdapter().apply {
                swapData(content.listHistory)
            }


        }

        viewModel.submitShippingPost.observeResult(this, LoadingType.DIALOG){ message ->

            showToast(message)
            // Refetching runs the load observer again, which rebuilds the spinner and history from
            // the server's current state.
            viewModel.fetchShippingPost()

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.fetchShippingPost()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().recyclerShippingPost.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                RecyclerView.VERTICAL
            )
        )

        requireView().spnShippingPost.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The selected entity's id becomes the days value sent on submit.
                selectedDays = (parent.getItemAtPosition(position) as SimpleSpinnerEntity).id
            }
            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        requireView().btnSubmit.setOnClickListener {
            viewModel.submitShippingPost(selectedDays)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
