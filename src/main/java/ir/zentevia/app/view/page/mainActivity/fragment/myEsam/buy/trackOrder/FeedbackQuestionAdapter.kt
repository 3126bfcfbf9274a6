/*
 * Shows each feedback question as a title with a RatingBar and writes every rating change back
 * into that question's rateValue. FeedbackFragment reads these values from adapter.items when it
 * submits, so the items themselves carry the answers.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.trackOrder

import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.FeedbackQuestionResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class FeedbackQuestionAdapter : SimpleAdapter<FeedbackQuestionResponse>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val rtValue: RatingBar = itemView.findViewById(R.id.rtValue)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.feedback_question_item, parent)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: FeedbackQuestionResponse, viewType: Int) {
        (holder as ViewHolder).txtTitle.text = dataSet.title
        // The listener is cleared before setting the rating because a recycled holder still holds
        // the previous item's listener; setting the rating first would write this item's value
        // into the previous item.
        holder.rtValue.onRatingBarChangeListener = null
        holder.rtValue.rating = dataSet.rateValue.toFloat()

        // The rating is truncated to an Int, so a half-star value such as 3.5 is stored as 3.
        holder.rtValue.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->
            dataSet.rateValue = rating.toInt()
        }
    }
}
