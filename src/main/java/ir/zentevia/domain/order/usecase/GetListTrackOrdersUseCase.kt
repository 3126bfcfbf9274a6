/*
 * Lists tracked orders one page at a time. It takes pageNumber out of the params and passes it to
 * OrderRepository.getListTrackOrders.
 */
package ir.zentevia.domain.order.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.order.entity.OrderModel
import ir.zentevia.domain.order.repository.OrderRepository
import java.util.ArrayList
import javax.inject.Inject

class GetListTrackOrdersUseCase @Inject constructor(val repository: OrderRepository) : SingleUseCase<GetListTrackOrdersUseCaseParams, ResultState<ArrayList<OrderModel.TrackItem>>> {
    /**
     * pageNumber is passed without checks, so how zero or negative pages are handled is left to
     * the repository.
     */
    override fun invoke(params: GetListTrackOrdersUseCaseParams): Single<ResultState<ArrayList<OrderModel.TrackItem>>> = repository.getListTrackOrders(params.pageNumber)
}
