/*
 * Decides, for each search-text event, whether to fetch category suggestions or hide them.
 */
package unnamed

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import io.reactivex.functions.Consumer
import ir.zentevia.submit.fragment.createProduct.CreateNewProductFragment

/**
 * Lost lambda that takes the debounced search phrase of CreateNewProductFragment: three or more
 * characters (after trimming) ask for category suggestions, anything shorter closes them.
 */
class SearchTextConsumer(private val fragment: CreateNewProductFragment) : Consumer<TextViewTextChangeEvent> {
    override fun accept(event: TextViewTextChangeEvent) {
        val phrase = event.text().toString()
        // Length is measured on the trimmed text, but the untrimmed phrase is sent. For example, "
        // ab " hides the suggestions, while " abc " requests them with its spaces kept.
        if (phrase.trim().length >= 3)
            fragment.viewModel.getListSuggestCategory(phrase)
        else
            fragment.setSuggestedCategoriesVisible(false)
    }
}
