/*
 * Carries a failed call's HTTP status, or -1 for a thrown error, with its message.
 */
package ir.zentevia.core.model

data class ApiErrorResponse<T>(val code: Int, val errorMessage: String) : ApiResponse<T>()
