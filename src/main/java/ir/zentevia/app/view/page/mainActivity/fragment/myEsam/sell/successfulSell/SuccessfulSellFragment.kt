/*
 * Shows a paged list of successful sales and lets the user act on one item (message the purchaser,
 * submit a similar product, add or edit a note, re-list it) or select several items to re-list
 * together. onCreate builds the view model with a repository holding the access token.
 * onCreateView wires the adapter and its listeners. observeObservers then binds the multi-select
 * flag and the paged list, so it needs the adapter that onCreateView creates. Multi-select state
 * lives in the view model: onDestroyView stores it and the observer restores it on the next view.
 * Note dialog callbacks return a list position that the view model uses to update that row.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.successfulSell

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.body.CreateReListBody
import ir.zentevia.app.model.body.CreateReListBodyItem
import ir.zentevia.app.repository.SuccessfulSellRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.customView.descriptionVeiw.MyEsamDescriptionView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.SendMessageFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.NoteDialog
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.reList.ReListFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.ProductItemDetailFragment
import ir.zentevia.app.view.page.submitProductWrapperActivity.SubmitProductWrapperActivity
import ir.zentevia.app.viewModel.SuccessfulSellVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory

class SuccessfulSellFragment : MainActivityBaseFragment(), NoteDialog.INoteDialog {

    /**
     * The same tag is passed to activateMultiSelectToolbar from the menu, from the restored state
     * and from the observer, and the toolbar hands it back to onMultiSelectToolbarAcceptClick.
     */
    private val gpReListTag = "group_re_list"

    override var titleRes: Int? = R.string.success_sell

    override var addSwipeRefresh: Boolean = true

    override var keepReferenceOfView: Boolean = false


    private lateinit var viewModel: SuccessfulSellVM
    private lateinit var adapter: SuccessfulSellAdapter

    companion object {
        fun newInstance(): SuccessfulSellFragment {

            return SuccessfulSellFragment()

        }
    }

    override val layout: Int get() = R.layout.fragment_successful_sell



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is the saved-state owner, and savedInstanceState is passed along. The
        // repository keeps whatever token getAccessToken returns at this moment.
        val factory = BulkAbstractSavedStateViewModelFactory(
            SuccessfulSellVM::class.java,
            SuccessfulSellRepo(getAccessToken()),
            this,
            savedInstanceState
        )
        viewModel = ViewModelProvider(this, factory).get(SuccessfulSellVM::class.java)


    }

    override fun onCreateView(root: View, savedInstanceState: Bundle?) {

        root.findViewById<MyEsamDescriptionView>(R.id.desc).fragmentManager =
            parentFragmentManager
        // Whatever the adapter passes goes straight to viewModel.successfulSells. onRefresh calls
        // the same method with (1, true).
        adapter = SuccessfulSellAdapter(this) {
            viewModel.successfulSells(it)
        }
        val rclSuccess = root.findViewById<RecyclerView>(R.id.rclSuccessfulSell)
        rclSuccess.adapter = adapter

        // Selection is tracked by position in the view model. The item argument is not used here.
        adapter.setOnItemSelectListener { position, item ->
            viewModel.selectItem(position)
        }

        adapter.setOnItemClickListener { _, item ->
            push(ProductItemDetailFragment.newInstance(item.id, item.purPayItemId))
        }



        // The menu id is matched against fixed values. Any other id does nothing.
        adapter.setActionListener { pos, itemMenu, item ->

            when (itemMenu.id) {
                // send message to purchaser
                117 -> {

                    push(
                        SendMessageFragment.newInstance(
                            item.purchaser

                        )
                    )
                }

                // submit similar product
                123 -> {
                    // SubmitProductWrapperActivity receives the extras "mode" set to "similar" and
                    // "id" holding the sold item's id.
                    val intent = Intent(context, SubmitProductWrapperActivity::class.java)
                    intent.putExtra("mode", "similar")
                    intent.putExtra("id", item.id)
                    startActivity(intent)
                }

                // add note
                120 -> {

                    // The row position travels with the dialog so that onDialogUpdate and
                    // onDeleteNote can update the same list entry.
                    NoteDialog.newInstance(
                        R.string.add_note,
                        item.noteId,
                        item.auctionOrFixPriceId,
                        pos
                    ).show(this)
                }

                // edit note
                119 -> {

                    NoteDialog.newInstance(
                        R.string.edit_note,
                        item.noteId,
                        item.auctionOrFixPriceId,
                        pos
                    ).show(this)
                }

                // re-list
                133 -> {
                    openReListPage(CreateReListBodyItem(item.id, item.purPayItemId))
                }
            }
        }

    }

    override fun observeObservers() {
        // After the view is recreated, this replays the flag that onDestroyView stored, so the
        // toolbar and the adapter's selection mode come back together.
        viewModel.isMultiSelectActive().observe(viewLifecycleOwner) {

            if (it) multiSelectActivation(true)
            else multiSelectActivation(false)
        }

        viewModel.successfulSells.observeAsPaging(
            this,
            adapter,
            viewModel.networkState
        ) { list ->
            list?.let {
                // The toolbar count is recomputed from each new list. For example, with three rows
                // flagged isSelected it shows 3. A null list skips the count but is still
                // submitted, which empties the adapter.
                val count = list.count {
                    it.isSelected
                }
                updateMultiSelectToolbarCount(count)
            }
            adapter.submitList(list)
        }

    }

    private fun multiSelectActivation(isActive: Boolean) {
        if (isActive) {
            activateMultiSelectToolbar(gpReListTag)
            adapter.setMultiSelectActive(true)
        } else {
            deactivateMultiSelectToolbar()
            adapter.setMultiSelectActive(false)
        }
    }

    override val loginToolbarMenu: Int? get() = R.menu.successful_sell_menu

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Opening multi-select from the menu changes only the toolbar and the adapter here. The
        // view model learns of it in onDestroyView.
        return if (item.itemId == R.id.group_re_list) {

            activateMultiSelectToolbar(gpReListTag)

            adapter.setMultiSelectActive(true)
            true

        } else super.onOptionsItemSelected(item)

    }

    override fun onMultiSelectToolbarAcceptClick(multiSelectToolbarTag: String) {
        super.onMultiSelectToolbarAcceptClick(multiSelectToolbarTag)

        // When nothing is selected, only a toast is shown. This method does not close the toolbar
        // in that case.
        val list = viewModel.selectedItems
        if (list.isNotEmpty()) {
            val items = list.map {
                CreateReListBodyItem(it.id, it.purPayItemId)
            }
            // The list is spread into the vararg, so one re-list page receives every selected
            // item.
            openReListPage(*items.toTypedArray())
        } else {
            showToast(R.string.nothing_selected)
        }
    }

    override fun onMultiSelectToolbarCancel() {
        super.onMultiSelectToolbarCancel()

        // Cancelling also clears the selection kept in the view model, so a restored view starts
        // with none selected.
        adapter.setMultiSelectActive(false)

        viewModel.removeSelectedItems()
    }

    private fun openReListPage(vararg item: CreateReListBodyItem) {

        // Both the single-item and the multi-item paths close the toolbar before the re-list page
        // is pushed.
        deactivateMultiSelectToolbar()

        val body = CreateReListBody(item.toList())

        push(ReListFragment.newInstance(body))
    }

    /**
     * Only the position is used. The action and the note value are ignored.
     */
    override fun onDialogUpdate(action: String, positionInList: Int, note: Any?) {
        viewModel.addNoteInList(positionInList)
    }

    override fun onDeleteNote(positionInList: Int) {
        viewModel.removeNoteInList(positionInList)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Saving the toolbar state here lets the isMultiSelectActive observer restore it when the
        // view is rebuilt.
        viewModel.setMultiSelectActive(isMultiSelectToolbarActive())
    }

    override fun onRefresh() {
        super.onRefresh()
        // Pull-to-refresh reloads the list through the same method the adapter calls, here with
        // arguments 1 and true.
        viewModel.successfulSells(1, true)
    }
}
