/*
 * Binds black-listed users to black_list_item rows, building on SimpleAdapter, which hands each
 * position's item to onBindViewHolder. getLayout inflates the row, and onCreateViewHolder wraps it
 * in ViewHolder, which finds its views once per row. Each bind then writes only the username.
 */
package ir.zentevia.presentation.user.blackList

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

class BlackListAdapter : SimpleAdapter<UserModel.ItemBlackList>() {

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.black_list_item, parent)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: UserModel.ItemBlackList, viewType: Int) {
        (holder as ViewHolder).txtUsername.text = dataSet.username
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtUsername: EsTextView = itemView.findViewById(R.id.txtUsername)
        val imgRemove: EsImageView = itemView.findViewById(R.id.imgRemove)
    }
}
