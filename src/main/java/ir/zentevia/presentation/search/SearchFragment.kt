/*
 * Runs a search screen where typed text, a voice result or a tapped history or suggestion item
 * becomes a search. Text changes pass through an RxJava pipeline that waits for a pause in typing
 * before calling into the view model. The view model's suggestion and history data are observed,
 * and the results switch the screen between a suggestion list and a history panel. performSearch
 * is the exit point: it replaces this fragment with either a product details screen or a search
 * result screen.
 */
package ir.zentevia.presentation.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ir.zentevia.core.constants.REQUEST_CODE_DEFAULT
import ir.zentevia.core.extensions.hideKeyboard
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.presentation.searchResult.SearchResultFragment
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsToolbarSearchView
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showKeyboard
import ir.zentevia.views.extensions.showToast
import java.util.concurrent.TimeUnit
import unnamed.ClearHistoryClickListener
import unnamed.HistoryChangeObserver
import unnamed.SearchTextKeySelector
import unnamed.SuggestionItemClickListener
import unnamed.SuggestionSubscriber

class SearchFragment : MainFragment() {

    override var useDefaultToolbar: Boolean = false

    override val layout: Int
        get() = R.layout.fragment_search

    override val removeBottomNavigation: Boolean
        get() = true

    override val removeToolbarDefaultItems: Boolean
        get() = true

    private lateinit var suggestionRecyclerView: RecyclerView
    private lateinit var searchView: EsToolbarSearchView
    private lateinit var historyContainer: LinearLayout
    private lateinit var suggestionProgressBar: ProgressBar
    private lateinit var historyRecyclerView: RecyclerView
    private lateinit var clearHistoryButton: EsButton

    /**
     * Scoped to this fragment, so history and suggestion data stay available while this fragment
     * instance lives.
     */
    internal val viewModel by viewModels<SearchViewModel>()

    private val suggestionAdapter = SearchSuggestionAdapter()

    /**
     * Built lazily on first access, which is in onCreateView when it is attached to the history
     * list.
     */
    internal val historyAdapter by lazy { SearchHistoryAdapter(HistoryRemoveListener(this)) }


    /**
     * Holds the text-change subscription so onDestroy can dispose it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Its callbacks use the lateinit views, so they must only fire after onCreateView has assigned
     * them.
     */
    private val listenerSearchView = object : EsToolbarSearchView.OnSearchListener {
        override fun onClearText() {
            // Clearing the text returns to the history panel and empties any old suggestions, so
            // they are not shown when the next list appears.
            suggestionRecyclerView.visibility = View.GONE
            historyContainer.visibility = View.VISIBLE
            suggestionAdapter.swapData(ArrayList())
            suggestionProgressBar.visibility = View.GONE
        }

        override fun onSearchClicked(searchText: String) {
            // Every submitted term is recorded before navigating, including terms that come from
            // voice input and history taps.
            viewModel.insertToHistory(searchText)
            performSearch(searchText, null, true)
        }

        @SuppressLint("QueryPermissionsNeeded")
        override fun onVoiceClicked() {
            // These action and extra strings have the same values as the RecognizerIntent
            // constants, with the model set to free-form speech and the language to Persian.
            val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
            intent.putExtra("android.speech.extra.LANGUAGE", "fa-IR")

            // When no installed activity can handle speech recognition, the user gets a toast
            // instead of a crash.
            if (intent.resolveActivity(mainActivity.packageManager) != null) {
                startActivityForResult(intent, REQUEST_CODE_DEFAULT)
            } else {
                showToast(R.string.device_not_support_this_feature)
            }
        }
    }

    companion object {
        fun openSearchResult(fragment: SearchFragment, term_arg: String) {
            // The term is passed as the first and third arguments with null in the middle;
            // performSearch's non-term path fills these positions in a different order.
            fragment.replace(SearchResultFragment.newInstance(term_arg, null, term_arg))
        }

        const val SEARCH_DEFAULT_VALUE = 0
    }


    /**
     * byTerm=true treats term as user text that must not be blank. byTerm=false passes term and
     * queryType straight to the result screen, with a null queryType becoming an empty string.
     */
    internal fun performSearch(term: String?, queryType: String?, byTerm: Boolean) {
        if (byTerm) {
            if (term.isNullOrBlank()) {
                showToast(R.string.err_enter_search_phrase)
                return
            }
            hideKeyboard()

            try {
                // Long numeric terms are treated as product ids
                if (term.length >= 6) {
                    // "123456" has six characters and parses, so it opens product 123456. "laptop"
                    // also has six characters, but toLong throws, and the catch below opens search
                    // results. "12345" is too short, so it goes to search results directly.
                    val productId = term.toLong()
                    replace(ProductDetailsFragment.newInstance(productId))
                }else{
                    openSearchResult(this,term)
                }
            } catch (e: Exception) {
                openSearchResult(this,term)
            }
        } else {
            replace(SearchResultFragment.newInstance(null, term, queryType ?: ""))
        }
    }

    /**
     * Keeps the two panels mutually exclusive: exactly one of suggestions or history is visible.
     */
    internal fun showSuggestions(show: Boolean) {
        if (show) {
            suggestionRecyclerView.visibility = View.VISIBLE
            historyContainer.visibility = View.GONE
        } else {
            historyContainer.visibility = View.VISIBLE
            suggestionRecyclerView.visibility = View.GONE
        }
    }

    /**
     *  Subscribes to the view model's live data
     */
    override fun observeObservers() {

        viewModel.getListSearchSuggestion().observeResult(
                this,
                onLoading = { suggestionProgressBar.visibility = View.VISIBLE },
                onError = { suggestionProgressBar.visibility = View.INVISIBLE },
                onSuccess = { listOfSuggestion ->
                    suggestionProgressBar.visibility = View.INVISIBLE

                    /**
                     * if the search bar is empty, show the history instead
                     */
                    try {
                        // Suggestions can arrive after the user has erased the text. In that case
                        // history is shown and the list is not swapped. If editText is null, the
                        // !! throws, the stack trace is printed, and the code continues below.
                        if (searchView.editText?.isEmpty(false)!!) {
                            showSuggestions(false)
                            return@observeResult
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (listOfSuggestion.isEmpty()) {
                        showSuggestions(false)
                    } else {
                        showSuggestions(true)
                        suggestionAdapter.swapData(listOfSuggestion)
                    }
                }
        )

        // Called for history updates that follow loadHistory at the end of onCreateView.
        viewModel.getListHistory().observe(this@SearchFragment, HistoryChangeObserver(this, 2))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_DEFAULT -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Only a successful result is handled. A missing intent or an empty result
                    // list throws here. The first, top-ranked transcription is submitted as if it
                    // had been typed.
                    val result = data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    listenerSearchView.onSearchClicked(result!![0])
                }
            }
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        (activity as AppCompatActivity).setSupportActionBar(rootView.findViewById<Toolbar>(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setHasOptionsMenu(true)

        // These views must be assigned before any listener below can fire.
        suggestionRecyclerView = rootView.findViewById(R.id.rclSuggestion)
        historyContainer = rootView.findViewById(R.id.lneHistory)
        searchView = rootView.findViewById(R.id.searchView)
        suggestionProgressBar = rootView.findViewById(R.id.progressBarSuggestion)
        historyRecyclerView = rootView.findViewById(R.id.rclHistory)
        clearHistoryButton = rootView.findViewById(R.id.btnClearHistory)

        suggestionRecyclerView.adapter = suggestionAdapter

        val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
        // History items are laid out in reverse row direction and packed toward the main end.
        flexboxLayoutManager.flexDirection = FlexDirection.ROW_REVERSE
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_END

        historyRecyclerView.layoutManager = flexboxLayoutManager
        historyRecyclerView.adapter = historyAdapter

        searchView.setOnSearchListener(listenerSearchView)
        searchView.editText?.showKeyboard()

        historyAdapter.setOnItemClickListener { _, history ->
            listenerSearchView.onSearchClicked(history.title)
        }

        clearHistoryButton.setOnClickListener(ClearHistoryClickListener(this, 14))

        searchView.editText?.let {
            // skipInitialValue ignores the current text when the subscription starts. debounce
            // emits only after 500 ms without a change. distinctUntilChanged drops an event whose
            // selected key equals the previous one. observeOn delivers events to
            // SuggestionSubscriber on the main thread.
            disposables.add(RxTextView.textChangeEvents(it)
                    .skipInitialValue()
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged(SearchTextKeySelector(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SuggestionSubscriber(this))
            )
        }

        suggestionAdapter.setOnItemClickListener(SuggestionItemClickListener(this))

        // Triggers the history data observed in observeObservers.
        viewModel.loadHistory()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops text-change events from reaching this fragment after it is destroyed.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
    }

}
