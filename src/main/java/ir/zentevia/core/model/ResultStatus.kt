/*
 * Three phases a ResultWrapper can report: loading, success or error.
 */
package ir.zentevia.core.model

enum class ResultStatus {
    LOADING,
    SUCCESS,
    ERROR
}
