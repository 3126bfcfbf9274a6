/*
 * Marks a successful call that had no body or status 204.
 */
package ir.zentevia.core.model

class ApiEmptyResponse<T> : ApiResponse<T>()
