/*
 * Pairs a list of filter attribute responses with a flag that defaults to true.
 */
package ir.zentevia.app.model.wrapper.filter

import ir.zentevia.app.model.response.FilterAttributeResponse

class FilterAttributeWrapper {
    var items: List<FilterAttributeResponse> = listOf()
    var hasCatVirtualProduct: Boolean = true
}
