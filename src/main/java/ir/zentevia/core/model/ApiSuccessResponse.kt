/*
 * Holds the non-null body of a successful call that was not a 204.
 */
package ir.zentevia.core.model

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()
