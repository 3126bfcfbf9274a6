/*
 * RecyclerView adapter that lists product notes as plain strings on top of SimpleAdapter. Each row
 * inflates product_note_item through createItemView. Its ViewHolder looks up txtNote once, and
 * binding just writes the row's string into that view.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class ProductNoteAdapter :
    SimpleAdapter<String>() {
    override fun getLayout(parent: ViewGroup, viewType: Int): View? {
        return createItemView(R.layout.product_note_item, parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: String,
        viewType: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        val vh = holder as ViewHolder
        vh.txtNote.text = dataSet

    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtNote: EsTextView = itemView.findViewById(R.id.txtNote)

    }
}
