/*
 * Exception holding a status code beside its message. VALIDATION and CODE_NO_INTERNET_CONNECTION
 * are both 100, so the code alone cannot tell them apart.
 */
package ir.zentevia.core.exceptions

class ApiValidationException(message: String = "", val statusCode: Int) : Exception(message) {

    companion object {
        const val API = 300
        const val VALIDATION = 100
        const val AUTHORIZATION = 200

        const val CODE_NO_INTERNET_CONNECTION = 100
        const val CODE_UNKNOWN_ERROR = 150
    }
}
