package ir.zentevia.presentation.feedback

import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.domain.feedback.entity.FeedbackModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

import unnamed.RatingChangeHandler

class FeedbackAdapter : SimpleAdapter<FeedbackModel.Item>() {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: FeedbackModel.Item,
        viewType: Int
    ) = (holder as ViewHolder).run {
        txtTitle.text = dataSet.title
        rtValue.rating = dataSet.rateValue.toFloat()
        // A new listener is set on every bind, so a recycled holder stops reporting changes to the
        // item it showed before. Setting rating before the listener keeps the programmatic value
        // from being reported as a user change.
        rtValue.setOnRatingBarChangeListener(RatingChangeHandler(dataSet))
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(rootView)

    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.feedback_question_item, parent)

    /**
     * The list is fixed and never loads more pages.
     */
    override fun getHasPaging(): Boolean
        = false


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val rtValue: RatingBar = itemView.findViewById(R.id.rtValue)
    }


}
