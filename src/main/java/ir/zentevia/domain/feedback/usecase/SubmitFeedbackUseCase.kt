/*
 * Submits feedback by handing the body, which serves directly as the parameter type with no
 * wrapper class, unchanged to the repository and returning its Single as is.
 */
package ir.zentevia.domain.feedback.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.feedback.entity.FeedbackModel
import ir.zentevia.domain.feedback.repository.FeedbackRepository
import javax.inject.Inject

class SubmitFeedbackUseCase @Inject constructor(
    private val repository: FeedbackRepository,
) : SingleUseCase<FeedbackModel.Body, ResultState<String>> {
    override operator fun invoke(params: FeedbackModel.Body): Single<ResultState<String>> =
        repository.submitFeedback(params)

}
