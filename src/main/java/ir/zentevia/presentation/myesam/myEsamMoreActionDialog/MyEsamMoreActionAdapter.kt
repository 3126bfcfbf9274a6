/*
 * Shows product action models as rows in a RecyclerView, each with a title and a divider. The
 * title comes from the numeric `title` when it is set, and from `stringTitle` when it is null.
 */
package ir.zentevia.presentation.myesam.myEsamMoreActionDialog

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel

class MyEsamMoreActionAdapter:SimpleAdapter<MyEsamProductActionModel>() {
    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val divider: View = itemView.findViewById(R.id.divider)
    }

    /**
     * Paging is turned off, so the list shows only the items given to it.
     */
    override fun getHasPaging(): Boolean = false

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.my_esam_more_action_item,parent)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: MyEsamProductActionModel,
        viewType: Int
    ) {
        val view = holder as ViewHolder
        // Only the last row hides its divider. With 3 items, rows 0 and 1 show it and row 2 does
        // not.
        view.divider.isVisible=position!=itemCount-1
        dataSet.title?.let {
            // `title` is converted with `toInt()` and used as a string resource id for
            // `context.getText`.
            view.txtTitle.text = context.getText(it.toInt())
        } ?: kotlin.run {
            view.txtTitle.text = dataSet.stringTitle
        }
    }
}
