/*
 * Sends a BodySaveDispute to the repository's saveReceiptDispute. The String result comes back
 * inside ResultState.
 */
package ir.zentevia.domain.dispute.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.domain.dispute.repository.DisputeRepository
import javax.inject.Inject

class SaveReceiptDisputeUseCase @Inject constructor(val repository: DisputeRepository) :
    SingleUseCase<DisputeModel.BodySaveDispute, ResultState<String>> {
    override fun invoke(
        params: DisputeModel.BodySaveDispute,
    ): Single<ResultState<String>> {
        // No validation happens here; the body reaches the repository exactly as it was given.
        return repository.saveReceiptDispute(params)
    }
}
