/*
 * Marks a ResponseWrapper's phase; each companion factory sets exactly one.
 */
package ir.zentevia.app.model.response

enum class ResponseStatus {
    LOADING, SUCCESS, ERROR
}
