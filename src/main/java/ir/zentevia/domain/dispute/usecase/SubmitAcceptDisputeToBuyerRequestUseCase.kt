/*
 * Turns an accept-dispute request into an injectable use case. invoke gives the BodyAcceptDispute
 * body unchanged to DisputeRepository and returns its Single of ResultState<String> as it is,
 * adding no mapping, scheduling or error handling.
 */
package ir.zentevia.domain.dispute.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.domain.dispute.repository.DisputeRepository
import javax.inject.Inject

class SubmitAcceptDisputeToBuyerRequestUseCase
@Inject
constructor(private val repository: DisputeRepository) :
    SingleUseCase<DisputeModel.BodyAcceptDispute, ResultState<String>> {
    // Whatever the repository emits, including failure states or errors, reaches the caller
    // untouched.
    override fun invoke(params: DisputeModel.BodyAcceptDispute): Single<ResultState<String>> {
        return repository.submitAcceptDisputeToBuyerRequest(params)
    }
}
