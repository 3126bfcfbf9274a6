/*
 * Lists a seller's rating entries, and each row shows its title, a RatingBar set to dsrAverage and
 * the same average as text. SimpleAdapter inflates seller_dsr_item, wraps it in ViewHolder and
 * calls onBindViewHolder, which smart-casts holder after the cast.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo

import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.SellerDsrRersponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class SellerDsrAdapter : SimpleAdapter<SellerDsrRersponse>() {
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.seller_dsr_item, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: SellerDsrRersponse, viewType: Int) {
        (holder as ViewHolder)

        holder.txtTitle.text = dataSet.title
        holder.rtValue.rating = dataSet.dsrAverage
        // Formats the average to two decimals in brackets, so 3.7 shows as (3.70). String.format
        // uses the default locale, which can change the digits and the decimal mark.
        holder.txtCount.text = String.format("(%.2f)", dataSet.dsrAverage)
    }

    override fun onCreateViewHolder(v: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(v)
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle = itemView.findViewById<View>(R.id.txtTitle) as EsTextView
        val rtValue: RatingBar = itemView.findViewById<View>(R.id.rtValue) as RatingBar
        val txtCount: EsTextView = itemView.findViewById<View>(R.id.txtCount) as EsTextView
    }
}
