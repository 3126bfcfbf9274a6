/*
 * Shows a paged list of exclusive orders from the activity-scoped ExclusiveOrderViewModel and lets
 * the user switch between current and removed items, add an item to the local basket, remove it
 * after confirmation or message its seller. Full reloads always ask for page 1 with the current
 * showRemovedItems flag and refresh true. Later pages come from the adapter's callback with
 * refresh false. A successful removal is applied to the view model's list locally, and the paging
 * observer passes the changed set back to the adapter.
 */
package ir.zentevia.presentation.order.exclusive

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.core.enums.LoadingType
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.basket.BasketFragment
import ir.zentevia.presentation.dialogs.ListDialog
import ir.zentevia.presentation.inbox.SendMessageFragment
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.extensions.observeAsPaging
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class ExclusiveOrderFragment : MainFragment() {

    override var addSwipeRefresh: Boolean = true

    override var keepReferenceOfView: Boolean = false

    override val layout: Int
        get() = R.layout.fragment_private_product

    override var titleRes: Int? = R.string.private_product

    /**
     * Scoped to the activity, so the list, network state and removal result are shared with other
     * fragments of the same activity and outlive this fragment's view.
     */
    private val viewModel by activityViewModels<ExclusiveOrderViewModel>()

    /**
     * Set in onCreateView; the filter callback in onOptionsItemSelected writes to it, so that path
     * needs the view to have been created first.
     */
    lateinit var adapter: ExclusiveOrderAdapterNew

    /**
     * False lists current items and true lists removed ones; it is sent as isDeleted with every
     * page request and copied into the adapter.
     */
    var showRemovedItems = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first page is requested before the view exists; the result waits in LiveData until
        // onCreateView starts observing it.
        viewModel.getListExclusiveOrder(1, showRemovedItems, true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.private_product_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.filter) {
            val filters = resources.getStringArray(R.array.private_product_filter)

            // Entry 0 of the filter array means current items and entry 1 means removed items, so
            // the highlighted entry is derived from the flag.
            ListDialog.Builder(*filters)
                .setTitle(getString(R.string.filter))
                .setIndexOfActiveItem(if (showRemovedItems) 1 else 0)
                .setOnSelectItemListener { index, _, dialog, _ ->
                    showRemovedItems = index == 1
                    // The adapter gets the new flag before page 1 is reloaded with refresh true.
                    adapter.showRemovedItems = showRemovedItems
                    viewModel.getListExclusiveOrder(1, showRemovedItems, true)
                    dialog.dismiss()
                }.build().show(this)

        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // The adapter calls back with the next page number, and that page is requested with the
        // current filter and refresh false.
        adapter =
            ExclusiveOrderAdapterNew(this) {
                viewModel.getListExclusiveOrder(
                    it,
                    showRemovedItems,
                    false
                )
            }
        rootView.findViewById<RecyclerView>(R.id.rclPrivateProduct).adapter = adapter
        // The listener receives the tapped action and its item, and the when ignores any action id
        // not listed here.
        adapter.actionListener { _, it, item ->
            when (it.id) {
                // add to basket
                105 -> {
                    // The toast below follows right after this call and does not wait for the
                    // basket write to finish.
                    viewModel.addItemToBasketLocal(
                        BasketEntity.ItemLocal(
                            item.id,
                            item.numberOfRemain,
                            0L,
                            item.sellerId,
                            item.sellerUsername,
                            item.itemName,
                            "",
                            item.itemBigThumbUrl,
                            item.price,
                            item.oldPrice,
                            item.numberOfRemain
                        )
                    )
                    showToast(R.string.product_added_to_basket)
                }
                // add to basket and open the basket
                116 -> {
                    viewModel.addItemToBasketLocal(
                        BasketEntity.ItemLocal(
                            item.id,
                            item.numberOfRemain,
                            0L,
                            item.sellerId,
                            item.sellerUsername,
                            item.itemName,
                            "",
                            item.itemBigThumbUrl,
                            item.price,
                            item.oldPrice,
                            item.numberOfRemain
                        )
                    )
                    showToast(R.string.product_added_to_basket)
                    // Same basket entry as the branch above, then the basket screen is opened on
                    // top of this one.
                    push(BasketFragment())
                }
                // remove after confirmation
                103 -> {
                    // The removal request is sent only from the positive button, and its result
                    // arrives through the removeExclusiveOrder observer below.
                    AlertDialog.Builder()
                        .setTitle(getString(R.string.remove))
                        .setMessage(
                            String.format(
                                getString(R.string.remove_product_question),
                                item.itemName
                            )
                        )
                        .setPositiveButton(onPositiveClickListener = { _, dialog -> viewModel.removeExclusiveOrder(item.id); dialog.dismiss() })
                        .build()
                        .show(this)
                }
                // message the seller
                117 -> {
                    // The seller's username is all the messaging screen is given.
                    push(
                        SendMessageFragment.newInstance(
                            item.sellerUsername
                        )
                    )
                }
            }
        }

        // Binds the list and the shared network state to the adapter, and the toolbar container is
        // shown again once a load succeeds.
        viewModel.listExclusiveOrder.observeAsPaging(
            this,
            adapter,
            viewModel.networkState,
            onSuccessAction = { showToolbarContainer() }
        )
        // Progress appears as a loading dialog, and on success the emitted id is dropped from the
        // local list instead of reloading it.
        viewModel.removeExclusiveOrder.observeResult(this, LoadingType.DIALOG,
            onSuccess = {
                viewModel.removeItemFromList(it)
            })
    }

    /**
     * Called on swipe refresh (addSwipeRefresh is true) and reloads page 1 with the current
     * filter.
     */
    override fun onRefresh() {
        super.onRefresh()
        viewModel.getListExclusiveOrder(1, showRemovedItems, true)
    }

    /**
     * Any broadcast it receives reloads page 1 with the current filter, whatever the intent holds.
     */
    inner class BuyProductReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.getListExclusiveOrder(1, showRemovedItems, true)
        }

    }

}
