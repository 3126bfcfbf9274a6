/*
 * Shows a seller's post-price discount entries as rows, each with a date range and a maximum
 * price. getLayout inflates the row layout, onCreateViewHolder wraps it in the nested ViewHolder,
 * which looks up the row's views once, and onBindViewHolder writes one entry into those views.
 */
package ir.zentevia.presentation.discount.postPrice

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.discount.entity.DiscountSellerModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.utility.TextUtility

class DiscountPostPriceAdapter : SimpleAdapter<DiscountSellerModel.DiscountPostPrice>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: DiscountSellerModel.DiscountPostPrice,
        viewType: Int
    ) {
        // The cast holds because onCreateViewHolder only returns this ViewHolder type.
        holder as ViewHolder

        // The range is built by joining the two dates around a fixed Persian word instead of a
        // string resource, which is what the SetTextI18n lint check flags.
        holder.txtDate.text = "${dataSet.startDate} تا ${dataSet.endDate}"
        holder.txtPrice.text = TextUtility.convertToCurrency(dataSet.maxPrice.toString())
        holder.txtPrice.addPrefix(R.string.toman, R.dimen.prefix_size)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.adapter_discount_post_price, parent)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtPrice: EsTextView = itemView.findViewById(R.id.txtMaxPrice)
        val txtDate: EsTextView = itemView.findViewById(R.id.txtDate)
        val imgRemove: EsImageView = itemView.findViewById(R.id.imgRemove)
    }
}
