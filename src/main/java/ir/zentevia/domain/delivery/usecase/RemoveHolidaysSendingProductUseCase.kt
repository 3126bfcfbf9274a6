/*
 * Removes the holiday setting by calling the delivery repository with no arguments and passing on
 * its Single, whose ResultState carries a String on success.
 */
package ir.zentevia.domain.delivery.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.delivery.repository.DeliveryRepository
import javax.inject.Inject

class RemoveHolidaysSendingProductUseCase @Inject constructor(
    private val repository: DeliveryRepository
):SingleUseCase<RemoveHolidaysSendingProductUseCaseParams,ResultState<String>>{
    /**
     * params is never read, so the request cannot depend on its string.
     */
    override operator fun invoke(params: RemoveHolidaysSendingProductUseCaseParams): Single<ResultState<String>>
    = repository.removeHolidaysSendingProduct()
}
