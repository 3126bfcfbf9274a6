/*
 * Bottom sheet that lists product statuses and reports the one the user taps. newInstance stores
 * the list as a parcelable array under "data", and onCreate reads it back into statues.
 * onCreateView then trims that list and hands it to a SubmitStatusAdapter. A tap passes the item
 * to onSelectStatus, if one is set, and closes the sheet.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.status

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.ProductStatusResponse
import ir.zentevia.app.view.BaseBottomSheet

class SubmitStatusBottomSheet : BaseBottomSheet() {

    companion object {
        fun newInstance(statues: List<ProductStatusResponse>): SubmitStatusBottomSheet {
            val fragment = SubmitStatusBottomSheet()
            fragment.arguments = Bundle().apply {
                putParcelableArrayList("data", ArrayList(statues))
            }
            return fragment
        }
    }

    override var title: Int = R.string.status

    override val layout: Int get() = R.layout.bottom_sheet_submit_status

    lateinit var statues: MutableList<ProductStatusResponse>

    /**
     * The caller sets this before the user taps; if it is left null, a tap only dismisses the
     * sheet.
     */
    var onSelectStatus: ((ProductStatusResponse) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The !! throws if the arguments lack the "data" list, so the sheet should be built
            // through newInstance.
            statues = getParcelableArrayList<ProductStatusResponse>("data")!!
        }
    }

    override fun onCreateView(rootView: View, group: ViewGroup?, savedInstanceState: Bundle?) {

        val adapter = SubmitStatusAdapter()
        rootView.findViewById<RecyclerView>(R.id.rclStatus).apply {
            this.adapter = adapter
        }
        showLoading(false)

        // Drop a leading entry with an empty title
        if (statues.isNotEmpty()) {
            // Only index 0 is checked, so titles ["", "A", ""] become ["A", ""].
            if (statues[0].title == "") {
                statues.removeAt(0)
            }
        }

        adapter.swapData(statues)

        adapter.setOnItemClickListener { _, data ->
            onSelectStatus?.invoke(data)
            dismiss()
        }

    }

}
