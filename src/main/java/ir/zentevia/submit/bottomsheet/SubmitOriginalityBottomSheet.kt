/*
 * Shows the originality titles from resources and reports the tapped one to onSelectOriginality as
 * a flag plus its title, then closes the sheet.
 */
package ir.zentevia.submit.bottomsheet

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.presentation.R
import ir.zentevia.views.bottomsheet.BaseBottomSheet

class SubmitOriginalityBottomSheet : BaseBottomSheet() {

    var onSelectOriginality: ((Boolean,String) -> Unit)? = null

    /**
     * Created once per fragment, so each onCreateView refills the same adapter from the resource
     * array.
     */
    private val adapter: SubmitOriginalityAdapter = SubmitOriginalityAdapter()

    override var titleRes: Int? = R.string.originality

    override fun getLayout(): Int = R.layout.bottom_sheet_submit_originality

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {

        rootView.findViewById<RecyclerView>(R.id.rclOriginality).adapter = adapter

        adapter.swapData(resources.getStringArray(R.array.originality_titles).toList())

        // The flag is true only when the listener's first argument equals 1; any other value, such
        // as 0 or 2, gives false.
        adapter.setOnItemClickListener { i, data ->
            onSelectOriginality?.invoke(i == 1,data)
            dismiss()
        }
    }
}
