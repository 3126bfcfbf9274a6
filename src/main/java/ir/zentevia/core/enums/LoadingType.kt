/*
 * Two ways of presenting loading: normal or as a dialog.
 */
package ir.zentevia.core.enums

enum class LoadingType {
    NORMAL, DIALOG
}
