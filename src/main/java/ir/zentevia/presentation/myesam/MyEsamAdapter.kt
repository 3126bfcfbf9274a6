/*
 * Shows MyEsamModel items as rows with a title, an optional icon and a counter badge.
 * onCreateViewHolder wraps the my_esam_item view from getLayout in ViewHolder, and
 * onBindViewHolder fills its three views from one model. Binding clears the model's animateCounter
 * flag once the counter pulse has played.
 */
package ir.zentevia.presentation.myesam

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsCounter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.extensions.scale

class MyEsamAdapter : SimpleAdapter<MyEsamModel>() {
    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.my_esam_item, parent)

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(rootView)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: MyEsamModel,
        viewType: Int
    ) {
        val viewHolder = holder as ViewHolder
        viewHolder.counter.value = dataSet.count
        viewHolder.counter.changeSizeText = false
        when {
            // A count of 0 or less hides the badge; for example, count 3 shows it with value 3.
            dataSet.count <= 0 -> {
                viewHolder.counter.visibility = View.GONE
            }
            else -> {
                viewHolder.counter.visibility = View.VISIBLE
                if (dataSet.animateCounter) {
                    // Pulses the badge up to 1.2 times its size over 100 ms; clearing the flag
                    // stops a later rebind of this item from pulsing again.
                    viewHolder.counter.scale(1f, 1.2f, 1f, 1.2f, duration = 100)
                    dataSet.animateCounter = false
                }
            }
        }
        viewHolder.txtTitle.text = context.getString(dataSet.title)
        // An icon of null or 0 sets no drawable, so imgIcon keeps what it already shows.
        if (dataSet.icon != null && dataSet.icon != 0) viewHolder.imgIcon.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                dataSet.icon!!
            )
        )
    }

    /**
     * Tells SimpleAdapter this list is not paged.
     */
    override fun getHasPaging(): Boolean = false

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val counter = itemView.findViewById<EsCounter>(R.id.counter)
        val imgIcon = itemView.findViewById<EsImageView>(R.id.imgIcon)
        val txtTitle = itemView.findViewById<EsTextView>(R.id.txtTitle)
    }
}
