/*
 * Shows the seller's ready-to-sell products as a paged list and sends each row action to a dialog,
 * another screen or a view model request. onCreate builds the view model around a repository that
 * holds the access token. onCreateView wires the adapter and its listeners, and observeObservers
 * feeds pages and request results back into it. Dialog callbacks and activity results carry the
 * row position or product id, so the view model can patch a single row instead of reloading. A
 * swipe refresh reloads from page 1.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.readyToSell

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.body.RemoveProductBody
import ir.zentevia.app.model.body.UpdateItemBody
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.response.myEsam.ReadyToSellResponse
import ir.zentevia.app.repository.ReadyToSellRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.customView.descriptionVeiw.MyEsamDescriptionView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.NoteDialog
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.ProductItemDetailFragment
import ir.zentevia.app.view.page.submitProductWrapperActivity.SubmitProductWrapperActivity
import ir.zentevia.app.viewModel.ReadyToSellVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory

/**
 * The three dialog interfaces are how NoteDialog, UpdateItemDialog and AddDiscountDialog report
 * back. Every dialog opened here gets the adapter position as its requestCode, and that position
 * comes back in the callbacks below.
 */
class ReadyToSellFragment : MainActivityBaseFragment(), NoteDialog.INoteDialog,
    UpdateItemDialog.IUpdateItemDialog, AddDiscountDialog.IAddDiscountDialog {

    override var titleRes: Int? = R.string.ready_to_sell
    override val layout: Int get() = R.layout.fragment_ready_to_sell
    override val loginToolbarMenu: Int? get() = R.menu.default_login_toolbar
    /**
     * Set in onCreateView and read in observeObservers, so observeObservers must not run before
     * onCreateView or this lateinit access throws.
     */
    private lateinit var adapter: ReadyToSellAdapter

    override var addSwipeRefresh: Boolean = true
    override var keepReferenceOfView = false
    private lateinit var viewModel: ReadyToSellVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory receives the repository, this fragment as the saved-state owner and the
        // saved bundle, so the view model can restore its state after the process is recreated.
        val factory =
            BulkAbstractSavedStateViewModelFactory(
                ReadyToSellVM::class.java,
                ReadyToSellRepo(getAccessToken()),
                this,
                savedInstanceState
            )
        // ViewModelProvider scoped to this fragment hands back the same instance after a
        // configuration change.
        viewModel = ViewModelProvider(this, factory)[ReadyToSellVM::class.java]
    }

    override fun onCreateView(view: View, savedInstanceState: Bundle?) {
        view.findViewById<MyEsamDescriptionView>(R.id.desc).setFragmentManager(parentFragmentManager)

        // The adapter calls this lambda with the page number it needs; the loaded page arrives
        // through the readyToSells observer, not as a return value.
        adapter = ReadyToSellAdapter(
            this
        ) { page: Int -> viewModel.readyToSells(page) }

        val recyclerView = view.findViewById<RecyclerView>(R.id.rclReadyToSell)
        recyclerView.adapter = adapter

        // The branch is picked by matching button.id against fixed numbers, and an id with no
        // branch does nothing. The position and item are those of the tapped row.
        adapter.setActionListener { position, button, item ->

            when (button.id) {

                // remove product
                103 -> {

                    ConfirmDialog.newInstance(
                        title = getString(R.string.remove_product), body = String.format(
                            getString(R.string.remove_product_question),
                            item.itemName
                        )
                    )
                        .apply {
                            // Confirming only sends the remove request by product id. The row
                            // leaves the list later, when the removeProduct observer reports
                            // success.
                            setOnYesClick { _, baseDialog ->
                                viewModel.removeProduct(
                                    removeProductBody = RemoveProductBody(
                                        productId = item.id
                                    )
                                )
                                baseDialog.dismiss()
                            }
                        }.show(this@ReadyToSellFragment)

                }
                // toggle availability
                141 -> {

                    // Every field is copied unchanged except available, which is inverted. For
                    // example, an item showing isAvailable = true is sent with available = false.
                    val itemJob = UpdateItemBody(
                        id = item.id,
                        oldPrice = item.oldPrice,
                        buyNowPrice = item.buyNowPrice,
                        allowBestOffer = item.allowBestOffer,
                        available = !item.isAvailable,
                        numberOfRemain = item.numberOfRemain,
                        discountPercent = item.discountPercent,
                        remainSecondsDiscount = item.remainSecondsDiscount,
                        postPaymentType = item.postPaymentType,
                        reservePrice = item.reservePrice
                    )
                    // The position goes out as requestCode and returns through the changeStatus
                    // observer, which flips that same row locally.
                    viewModel.changeStatus(
                        updateItemBody = itemJob,
                        requestCode = position
                    )
                }
                // add note
                120 -> {
                    // Adding and editing a note open the same dialog with a different title.
                    // noteId and apId tell the dialog which note and listing it works on, and the
                    // result returns via onDialogUpdate or onDeleteNote with this position.
                    NoteDialog.newInstance(
                        titleId = R.string.add_note,
                        noteId = item.noteId,
                        apId = item.auctionOrFixPriceId,
                        requestCode = position
                    )
                        .show(this@ReadyToSellFragment)
                }
                // edit note
                119 -> {
                    NoteDialog.newInstance(
                        titleId = R.string.edit_note,
                        noteId = item.noteId,
                        apId = item.auctionOrFixPriceId,
                        requestCode = position
                    )
                        .show(this@ReadyToSellFragment)
                }

                // edit product
                124 -> {
                    // The editor starts for a result with code 14000. onActivityResult then reads
                    // the product id and price back to update the row.
                    val intent = Intent(context, SubmitProductWrapperActivity::class.java)
                    intent.putExtra("mode", "Edit")
                    intent.putExtra("id", item.id)
                    startActivityForResult(intent, 14000)
                }
                // add discount
                122 -> {

                    // The current discount is passed as prevChange so the dialog can show it. The
                    // outcome returns through onAddDiscount or onRemoveDiscount with this
                    // position.
                    AddDiscountDialog.newInstance(
                        itemName = item.itemName,
                        price = item.oldPrice,
                        productId = item.id,
                        prevChange = item.discountPercent,
                        requestCode = position
                    ).show(this@ReadyToSellFragment)
                }
                // submit a similar product
                123 -> {
                    // Unlike editing, this starts without a result, so the list is left as it is.
                    val intent = Intent(context, SubmitProductWrapperActivity::class.java)
                    intent.putExtra("mode", "similar")
                    intent.putExtra("id", item.id)
                    startActivity(intent)
                }
            }
        }
        // The detail page is pushed with requestCode 5000; a RESULT_OK with that code removes the
        // product from this list in onActivityResult.
        adapter.setOnItemClickListener { position: Int, item: ReadyToSellResponse ->
            push(
                ProductItemDetailFragment.newInstance(item.id),
                requestCode = 5000
            )
        }

        adapter.setOnImgConfirmationClickListener {
            ConfirmDialog.newInstance(
                getString(R.string.product_state),
                getString(R.string.product_is_confirmed_by_site),
                btnPositive = R.string.ok,
                action = BaseDialog.BaseDialogAction.ONLY_POSITIVE
            ).apply {
                setOnYesClick { _, baseDialog ->
                    baseDialog.dismiss()
                }
            }.show(this@ReadyToSellFragment)
        }

        // A value of 1 shows the good-quality text; any other value shows the bad-quality text.
        adapter.setOnImgQualityClickListener {
            val message =
                if (it == 1) {
                    getString(R.string.image_quality_good_desc)
                } else {
                    getString(R.string.image_quality_bad_desc)
                }
            ConfirmDialog.newInstance(
                getString(R.string.image_quality),
                message,
                btnPositive = R.string.ok,
                action = BaseDialog.BaseDialogAction.ONLY_POSITIVE
            ).apply {
                setOnYesClick { _, baseDialog ->
                    baseDialog.dismiss()
                }
            }
                .show(this@ReadyToSellFragment)
        }
    }

    override fun observeObservers() {

        // Each page the view model publishes replaces the adapter's list. networkState is passed
        // along so loading and error states reach the adapter.
        viewModel.readyToSells.observeAsPaging(
            owner = this,
            adapter = adapter,
            networkState = viewModel.networkState
        ) { set ->
            adapter.submitList(set)
        }

        // The request shows a blocking loading dialog, and on success emits the removed product's
        // id, which drops that row.
        viewModel.removeProduct.observeResponse(
            owner = this,
            showLoading = ResponseLoading.DIALOG,
        ) { itemId ->
            showToast(R.string.product_removed)
            viewModel.removeItemFromList(itemId)
        }

        // On success the emitted value is the requestCode sent with changeStatus, meaning the row
        // position.
        viewModel.changeStatus.observeResponse(
            owner = this,
            showLoading = ResponseLoading.DIALOG
        ) { requestCode ->
            viewModel.changeStatusInList(productPosition = requestCode)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // Reloads from the first page rather than the current one.
        viewModel.readyToSells(1, true)
    }

    override fun onDialogUpdate(tag: String, requestCode: Int, any: Any?) {
        // The tag and payload are ignored; only the row position is used to mark that product as
        // having a note.
        viewModel.addNoteInList(productPosition = requestCode)
    }

    override fun onDeleteNote(requestCode: Int) {
        viewModel.removeNoteInList(productPosition = requestCode)
    }

    override fun onUpdateItem(updatedItem: UpdateItemBody, requestCode: Int) {

        viewModel.updateItemInList(productPosition = requestCode, updatedItem = updatedItem)
    }

    override fun onAddDiscount(requestCode: Int, percent: Int) {
        viewModel.addDiscountInList(productPosition = requestCode, changePercent = percent)
    }

    override fun onRemoveDiscount(requestCode: Int) {
        viewModel.removeDiscountInList(productPosition = requestCode)
    }

    /**
     * Results are handled only on RESULT_OK, and data!! throws if such a result comes back without
     * an intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 5000) {
                // A missing id falls back to 0, which is then passed to removeItemFromList.
                val id = data!!.getLongExtra("id", 0)
                // The removal is delayed by 200 ms instead of running at once.
                Handler().postDelayed({
                    viewModel.removeItemFromList(id)
                }, 200)
            }
            if (requestCode == 14000) {
                // A missing id falls back to -1 and a missing price to 0. The "price" extra goes
                // into the variable named title, which updatePrice receives after 200 ms.
                val id = data!!.getLongExtra("id", -1)
                val title = data.getIntExtra("price", 0)
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    viewModel.updatePrice(id, title)
                }, 200)
            }
        }
    }

}
