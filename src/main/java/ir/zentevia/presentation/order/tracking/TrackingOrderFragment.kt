/*
 * Shows a paged list of tracked orders, loaded through the activity-scoped TrackingOrderViewModel
 * and drawn by TrackingOrderAdapterNew. Each row action opens a screen or dialog chosen by the
 * action's id. Results come back through three routes: view model LiveData, onActivityResult and
 * onDialogUpdate. Each route patches the shown list in place rather than reloading it. A companion
 * MutableLiveData is created in onCreate, observed in onCreateView and cleared in onDestroy, while
 * onRefresh and the first view setup both request page 1 with refresh set.
 */
package ir.zentevia.presentation.order.tracking

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.dialogs.LinkDialog
import ir.zentevia.presentation.dialogs.ReceiptDialog
import ir.zentevia.presentation.dispute.dialogs.SubmitDisputeDialog
import ir.zentevia.presentation.dispute.list.ListDisputesFragment
import ir.zentevia.presentation.feedback.FeedbackFragment
import ir.zentevia.presentation.inbox.SendMessageFragment
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.views.customviews.descView.DescriptionItemView
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeAsPaging
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.utility.TimeUtility
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import ir.zentevia.views.extensions.showToast
import unnamed.AnnouncementCountObserver

class TrackingOrderFragment : MainFragment(), BaseDialog.IBaseDialog {

    /**
     * The view model is scoped to the host activity, so its list and result LiveData outlive this
     * fragment's view and are shared with any other fragment of that activity asking for the same
     * type.
     */
    internal val viewModel: TrackingOrderViewModel by activityViewModels()
    private lateinit var adapter: TrackingOrderAdapterNew

    override val loginToolbarMenu: Int = R.menu.default_login_toolbar

    override var titleRes: Int? = R.string.follow_the_order

    override val layout: Int = R.layout.fragment_track_order

    override var addSwipeRefresh: Boolean = true

    override var keepReferenceOfView: Boolean = false

    /**
     * Any non-null returned intent triggers this, whatever the request or result code. The entry
     * whose id equals the "id" extra is dropped after the 200 ms delay. If no entry matches, the
     * posted set is unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            runBlocking {
                delay(200)
                val id = data.getLongExtra("id", -100)
                viewModel.removeItemFromList(id)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned to the companion, so the most recently created instance's LiveData is the one
        // shared. It is observed here in onCreateView and nulled in onDestroy.
        liveData = MutableLiveData(Unit)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        liveData?.observe(viewLifecycleOwner, AnnouncementCountObserver(this, 1))
        rootView.findViewById<DescriptionItemView>(R.id.desc).fragmentManager = parentFragmentManager
        // The adapter passes a page number to this lambda. It is forwarded with refresh left
        // false, unlike the page-1 loads in onCreateView and onRefresh.
        adapter = TrackingOrderAdapterNew {
            viewModel.getListTrackingOrders(it)
        }
        adapter.apply {
            setOnItemClickListener { _, item ->
                push(
                    ProductDetailsFragment.newInstance(
                        item.id,
                        item.purPayItemId
                    )
                )
            }
            rootView.findViewById<RecyclerView>(R.id.rclTrackOrder).adapter = adapter
            // Rows are dispatched on action.id, and an id with no branch below does nothing.
            this.actionListener { position, action, item ->
                when (action.id) {
                    117 -> {
                        push(SendMessageFragment.newInstance(item.sellerUsername))
                    }

                    107 -> {
                        // The delay in minutes is converted by TimeUtility.convertMinuteToDay and
                        // formatted into the seller_request_delay text.
                        val content =
                            getString(R.string.seller_request_delay)
                                .format(TimeUtility.convertMinuteToDay(item.delayInMinute.toInt()))
                        // The row position is attached as the dialog extra. The reject handler
                        // also receives it, while the accept handler gets only the item.
                        AlertDialog.Builder()
                            .setTitle(getString(R.string.answer_to_delay_request))
                            .setMessage(content)
                            .setExtra(position)
                            .setPositiveButton(R.string.accept_request, AcceptDelayRequest(this@TrackingOrderFragment, item))
                            .setNegativeButton(R.string.reject_request, RejectDelayRequest(this@TrackingOrderFragment, item, position))
                            .build()
                            .show(this@TrackingOrderFragment)
                    }

                    108 -> {
                        ReceiptDialog.newInstance(item.postReceiptNumber, item.postTypeId)
                            .show(this@TrackingOrderFragment)
                    }

                    109 -> {
                        LinkDialog
                            .newInstance(item.fileName)
                            .show(this@TrackingOrderFragment)
                    }

                    110 -> {
                        SubmitDisputeDialog
                            .newInstance(item.id, item.purPayItemId, item.itemName)
                            .show(this@TrackingOrderFragment)
                    }

                    111 -> {
                        push(ListDisputesFragment())
                    }

                    112 -> {
                        // The row position goes with the item's ids so the dialog can refer back
                        // to this row.
                        IncreasePostTimeDialog.newInstance(
                            item.itemName, item.id, item.sellerId, item.purPayItemId,
                            position
                        ).show(this@TrackingOrderFragment)
                    }

                    113 -> {
                        // Posting on the root view runs the push on the UI thread one second
                        // later, after this click callback has returned.
                        rootView.postDelayed({ push(
                            FeedbackFragment.newInstance(
                                item.itemName, item.id, item.purPayItemId,
                                showQuestions = true
                            ),
                        ) }, 1000
                        )
                    }
                }
            }
        }
        viewModel.apply {
            // Page 1 is requested before the observers below are attached. LiveData hands its
            // latest value to an observer when it starts, so a fast result is still delivered.
            getListTrackingOrders(1, true)
            listTrackingOrder.observeAsPaging(
                this@TrackingOrderFragment,
                adapter,
                networkState,
                onSuccessAction = {}
            )
            // The Int delivered on success is used as a list position whose hasDelayRequest flag
            // is cleared. A loading dialog is shown while the request is pending.
            replyToDelayPost.observeResult(
                this@TrackingOrderFragment,
                onSuccess = {
                    updateDelayItemFromList(it)
                    showToast(R.string.delay_replied_successfully)
                },
                loadingType = LoadingType.DIALOG
            )
        }
    }

    override fun onDestroy() {
        // Cleared before super so the shared companion holds no LiveData tied to a destroyed
        // instance.
        liveData = null
        super.onDestroy()
    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.getListTrackingOrders(1, true)
    }

    /**
     * Tag and extraData are ignored. Every dialog update clears isAllowedToAddDelayTime at the
     * given position, and a position past the end is skipped by the view model.
     */
    override fun onDialogUpdate(tag: String, position: Int, extraData: Any?) {
        viewModel.updateDelayTimeItemFromList(position)
    }

    companion object {
        /**
         * A single slot shared by all instances of this fragment, holding null outside an
         * instance's onCreate to onDestroy span.
         */
        var liveData: MutableLiveData<Unit>? = null
    }
}
