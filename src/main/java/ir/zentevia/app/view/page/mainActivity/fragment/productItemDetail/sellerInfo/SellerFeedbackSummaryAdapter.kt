/*
 * Fills a feedback-summary table with one row per feedback type, giving counts for one month, six
 * months, twelve months and in total. Each bind first sets the texts. It then uses the row's type
 * string to pick a dot icon and a cell background, and applies that background to all four count
 * cells.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.SellerFeedbackSummaryResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class SellerFeedbackSummaryAdapter : SimpleAdapter<SellerFeedbackSummaryResponse>() {

    /**
     * Applies one background resource to the four count cells and leaves txtType unchanged. Each
     * getDrawable call gives that cell its own Drawable.
     */
    private fun setBg(holder: ViewHolder, backgroundRes: Int) {
        holder.txt1Month.background = ContextCompat.getDrawable(context, backgroundRes)
        holder.txtTotal.background = ContextCompat.getDrawable(context, backgroundRes)
        holder.txt6Month.background = ContextCompat.getDrawable(context, backgroundRes)
        holder.txtYear.background = ContextCompat.getDrawable(context, backgroundRes)
    }

    private fun setIcon(holder: ViewHolder, iconRes: Int) {
        // The icon is set as the image view's background, not its image source, so any src given
        // in the layout draws on top of it.
        holder.imgIcon.background = ContextCompat.getDrawable(context, iconRes)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.seller_feedback_summary_item, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: SellerFeedbackSummaryResponse, viewType: Int) {
        (holder as ViewHolder)

        holder.txtType.text = dataSet.type
        holder.txt1Month.text = dataSet.month1.toString()
        holder.txtTotal.text = dataSet.total.toString()
        holder.txt6Month.text = dataSet.month6.toString()
        holder.txtYear.text = dataSet.month12.toString()

        // Type matching is an exact string compare against two literal values. Any other type,
        // including an empty one, falls through to the satisfied icon and background. Every branch
        // sets both the icon and the background, so a recycled row never keeps the look of its
        // previous type.
        if (dataSet.type == "قابل قبول") {
            setIcon(holder, R.drawable.seller_feedback_summary_acceptable_dot)
            setBg(holder, R.drawable.seller_feedback_summary_acceptable_bg)
        } else if (dataSet.type == "ناراضی") {
            setIcon(holder, R.drawable.seller_feedback_summary_unhappy_dot)
            setBg(holder, R.drawable.seller_feedback_summary_unhappy_bg)
        } else {
            setIcon(holder, R.drawable.seller_feedback_summary_satisfied_dot)
            setBg(holder, R.drawable.seller_feedback_summary_satisfied_bg)
        }
    }

    override fun onCreateViewHolder(v: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(v)
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTotal: EsTextView = itemView.findViewById<View>(R.id.txtTotal) as EsTextView
        val txtYear: EsTextView = itemView.findViewById<View>(R.id.txtYear) as EsTextView
        val txt6Month: EsTextView = itemView.findViewById<View>(R.id.txt6Month) as EsTextView
        val txt1Month: EsTextView = itemView.findViewById<View>(R.id.txt1Month) as EsTextView
        val txtType: EsTextView = itemView.findViewById<View>(R.id.txtType) as EsTextView
        val imgIcon: EsImageView = itemView.findViewById<View>(R.id.imgIcon) as EsImageView
    }
}
