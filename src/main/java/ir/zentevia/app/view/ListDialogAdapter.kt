package ir.zentevia.app.view

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsRadioButton

/**
 * Adapter for displaying items in the ListDialog, presented as radio buttons.
 * Manages the selection state (indexOfActiveItem).
 *
 * @param indexOfActiveItem Initial index of the selected item.
 */
class ListDialogAdapter(var indexOfActiveItem: Int) : SimpleAdapter<String>() {

    /**
     * Creates the view for each item.
     */
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.dialog_list_item, parent)
    }

    /**
     * Updates the active item and notifies the previous and new positions.
     *
     * @param index New index of the selected item.
     */
    fun setIndexOfActiveItm(index: Int) {
        // Rebinding both the old and new rows keeps exactly one radio checked. For example, moving
        // from 2 to 5 redraws rows 2 and 5 only.
        val previousActiveIndex = indexOfActiveItem
        indexOfActiveItem = index
        notifyItemChanged(previousActiveIndex)
        notifyItemChanged(indexOfActiveItem)
    }

    /**
     * Binds data to the ViewHolder, updating the text and state of the radio button.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: String,
        viewType: Int
    ) {
        holder as ViewHolder
        holder.rdItem.text = dataSet
        // Set on every bind because recycled holders would otherwise keep another row's checked
        // state.
        holder.rdItem.isChecked = position == indexOfActiveItem
    }

    /**
     * Creates a new ViewHolder instance for each item.
     */
    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    /**
     * ViewHolder class that holds the radio button view for each item.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rdItem: EsRadioButton = itemView.findViewById(R.id.rdItem)
    }
}
