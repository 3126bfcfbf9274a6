/*
 * Binds filter properties into RecyclerView rows, each showing the property's title. The row at
 * selectedItem gets a highlighted background. A tick appears on rows whose setting in filterEntity
 * differs from its default. Clicking a row moves the selection, rebinds every row, and then
 * forwards the click to the caller's listener.
 */
package ir.zentevia.presentation.filter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.domain.filter.entity.FilterModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.filter.entity.FilterEntity
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsCounter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

class FilterPropertyAdapter : SimpleAdapter<FilterModel.ProductListFilterProperty>() {

    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * click.
     */
    var selectedItem: Int = 0
    /**
     * While this is null, no row shows a tick.
     */
    var filterEntity: FilterEntity? = null

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(rootView)

    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.filter_attribute_item, parent)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: FilterModel.ProductListFilterProperty,
        viewType: Int
    ) {
        val viewHolder = holder as ViewHolder
        val container =
            if (position == selectedItem) R.color.attribute_value_fragment_bg else R.color.white
        viewHolder.title.text = dataSet.title
        viewHolder.lneContainer.setBackgroundColor(
            ContextCompat.getColor(
                context,
                container
            )
        )
        // The tick is hidden first because view holders are recycled; without this reset, a tick
        // from a row bound earlier would stay on this one.
        viewHolder.imgTik.visibility = View.INVISIBLE

        if (dataSet.viewType == FilterModel.VIEW_TYPE_RANGE_PRICE) {
            // Ticked when either price bound is non-zero or either flag is set. Min 0, max 0, no
            // discount and no free shipping leave it hidden, while a max of 500 alone shows it.
            if (filterEntity != null && ((filterEntity?.minPrice != 0 || filterEntity?.maxPrice != 0) || (filterEntity?.hasDiscount != false || filterEntity?.isFreeShipping != false))) {
                viewHolder.imgTik.visibility = View.VISIBLE
            }
        } else if (dataSet.viewType == FilterModel.VIEW_TYPE_ITEM_CONDITION) {
            if (filterEntity != null) {
                // The row is ticked as soon as one condition is non-zero. The return only ends
                // this binding, since nothing follows the branch chain.
                for (condition in filterEntity?.itemConditions!!) {
                    if (condition != 0) {
                        viewHolder.imgTik.visibility = View.VISIBLE
                        return
                    }
                }
            }
        } else if (dataSet.viewType == FilterModel.VIEW_TYPE_CATEGORY) {
            // Ticked whenever the chosen category type is anything other than the all-categories
            // value.
            if (filterEntity != null && filterEntity?.categoryType != FilterEntity.CATEGORY_TYPE_ALL) {
                viewHolder.imgTik.visibility = View.VISIBLE
            }
        } else if (dataSet.viewType == FilterModel.VIEW_TYPE_ITEM_PRICE) {
            // Ticked whenever the price type is narrowed from the both-types value.
            if (filterEntity != null && filterEntity?.priceType != FilterEntity.ITEM_PRICE_TYPE_BOTH) {
                viewHolder.imgTik.visibility = View.VISIBLE
            }

        } else {
            // Every other property is ticked when the entity's attributes hold a key equal to the
            // property's name, and is set to GONE otherwise. With no attributes map, the hidden
            // state set above stays.
            filterEntity?.attributes?.let { attributes ->
                viewHolder.imgTik.visibility =
                    if (attributes.containsKey(dataSet.name)) View.VISIBLE else View.GONE
            }
        }
    }

    override fun setOnItemClickListener(itemClickListener: (position: Int, dataSet: FilterModel.ProductListFilterProperty) -> Unit) {
        // The selection is stored and all rows are rebound before the caller's listener runs, so
        // the previously highlighted row turns back to white.
        super.setOnItemClickListener { position, dataSet ->
            selectedItem = position
            notifyDataSetChanged()
            itemClickListener(position, dataSet)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lneContainer: LinearLayout = itemView.findViewById(R.id.lneContainer)
        val counter: EsCounter = itemView.findViewById(R.id.counter)
        val title: EsTextView = itemView.findViewById(R.id.txtTitle)
        val imgTik: EsImageView = itemView.findViewById(R.id.imgTik)
    }


}
