/*
 * Presents a list of statuses supplied by the caller and returns the tapped entity through
 * onSelectStatus. newInstance packs the list into the arguments, onCreate unpacks it into statues,
 * and onCreateView filters and shows it. The sheet must therefore be built through newInstance.
 */
package ir.zentevia.submit.bottomsheet

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.presentation.R
import ir.zentevia.submit.entity.ProductStatusEntity
import ir.zentevia.views.bottomsheet.BaseBottomSheet

import java.util.ArrayList

class SubmitStatusBottomSheet : BaseBottomSheet() {

    var onSelectStatus: ((ProductStatusEntity) -> Unit)? = null

    override var titleRes: Int? = R.string.status

    lateinit var statues: List<ProductStatusEntity>

    override fun getLayout(): Int = R.layout.bottom_sheet_submit_status

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Throws if the arguments lack the data key. With no arguments at all, statues stays
            // unset and onCreateView fails on first access.
            statues = it.getParcelableArrayList("data")!!
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {

        val adapter = SubmitStatusAdapter()
        rootView.findViewById<RecyclerView>(R.id.rclStatus).adapter = adapter

        hideLoading()
        // Drop a leading placeholder entry whose title is empty
        if (statues.isNotEmpty() && statues[0].title == "") {
            (statues as MutableList).removeAt(0)
        }
        // For titles "", "A", "B", only A and B are shown; only the first entry is checked, so an
        // empty title further down stays.
        adapter.swapData(statues)
        hideLoading()

        adapter.setOnItemClickListener { _, data ->
            onSelectStatus?.invoke(data)
            dismiss()
        }
    }

    companion object {
        fun newInstance(statues: List<ProductStatusEntity>): SubmitStatusBottomSheet {
            return SubmitStatusBottomSheet().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList because putParcelableArrayList takes that type; the
                    // list read back is an ArrayList too, so the removeAt in onCreateView works on
                    // it.
                    putParcelableArrayList("data", ArrayList(statues))
                }
            }
        }
    }
}
