/*
 * Shows a list of strings as radio-button rows, where only the row at the active index can be
 * checked. The active index is set in the constructor and moved later by setIndexOfActiveItm,
 * which asks the list to rebind just the rows whose checked state changed.
 */
package ir.zentevia.presentation.dialogs

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsRadioButton

class ListDialogAdapter(private var indexOfActiveItem: Int) :
    SimpleAdapter<String>() {

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.dialog_list_item, parent)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun getHasPaging(): Boolean = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: String, viewType: Int) {
        holder as ViewHolder
        holder.rdItem.text = dataSet
        // The row is checked only when its position equals the stored index, so -1 or an index
        // past the end leaves every row unchecked. Assigning false also clears a reused view that
        // was checked for another position.
        holder.rdItem.isChecked = position == indexOfActiveItem
    }

    fun setIndexOfActiveItm(indexOfActiveItem: Int) {
        // Refresh both the previously active row and the newly active one
        val previousIndex = this.indexOfActiveItem
        this.indexOfActiveItem = indexOfActiveItem
        notifyItemChanged(previousIndex)
        // If the new index equals the old one, the same row is notified twice.
        notifyItemChanged(indexOfActiveItem)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rdItem: EsRadioButton = itemView.findViewById(R.id.rdItem)
    }
}
