package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

open class ListAPIResponse<T> : BaseAPIResponse<ListAPIResponse.Data<T>>() {
    class Data<T> {
        /**
         * items stays null until set, while pageNumber starts at 1.
         */
        var items: List<T>? = null

        @c("total_count")
        var totalCount: Int = 0
        var pageNumber: Int = 1
    }
}
