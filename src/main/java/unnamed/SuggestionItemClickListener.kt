/*
 * Adapts a suggestion tap into one performSearch call on the fragment; the row position is
 * ignored, and only the item's url and title go on, with the last flag always false.
 */
package unnamed

import ir.zentevia.domain.search.entity.SearchModel
import ir.zentevia.presentation.search.SearchFragment

/**
 * Lost lambda of SearchFragment: a tapped suggestion opens the results of its query string (the
 * suggestion's url) under the suggestion's title.
 */
class SuggestionItemClickListener(private val fragment: SearchFragment) : (Int, SearchModel.ItemAutocomplete) -> Unit {
    override fun invoke(position: Int, item: SearchModel.ItemAutocomplete) {
        fragment.performSearch(item.url, item.title, false)
    }
}
