/*
 * Dispatches a shared click handler by the integer it was built with; only one value has a body.
 */
package unnamed

import android.view.View
import ir.zentevia.presentation.search.SearchFragment

/**
 * Lost lambda, picked by its trailing number. 14: SearchFragment's "clear history" button empties
 * the stored search history (the history list follows the table).
 */
class ClearHistoryClickListener(private val owner: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any other id makes the click do nothing.
        when (id) {
            14 -> (owner as SearchFragment).viewModel.clearHistory()
        }
    }
}
