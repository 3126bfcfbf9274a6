package ir.zentevia.presentation.product.readyToSell

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.core.route.NewProductRout
import ir.zentevia.core.route.Router
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.note.NoteDialog
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.descView.DescriptionItemView
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.gone
import ir.zentevia.views.extensions.observeAsPaging
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.onTextChanged
import ir.zentevia.views.extensions.toEditable
import ir.zentevia.views.extensions.visible
import ir.zentevia.views.extensions.hideKeyboard

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class ReadyToSellFragment : Hilt_ReadyToSellFragment(), NoteDialog.INoteDialog,
    UpdateItemDialog.IUpdateItemDialog, AddDiscountDialog.IAddDiscountDialog {
    /**
     * Scoped to the activity, so the list and its state are shared with any fragment of the same
     * activity that uses this view model.
     */
    val viewModel: ReadyToSellViewModel by activityViewModels()

    private lateinit var adapter: ReadyToSellAdapter
    override var titleRes: Int? = R.string.ready_to_sell

    private lateinit var searchEditText: EsEditText
    private lateinit var errorTextView: EsTextView
    private var searchJob: Job? = null
    private lateinit var recyclerView: RecyclerView
    /**
     * Runs on the main thread, so search() and the view model calls it makes happen on the UI
     * thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var searchWord: String = ""
    override var addSwipeRefresh: Boolean = true
    override var keepReferenceOfView = false
    @Inject
    @NewProductRout
    lateinit var newProductRout: Router

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Result of the details screen pushed from an item click with request code 5000, and
            // the extra is read with a default of 0 when no id is present.
            if (requestCode == 5000) {
                // A RESULT_OK with no Intent throws here because of the non-null assertion.
                val id = data!!.getLongExtra("id", 0)
                runBlocking {
                }
                // The list update is posted 200 ms later rather than applied at once while the
                // result is being delivered.
                Handler().postDelayed({
                    viewModel.removeDiscountInListById(id)
                }, 200)

            }
            // Result of the edit screen started from action 124 with request code 14000. The id
            // defaults to -1 and the price to 0 when the extras are absent.
            if (requestCode == 14000) {
                val id = data!!.getLongExtra("id", -1)
                val price = data.getIntExtra("price", 0)
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.updateItemInList(id, price)
                }, 200)
            }

        }
    }
    /**
     * The first page is requested in onCreate rather than in onCreateView, so a recreated view
     * reuses the list held by the activity-scoped view model instead of reloading it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getListReadyProductsToSell(pageNumber = 1, isRefresh = true)
    }
    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<DescriptionItemView>(R.id.desc).fragmentManager = parentFragmentManager
        searchEditText = rootView.findViewById(R.id.edtSearch)
        errorTextView = rootView.findViewById(R.id.txtError)
        recyclerView = rootView.findViewById(R.id.rclReadyToSell)

        adapter = ReadyToSellAdapter({ page: Int ->
            viewModel.getListReadyProductsToSell(page)
        }, { position: Int, action: MyEsamProductActionModel, item: ProductSellerModel.ItemReady ->
            onClickItemAdapter(position, action, item)
        }, {

            AlertDialog.Builder()
                .setTitle(getString(R.string.product_state))
                .setMessage(getString(R.string.product_is_confirmed_by_site))
                .setActionType(BaseDialog.BaseDialogAction.ONLY_POSITIVE)
                .setPositiveButton(
                    R.string.ok,
                    callback = { dialog, _ ->
                        dialog.dismiss()
                    }
                )
                .build().show(this)
        }, { scoreImage: Int ->
            AlertDialog.Builder()
                .setTitle(getString(R.string.image_quality))
                .setMessage(
                    when (scoreImage) {
                        // A score of 1 shows the good-quality text, and any other value shows the
                        // bad-quality text.
                        1 -> {
                            getString(R.string.image_quality_good_desc)
                        }
                        else -> {
                            getString(R.string.image_quality_bad_desc)
                        }
                    }
                )
                .setActionType(BaseDialog.BaseDialogAction.ONLY_POSITIVE)
                .setPositiveButton(
                    R.string.ok,
                    callback = { dialog, _ ->
                        dialog.dismiss()
                    }
                )
                .build().show(this)
        })
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { pos, item ->
            val frag = ProductDetailsFragment.newInstance(item.id)
            // Request code 5000 routes the details result to the discount-removal branch in
            // onActivityResult.
            push(frag, requestCode = 5000)
        }
        hideKeyboard(searchEditText)
        searchEditText.onTextChanged { word ->
            searchJob?.cancel()
            // Each keystroke cancels the previous search job, so only the last word typed within
            // the delay window reaches search().
            searchJob = scope.launch { withDelayedAsync {
                   search(word)
                }
            }
        }

        // The callback value is shown as an error state whenever it is non-null. True shows the
        // empty view and false shows the list, while null leaves both untouched.
        viewModel.listReadyProductsToSell.observeAsPaging(this, adapter, viewModel.networkState) {
            if (it != null) {
                viewModel.showError(it)
                if (it) {
                    showEmptyState()
                } else {
                    hideEmptyState()
                }
            }
        }
        // The position is passed back with the result so only the affected row is removed or
        // redrawn, not the whole list.
        viewModel.removeProductsSeller.observeResult(this, LoadingType.DIALOG, onSuccess = { _, _, position ->
            adapter.submitRemoveData(position)
        })
        viewModel.changeStatus.observeResult(this, LoadingType.DIALOG, onSuccess = { _, _, pos ->
            adapter.notifyItemChanged(pos)
        })

        viewModel.submitLockItemCheckRequest.observeResult(this, LoadingType.DIALOG, onSuccess = { _, _, pos ->
            showMessage(getString(R.string.review_product_request_success))
            adapter.notifyItemChanged(pos)
        })

    }

    // Handles an action chosen from an item's action menu, keyed by the action id
    private fun onClickItemAdapter(
        position: Int,
        action: MyEsamProductActionModel,
        item: ProductSellerModel.ItemReady
    ) {
        when (action.id) {
            119 -> {
                NoteDialog.newInstance(R.string.edit_note, item.noteId, item.auctionOrFixPriceId, position).show(this)
            }
            120 -> {
                NoteDialog.newInstance(
                    R.string.add_note,
                    item.noteId,
                    item.auctionOrFixPriceId,
                    position
                ).show(this)
            }
            103 -> {
                AlertDialog.Builder()
                    .setTitle(getString(R.string.remove_product))
                    .setMessage(
                        getString(R.string.remove_product_question).format(item.itemName)
                    )
                    .setPositiveButton(callback = { dialog, which ->
                    dialog.dismiss()
                        viewModel.removeProductsSeller(item.id)
                    })
                    .build().show(this)

            }
            // Sends the whole item back with only isAvailable inverted, and the adapter position
            // rides along so the changeStatus observer can refresh that row.
            141 -> {
                viewModel.changeStatus(
                    ProductSellerModel.BodyUpdate(
                        item.id,
                        item.oldPrice,
                        item.buyNowPrice,
                        item.allowBestOffer,
                        !item.isAvailable,
                        item.numberOfRemain,
                        item.discountPercent,
                        item.remainSecondsDiscount,
                        item.postPaymentType,
                        item.reservePrice,
                        position
                    )
                )
            }
            122 -> {
                AddDiscountDialog.newInstance(
                    item.itemName,
                    item.id,
                    item.price,
                    item.oldPrice,
                    item.discountPercent,
                    position
                ).show(this)
            }
            123 -> {
                val intent = newProductRout.getIntent(requireActivity())
                intent.putExtra("mode", "similar")
                intent.putExtra("id", item.id)
                startActivity(intent)
            }
            124 -> {
                val intent = newProductRout.getIntent(requireActivity())
                intent.putExtra("mode", "Edit")
                intent.putExtra("id", item.id)
                // Only the edit flow waits for a result. The 14000 branch in onActivityResult then
                // applies the returned price to the row.
                startActivityForResult(intent, 14000)
            }
            146 -> {
                AlertDialog.Builder()
                    .setTitle(getString(R.string.review_product_request))
                    .setMessage(getString(R.string.review_product_request_message))
                    .setPositiveButton(
                        callback = { dialog, which ->
                            dialog.dismiss()
                            viewModel.submitLockItemCheckRequest(item.id)
                        }
                    )
                    .build().show(this)
            }
        }
    }

    private fun search(word: String) {
        // Skips the reload when the text is unchanged, so the same word typed twice sends only one
        // page-1 request.
        if (searchWord != word) {
            searchWord = word
            // An empty word reloads the unfiltered list from page 1 instead of passing an empty
            // search term.
            if (word.isEmpty()) {
                viewModel.getListReadyProductsToSell(1, true)
            } else {
                viewModel.getListReadyProductsToSell(1, true, word)
            }
        }
    }

    override fun onAddDiscount(percent: Int, pos: Int) {
        viewModel.addDiscountInList(percent, pos)
    }
    override fun onDialogUpdate(tag: String, position: Int, extraData: Any?) {
        viewModel.addNoteInList(position)
    }
    override fun onUpdateItem(updatedItem: ProductSellerModel.BodyUpdate, position: Int) {
        viewModel.updateItemInList(position, updatedItem)
    }
    override fun onDeleteNote(pos: Int) {
        viewModel.removeNoteInList(pos)
    }
    override fun onRemoveDiscount(pos: Int) {
        viewModel.removeDiscountInList(pos)
    }
    /**
     * The search box is cleared before reloading page 1. The text listener may also start a search
     * for the empty word, which search() turns into an unfiltered reload unless searchWord is
     * already empty.
     */
    override fun onRefresh() {
        super.onRefresh()
        tryCatch {
            searchEditText.setText("".toEditable())
        }
        viewModel.getListReadyProductsToSell(1, isRefresh = true)
    }

    override val layout: Int
        get() = R.layout.fragment_ready_to_sell
    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Wrapped in tryCatch because the lateinit views may not be assigned yet when the state change
     * arrives.
     */
    override fun showEmptyState() {
        tryCatch {
            errorTextView.visible()
            recyclerView.gone()
        }
    }

    override fun hideEmptyState() {
        tryCatch {
            errorTextView.gone()
            recyclerView.visible()
        }
    }


    companion object {
        const val INITIAL_VALUE = 0
    }
}
