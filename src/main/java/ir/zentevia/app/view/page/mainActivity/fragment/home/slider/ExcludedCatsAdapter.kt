/*
 * Lists excluded categories, each row showing a title and a remove button. A row does nothing on
 * its own. A tap on remove passes that row's category id to onRemoveClickListener, which the owner
 * sets. If the listener is still null, the tap does nothing.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.home.slider

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.ExcludeCatModel
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class ExcludedCatsAdapter : SimpleAdapter<ExcludeCatModel>() {
    var onRemoveClickListener: ((catId: Long) -> Unit)? = null

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.excluded_cats_item, parent)
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: ExcludeCatModel, viewType: Int) {
        val viewHolder = holder as ViewHolder
        viewHolder.txtTitle.text = dataSet.title
        // The listener is set again on every bind, so a recycled row reports the category it shows
        // now, not one it showed earlier.
        viewHolder.btnRemove.setOnClickListener {
            onRemoveClickListener?.invoke(dataSet.catId)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle = itemView.findViewById<EsTextView>(R.id.txtTitle)
        val btnRemove = itemView.findViewById<ImageButton>(R.id.btnRemove)
    }
}
