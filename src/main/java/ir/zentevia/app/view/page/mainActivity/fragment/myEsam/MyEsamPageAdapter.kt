/*
 * Binds MyEsamPageModel rows to the my_esam_page_item layout, setting the title from a string
 * resource and styling a counter badge. A count of zero or less hides the badge. Otherwise the
 * badge colours depend on isImportant, the value is set from count, and the badge gets a short
 * pulse when animateCounter is set.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamPageModel
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.app.utility.extension.scale
import ir.zentevia.views.customviews.EsCounter
import ir.zentevia.views.customviews.EsTextView

class MyEsamPageAdapter : SimpleAdapter<MyEsamPageModel>()
{
    override fun getLayout(parent: ViewGroup, viewType: Int): View
    {
        return createItemView(
            R.layout.my_esam_page_item,
            parent
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, dataSet: MyEsamPageModel, viewType: Int
    )
    {
        // The cast holds because onCreateViewHolder returns this ViewHolder for every view type.
        val viewHolder: ViewHolder = holder as ViewHolder
        viewHolder.txtTitle.setText(context.getString(dataSet.title))
        if (dataSet.count <= 0)
            viewHolder.counter.visibility = View.GONE
        else
        {
            viewHolder.counter.visibility = View.VISIBLE
            // Both branches overwrite backgroundColor and borderColor, but only the important
            // branch changes textColor. Important rows get white text on the default counter
            // colour with a matching border; other rows get dark gray text on white with a white
            // border.
            var textColor = R.color.dark_gray
            var backgroundColor = R.color.es_counter_default_color
            var borderColor = R.color.white
            if (dataSet.isImportant)
            {
                textColor = R.color.white
                backgroundColor = R.color.es_counter_default_color
                borderColor = R.color.es_counter_default_color

            }
            else
            {
                backgroundColor = R.color.white
                borderColor = R.color.white
            }

            viewHolder.counter.setBackgroundColor(
                ContextCompat.getColor(
                    context, backgroundColor
                )
            )
            viewHolder.counter.setBorderColor(
                ContextCompat.getColor(
                    context, borderColor
                )
            )
            viewHolder.counter.setTextColor(
                ContextCompat.getColor(
                    context, textColor
                )
            )
            viewHolder.counter.value = dataSet.count

            if (dataSet.animateCounter)
                // Scales the badge from 1.0 to 1.2 on both axes over 100 ms, with repeatCount 1.
                viewHolder.counter.scale(1.0f, 1.2f, 1.0f, 1.2f, repeatCount = 1, duration = 100L)
        }
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder
    {
        return ViewHolder(rootView)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val counter: EsCounter = itemView.findViewById(R.id.counter)
    }


}
