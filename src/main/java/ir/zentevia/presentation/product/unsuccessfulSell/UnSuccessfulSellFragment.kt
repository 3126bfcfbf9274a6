/*
 * Shows the seller's unsuccessful sales as a paged, searchable list with per-item actions, notes
 * and a multi-select resale mode. The activity-scoped viewModel holds the list, the selection and
 * the multi-select flag. The fragment loads page 1 once at creation, observes paging and removal
 * results, and passes adapter callbacks on to the viewModel or to navigation. Any resale pushes
 * ReSellProductFragment and sets a flag, so the list reloads once when this fragment resumes.
 */
package ir.zentevia.presentation.product.unsuccessfulSell

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.core.route.NewProductRout
import ir.zentevia.core.route.Router
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.note.NoteDialog
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.presentation.product.resell.ReSellProductFragment
import ir.zentevia.presentation.product.resell.entity.BodyResellEntity
import ir.zentevia.presentation.product.resell.entity.BodyResellItemEntity
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.descView.DescriptionItemView
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.extensions.gone
import ir.zentevia.views.extensions.hideKeyboard
import ir.zentevia.views.extensions.observeAsPaging
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.onTextChanged
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.extensions.visible

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import javax.inject.Inject

@AndroidEntryPoint
class UnSuccessfulSellFragment : Hilt_UnSuccessfulSellFragment(), NoteDialog.INoteDialog {

    /**
     * Scoped to the activity, so the list, selection and multi-select flag outlive this fragment's
     * view; onDestroyView writes the toolbar state back here for that reason.
     */
    private val viewModel: UnSuccessfulSellViewModel by activityViewModels()

    private lateinit var adapter: UnSuccessfulSellAdapter

    @Inject
    @NewProductRout
    lateinit var newProductRout: Router

    override val layout: Int
        get() = R.layout.fragment_unsuccessful_sell
    override var addSwipeRefresh = true
    override var keepReferenceOfView = false
    override var titleRes: Int? = R.string.un_success_sell
    override val loginToolbarMenu: Int? = R.menu.successful_sell_menu
    /**
     * Passed to activateMultiSelectToolbar; onMultiSelectToolbarAcceptClick receives a tag but
     * does not check it.
     */
    private val multiSelectTag = "gp_re_list"
    private lateinit var searchEdit: EsEditText
    private lateinit var recycler: RecyclerView
    private lateinit var errorText: EsTextView
    /**
     * Search jobs run on the main dispatcher, so search() may touch fields and call the viewModel
     * directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var searchJob: Job? = null
    /**
     * Last word sent to the viewModel, starting empty, so an empty field at start triggers no
     * reload.
     */
    private var searchWord = ""
    /**
     * Set by pushReSell and cleared by onResume after one refresh.
     */
    private var refreshOnResume = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate rather than onCreateView, so recreating the view
        // (keepReferenceOfView is false) does not reload the list.
        viewModel.getListUnsuccessfulSells(1, true)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<DescriptionItemView>(R.id.desc).fragmentManager = parentFragmentManager
        searchEdit = rootView.findViewById(R.id.edtSearch)
        errorText = rootView.findViewById(R.id.txtError)
        recycler = rootView.findViewById(R.id.rclUnsuccessfulSell)
        // The first lambda loads further pages by number; the second handles taps on a row's
        // action buttons.
        adapter = UnSuccessfulSellAdapter({ page: Int ->
            viewModel.getListUnsuccessfulSells(page)
        }, { position: Int, action: MyEsamProductActionModel, item: ProductSellerModel.ItemSeller ->
            // dispatch on the id of the tapped product action
            when(action.id) {
                // Removal is sent only from the positive button, with a single id; the result is
                // observed further down and then refreshes the list.
                103 -> {
                    AlertDialog.Builder().apply {
                        setTitle(getString(R.string.remove_product))
                        setMessage(getString(R.string.remove_product_question).format(item.itemName))
                        setPositiveButton { _, _ -> viewModel.removeProduct(ProductSellerModel.BodyRemoveItem(listOf(item.id))) }
                    }.build().show(this@UnSuccessfulSellFragment)
                }

                // Opens the new-product screen in "similar" mode, carrying both the item id and
                // its purPayItemId as extras.
                123 -> {
                    val intent = newProductRout.getIntent(requireActivity())
                    intent.putExtra("mode", "similar")
                    intent.putExtra("pur_pay_id", item.purPayItemId)
                    intent.putExtra("id", item.id)
                    startActivity(intent)
                }

                // Single-item resale, using the same path as the multi-select accept.
                133 -> {
                    pushReSell(listOf(BodyResellItemEntity(item.id, item.purPayItemId)))
                }

                // The note dialog gets the row position so that onDialogUpdate or onDeleteNote can
                // update that row later; this branch and the next differ only in the title.
                119 -> {
                    NoteDialog.newInstance(
                        R.string.edit_note,
                        item.noteId,
                        item.auctionOrFixPriceId,
                        position
                    ).show(this@UnSuccessfulSellFragment)
                }

                120 -> {
                    NoteDialog.newInstance(
                        R.string.add_note,
                        item.noteId,
                        item.auctionOrFixPriceId,
                        position
                    ).show(this@UnSuccessfulSellFragment)
                }
            }
        })
        adapter.setOnItemClickListener { position: Int, item: ProductSellerModel.ItemSeller ->
            push(ProductDetailsFragment.newInstance(item.id, item.purPayItemId))
        }
        recycler.adapter = adapter
        // Selection is tracked by position in the viewModel, and onMultiSelectToolbarAcceptClick
        // later reads it back through getSelectedItems.
        adapter.setOnItemSelectListener { position: Int, item: ProductSellerModel.ItemSeller ->
            viewModel.selectItem(position)
        }

        searchEdit.hideKeyboard()
        searchEdit.onTextChanged {
            // Each keystroke cancels the pending job, so a search that is still queued is dropped
            // in favour of the newest text.
            searchJob?.cancel()
            searchJob = scope.launch { search(it) }
        }
        // Restores multi-select mode after view recreation from the value stored in onDestroyView.
        viewModel.isMultiSelectActive.observe(viewLifecycleOwner) { setMultiSelectMode(it) }
        viewModel.listUnsuccessfulSells.observeAsPaging(this@UnSuccessfulSellFragment, adapter, viewModel.networkState) { isEmpty ->
            if (isEmpty.isEmpty()) showEmptyState() else hideEmptyState()
        }
        // A successful removal reloads from page 1 and shows a dialog-style loader while the
        // request runs.
        viewModel.removeProduct.observeResult(this@UnSuccessfulSellFragment, LoadingType.DIALOG) { onRefresh() }
    }

    private fun search(word: String) {
        // Skips a reload when the text did not change. Example: "ab" cleared to "" differs from
        // "ab", so the unfiltered list is reloaded.
        if (searchWord != word) {
            searchWord = word
            if (word.isEmpty())
                viewModel.getListUnsuccessfulSells(1, true)
            else
                viewModel.getListUnsuccessfulSells(1, true, word)
        }
    }

    private fun setMultiSelectMode(value: Boolean) {
        if (value) {
            activateMultiSelectToolbar(multiSelectTag)
            adapter.setMultiSelectActive(true)
        } else {
            deactivateMultiSelectToolbar()
            adapter.setMultiSelectActive(false)
        }
    }

    private fun pushReSell(list: List<BodyResellItemEntity>) {
        // The toolbar is closed before navigating, and the flag makes onResume reload the list on
        // return.
        deactivateMultiSelectToolbar()
        push(ReSellProductFragment.newInstance(BodyResellEntity(list)))
        refreshOnResume = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // postValue saves whether the toolbar was active, so the observer in onCreateView can
        // restore it.
        viewModel.isMultiSelectActive.postValue(isMultiSelectToolbarActive())
    }

    override fun onMultiSelectToolbarAcceptClick(tag: String) {
        viewModel.getSelectedItems().let {
            // With nothing selected only a toast is shown, and multi-select stays active.
            if (it.isNotEmpty()) {
                val list = mutableListOf<BodyResellItemEntity>()
                for(item in  it) {
                    list.add(BodyResellItemEntity(item.id, item.purPayItemId))
                }
                pushReSell(list)
            } else {
                showToast(R.string.nothing_selected)
            }
        }
    }

    override fun onMultiSelectToolbarCancel() {
        super.onMultiSelectToolbarCancel()
        adapter.setMultiSelectActive(false)
        // Clears the viewModel's selection so the next multi-select starts empty.
        viewModel.removeSelectedItems()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // Enters multi-select directly; isMultiSelectActive is written only in onDestroyView.
            R.id.group_re_list -> {
                activateMultiSelectToolbar(multiSelectTag)
                adapter.setMultiSelectActive(true)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // Always restarts from page 1 with the same second argument used in onCreate, after the
        // base refresh.
        viewModel.getListUnsuccessfulSells(1, true)
    }

    override fun onResume() {
        super.onResume()
        // One-shot: the flag is reset so later resumes do not reload.
        if (refreshOnResume) {
            onRefresh()
            refreshOnResume = false
        }
    }

    override fun hideEmptyState() {
        // The lateinit views are assigned only in onCreateView, and tryCatch wraps their access
        // here.
        tryCatch {
            errorText.gone()
            recycler.visible()
        }
    }

    override fun showEmptyState() {
        tryCatch {
            errorText.visible()
            recycler.gone()
        }
    }

    override fun onDeleteNote(position: Int) {
        // Called from NoteDialog with the position given at creation; the viewModel updates that
        // row.
        viewModel.removeNoteInList(position)
    }

    override fun onDialogUpdate(tag: String, position: Int, extraData: Any?) {
        // The tag and extraData are ignored; only the position is used to mark the row's note.
        viewModel.addNoteInList(position)
    }

    companion object {
        const val UNKNOWN_STATE = 0
    }

}
