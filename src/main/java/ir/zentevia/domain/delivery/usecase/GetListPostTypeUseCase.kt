/*
 * Returns the available post types as a Single emitting one ResultState around an ArrayList of
 * PostType. The whole result comes from the delivery repository, and this class adds nothing to
 * it.
 */
package ir.zentevia.domain.delivery.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.domain.delivery.repository.DeliveryRepository
import java.util.ArrayList
import javax.inject.Inject

class GetListPostTypeUseCase @Inject constructor(
    private val repository: DeliveryRepository
) : SingleUseCase<GetListPostTypeUseCaseParams, ResultState<ArrayList<DeliveryModel.PostType>>> {

    override operator fun invoke(
        params: GetListPostTypeUseCaseParams
    ): Single<ResultState<ArrayList<DeliveryModel.PostType>>> {
        // The params string is dropped here, so each call yields the same request.
        return repository.getListPostType()
    }

}
