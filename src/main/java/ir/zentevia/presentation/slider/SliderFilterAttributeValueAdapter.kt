/*
 * Binds each filter value to a radio button whose checked state comes from the value's isSelected
 * flag. Clicks are passed to onSelectValue, and the adapter itself never changes the flags, so the
 * listener must update them and refresh.
 */
package ir.zentevia.presentation.slider

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.presentation.slider.entity.FilterSliderEntity
import ir.zentevia.views.adapter.SimpleAdapter

class SliderFilterAttributeValueAdapter : SimpleAdapter<FilterSliderEntity.Value>() {

    /**
     * While this is null, tapping a radio button does nothing.
     */
    var onSelectValue: ((FilterSliderEntity.Value) -> Unit)? = null

    override fun getLayout(parent: ViewGroup, viewType: Int): View = createItemView(R.layout.filter_attribute_value_radio_button_item, parent)

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = ViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: FilterSliderEntity.Value, viewType: Int) {
        (holder as ViewHolder).rdItem.text = dataSet.title
        holder.rdItem.isChecked = dataSet.isSelected
        // The listener is set again on every bind because recycled holders would otherwise report
        // the value they were bound to before.
        holder.rdItem.setOnClickListener {
            onSelectValue?.invoke(dataSet)
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val rdItem: RadioButton = itemView.findViewById(R.id.rdItem)
    }
}
