/*
 * Bottom sheet that lists the originality options from a string array and reports the tapped one
 * through onSelectOriginality, then closes. The title can be replaced with setTitle before the
 * sheet is shown, because getTitle returns whatever value was last stored.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.originality

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.view.BaseBottomSheet

class SubmitOriginalityBottomSheet : BaseBottomSheet() {

    private val adapter = SubmitOriginalityAdapter()

    private var title = R.string.originality

    var onSelectOriginality: ((isOriginal: Boolean, title: String) -> Unit)? = null

    override fun getTitle(): Int {

        return title
    }

    override fun onCreateView(
        rootView: View,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {

        rootView.findViewById<RecyclerView>(R.id.rclOriginality).adapter = adapter

        adapter.swapData(resources.getStringArray(R.array.originality_titles).toList())

        adapter.setOnItemClickListener { position, data ->

            onSelectOriginality?.invoke(
                position == 1,
                data
            )

            dismiss()
        }
    }

    override fun setTitle(title: Int) {

        this.title = title
    }

    override fun getLayout(): Int {
        return R.layout.bottom_sheet_submit_originality
    }

}
