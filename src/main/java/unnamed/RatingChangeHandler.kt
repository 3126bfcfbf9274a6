/*
 * Copies each rating change into the question item, cut to whole stars.
 */
package unnamed

import android.widget.RatingBar
import ir.zentevia.domain.feedback.entity.FeedbackModel

/** FeedbackAdapter's question rating: the user's stars are kept on the question for the submit. */
class RatingChangeHandler(private val item: FeedbackModel.Item) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // toInt drops the fraction, so 3.5 stars store 3. Changes from the user and from code are
        // both kept.
        item.rateValue = rating.toInt()
    }
}
