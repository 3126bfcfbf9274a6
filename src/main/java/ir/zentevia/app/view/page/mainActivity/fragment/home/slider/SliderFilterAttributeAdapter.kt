/*
 * Shows filter attribute titles as a choice list. The row at selectedItem gets a distinct
 * background and every other row is white. The adapter only paints the highlight: the owner
 * changes selectedItem and must refresh the list before the new highlight appears.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.home.slider

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.SliderFilterResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class SliderFilterAttributeAdapter : SimpleAdapter<SliderFilterResponse>() {
    /**
     * This is the position of the highlighted row, not an id. It starts at 0, so the first row is
     * highlighted before any tap.
     */
    var selectedItem = 0

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.filter_attribute_item, parent)
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: SliderFilterResponse, viewType: Int) {
        val viewHolder = holder as ViewHolder
        viewHolder.txtTitle.text = dataSet.title

        val colorRes = if (position == selectedItem) {
            R.color.attribute_value_fragment_bg
        } else {
            R.color.white
        }

        viewHolder.lneContainer.setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lneContainer = itemView.findViewById<LinearLayout>(R.id.lneContainer)
        val txtTitle = itemView.findViewById<EsTextView>(R.id.txtTitle)
    }
}
