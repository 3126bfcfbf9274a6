/*
 * Two ways of presenting an error: normal or as a toast.
 */
package ir.zentevia.core.enums

enum class ErrorType {
    NORMAL, TOAST
}
