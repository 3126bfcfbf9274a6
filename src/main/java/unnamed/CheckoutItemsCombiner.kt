/*
 * Merges two API responses, the basket and its bank list, into one domain basket for an RxJava
 * zip.
 */
package unnamed

import io.reactivex.rxjava3.functions.BiFunction
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.basket.entity.BankCheckoutResponse
import ir.zentevia.data.basket.entity.BasketResponse
import ir.zentevia.domain.basket.entity.BasketEntity

/** Zips the checkout basket with the payment banks: the domain basket carrying its bank list. */
object CheckoutItemsCombiner {
    /**
     * The basket response must carry data, or the !! throws and the zipped stream errors; a null
     * bank list becomes an empty one.
     */
    @JvmField
    val combine = BiFunction<BaseResponse<BasketResponse>, BaseResponse<List<BankCheckoutResponse>>, BasketEntity.Item> { basket, banks ->
        basket.data!!.toDomain().apply { listBank = banks.data.orEmpty().map { it.toDomain() } }
    }
}
