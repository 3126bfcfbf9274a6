/*
 * Forwards a post-receipt body to the delivery repository through the shared SingleUseCase
 * contract, so callers get the repository's Single of a string result with nothing added or
 * changed.
 */
package ir.zentevia.domain.delivery.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.domain.delivery.repository.DeliveryRepository
import javax.inject.Inject

class SubmitPostReceiptInfoUseCase @Inject constructor(
    private val repository: DeliveryRepository
) : SingleUseCase<DeliveryModel.BodyPostReceipt, ResultState<String>> {
    override fun invoke(params: DeliveryModel.BodyPostReceipt): Single<ResultState<String>> {
        return repository.submitPostReceiptInfo(params)
    }
}
