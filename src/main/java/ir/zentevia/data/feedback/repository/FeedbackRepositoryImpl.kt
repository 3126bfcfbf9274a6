/*
 * Implements the feedback repository by passing each request to the feedback API and adapting the
 * reply with the shared fetchList or call extension, both given the injected Resources, so callers
 * get results wrapped in ResultState.
 */
package ir.zentevia.data.feedback.repository

import android.content.res.Resources
import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.extensions.call
import ir.zentevia.core.extensions.fetchList
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.feedback.entity.toData
import ir.zentevia.data.feedback.remote.FeedbackApi
import ir.zentevia.domain.feedback.entity.FeedbackModel
import ir.zentevia.domain.feedback.repository.FeedbackRepository
import javax.inject.Inject

class FeedbackRepositoryImpl@Inject constructor(
    private val feedbackApi: FeedbackApi,
    private val resources: Resources
) : FeedbackRepository {

    override fun getListFeedback(): Single<ResultState<ArrayList<FeedbackModel.Item>>> {
        // fetchList turns the API's Single into a Single of ResultState holding the list of
        // feedback items.
        return feedbackApi.getListFeedback().fetchList(resources)
    }

    override fun submitFeedback(body: FeedbackModel.Body): Single<ResultState<String>> {
        // The domain body is mapped to its data form with toData before sending, and call wraps
        // the reply as a ResultState of String.
        return feedbackApi.submitFeedback(body.toData()).call(resources)
    }

}
