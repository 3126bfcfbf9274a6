/*
 * Binds feedback summary rows, one per feedback type, each showing counts for one month, six
 * months, twelve months and in total. The type label chooses a color scheme, so the dot icon and
 * all four count cells get matching drawables. Views are looked up once in the ViewHolder and
 * reused on every bind.
 */
package ir.zentevia.presentation.profile.info

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

class SellerFeedbackSummaryAdapter : SimpleAdapter<UserModel.ItemUserFeedback>()
{

    override fun getLayout(parent: ViewGroup, viewType: Int): View {

        return createItemView(R.layout.seller_feedback_summary_item,parent)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int,
        dataSet: ir.zentevia.domain.user.entity.UserModel.ItemUserFeedback, viewType: Int) {

        with(holder as ViewHolder)
        {

            txtType.text = dataSet.type
            // Counts are shown through plain string templates; month12 goes into the year cell.
            txt1Month.text = "${dataSet.month1}"
            txtTotal.text = "${dataSet.total}"
            txt6Month.text = "${dataSet.month6}"
            txtYear.text = "${dataSet.month12}"


            // Matching is exact on the label text: the first literal picks the acceptable style,
            // the second picks the unhappy style, and any other label, including an unknown one,
            // falls through to satisfied.
            if(dataSet.type == "قابل قبول")
            {

                setIconBackground(this,R.drawable.seller_feedback_summary_acceptable_dot)
                setStatBackgrounds(this,R.drawable.seller_feedback_summary_acceptable_bg)
            }
            else if(dataSet.type == "ناراضی")
            {

                setIconBackground(this,R.drawable.seller_feedback_summary_unhappy_dot)
                setStatBackgrounds(this,R.drawable.seller_feedback_summary_unhappy_bg)
            }
            else{

                setIconBackground(this,R.drawable.seller_feedback_summary_satisfied_dot)
                setStatBackgrounds(this,R.drawable.seller_feedback_summary_satisfied_bg)
            }

        }



    }

    /**
     * Loads the dot drawable through the context the adapter holds.
     */
    private fun setIconBackground(holder: ViewHolder, resId:Int) {

        holder.imgIcon.background = ContextCompat.getDrawable(context,resId)

    }

    /**
     * Loads a separate drawable for each of the four cells instead of sharing one object, since a
     * Drawable keeps a single callback and a single set of bounds.
     */
    private fun setStatBackgrounds(holder: ViewHolder, backgroundRes:Int) {

        with(holder)
        {
            txt1Month.background =
                ContextCompat.getDrawable(context, backgroundRes)
            txtTotal.background =
                ContextCompat.getDrawable(context, backgroundRes)
            txt6Month.background =
                ContextCompat.getDrawable(context, backgroundRes)
            txtYear.background =
                ContextCompat.getDrawable(context, backgroundRes)
        }

    }

    /**
     * Holds the row's views, found once when the holder is created.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {

        val txtTotal: EsTextView = itemView.findViewById(R.id.txtTotal)
        val txtYear: EsTextView = itemView.findViewById(R.id.txtYear)
        val txt6Month: EsTextView = itemView.findViewById(R.id.txt6Month)
        val txt1Month: EsTextView = itemView.findViewById(R.id.txt1Month)
        val txtType: EsTextView = itemView.findViewById(R.id.txtType)
        val imgIcon: EsImageView = itemView.findViewById(R.id.imgIcon)


    }
}
