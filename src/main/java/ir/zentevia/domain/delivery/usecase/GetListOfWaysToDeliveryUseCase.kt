/*
 * Loads the ways to deliver as a Single emitting one ResultState that wraps an ArrayList of
 * ItemWayToDelivery. The list comes straight from the delivery repository, with no filtering,
 * sorting or mapping added here.
 */
package ir.zentevia.domain.delivery.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.domain.delivery.repository.DeliveryRepository
import java.util.ArrayList
import javax.inject.Inject

class GetListOfWaysToDeliveryUseCase @Inject constructor(
    private val repository: DeliveryRepository
) : SingleUseCase<GetListOfWaysToDeliveryUseCaseParams, ResultState<ArrayList<DeliveryModel.ItemWayToDelivery>>> {

    override operator fun invoke(
        params: GetListOfWaysToDeliveryUseCaseParams
    ): Single<ResultState<ArrayList<DeliveryModel.ItemWayToDelivery>>> {
        // params is not passed on, so each call makes the same repository request whatever string
        // the wrapper holds.
        return repository.getListOfWaysToDelivery()
    }

}
