/*
 * Shows a list of note strings, one product_note_item row each. It relies on SimpleAdapter's
 * hooks: getLayout inflates the row, onCreateViewHolder wraps it, and onBindViewHolder writes the
 * string.
 */
package ir.zentevia.presentation.product.details.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class ProductNoteAdapter : SimpleAdapter<String>() {
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.product_note_item, parent)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }


    /**
     * dataSet is the single string for this position, not the whole list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: String, viewType: Int) {

        (holder as ViewHolder).apply {
            txtNote.text = dataSet
        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view is looked up once per holder and reused on every rebind.
         */
        val txtNote: EsTextView = itemView.findViewById(R.id.txtNote)
    }

}
