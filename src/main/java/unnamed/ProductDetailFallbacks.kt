/*
 * Supplies an RxJava error fallback that swallows any throwable and emits an empty BaseResponse in
 * its place.
 */
package unnamed

import io.reactivex.rxjava3.functions.Function
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.product.entity.ProductEntity

/** A failed detail call becomes a reply without data, which the detail zipper then rejects. */
object ProductDetailFallbacks {
    @JvmField
    val productFallback = Function<Throwable, BaseResponse<ProductEntity.Detail>> { BaseResponse() }
}
