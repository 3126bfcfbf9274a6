/*
 * Describes a failure by a type category and a code. Show is a var, so a handler can suppress
 * display.
 */
package ir.zentevia.app.model.response

class ResponseError(val type: Int, val code: Int, val message: String? = null, var show: Boolean = true) {

    companion object {
        // type
        const val VALIDATION = 100
        const val AUTHORIZATION = 200
        const val API = 300

        // code
        const val CODE_NO_INTERNET_CONNECTION = 100
        /**
         * Type and code constants share the value 100, so compare each against its own field.
         */
        const val CODE_UNKNOWN_ERROR = 150
    }
}
