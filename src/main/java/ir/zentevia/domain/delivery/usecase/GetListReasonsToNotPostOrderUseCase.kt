/*
 * Loads the reasons an order may go unposted as a Single emitting one ResultState around an
 * ArrayList of ItemReason. Work and errors are left to the delivery repository, whose result
 * passes through unchanged.
 */
package ir.zentevia.domain.delivery.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.domain.delivery.repository.DeliveryRepository
import java.util.ArrayList
import javax.inject.Inject

class GetListReasonsToNotPostOrderUseCase @Inject constructor(
    private val repository: DeliveryRepository
) : SingleUseCase<GetListReasonsToNotPostOrderUseCaseParams, ResultState<ArrayList<DeliveryModel.ItemReason>>> {

    override operator fun invoke(
        params: GetListReasonsToNotPostOrderUseCaseParams
    ): Single<ResultState<ArrayList<DeliveryModel.ItemReason>>> {
        // params plays no part in the request, so any string value behaves the same.
        return repository.getListReasonsToNotPostOrder()
    }

}
