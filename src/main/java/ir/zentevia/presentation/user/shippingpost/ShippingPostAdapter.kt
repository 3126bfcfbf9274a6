/*
 * Shows shipping-post entries as rows of the adapter_shipping_post layout, each with a title,
 * start date and end date taken as given from the model. The SimpleAdapter base gets a row view
 * from getLayout, wraps it through onCreateViewHolder, and fills it per position in
 * onBindViewHolder.
 */
package ir.zentevia.presentation.user.shippingpost

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class ShippingPostAdapter : SimpleAdapter<DeliveryModel.ShippingPost>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: DeliveryModel.ShippingPost, viewType: Int) {
        // The cast holds because onCreateViewHolder returns this ViewHolder for every viewType.
        val holder = holder as ViewHolder

        holder.title.text = dataSet.title
        holder.startDate.text = dataSet.startDate
        holder.endDate.text = dataSet.endDate

    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder = ViewHolder(rootView)

    override fun getLayout(parent: ViewGroup, viewType: Int) = createItemView(R.layout.adapter_shipping_post, parent)

    /**
     * Looks up the three text views once when the row is created, so binding only sets their text.
     */
    inner class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        val title: EsTextView = rootView.findViewById(R.id.txtTitleItemShippingPost)
        val endDate: EsTextView = rootView.findViewById(R.id.txtEndDate)
        val startDate: EsTextView = rootView.findViewById(R.id.txtStartDate)

    }
}
