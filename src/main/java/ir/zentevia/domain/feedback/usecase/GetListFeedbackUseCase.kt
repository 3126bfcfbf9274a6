/*
 * Fetches the feedback item list by delegating straight to the feedback repository; invoke
 * receives a GetListFeedbackUseCaseParams, but the repository call it makes takes no arguments, so
 * the result comes from getListFeedback alone.
 */
package ir.zentevia.domain.feedback.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.feedback.entity.FeedbackModel
import ir.zentevia.domain.feedback.repository.FeedbackRepository
import javax.inject.Inject

class GetListFeedbackUseCase @Inject constructor(
    private val repository: FeedbackRepository,
) : SingleUseCase<GetListFeedbackUseCaseParams, ResultState<ArrayList<FeedbackModel.Item>>> {
    override operator fun invoke(params: GetListFeedbackUseCaseParams): Single<ResultState<ArrayList<FeedbackModel.Item>>> =
        repository.getListFeedback()

}
