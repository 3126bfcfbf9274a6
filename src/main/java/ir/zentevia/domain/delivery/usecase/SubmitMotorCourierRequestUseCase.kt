/*
 * Wraps the delivery repository's motor-courier submission as a single-result use case. The
 * request body is passed through unchanged, and the repository's Single is returned as it is.
 */
package ir.zentevia.domain.delivery.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.domain.delivery.repository.DeliveryRepository
import javax.inject.Inject

class SubmitMotorCourierRequestUseCase @Inject constructor(
    private val repository: DeliveryRepository
) : SingleUseCase<DeliveryModel.BodyMotorCourier, ResultState<String>> {
    /**
     * Nothing is scheduled, checked or mapped here, so results and errors come only from the
     * repository.
     */
    override fun invoke(params: DeliveryModel.BodyMotorCourier): Single<ResultState<String>> {
        return repository.submitMotorCourierRequest(params)
    }
}
