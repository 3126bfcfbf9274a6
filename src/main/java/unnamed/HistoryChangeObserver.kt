/*
 * Dispatches a LiveData observer by integer id: each case casts the owner to its screen and shows
 * the untyped value there, and other ids do nothing.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.search.entity.SearchModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.inbox.SendMessageFragment
import ir.zentevia.presentation.inbox.adapter.MessageUploadImageAdapter
import ir.zentevia.presentation.search.SearchFragment
import ir.zentevia.presentation.searchResult.SearchResultFragment

/**
 * Lost observer lambda, picked by its trailing number.
 * 1: SendMessageFragment shows the images chosen for upload.
 * 2: SearchFragment shows the stored history; the header and the clear button only when there is one.
 * 3: SearchResultFragment shows the total number of results.
 */
class HistoryChangeObserver(private val owner: Any, private val id: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (id) {
            1 -> {
                val fragment = owner as SendMessageFragment
                // A null or non-list value shows an empty list; element types are not checked, so
                // wrong elements only fail when the adapter reads them.
                @Suppress("UNCHECKED_CAST")
                val list = (value as? List<String>) ?: emptyList()
                (fragment.requireView().findViewById<RecyclerView>(R.id.rclImages).adapter as MessageUploadImageAdapter).swapData(list)
            }
            2 -> {
                val fragment = owner as SearchFragment
                // Null gives an empty history, which also hides the header and the clear button.
                @Suppress("UNCHECKED_CAST")
                val list = (value as? List<SearchModel.ItemHistory>) ?: emptyList()
                fragment.historyAdapter.swapData(list)
                // Header and clear button share one visibility, so both appear or vanish together.
                val visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                fragment.requireView().findViewById<View>(R.id.txtSearchHistory).visibility = visibility
                fragment.requireView().findViewById<View>(R.id.btnClearHistory).visibility = visibility
            }
            // Any value is shown through toString, so 42 becomes "42"; null shows "0".
            3 -> (owner as SearchResultFragment).txtResultCount.text = value?.toString() ?: "0"
        }
    }
}
