/*
 * Exposes the repository's commission calculation as an injectable use case that maps a
 * BodyCommission to a Commission result.
 */
package ir.zentevia.domain.submitProduct.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
import javax.inject.Inject

class CalculateCommissionToConfirmUseCase @Inject constructor(val repository: SubmitProductRepository) :
    SingleUseCase<SubmitProductModel.BodyCommission, ResultState<SubmitProductModel.Commission>> {
    /**
     * Returns the repository's Single unchanged, with no threading, mapping or error handling
     * added, so all of that comes from the repository implementation.
     */
    override fun invoke(params: SubmitProductModel.BodyCommission): Single<ResultState<SubmitProductModel.Commission>> {
        return repository.calculateCommissionToConfirm(params)
    }
}
