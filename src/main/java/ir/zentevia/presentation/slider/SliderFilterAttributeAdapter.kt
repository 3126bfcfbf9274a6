/*
 * Lists filter attribute titles and highlights one row by its position. selectedItem is a plain
 * index that starts at 0, so the first row is highlighted until the caller changes it. Every other
 * row gets a white background. Assigning selectedItem redraws nothing on its own; rows change
 * colour only when they are bound again.
 */
package ir.zentevia.presentation.slider

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.presentation.slider.entity.FilterSliderEntity
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class SliderFilterAttributeAdapter : SimpleAdapter<FilterSliderEntity>() {

    /**
     * Compared with each bind position. A value outside the list's range highlights no row.
     */
    var selectedItem = 0

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lneContainer: LinearLayout = itemView.findViewById(R.id.lneContainer)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: FilterSliderEntity,
        itemChange: Int
    ) {
        val viewHolder = holder as ViewHolder
        viewHolder.txtTitle.setText(dataSet.title)

        // Both branches set a colour, so a recycled row drops an old highlight. Example: with
        // selectedItem = 2, row 2 gets attribute_value_fragment_bg and rows 0, 1 and 3 get white.
        val backgroundColor = if (position == selectedItem)
            ContextCompat.getColor(context, R.color.attribute_value_fragment_bg)
        else ContextCompat.getColor(context, R.color.white)

        viewHolder.lneContainer.setBackgroundColor(backgroundColor)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.filter_attribute_item, parent)
    }
}
