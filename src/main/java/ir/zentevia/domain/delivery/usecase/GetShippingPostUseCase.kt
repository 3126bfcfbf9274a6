/*
 * Fetches a DeliveryModel.ShippingPostWrap through the delivery repository and returns that
 * repository's Single of ResultState as it is, so success and failure both come from the
 * repository.
 */
package ir.zentevia.domain.delivery.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.domain.delivery.repository.DeliveryRepository
import javax.inject.Inject

class GetShippingPostUseCase @Inject constructor(
    private val repository: DeliveryRepository
) : SingleUseCase<GetShippingPostUseCaseParams, ResultState<DeliveryModel.ShippingPostWrap>> {

    override operator fun invoke(
        params: GetShippingPostUseCaseParams
    ): Single<ResultState<DeliveryModel.ShippingPostWrap>> {
        // The params wrapper is not forwarded, so its nothing string has no effect on the result.
        return repository.getShippingPost()
    }

}
