/*
 * Shows the user's successful sales as a paged list, with search, per-item actions and a
 * multi-select mode for reselling several items at once. The list, the selection and the
 * multi-select flag all live in an activity-scoped SuccessfulSellViewModel. The fragment asks it
 * for pages, forwards selections and note changes by row position, and renders the paged list
 * through observeAsPaging. Pushing the resell screen sets a flag, so the list reloads from the
 * first page when the fragment next resumes.
 */
package ir.zentevia.presentation.product.successfulSell

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.core.route.NewProductRout
import ir.zentevia.core.route.Router
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.inbox.SendMessageFragment
import ir.zentevia.presentation.note.NoteDialog
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.presentation.product.resell.ReSellProductFragment
import ir.zentevia.presentation.product.resell.entity.BodyResellEntity
import ir.zentevia.presentation.product.resell.entity.BodyResellItemEntity
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.descView.DescriptionItemView
import ir.zentevia.views.extensions.gone
import ir.zentevia.views.extensions.hideKeyboard
import ir.zentevia.views.extensions.observeAsPaging
import ir.zentevia.views.extensions.onTextChanged
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.extensions.visible
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SuccessfulSellFragment : Hilt_SuccessfulSellFragment(), NoteDialog.INoteDialog {

    companion object {
        /**
         * Pages are one-based: every full reload asks for DEFAULT_PAGE.plus(1), that is page 1.
         */
        const val DEFAULT_PAGE = 0
    }
    /**
     * Scoped to the activity, so its state outlives this fragment's view.
     */
    val viewModel by activityViewModels<SuccessfulSellViewModel>()
    private lateinit var adapter: SuccessfulSellAdapter
    private var searchJob: Job? = null
    private lateinit var searchEditText: EsEditText
    private lateinit var recyclerView: RecyclerView
    private lateinit var errorText: EsTextView
    /**
     * Set by openResellScreen; read and cleared in onResume.
     */
    private var refreshOnResume = false
    override val layout: Int
        get() = R.layout.fragment_successful_sell
    override var keepReferenceOfView: Boolean = false
    override var addSwipeRefresh: Boolean = true

    override var titleRes: Int? = R.string.success_sell
    override val loginToolbarMenu: Int? = R.menu.successful_sell_menu

    @[Inject NewProductRout]
    lateinit var newProductRout: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching here rather than in onCreateView loads the first page once per fragment
        // instance, not each time the view is rebuilt.
        viewModel.getListSuccessfulSells(DEFAULT_PAGE.plus(1), true)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        val desc = rootView.findViewById<DescriptionItemView>(R.id.desc)
        desc.fragmentManager = parentFragmentManager
        searchEditText = rootView.findViewById(R.id.edtSearch)
        errorText = rootView.findViewById(R.id.txtError)
        recyclerView = rootView.findViewById(R.id.rclSuccessfulSell)
        adapter = SuccessfulSellAdapter(
            {
                // The adapter hands over a page number, and only the page is passed on.
                viewModel.getListSuccessfulSells(it)
            }
        ) { position, type, item ->
            // dispatch on the id of the chosen item action
            when (type.id) {
                133 -> openResellScreen(listOf(BodyResellItemEntity(item.id, item.purPayItemId)))
                117 -> push(
                    SendMessageFragment.newInstance(item.purchaser)
                )

                // Branches 120 and 119 differ only in the dialog title. The row position travels
                // with the dialog, so onDeleteNote and onDialogUpdate can update that same row.
                120 -> {
                    NoteDialog.newInstance(
                        title = R.string.add_note,
                        noteId = item.noteId,
                        auctionOrFixPriceId = item.auctionOrFixPriceId,
                        position = position,
                    ).show(this)
                }
                119 -> {
                    NoteDialog.newInstance(
                        title = R.string.edit_note,
                        noteId = item.noteId,
                        auctionOrFixPriceId = item.auctionOrFixPriceId,
                        position = position,
                    ).show(this)
                }
                123 -> {
                    // Starts the activity from the injected router in "similar" mode, seeded with
                    // this item's id and payment item id.
                    startActivity(newProductRout.getIntent(requireActivity()).apply {
                        putExtra("mode", "similar")
                        putExtra("id", item.id)
                        putExtra("pur_pay_id", item.purPayItemId)
                    })
                }
            }
        }
        adapter.setOnItemClickListener { _, item ->
            push(
                ProductDetailsFragment.newInstance(productId = item.id, purPayId = item.purPayItemId)
            )
        }
        recyclerView.adapter = adapter


        // Selections are kept in the view model by position, and onMultiSelectToolbarAcceptClick
        // reads them back through getSelectedItems.
        adapter.setOnItemSelectListener { position, _ ->
            viewModel.selectItem(position)
        }
        searchEditText.hideKeyboard()
        searchEditText.onTextChanged { s ->
            searchJob?.cancel()
            // Runs on scope, which uses the main dispatcher; search itself skips a word equal to
            // the last one searched.
            searchJob = scope.launch {
                search(s)
            }
        }

        // Restores multi-select after the view is rebuilt, from the value onDestroyView stored.
        viewModel.isMultiSelectActive
            .observe(viewLifecycleOwner) { setMultiSelectActive(it) }

        // The paging observer shows the rows or the empty state; nothing more is asked for on
        // each answer (a reload here asked for the list again on every answer, without end).
        viewModel.listSuccessfulSells
            .observeAsPaging(
                this,
                adapter,
                viewModel.networkState
            ) { }
    }

    override fun onMultiSelectToolbarAcceptClick(tag: String) {
        super.onMultiSelectToolbarAcceptClick(tag)
        val selectedItems = viewModel.getSelectedItems()
        // With no rows selected, no screen opens and only a toast is shown.
        if(selectedItems.isNotEmpty()) {
            openResellScreen(
                selectedItems.map {
                    return@map BodyResellItemEntity(it.id,it.purPayItemId)
                }
            )
        }else{
            showToast(R.string.nothing_selected)
        }
    }

    override fun onMultiSelectToolbarCancel() {
        super.onMultiSelectToolbarCancel()
        adapter.setMultiSelectActive(false)
        viewModel.removeSelectedItems()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.group_re_list -> {
                // Returning true marks the menu event as handled; any other item goes to the base
                // class.
                setMultiSelectActive(true)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Records whether the multi-select toolbar was active when the view went away; postValue
        // applies it asynchronously.
        viewModel.isMultiSelectActive.postValue(isMultiSelectToolbarActive())
    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.getListSuccessfulSells(DEFAULT_PAGE.plus(1), true)
    }

    override fun onResume() {
        super.onResume()
        // After a resell screen was pushed, the first resume reloads page 1 and clears the flag,
        // so later resumes don't reload again.
        if (refreshOnResume) {
            onRefresh()
            refreshOnResume = false
        }

    }

    /**
     * hideEmptyState and showEmptyState mirror each other, switching which of errorText and
     * recyclerView is shown.
     */
    override fun hideEmptyState() {
        tryCatch {
            errorText.gone()
            recyclerView.visible()
        }
    }

    override fun showEmptyState() {
        tryCatch {
            errorText.visible()
            recyclerView.gone()
        }
    }

    private fun setMultiSelectActive(flag: Boolean) {
        if (flag) {
            activateMultiSelectToolbar(multiSelectTag)
            adapter.setMultiSelectActive(true)
        } else {
            deactivateMultiSelectToolbar()
            adapter.setMultiSelectActive(false)
        }
    }

    private fun openResellScreen(ids: List<BodyResellItemEntity>) {
        // The toolbar is turned off before the push, whether the call comes from a single item
        // action or the group accept.
        deactivateMultiSelectToolbar()
        push(
            ReSellProductFragment.newInstance(BodyResellEntity(ids))
        )
        this.refreshOnResume = true
    }

    private val multiSelectTag = "group_re_list"

    private val scope = CoroutineScope(Dispatchers.Main)
    private var searchWord = ""

    private fun search(word: String) {
        // For example, typing "a" asks for page 1 filtered by "a", and clearing the field then
        // asks for unfiltered page 1. An empty first event is ignored, because searchWord starts
        // as "".
        if (searchWord != word) {
            searchWord = word
            if (word.isEmpty()) {
                viewModel.getListSuccessfulSells(DEFAULT_PAGE.plus(1), true)
            } else {
                viewModel.getListSuccessfulSells(DEFAULT_PAGE.plus(1), true, word)
            }
        }
    }

    override fun onDeleteNote(position: Int) {
        viewModel.removeNoteInList(position)
    }

    override fun onDialogUpdate(tag: String, position: Int, extraData: Any?) {
        // Only the position is used; tag and extraData are ignored.
        viewModel.addNoteInList(position)
    }
}
