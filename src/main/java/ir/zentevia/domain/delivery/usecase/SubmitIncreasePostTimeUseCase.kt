/*
 * Submits a longer posting time by forwarding the given BodyIncreasePostTime to the repository's
 * submitIncreasePostTimeByUser. Unlike the other submit use cases shown, the result is a
 * ResultState holding an Int rather than a String.
 */
package ir.zentevia.domain.delivery.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.domain.delivery.repository.DeliveryRepository
import javax.inject.Inject

class SubmitIncreasePostTimeUseCase @Inject constructor(
    private val repository: DeliveryRepository
): SingleUseCase<DeliveryModel.BodyIncreasePostTime,ResultState<Int>>{
    /**
     * The body is handed over unchanged, and the Int comes straight from the repository.
     */
    override operator fun invoke(params: DeliveryModel.BodyIncreasePostTime): Single<ResultState<Int>>
    = repository.submitIncreasePostTimeByUser(params)
}
