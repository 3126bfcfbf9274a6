/*
 * Sends a delivery-status body to the repository's updateWaysToDelivery call and returns its
 * Single of an Int result untouched. No mapping or checks happen in between.
 */
package ir.zentevia.domain.delivery.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.domain.delivery.repository.DeliveryRepository
import javax.inject.Inject

class UpdateWaysToDeliveryUseCase @Inject constructor(
    private val repository: DeliveryRepository
) : SingleUseCase<DeliveryModel.BodyDeliveryStatus, ResultState<Int>> {
    override fun invoke(params: DeliveryModel.BodyDeliveryStatus): Single<ResultState<Int>> {
        return repository.updateWaysToDelivery(params)
    }
}
