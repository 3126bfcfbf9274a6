/*
 * Drives a product search screen. Text typed into the toolbar search view is debounced and sent to
 * the view model for suggestions, and stored history is shown whenever no suggestions are visible.
 * A keyboard submit, a voice result and a history tap all go through onSearchClicked, which
 * records the phrase in history and opens either a product detail or a product list. A suggestion
 * tap opens a list directly, without recording history. onCreate must build the view model before
 * onCreateView binds views and requests history, and onDestroy disposes the Rx subscription.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jakewharton.rxbinding3.widget.textChangeEvents

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import ir.zentevia.app.R
import ir.zentevia.app.repository.SearchRepo
import ir.zentevia.app.utility.extension.hideKeyboard
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showKeyboard
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.ProductItemDetailFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productList.ProductListFragment
import ir.zentevia.app.viewModel.SearchVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.EsToolbarSearchView

import java.util.concurrent.TimeUnit

class SearchFragment : MainActivityBaseFragment(), EsToolbarSearchView.SearchListener {

    private lateinit var rclSuggestion: RecyclerView
    private lateinit var lneHistory: LinearLayout
    private lateinit var searchView: EsToolbarSearchView
    private lateinit var progressBarSuggestion: ProgressBar
    private lateinit var rclHistory: RecyclerView
    private lateinit var btnClearHistory: EsButton
    private val suggestionAdapter = SearchSuggestionAdapter()
    private val historyAdapter = SearchHistoryAdapter()
    /**
     * Holds the text-change subscription created in prepareSearchSuggestion until onDestroy.
     */
    private val disposable = CompositeDisposable()

    override var useDefaultToolbar: Boolean = false

    private lateinit var viewModel: SearchVM

    override val removeToolbarDefaultItems: Boolean = true

    /**
     * When isSearch is true, phrase is what the user submitted. When it is false, phrase is a
     * suggestion's url and title is required, because it is force-unwrapped below.
     */
    private fun openProductList(
        phrase: String?,
        title: String? = null,
        isSearch: Boolean
    ) {

        if (isSearch) {

            // A null or blank phrase only shows a toast, so nothing is navigated.
            if (phrase == null || phrase.isBlank()) {
                showToast(R.string.err_enter_search_phrase)
                return
            }

            hideKeyboard()

            // Shared by both fallbacks below, and it uses the phrase as both the search key and
            // the screen title.
            val navigateToProductList = {
                val bundle = Bundle().also {
                    it.putString("searchPhrase", phrase)
                    it.putString("title", phrase)
                }
                replace(ProductListFragment().also { it.arguments = bundle })
            }

            // A long numeric phrase is treated as a product id
            try {
                // For example, "1234567" parses to 1234567 and opens that product's detail, and
                // "12345" has five characters so it goes to the list. "shoes12", or a number too
                // large for Long, makes toLong throw, which is caught and also falls back to the
                // list.
                if (phrase.length >= 6) {
                    val id = phrase.toLong()
                    replace(ProductItemDetailFragment.newInstance(id))
                } else {
                    navigateToProductList()
                }
            } catch (e: Exception) {
                navigateToProductList()
            }

        } else {

            // The suggestion path uses the key "SearchParameter" instead of "searchPhrase", and it
            // hands the bundle to replace rather than setting arguments itself.
            val fragment = ProductListFragment()
            val bundle = Bundle().also {
                it.putString("SearchParameter", phrase)
                it.putString("title", title!!)
            }
            replace(fragment, bundle)

        }

    }

    private fun prepareSearchSuggestion() {

        // skipInitialValue drops the event fired at subscription for the current text. debounce
        // emits only after 250 ms without typing, so typing "s", "sh", "sho" quickly sends one
        // request, for "sho". observeOn puts the handler on the main thread so it can touch views.
        disposable.add(
            searchView.editText.textChangeEvents()
                .skipInitialValue()
                .debounce(250, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {

                    // The length check uses trimmed text, so " a " counts as one character and
                    // shows history, but the untrimmed text is what gets sent.
                    if (it.text.toString().trim().length >= 2) {
                        viewModel.searchSuggestion(it.text.toString())
                    } else {
                        showSuggestion(false)
                    }

                }
        )

        // The suggestion's url and title are passed on as the phrase and title of a non-search
        // navigation.
        suggestionAdapter.setOnItemClickListener { _, dataSet ->

            openProductList(dataSet.url, dataSet.title, false)

        }

    }

    /**
     * The suggestion list and the history container are never visible together.
     */
    private fun showSuggestion(show: Boolean) {

        if (show) {
            rclSuggestion.visibility = View.VISIBLE
            lneHistory.visibility = View.GONE
        } else {
            lneHistory.visibility = View.VISIBLE
            rclSuggestion.visibility = View.GONE
        }

    }

    override fun observeObservers() {

        viewModel.run {

            // If the field was emptied before the response arrived, history is shown rather than
            // outdated suggestions. Null data leaves visibility as it was, and an empty list falls
            // back to history.
            searchSuggestion.observeResponse(
                    this@SearchFragment,
                    loading = {
                        progressBarSuggestion.visibility = View.VISIBLE
                    }, error = {
                progressBarSuggestion.visibility = View.INVISIBLE
            }, success = {
                progressBarSuggestion.visibility = View.INVISIBLE

                if (searchView.editText.isEmpty) {
                    showSuggestion(false)
                } else {

                    it.data?.let { suggestionResponse ->

                        if (suggestionResponse.isEmpty()) {
                            showSuggestion(false)
                        } else {

                            showSuggestion(true)
                            suggestionAdapter.swapData(suggestionResponse)

                        }
                    }

                }
            })

            // The adapter gets a copy of the history list. An empty history hides the header and
            // clear button but leaves rclHistory visible and does not change lneHistory.
            history.observe(this@SearchFragment, Observer {
                historyAdapter.swapData(it.toList())
                if (it.isNotEmpty()) {
                    lneHistory.visibility = View.VISIBLE
                    requireView().findViewById<EsTextView>(R.id.txtSearchHistory).visibility = View.VISIBLE
                    btnClearHistory.visibility = View.VISIBLE
                    rclHistory.visibility = View.VISIBLE
                } else {
                    requireView().findViewById<EsTextView>(R.id.txtSearchHistory).visibility = View.GONE
                    btnClearHistory.visibility = View.GONE
                    rclHistory.visibility = View.VISIBLE
                }
            })

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 is the request code passed in onVoiceClicked. The first recognition result is
        // treated as a submitted search, and a successful result is expected to carry a non-null
        // EXTRA_RESULTS list.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            onSearchClicked(data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!![0])
        }
    }

    /**
     * Emptying the adapter keeps old suggestions from reappearing, and it returns the screen to
     * the history state with the progress bar gone.
     */
    override fun onClearText() {
        rclSuggestion.visibility = View.GONE
        lneHistory.visibility = View.VISIBLE
        suggestionAdapter.swapData(mutableListOf())
        progressBarSuggestion.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory builds SearchVM with a SearchRepo over the application. This has to happen
        // here because onCreateView calls viewModel.history().
        viewModel = ViewModelProvider(
                this, BulkVMFactory(
                SearchVM::class.java,
                SearchRepo(activity!!.application)
        )
        )[SearchVM::class.java]

    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        (activity as AppCompatActivity).apply {
            // onResume sets the back indicator again so it is applied each time the fragment
            // resumes.
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
            setSupportActionBar(rootView.findViewById(R.id.toolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        setHasOptionsMenu(true)

        rclSuggestion = rootView.findViewById(R.id.rclSuggestion)
        lneHistory = rootView.findViewById(R.id.lneHistory)
        searchView = rootView.findViewById(R.id.searchView)
        progressBarSuggestion = rootView.findViewById(R.id.progressBarSuggestion)
        rclHistory = rootView.findViewById(R.id.rclHistory)
        btnClearHistory = rootView.findViewById(R.id.btnClearHistory)

        rclSuggestion.adapter = suggestionAdapter
        rclHistory.apply {
            // ROW_REVERSE orders the history chips in reverse along each wrapping row, and
            // FLEX_END packs them toward the row's main end.
            layoutManager = FlexboxLayoutManager(context!!).also {
                it.flexDirection = FlexDirection.ROW_REVERSE
                it.justifyContent = JustifyContent.FLEX_END
            }
            adapter = historyAdapter
        }

        searchView.setOnSearchListener(this)
        // The keyboard opens as soon as the screen is built.
        searchView.editText.showKeyboard()

        // A history tap counts as a new submission, so it also runs insertToHistory again.
        historyAdapter.setOnItemClickListener { _, item ->
            onSearchClicked(item.title)
        }

        btnClearHistory.setOnClickListener {
            viewModel.clearHistory()
        }

        // Suggestions are wired only after the views exist. history() starts the load whose result
        // reaches the history observer set up in observeObservers.
        prepareSearchSuggestion()
        viewModel.history()

    }

    override fun onDestroy() {
        super.onDestroy()

        // This ends the debounced text subscription, so no more suggestion requests are made.
        if (!disposable.isDisposed)
            disposable.dispose()

    }

    override fun onResume() {
        super.onResume()

        (activity as AppCompatActivity).apply {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        }

    }

    /**
     * This is the single entry point for submitted phrases. It stores the phrase in history before
     * openProductList validates it and navigates.
     */
    override fun onSearchClicked(phrase: String) {

        // called when imm search go clicked or voice result return

        viewModel.insertToHistory(phrase)
        openProductList(phrase, isSearch = true)

    }

    override fun onVoiceClicked() {

        // Check if any application available to handle this intent
        val intentAction = RecognizerIntent.ACTION_RECOGNIZE_SPEECH
        // Asks for free-form recognition in the "fa-IR" locale.
        val i = Intent(intentAction)
            .putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            .putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                "fa-IR"
            )
        // A null result means no installed app handles speech recognition, so a toast is shown and
        // startActivityForResult is not called.
        if (i.resolveActivity(getMainActivity().packageManager) != null) {
            startActivityForResult(i, 1000)
        } else {
            showToast(R.string.device_not_support_this_feature)
        }

    }

    override val layout: Int get() = R.layout.fragment_search
    override fun removeBottomNavigation() = true

}
