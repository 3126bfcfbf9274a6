/*
 * Selects the loading presentation stored in ResponseWrapper's loadingType, including on errors.
 */
package ir.zentevia.app.model.response

enum class ResponseLoading {
    OPAQUE,
    TRANSPARENT,
    DIALOG,
    HIDE
}
