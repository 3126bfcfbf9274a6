/*
 * Paged list envelope whose BaseAPIResponse payload is Data, holding items, total_count and
 * pageNumber, which defaults to 1.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

open class ListAPIResponse<T> : BaseAPIResponse<ListAPIResponse.Data<T>>() {
    class Data<T> {
        var items: List<T>? = null

        @SerializedName("total_count")
        var totalCount: Int = 0
        var pageNumber: Int = 1
    }
}
