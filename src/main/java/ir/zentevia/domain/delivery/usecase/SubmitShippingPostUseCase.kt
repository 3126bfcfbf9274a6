/*
 * Submits a shipping-post day count to the delivery repository. The params wrapper is unpacked
 * here, so only the raw Long reaches the repository, and its Single is returned as it is.
 */
package ir.zentevia.domain.delivery.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.delivery.repository.DeliveryRepository
import javax.inject.Inject

class SubmitShippingPostUseCase @Inject constructor(
    private val repository: DeliveryRepository
) : SingleUseCase<SubmitShippingPostUseCaseParams, ResultState<String>> {
    override fun invoke(params: SubmitShippingPostUseCaseParams): Single<ResultState<String>> {
        return repository.submitShippingPost(params.days)
    }
}
