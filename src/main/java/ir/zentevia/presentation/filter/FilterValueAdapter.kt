/*
 * Lists the values of one filter property, with every row using the same view type. The check-box
 * type gets the check-box layout and holder; any other type gets the radio-button ones. Each row
 * shows only the value's title and its isSelected state.
 */
package ir.zentevia.presentation.filter

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.filter.entity.FilterModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsCheckBox

/**
 * Values of one filter property: check boxes for a multi-choice property (view type 0), radio
 * buttons for a single-choice one (1). The old-generation twin is FilterAttributeValueAdapter.
 */
class FilterValueAdapter : SimpleAdapter<FilterModel.ProductListFilterValue>() {

    /**
     * One view type for every row, set before the list is bound.
     */
    private var viewType: Int = FilterModel.VIEW_TYPE_CHECK_BOX

    /**
     * Call this before the data is bound; every position then reports this one type.
     */
    fun setViewType(viewType: Int) {
        this.viewType = viewType
    }

    /**
     * An empty value list shows nothing instead of the base adapter's no-result view.
     */
    override fun getShowNoResultIfListIsEmpty(): Boolean = false

    override fun getViewType(position: Int): Int = viewType

    /**
     * Any type other than VIEW_TYPE_CHECK_BOX gets the radio layout. getLayout and
     * onCreateViewHolder must use the same test, so that each view is paired with its matching
     * holder.
     */
    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        if (viewType == FilterModel.VIEW_TYPE_CHECK_BOX)
            createItemView(R.layout.filter_attribute_value_check_box_item, parent)
        else
            createItemView(R.layout.filter_attribute_value_radio_button_item, parent)

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == FilterModel.VIEW_TYPE_CHECK_BOX) CheckBoxViewHolder(rootView) else RadioButtonViewHolder(rootView)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: FilterModel.ProductListFilterValue,
        viewType: Int
    ) {
        if (holder is CheckBoxViewHolder) {
            holder.chkItem.text = dataSet.title
            // isChecked is set on every bind because rows are recycled, and a reused row would
            // otherwise keep the previous value's state.
            holder.chkItem.isChecked = dataSet.isSelected
        } else if (holder is RadioButtonViewHolder) {
            holder.rdItem.text = dataSet.title
            holder.rdItem.isChecked = dataSet.isSelected
        }
    }

    class RadioButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rdItem: RadioButton = itemView.findViewById(R.id.rdItem)
    }

    class CheckBoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chkItem: EsCheckBox = itemView.findViewById(R.id.chkItem)
    }
}
