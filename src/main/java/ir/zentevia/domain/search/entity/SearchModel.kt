/*
 * Holds the plain data types for search autocomplete and history.
 */
package ir.zentevia.domain.search.entity

class SearchModel {

    data class ItemAutocomplete(
        val title: String,
        val url: String
    )

    /**
     * id defaults to 0 if not given.
     */
    data class ItemHistory(
        var id: Long = 0,
        var title: String
    )
}
