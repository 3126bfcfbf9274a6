/*
 * Holds the JSON shape of one autocomplete suggestion from the search API and maps it to the
 * domain model.
 */
package ir.zentevia.data.search.entity

import com.google.gson.annotations.SerializedName

import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.search.entity.SearchModel

class SearchEntity {

    data class ItemAutocomplete(
        @SerializedName("title")
        val title: String?,

        @SerializedName("mobileformaturl")
        val url: String?,
    ) : ResponseObject<SearchModel.ItemAutocomplete> {
        /**
         * A null title or URL becomes an empty string, so the domain item never holds null.
         */
        override fun toDomain(): SearchModel.ItemAutocomplete =
            SearchModel.ItemAutocomplete(
                title = title.orEmpty(),
                url = url.orEmpty()
            )
    }

}
