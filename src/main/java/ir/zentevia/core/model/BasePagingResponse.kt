/*
 * Gives paged list responses a data payload holding the total count, this page's items and the
 * page number, which defaults to 1.
 */
package ir.zentevia.core.model

import com.google.gson.annotations.SerializedName

open class BasePagingResponse<T> : BaseResponse<BasePagingResponse.Data<T>>() {

    class Data<T> {
        @SerializedName("total_count")
        var totalCount = 0

        @SerializedName("items")
        var items: List<T>? = null

        @SerializedName("pageNumber")
        var pageNumber = 1
    }
}
