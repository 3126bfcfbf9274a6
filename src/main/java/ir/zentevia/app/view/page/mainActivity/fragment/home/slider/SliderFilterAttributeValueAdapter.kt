/*
 * Binds filter values to radio buttons, one row each, and keeps the choice in the models'
 * isSelected flags. A click clears every flag, sets the clicked one and redraws the list, so
 * checked rows follow the data.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.home.slider

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.SliderFilterResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter

class SliderFilterAttributeValueAdapter :
    SimpleAdapter<SliderFilterResponse.SliderFilterValueModel>() {
    var onSelectValue: ((SliderFilterResponse.SliderFilterValueModel) -> Unit)? = null

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.filter_attribute_value_radio_button_item, parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: SliderFilterResponse.SliderFilterValueModel,
        viewType: Int
    ) {

        holder as ViewHolder
        holder.rdItem.text = dataSet.title
        // This is set on every bind because rows are recycled, and a reused button would otherwise
        // keep the previous value's check state.
        holder.rdItem.isChecked = dataSet.isSelected

        holder.rdItem.setOnClickListener {
            // The rows are not in one RadioGroup, so single choice is kept here, and this covers
            // items scrolled off screen too.
            items.forEach { it.isSelected = false }
            dataSet.isSelected = true
            notifyDataSetChanged()
        }

    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rdItem: RadioButton = itemView.findViewById(R.id.rdItem)
    }

}
