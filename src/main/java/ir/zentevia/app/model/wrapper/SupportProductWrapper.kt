/*
 * Titled group of support product items with a mutable expanded flag, which starts collapsed.
 */
package ir.zentevia.app.model.wrapper

import ir.zentevia.app.model.response.SupportProductResponse

data class SupportProductWrapper(
    val title: String = "",
    val items: List<SupportProductResponse.Item> = listOf(),
    var isExpanded: Boolean = false
)
