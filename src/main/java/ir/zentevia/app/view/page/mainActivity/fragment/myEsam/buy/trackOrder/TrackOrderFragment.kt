/*
 * Shows the user's tracked orders as a paged list and turns each row action into a dialog or a
 * pushed fragment. The view model is built in onCreate and the adapter in onCreateView; both are
 * lateinit, so observeObservers can only run once both exist. Paged results flow from the view
 * model into the adapter, and the toolbar count is refreshed with each new list. Answers to delay
 * requests and dialog or result callbacks go back to the view model, which updates or removes the
 * affected row.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.trackOrder

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.body.AnswerToDelayPostBody
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.TrackOrderRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.customView.descriptionVeiw.MyEsamDescriptionView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes.SeeDisputesFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.SendMessageFragment
import ir.zentevia.app.viewModel.TrackOrderVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory
import ir.zentevia.esamviewslibrary.utils.ElapsedTime

class TrackOrderFragment : MainActivityBaseFragment(), BaseDialog.IBaseDialog {

    override var addSwipeRefresh = true
    override var keepReferenceOfView = false
    override val layout = R.layout.fragment_track_order
    override var titleRes: Int? = R.string.follow_the_order
    override val loginToolbarMenu: Int? = R.menu.default_login_toolbar

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: TrackOrderVM
    /**
     * Assigned in onCreateView, so it lives only as long as the current view.
     */
    private lateinit var adapter: TrackOrderAdapter

    /**
     * Connects the paged order list and the delay-answer response to the UI.
     */
    override fun observeObservers() {
        viewModel.trackOrders.observeAsPaging(
            this, adapter,
            viewModel.networkState
        ) {
            if (it != null) {
                // Counts selected rows in the new list, so the toolbar count follows every list
                // update, including an empty list, which gives 0.
                updateMultiSelectToolbarCount(it.count { it.isSelected })
            }
            adapter.submitList(it)
        }

        // Progress is shown as a dialog. On success the returned value goes back to the view model
        // so it can update the answered row.
        viewModel.answerToDelayPost.observeResponse(
            this,
            ResponseLoading.DIALOG
        ) {
            showToast(R.string.action_was_successful)
            viewModel.updateAnswerToDelayPost(it)
        }
    }

    /**
     * Acts on any non-null data, whatever the request or result code. When no "id" extra is
     * present, -100 is passed as the id.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (data != null) {
            // The removal runs 200 ms later through a Handler on the current thread's looper.
            Handler().postDelayed({
                val id = data.getLongExtra("id", -100)
                viewModel.removeItemFromList(id)
            }, 200)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The repository is built with the current access token, and the saved state is passed
        // along so the view model can restore its state.
        val factory = BulkAbstractSavedStateViewModelFactory(
            TrackOrderVM::class.java,
            TrackOrderRepo(getAccessToken()),
            this,
            savedInstanceState
        )
        viewModel = ViewModelProvider(this, factory)[TrackOrderVM::class.java]
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<MyEsamDescriptionView>(R.id.desc)
            .setFragmentManager(parentFragmentManager)

        // The adapter's callback asks the view model for the given page, with true as the second
        // argument.
        adapter = TrackOrderAdapter(this) {
            viewModel.trackOrders(it, true)
        }

        rootView.findViewById<RecyclerView>(R.id.rclTrackOrder).adapter = adapter

        // i is the row's position. It is used as the dialog request code and is passed to the view
        // model calls, so results can find the same row again.
        adapter.setActionListener { i, action, item ->
            when (action.id) {
                107 -> {
                    val body = getString(R.string.seller_request_delay)
                    // Puts the requested delay, formatted from item.delayInMinute, into the string
                    // resource's placeholder.
                    val text = String.format(
                        body,
                        ElapsedTime.fromMinutes(item.delayInMinute)
                    )

                    val dialog = ConfirmDialog.newInstance(
                        getString(R.string.answer_to_delay_request),
                        text,
                        R.string.accept_request,
                        R.string.reject_request,
                        requestCode = i
                    )

                    // Both buttons send the same body except for the boolean, which is true here
                    // and false for No.
                    dialog.setOnYesClick { _, d ->
                        val answerBody = AnswerToDelayPostBody(
                            1,
                            true,
                            item.id,
                            item.purPayItemId
                        )
                        viewModel.answerToDelayPost(answerBody, i)
                        d.dismiss()
                    }

                    dialog.setOnNoClick {
                        val answerBody = AnswerToDelayPostBody(
                            1,
                            false,
                            item.id,
                            item.purPayItemId
                        )
                        viewModel.answerToDelayPost(answerBody, i)
                    }

                    dialog.show(this)
                }
                108 -> {
                    val postId = item.postReceiptNumber
                    // No receipt dialog opens when the item has no receipt number.
                    postId?.let {
                        ReceiptDialog.newInstance(it, item.postTypeId).show(this)
                    }
                }
                109 -> {
                    val fileName = item.fileName
                    // Nothing opens when the item has no file name.
                    fileName?.let {
                        LinkDialog.newInstance(it).show(this)
                    }
                }
                110 -> SubmitDisputeDialog.newInstance(
                    item.id,
                    item.purPayItemId,
                    item.itemName
                ).show(this)
                111 -> push(SeeDisputesFragment())
                // The row position i goes to the dialog, and onDialogUpdate later uses a request
                // code to update a row.
                112 -> ExtendPostTimeDialog.newInstance(
                    item.itemName,
                    item.id,
                    item.sellerId,
                    item.purPayItemId,
                    i
                ).show(this)
                // Pushed with request code 1000. onActivityResult does not check that code.
                113 -> push(
                    FeedbackFragment.newInstance(
                        dealName = item.itemName,
                        purPayId = item.id,
                        purPayItemId = item.purPayItemId,
                        simpleEvaluate = true
                    ),
                    requestCode = 1000
                )
                117 -> push(
                    SendMessageFragment.newInstance(
                        officialUserName = item.sellerUsername
                    )
                )
            }
        }
    }

    /**
     * Reloads from page 1 after the base refresh handling.
     */
    override fun onRefresh() {
        super.onRefresh()
        viewModel.trackOrders(1, true)
    }

    /**
     * Ignores tag and data, so any dialog update is treated as an extended post time for the row
     * given by requestCode.
     */
    override fun onDialogUpdate(tag: String, requestCode: Int, data: Any?) {
        viewModel.updateExtendPostTime(requestCode)
    }

    companion object {
        fun newInstance() = TrackOrderFragment()
    }
}
