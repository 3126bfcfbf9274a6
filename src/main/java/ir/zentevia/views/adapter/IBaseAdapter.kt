package ir.zentevia.views.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Common contract for list adapters.
 *
 * @param DataSetType The type of data that the list is displaying
 * @param ViewHolderType The type of view holder that will be used to display the data
 */
interface IBaseAdapter<DataSetType, ViewHolderType> {
    /**
     * A factory method which creates instances of [ViewHolderType]
     * even if views for creating it are provided differently.
     */
    fun onCreateViewHolder(rootView: View, viewType: Int): ViewHolderType

    /**
     * All data for one row should be bound to created view in this method.
     */
    fun onBindViewHolder(holder: ViewHolderType, position: Int, dataSet: DataSetType, viewType: Int)

    /**
     * Computes actual position depending whether this adapter is a parent adapter or not.
     * Can be overridden to delegate between multiple adapters.
     */
    fun calculatePosition(position: Int): Int {
        // Identity by default, for an adapter that is not delegating to others.
        return position
    }

    /**
     * View type is used to specify which view should be used with list items.
     */
    fun getLayout(parent: ViewGroup, viewType: Int): View

    /**
     * Inflates [layout] for [parent] without attaching it.
     */
    fun createItemView(@LayoutRes layout: Int, parent: ViewGroup): View {
        // Passing parent with attachToRoot false applies the parent's layout params without
        // attaching; the list attaches the view itself.
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }
}
