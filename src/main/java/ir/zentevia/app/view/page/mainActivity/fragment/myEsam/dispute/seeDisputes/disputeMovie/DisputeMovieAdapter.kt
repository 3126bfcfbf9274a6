/*
 * Binds dispute movie link entries to rows of the dispute_movie_item layout. SimpleAdapter calls
 * getLayout to inflate a row and onCreateViewHolder to wrap it, then calls onBindViewHolder with
 * the entry for that position.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes.disputeMovie

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.myEsam.DisputeMovieResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class DisputeMovieAdapter(val disputeId : Long) : SimpleAdapter<DisputeMovieResponse>()  {

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.dispute_movie_item, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: DisputeMovieResponse, dataIndex: Int) {
        // The cast is valid because onCreateViewHolder only ever creates this ViewHolder type.
        holder as ViewHolder
        with(holder){
            // The reporter text goes into the view looked up with id txtOwner.
            txtReporter.text = dataSet.reporter
            txtDate.text = dataSet.date
            txtLink.text = dataSet.link
        }
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }


    /**
     * Each view is looked up once, when the row is created, so rebinding does not search the row
     * again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val txtReporter = itemView.findViewById<EsTextView>(R.id.txtOwner)
        val txtDate = itemView.findViewById<EsTextView>(R.id.txtDate)
        val txtLink = itemView.findViewById<EsTextView>(R.id.txtLink)
    }
}
