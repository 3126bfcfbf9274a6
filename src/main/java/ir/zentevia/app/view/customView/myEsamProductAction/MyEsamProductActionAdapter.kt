/*
 * Binds MyEsamProductActionModel items to rows built from the item layout. getLayout inflates the
 * row, onCreateViewHolder wraps it in a ViewHolder, and onBindViewHolder fills in its icon and
 * title. Both getHasPaging and getShowNoResultIfListIsEmpty report false to SimpleAdapter.
 */
package ir.zentevia.app.view.customView.myEsamProductAction

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.views.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel

class MyEsamProductActionAdapter :
    SimpleAdapter<MyEsamProductActionModel>() {

    override fun getHasPaging(): Boolean
        = false

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: MyEsamProductActionModel,
        viewType: Int,
    ) {
        val viewHolder: ViewHolder = holder as ViewHolder
        // An icon of 0 means there is no drawable resource, so getDrawable is never called with
        // it.
        if (dataSet.icon != 0) {
            viewHolder.imgIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    dataSet.icon
                )
            )
        }
        val title = dataSet.title
        // title holds a string resource id, and when it is null the plain stringTitle is shown
        // instead.
        if (title != null) {
            viewHolder.txtTitle.text = context.getString(
                title
            )
        } else {
            viewHolder.txtTitle.text = dataSet.stringTitle
        }
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(
            R.layout.my_esam_product_action_item,
            parent
        )
    }

    override fun getShowNoResultIfListIsEmpty(): Boolean
        = false

    /**
     * Looks up the icon and title views once per holder, so binding does not search the row again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgIcon: EsImageView
        val txtTitle: EsTextView
        init {
            imgIcon = itemView.findViewById(R.id.imgIcon)
            txtTitle = itemView.findViewById(R.id.txtTitle)
        }
    }
}
