/*
 * Routes each text-change event from the search box either to the view model's suggestion request
 * or to showSuggestions(false), depending on the phrase's length.
 */
package unnamed

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import io.reactivex.functions.Consumer
import ir.zentevia.presentation.search.SearchFragment

/**
 * Lost lambda of SearchFragment: each settled text change asks the server for suggestions; fewer
 * than two characters go back to the history instead.
 */
class SuggestionSubscriber(private val fragment: SearchFragment) : Consumer<TextViewTextChangeEvent> {
    override fun accept(event: TextViewTextChangeEvent) {
        val phrase = event.text().toString()
        // The length is measured on the trimmed text, but the untrimmed phrase is sent. So "  ab"
        // is sent as "  ab", while " a " goes back.
        if (phrase.trim().length >= 2) fragment.viewModel.searchSuggestion(phrase)
        else fragment.showSuggestions(false)
    }
}
