/*
 * Declares the feedback data source: one call fetches the list of items, the other submits a body,
 * and both return a Single wrapping a ResultState.
 */
package ir.zentevia.domain.feedback.repository

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.feedback.entity.FeedbackModel

interface FeedbackRepository {

    fun getListFeedback(): Single<ResultState<ArrayList<FeedbackModel.Item>>>;
    fun submitFeedback(body: FeedbackModel.Body): Single<ResultState<String>>

}
