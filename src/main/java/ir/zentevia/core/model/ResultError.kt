/*
 * Failure details: a type, a code, an optional message and a show flag.
 */
package ir.zentevia.core.model

class ResultError(
    val type: Int,
    var code: Int,
    val message: String? = null,
    var show: Boolean = true
) {
    /**
     * VALIDATION and CODE_NO_INTERNET_CONNECTION are both 1000, so a number means something only
     * next to the field it came from.
     */
    companion object {
        const val API = 3000
        const val AUTHORIZATION = 2000
        const val VALIDATION = 1000
        const val EMPTY = 4000
        const val EMPTY_LIST = 5000
        const val CODE_NO_INTERNET_CONNECTION = 1000
        const val CODE_UNKNOWN_ERROR = 1500
        const val FAILED_TIMEOUT_HOST_CODE = 1100
    }
}
