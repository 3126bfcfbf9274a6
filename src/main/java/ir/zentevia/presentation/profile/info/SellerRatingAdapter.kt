/*
 * Binds one row per rating item, showing its title, a star bar and the numeric average; the view
 * lookups happen once in the ViewHolder.
 */
package ir.zentevia.presentation.profile.info

import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class SellerRatingAdapter : SimpleAdapter<UserModel.ItemSellPoint>()
{


    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.seller_dsr_item,parent)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: UserModel.ItemSellPoint, viewType: Int) {

        with(holder as ViewHolder )
        {

            txtTitle.text = dataSet.title

            // The float average goes to the star bar unchanged, and the label below shows the same
            // number as text.
            rtValue.rating = dataSet.dsrAverage

            // Formats two decimals in parentheses using the default locale, so an average of 4.5
            // becomes "(4.50)".
            txtCount.text = "(%.2f)".format(dataSet.dsrAverage)

        }

    }



    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {

        val txtTitle:EsTextView = itemView.findViewById(R.id.txtTitle)
        val rtValue:RatingBar = itemView.findViewById(R.id.rtValue)
        val txtCount:EsTextView = itemView.findViewById(R.id.txtCount)
    }
}
