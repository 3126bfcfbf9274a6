/*
 * One class implements two interfaces: apply acts as a key selector for an Rx text-change stream,
 * and the search-view callback runs a new search on the owner.
 */
package unnamed

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import io.reactivex.functions.Function
import ir.zentevia.presentation.searchResult.SearchResultFragment
import ir.zentevia.views.customviews.EsToolbarSearchView

/**
 * Two lost lambdas with one name:
 * - SearchFragment: the key of a text-change event for distinctUntilChanged, its trimmed text, so
 *   the same phrase is not asked for twice in a row;
 * - SearchResultFragment: a new phrase typed in the result page's search view searches again.
 */
class SearchTextKeySelector(private val owner: Any) :
    Function<TextViewTextChangeEvent, String>, EsToolbarSearchView.OnSearchTextChangeListener {

    /**
     * Trimming makes "shoe" and "shoe " the same key, so distinctUntilChanged drops the second
     * one.
     */
    override fun apply(event: TextViewTextChangeEvent): String = event.text().toString().trim()

    override fun onSearchTextChangeListener(text: String) {
        // Blank or empty text is ignored. On this path owner must be a SearchResultFragment, or
        // the cast throws; apply never touches owner.
        if (text.isNotBlank()) (owner as SearchResultFragment).searchByPhrase(text)
    }
}
