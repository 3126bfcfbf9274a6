/*
 * Saves holiday sending settings by forwarding the given BodyHoliday to the delivery repository
 * and returning its Single, whose ResultState holds a String.
 */
package ir.zentevia.domain.delivery.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.domain.delivery.repository.DeliveryRepository
import javax.inject.Inject

class SubmitHolidaysSendingProductUseCase @Inject constructor(
    private val repository: DeliveryRepository
):SingleUseCase<DeliveryModel.BodyHoliday,ResultState<String>>{
    /**
     * No check or defaulting is done here; the caller's body goes to the repository as is.
     */
    override operator fun invoke(params: DeliveryModel.BodyHoliday): Single<ResultState<String>>
    = repository.submitHolidaysSendingProduct(params)
}
