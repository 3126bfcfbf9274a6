/*
 * Combines three shipping-post replies into one success result. The current post is required,
 * while the list and the history may be missing.
 */
package unnamed

import io.reactivex.rxjava3.functions.Function3
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.delivery.entity.ShippingPostResponse
import ir.zentevia.domain.delivery.entity.DeliveryModel

/** Zips the current shipping post, the list and the history into one ShippingPostWrap result. */
object ShippingPostCombiner {
    @JvmField
    val combiner = Function3<BaseResponse<ShippingPostResponse>, BaseResponse<List<ShippingPostResponse>>, BaseResponse<List<ShippingPostResponse>>,
            ResultState<DeliveryModel.ShippingPostWrap>> { item, list, history ->
        ResultState.success(
            DeliveryModel.ShippingPostWrap(
                item.data!!.toDomain(),
                list.data.orEmpty().map { it.toDomain() },
                history.data.orEmpty().map { it.toDomain() }
            )
        )
    }
}
