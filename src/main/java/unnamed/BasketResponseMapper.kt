/*
 * Passes the basket reply through an Rx map step unchanged. The basket-count update happens only
 * as a side effect.
 */
package unnamed

import io.reactivex.rxjava3.functions.Function
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.core.model.BasketCountMutableLiveData
import ir.zentevia.data.basket.entity.BasketResponse
import ir.zentevia.data.basket.repository.BasketRepositoryImpl

/**
 * Passes the basket reply on; outside checkout it also puts the number of basket items on the
 * shared basket count the toolbar shows.
 */
class BasketResponseMapper(
    private val checkout: Boolean,
    private val repository: BasketRepositoryImpl
) : Function<BaseResponse<BasketResponse>, BaseResponse<BasketResponse>> {
    override fun apply(response: BaseResponse<BasketResponse>): BaseResponse<BasketResponse> {
        if (!checkout) {
            // A missing quantity counts as 1, and missing sellers or items count as none. Example:
            // one seller with quantities 2 and null plus one with 3 gives 2 + 1 + 3 = 6.
            val count = response.data?.sellers.orEmpty().sumOf { seller -> seller.items.orEmpty().sumOf { it.quantity ?: 1 } }
            // postValue is used because a map step may run off the main thread.
            BasketCountMutableLiveData.create().postValue(count)
        }
        return response
    }
}
