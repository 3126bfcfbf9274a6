/*
 * Holds three stateless Rx functions that other streams plug in: one wraps stored slider entries
 * in a success result, one turns a basket reply into the domain basket, and one replaces a
 * similar-products failure with an empty reply. Each is a @JvmField val on an object, so every
 * caller shares one instance.
 */
package unnamed

import io.reactivex.rxjava3.functions.Function
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.basket.entity.BasketResponse
import ir.zentevia.data.product.entity.ProductEntity
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.domain.category.entity.CategoryModel

/** Outlined Rx mappers shared by the category, basket and product repositories. */
object HistoryListMapper {
    /** The stored category slider entries as a success result. */
    @JvmField
    val toSliderResult = Function<List<CategoryModel.ItemSlider>, ResultState<ArrayList<CategoryModel.ItemSlider>>> {
        // Copies the entries into a new ArrayList because the result type needs an ArrayList and
        // the input is a read-only List; an empty input gives an empty success, not an error.
        ResultState.success(ArrayList(it))
    }

    /** A validated basket reply as the domain basket. */
    @JvmField
    val toDomain = Function<BaseResponse<BasketResponse>, BasketEntity.Item> { it.data!!.toDomain() }

    /** A failed similar-products call counts as an empty reply, so the product detail still loads. */
    @JvmField
    val similarFallback = Function<Throwable, BaseResponse<ProductEntity.RelatedItems>> { BaseResponse() }
}
