/*
 * Lists filter attributes, highlights the row at selectedItem and shows a tick on each row whose
 * filter setting in filterModel differs from its default. The click wrapper updates the highlight
 * and redraws the list before passing the click on to the caller's listener. filterModel is
 * assigned from outside, and rows only pick up a new value after a notifyDataSetChanged call.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productList

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.FilterModel
import ir.zentevia.app.model.response.FilterAttributeResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsCounter
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class FilterAttributeAdapter : SimpleAdapter<FilterAttributeResponse>() {

    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted before any
     * click.
     */
    var selectedItem: Int = 0

    /**
     * While this is null, every tick stays INVISIBLE.
     */
    var filterModel: FilterModel? = null


    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.filter_attribute_item, parent)
    }

    override fun setOnItemClickListener(itemClickListener: (position: Int, data: FilterAttributeResponse) -> Unit) {
        super.setOnItemClickListener { position, data ->
            selectedItem = position
            // A full redraw is needed because the previously highlighted row must also lose its
            // background.
            notifyDataSetChanged()
            itemClickListener(position, data)
        }
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: FilterAttributeResponse, listSize: Int) {

        val holder = holder as ViewHolder

        // For example, with selectedItem 2 only row 2 gets the attribute background and every
        // other row is white.
        val containerBg = if (position == selectedItem) R.color.attribute_value_fragment_bg else R.color.white
        holder.title.text = dataSet.title
        holder.lneContainer.setBackgroundColor(ContextCompat.getColor(context, containerBg))


        // The tick is shown when the filter behind this item differs from its default
        holder.imgTik.visibility = View.INVISIBLE
        if (dataSet.viewType == 1003) {
            filterModel?.let {
                // Any one of these four fields away from its zero or false value is enough to show
                // the tick.
                if (it.minPrice != 0L || it.maxPrice != 0L || it.hasDiscount || it.isFreeShipping)
                    holder.imgTik.visibility = View.VISIBLE
            }

        } else if (dataSet.viewType == 1000) {
            filterModel?.let {
                var check = false
                // The tick shows as soon as one item condition is non-zero; an empty array leaves
                // it hidden.
                for (i in it.itemConditions.indices) {
                    val con = it.itemConditions[i]
                    if (con != 0) {
                        check = true
                        break
                    }
                }
                if (check)
                    holder.imgTik.visibility = View.VISIBLE

            }

        } else if (dataSet.viewType == 1001) {
            filterModel?.let {
                // Any categoryType other than 2 counts as changed.
                if (it.categoryType != 2)
                    holder.imgTik.visibility = View.VISIBLE
            }

        } else if (dataSet.viewType == 1002) {
            filterModel?.let {
                // Any priceType other than 2 counts as changed.
                if (it.priceType != 2)
                    holder.imgTik.visibility = View.VISIBLE
            }

        } else {
            // For attribute rows, the tick shows when the attribute name is a key in the map and
            // is GONE otherwise; a null map leaves it INVISIBLE.
            filterModel?.attributes?.let {
                holder.imgTik.visibility = if (it.containsKey(dataSet.name))
                    View.VISIBLE
                else
                    View.GONE
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lneContainer = itemView.findViewById<LinearLayout>(R.id.lneContainer)
        val counter = itemView.findViewById<EsCounter>(R.id.counter)
        val title = itemView.findViewById<EsTextView>(R.id.title)
        val imgTik = itemView.findViewById<EsImageView>(R.id.imgTik)

    }
}
