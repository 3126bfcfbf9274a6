/*
 * Exposes the confirm-return call as an injectable use case. It passes the request body to the
 * repository unchanged.
 */
package ir.zentevia.domain.dispute.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.domain.dispute.repository.DisputeRepository
import javax.inject.Inject

class ConfirmReturnProductSellerUseCase @Inject constructor(val repository: DisputeRepository) :
    SingleUseCase<DisputeModel.BodyConfirmReturn, ResultState<String>> {
    override fun invoke(
        params: DisputeModel.BodyConfirmReturn,
    ): Single<ResultState<String>> {
        // Returns the repository's Single as is, so threading and subscription are up to the
        // caller.
        return repository.confirmReturnProductSeller(params)
    }
}
