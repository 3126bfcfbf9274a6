/*
 * Shows filter attribute values as either check boxes or radio buttons, with one choice made for
 * the whole list through the viewType field. getItemViewType returns that field for every
 * position, so getLayout, onCreateViewHolder and onBindViewHolder all see the same type. Type 0
 * selects the check box layout and holder, and other values select the radio button layout and
 * holder. Binding copies each item's title and isSelected onto its control.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productList

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.FilterAttributeValueResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsCheckBox

class FilterAttributeValueAdapter : SimpleAdapter<FilterAttributeValueResponse>() {

    /**
     * Applies to every row at once. 0 means check boxes and any other value means radio buttons.
     */
    var viewType: Int = 0
    override val showNoResultIfListIsEmpty: Boolean
        get() = false

    override fun getLayout(parent: ViewGroup, type: Int): View {
        return if (type == 0)
            createItemView(R.layout.filter_attribute_value_check_box_item,
                parent)
        else
            createItemView(R.layout.filter_attribute_value_radio_button_item,
                parent)
    }

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: FilterAttributeValueResponse, viewType: Int) {
        // The type matches the one the holder was built with, so the casts below hold for 0 and 1.
        if (viewType==0)
        {
            val vh = holder as CheckBoxViewHolder
            vh.chkItem.setText(dataSet.title)
            vh.chkItem.isChecked=dataSet.isSelected
        }
        else if (viewType==1){
            val vh = holder as RadioButtonViewHolder
            vh.rdItem.setText(dataSet.title)
            vh.rdItem.isChecked=dataSet.isSelected
        }
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0)
            CheckBoxViewHolder(rootView)
        else
            RadioButtonViewHolder(rootView)
    }


    class RadioButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rdItem = itemView.findViewById<RadioButton>(R.id.rdItem)

    }

    class CheckBoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chkItem = itemView.findViewById<EsCheckBox>(R.id.chkItem)
    }
}
