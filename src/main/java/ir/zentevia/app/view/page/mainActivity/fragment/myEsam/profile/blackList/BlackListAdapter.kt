/*
 * Puts each BlackListResponse entry into a black_list_item row and shows only its username. Clicks
 * on rows are handled through SimpleAdapter's item click listener, which BlackListFragment sets.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.blackList

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.myEsam.BlackListResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class BlackListAdapter : SimpleAdapter<BlackListResponse>() {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtUsername = itemView.findViewById<EsTextView>(R.id.txtUsername)
        val imgRemove = itemView.findViewById<EsImageView>(R.id.imgCart   )
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.black_list_item, parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: BlackListResponse,
        itemViewType: Int
    ) {
        // This cast relies on every holder coming from onCreateViewHolder below. A holder of any
        // other type would throw a ClassCastException.
        val viewHolder = holder as ViewHolder
        viewHolder.apply {
            txtUsername.text = dataSet.username
        }
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }
}
