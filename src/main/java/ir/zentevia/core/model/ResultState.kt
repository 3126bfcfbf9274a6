package ir.zentevia.core.model

data class ResultState<T>(
    val code: Int?,
    val status: Status,
    val data: T?,
    val message: String?,
    val totalPaging: Int? = 0,
    val pageNumber: Int? = 1
) {
    /**
     * There is no loading state here, unlike ResultStatus.
     */
    enum class Status {
        SUCCESS,
        ERROR
    }

    companion object {
        fun <T> success(
            data: T?,
            code: Int? = 0,
            totalPaging: Int? = 0,
            pageNumber: Int? = 1
        ): ResultState<T> {
            return ResultState(
                code,
                Status.SUCCESS,
                data,
                null,
                totalPaging = totalPaging,
                pageNumber = pageNumber
            )
        }

        /**
         * Message is null on success and set only through error().
         */
        fun <T> error(code: Int?, message: String?, data: T? = null): ResultState<T> {
            return ResultState(code, Status.ERROR, data, message)
        }

        fun <T> error(message: String?, data: T? = null): ResultState<T> = error(null, message, data)

        fun <T> Success(data: T?): ResultState<T> = success(data)

        fun <T> Error(message: String?): ResultState<T> = error(null, message, null)
    }
}
