/*
 * Inline value class wrapping the item name used for category suggestions.
 */
package ir.zentevia.domain.category.usecase

import kotlin.jvm.JvmInline

@JvmInline
value class GetSuggestListCategoriesParams(val itemName: String)
