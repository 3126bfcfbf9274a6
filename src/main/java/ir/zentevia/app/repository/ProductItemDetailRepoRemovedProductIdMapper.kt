/*
 * An RxJava Function that ignores the remove response and returns an id from the request body it
 * was built with, telling the caller which product was removed.
 */
package ir.zentevia.app.repository

import io.reactivex.functions.Function
import ir.zentevia.app.model.body.RemoveProductBody
import ir.zentevia.app.model.response.BaseAPIResponse

/**
 * Maps a remove response back to the removed product id.
 */
internal class ProductItemDetailRepoRemovedProductIdMapper(private val body: RemoveProductBody) :
    Function<BaseAPIResponse<*>, Long> {
    /**
     * The wildcard response type works because the response data is never read.
     */
    override fun apply(response: BaseAPIResponse<*>): Long {
        // Only the first id is reported; an empty ids list throws here.
        return body.ids[0]
    }
}
