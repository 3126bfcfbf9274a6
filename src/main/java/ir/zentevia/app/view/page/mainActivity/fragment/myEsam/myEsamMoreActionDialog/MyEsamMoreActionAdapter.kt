/*
 * Binds a list of action rows for a RecyclerView. SimpleAdapter inflates my_esam_more_action_item
 * for each row and wraps it in the nested ViewHolder, and onBindViewHolder sets each
 * MyEsamProductActionModel's title text and shows or hides the row's divider.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.myEsamMoreActionDialog

import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamProductActionModel
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class MyEsamMoreActionAdapter : SimpleAdapter<MyEsamProductActionModel>() {

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.my_esam_more_action_item, parent)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: MyEsamProductActionModel, viewType: Int) {
        holder as ViewHolder
        // Only the last row hides its divider. With three actions, positions 0 and 1 show it, and
        // position 2 (itemCount - 1) does not.
        holder.divider.isVisible = position != itemCount - 1
        // A non-null title is read as a string resource id and resolved through context. Only when
        // it is null does the plain stringTitle fill the text.
        dataSet.title?.let { holder.txtTitle.text = context.getText(it) } ?: kotlin.run { holder.txtTitle.text = dataSet.stringTitle }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val divider: View = itemView.findViewById(R.id.divider)
    }

}
