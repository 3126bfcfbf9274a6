/*
 * Fetches one DeliveryModel.ItemHoliday by forwarding the call to the injected delivery repository
 * and returning its Single of ResultState unchanged, with no mapping or error handling added here.
 */
package ir.zentevia.domain.delivery.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.domain.delivery.repository.DeliveryRepository
import javax.inject.Inject

class GetHolidaysSendingProductUseCase @Inject constructor(
    private val repository: DeliveryRepository
):SingleUseCase<GetHolidaysSendingProductUseCaseParams,ResultState<DeliveryModel.ItemHoliday>>{
    /**
     * Because invoke is an operator, callers can write useCase(params); params is never read, so
     * any string gives the same repository request.
     */
    override operator fun invoke(params: GetHolidaysSendingProductUseCaseParams): Single<ResultState<DeliveryModel.ItemHoliday>>
    = repository.getHolidaysSendingProduct()
}
