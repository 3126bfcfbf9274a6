/*
 * Shows a paged list of unsuccessful sales and lets the user remove an item, add or edit its note,
 * list it again, or submit a similar product. The view model is created in onCreate and holds the
 * list, the selection and the multi-select flag, so onCreate must run before onCreateView, and the
 * adapter must exist before observeObservers uses it. onCreateView sends the adapter's page
 * requests, selections and item actions to the view model or to dialogs and pages.
 * observeObservers sends the paged list back to the adapter, and the multi-select flag is saved in
 * onDestroyView so the toolbar can be shown again when the view is rebuilt.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.unsuccessfulSell

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.body.CreateReListBody
import ir.zentevia.app.model.body.CreateReListBodyItem
import ir.zentevia.app.model.body.RemoveProductBody
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.UnsuccessfulSellRepo
import ir.zentevia.app.utility.extension.accessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.customView.descriptionVeiw.MyEsamDescriptionView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.NoteDialog
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.reList.ReListFragment
import ir.zentevia.app.view.page.submitProductWrapperActivity.SubmitProductWrapperActivity
import ir.zentevia.app.viewModel.UnsuccessfulSellVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory

class UnsuccessfulSellFragment : MainActivityBaseFragment(), NoteDialog.INoteDialog {

    override var titleRes: Int? = R.string.un_success_sell
    override var addSwipeRefresh: Boolean = true
    override var keepReferenceOfView: Boolean = false
    override val loginToolbarMenu: Int? get() = R.menu.successful_sell_menu
    /**
     * The same tag is passed every time the multi-select toolbar is activated, and the toolbar
     * callbacks receive it back.
     */
    private val gpReListTag = "gp_re_list"
    lateinit var viewModel: UnsuccessfulSellVM
    private lateinit var adapter: UnsuccessfulSellAdapter

    private fun multiSelectActivation(active: Boolean) {
        if (active) {
            activateMultiSelectToolbar(gpReListTag)
            adapter.setMultiSelectActive(true)
        } else {
            deactivateMultiSelectToolbar()
            adapter.setMultiSelectActive(false)
        }
    }

    /**
     * Being vararg, one method serves both a single row's action and the whole multi-select batch.
     * The toolbar is turned off before the push so it is not left active over the new page.
     */
    fun openReListPage(vararg items: CreateReListBodyItem) {
        deactivateMultiSelectToolbar()
        val body = CreateReListBody(items.toList())
        push(ReListFragment.newInstance(body))
    }

    override val layout: Int get() = R.layout.fragment_unsuccessful_sell

    override fun observeObservers() {
        viewModel.isMultiSelectActive().observe(viewLifecycleOwner) {
            // Both toolbar and adapter follow this flag, so the state saved in onDestroyView is
            // applied again when a new view observes it.
            if (it) multiSelectActivation(true) else multiSelectActivation(false)
        }
        viewModel.unsuccessfulSells.observeAsPaging(
            this,
            adapter,
            viewModel.networkState
        ) {
            // The selected count is recounted from each new list, for example two selected rows
            // out of ten shows 2. A null list skips the count but is still submitted.
            if (it != null) updateMultiSelectToolbarCount(it.count { v -> v.isSelected })
            adapter.submitList(it)
        }
        // Once the removal request succeeds, the response is handed to the view model to drop the
        // row; a loading dialog covers the request meanwhile.
        viewModel.removeProduct.observeResponse(this, ResponseLoading.DIALOG) {
            viewModel.removeItem(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModelFactory = BulkAbstractSavedStateViewModelFactory(
            UnsuccessfulSellVM::class.java,
            UnsuccessfulSellRepo(accessToken),
            this,
            savedInstanceState
        )
        // Scoping to the fragment keeps this view model alive while the view is destroyed and
        // rebuilt, since views are not kept.
        viewModel = ViewModelProvider(this, viewModelFactory)[UnsuccessfulSellVM::class.java]
    }

    override fun onCreateView(view: View, savedInstanceState: Bundle?) {
        view.findViewById<MyEsamDescriptionView>(R.id.desc)
            .setFragmentManager(this@UnsuccessfulSellFragment.parentFragmentManager)
        // The adapter calls this lambda with a page number whenever it needs more rows.
        adapter = UnsuccessfulSellAdapter(this) { viewModel.unsuccessfulSells(it) }
        view.findViewById<RecyclerView>(R.id.rclUnsuccessfulSell).adapter = adapter
        adapter.setOnItemSelectListener { index, _ -> viewModel.selectItem(index) }
        // action ids: 103 remove, 120 add note, 119 edit note, 133 list again, 123 submit similar
        adapter.setActionListener { index, it, item ->
            when (it.id) {
                103 -> {
                    ConfirmDialog.newInstance(
                        getString(R.string.remove_product),
                        String.format(getString(R.string.remove_product_question), item.itemName)
                    ).apply { setOnYesClick { _, dialog ->
                        viewModel.removeProduct(RemoveProductBody(item.id))
                        dialog.dismiss()
                    }
                    }.show(this)
                }
                // The row index travels with the note dialog so onDialogUpdate and onDeleteNote
                // can update the matching row.
                120 -> NoteDialog.newInstance(
                    R.string.add_note,
                    item.noteId,
                    item.auctionOrFixPriceId,
                    index
                ).show(this)
                119 -> NoteDialog.newInstance(
                    R.string.edit_note,
                    item.noteId,
                    item.auctionOrFixPriceId,
                    index
                ).show(this)
                133 -> openReListPage(
                    CreateReListBodyItem(
                        item.id,
                        item.purPayItemId
                    )
                )
                123 -> {
                    val intent = Intent(context, SubmitProductWrapperActivity::class.java)
                    // These extras tell the submit activity to open in "similar" mode for this
                    // item's id.
                    intent.putExtra("mode", "similar")
                    intent.putExtra("id", item.id)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onDeleteNote(index: Int) {
        viewModel.removeNoteInList(index)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The toolbar state is copied into the view model before the view is gone, as the fragment
        // itself keeps no view.
        viewModel.setMultiSelectActive(isMultiSelectToolbarActive())
    }

    /**
     * The tag and value are ignored; only the index is used to mark the row as having a note.
     */
    override fun onDialogUpdate(tag: String, index: Int, value: Any?) {
        viewModel.addNoteInList(index)
    }

    override fun onMultiSelectToolbarAcceptClick(tag: String) {
        val items = viewModel.getSelectedItems()
        // An empty selection shows a toast instead of opening a re-list page with no items.
        if (items.isNotEmpty())
            openReListPage(*items.map { CreateReListBodyItem(it.id, it.purPayItemId) }.toTypedArray())
        else
            showToast(R.string.nothing_selected)
    }

    override fun onMultiSelectToolbarCancel() {
        super.onMultiSelectToolbarCancel()
        adapter.setMultiSelectActive(false)
        // Cancelling clears the selection in the view model as well as in the adapter.
        viewModel.removeSelectedItems()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId){
            R.id.group_re_list->{
                // This turns on the toolbar and adapter directly, without going through the view
                // model's multi-select flag.
                activateMultiSelectToolbar(gpReListTag)
                adapter.setMultiSelectActive(true)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // Refresh reloads from page 1, passing true as the second argument.
        viewModel.unsuccessfulSells(1, true)
    }

    companion object {
        fun newInstance() = UnsuccessfulSellFragment()
    }
}
