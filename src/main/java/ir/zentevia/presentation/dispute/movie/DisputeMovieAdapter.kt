/*
 * Shows a dispute's movie entries in dispute_movie_item rows, writing each ItemMovie's reporter,
 * date and link into three text views. onCreateViewHolder wraps each inflated row in ViewHolder,
 * and onBindViewHolder casts the holder back to that type to fill it.
 */
package ir.zentevia.presentation.dispute.movie

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class DisputeMovieAdapter(val disputeId: Long) :
    SimpleAdapter<DisputeModel.ItemMovie>() {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: DisputeModel.ItemMovie,
        viewType: Int
    ) {
        holder.itemView.run {
            with(holder as ViewHolder) {
                txtReporter.text = item.reporter
                txtDate.text = item.date
                txtLink.text = item.link
            }
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.dispute_movie_item, parent)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The reporter name goes into the view with id txtOwner; the layout must define txtOwner,
         * txtDate and txtLink.
         */
        val txtReporter: EsTextView = itemView.findViewById(R.id.txtOwner)
        val txtDate: EsTextView = itemView.findViewById(R.id.txtDate)
        val txtLink: EsTextView = itemView.findViewById(R.id.txtLink)
    }
}
