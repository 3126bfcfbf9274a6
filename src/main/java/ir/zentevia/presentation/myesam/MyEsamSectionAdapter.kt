/*
 * Binds each MyEsamModel row of a non-paging list to a title and an optional counter badge. The
 * SimpleAdapter base calls getLayout to inflate my_esam_page_item, then onCreateViewHolder wraps
 * that view in a ViewHolder that looks up txtTitle and counter once, and onBindViewHolder fills
 * it. How the counter looks depends on the model's count and important flag, and animateCounter
 * adds a short pulse.
 */
package ir.zentevia.presentation.myesam

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsCounter
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.extensions.scale

class MyEsamSectionAdapter : SimpleAdapter<MyEsamModel>() {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: MyEsamModel,
        viewType: Int
    ) {
        (holder as ViewHolder).apply {
            // title holds a string resource id, so it is resolved through the context rather than
            // assigned as text.
            txtTitle.text = context.getString(dataSet.title)

            // Zero or negative counts hide the badge; both branches set visibility because a
            // recycled holder may still carry the state of an earlier row.
            if (dataSet.count > 0) {
                counter.visibility = View.VISIBLE

                // Important items get a filled counter with white text
                val textColor = if (dataSet.important) R.color.white else R.color.dark_gray
                // Border always matches background, so an important item gets a solid badge with
                // white text and a plain one a white badge with dark gray text.
                val backgroundColor = if (dataSet.important) R.color.es_counter_default_color else R.color.white
                val borderColor = if (dataSet.important) R.color.es_counter_default_color else R.color.white
                counter.changeSizeText = false
                counter.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
                counter.setBorderColor(ContextCompat.getColor(context, borderColor))
                counter.setTextColor(ContextCompat.getColor(context, textColor))
                counter.value = dataSet.count

                if (dataSet.animateCounter){
                    // Grows the badge from 1x to 1.2x on both axes with duration 100; for example
                    // a count of 3 with animateCounter set is styled, given its value and then
                    // pulsed.
                    counter.scale(
                        fromX = 1F,
                        toX = 1.2F,
                        fromY = 1F,
                        toY = 1.2F,
                        duration = 100
                    )
                }

            } else {
                counter.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun getLayout(
        parent: ViewGroup,
        viewType: Int
    ): View {
        return createItemView(R.layout.my_esam_page_item, parent)
    }

    override fun getHasPaging(): Boolean = false

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val counter: EsCounter = itemView.findViewById(R.id.counter)
    }
}
