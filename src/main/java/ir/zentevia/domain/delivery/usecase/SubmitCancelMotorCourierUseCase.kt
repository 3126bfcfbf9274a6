/*
 * Submits a motor courier cancellation by passing the given BodyCancelMotorCourier directly to the
 * delivery repository and returning its Single, whose ResultState holds a String.
 */
package ir.zentevia.domain.delivery.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.domain.delivery.repository.DeliveryRepository
import javax.inject.Inject

class SubmitCancelMotorCourierUseCase @Inject constructor(
    private val repository: DeliveryRepository
): SingleUseCase<DeliveryModel.BodyCancelMotorCourier,ResultState<String>>{
    /**
     * params itself is the request body, so whatever the caller builds reaches the repository
     * unchanged.
     */
    override operator fun invoke(params: DeliveryModel.BodyCancelMotorCourier): Single<ResultState<String>>
    = repository.submitCancelMotorCourier(params)
}
