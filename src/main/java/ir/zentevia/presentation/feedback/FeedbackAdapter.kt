/*
 * Binds feedback questions to rows that show a title and a RatingBar, as a list without paging. On
 * each bind the row takes the item's rating and gets a new RatingChangeHandler built with the item
 * now bound. Reused holders therefore report rating changes against the item they currently show.
 */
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
        // The old listener is removed before the rating is set, so a recycled holder does not
        // write this item's rating into the item it showed before.
        rtValue.onRatingBarChangeListener = null
        // RatingBar holds ratings as Float, so rateValue is converted. No listener is attached at
        // this point, so setting the value here starts no change callback.
        rtValue.rating = dataSet.rateValue.toFloat()
        rtValue.setOnRatingBarChangeListener(RatingChangeHandler(dataSet))
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(rootView)

    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.feedback_question_item, parent)

    /**
     * Returning false tells SimpleAdapter that this list has no paging.
     */
    override fun getHasPaging(): Boolean
        = false


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val rtValue: RatingBar = itemView.findViewById(R.id.rtValue)
    }


}
