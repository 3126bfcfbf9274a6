/*
 * Shows one dispute's details and lets the user act on it through buttons, dialogs and a shared
 * DisputeVM. onCreate reads the dispute id and purchase-payment id from the arguments and builds
 * the view model, so it must run before onCreateView or observeObservers touch viewModel.
 * onCreateView routes every action button to onClick and requests the first detail load. Each
 * action opens a dialog, and only a confirmed choice or a dialog callback sends a request.
 * observeObservers then shows a toast for each successful result and calls onRefresh, which
 * reloads the details so the screen shows the dispute's new state.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes.disputeDetail

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.model.body.ConfirmProductReceivingBody
import ir.zentevia.app.model.body.DisputeAccesptBuyerRequestBody
import ir.zentevia.app.model.body.ProductIsReturnedByBuyerBody
import ir.zentevia.app.model.body.SolveDisputeBody
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.DisputeRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.ListDialog
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.viewModel.DisputeVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsButton

/**
 * Implements the listener interfaces of the list, receipt, reduce-amount and product-returned
 * dialogs, so each dialog reports its result back to this fragment.
 */
class DisputeDetailFragment : MainActivityBaseFragment(), View.OnClickListener
    , ListDialog.IListDialog, DisputeSaveReceiptDialog.IDisputeSaveReceiptDialog,
    DisputeReduceAmountDialog.IDisputeReduceAmountDialog,
    ProductIsReturnedAlertDialog.IProductIsReturnedAlertDialog {

    companion object {

        /**
         * The keys "id" and "pur_pay_id" must match the ones onCreate reads. A missing key falls
         * back to 0 there.
         */
        fun newInstance(id: Long, purPayId: Long): DisputeDetailFragment {
            val fragment = DisputeDetailFragment()

            val bundle = Bundle()
            bundle.putLong("id", id)
            bundle.putLong("pur_pay_id", purPayId)
            bundle.putLong("pur_pay_id", purPayId)
            fragment.arguments = bundle
            return fragment
        }

    }

    // Turns on the base fragment's swipe-to-refresh for this screen.
    override var addSwipeRefresh: Boolean = true

    //Properties
    override val layout: Int
        get() = R.layout.fragment_dispute_detail

    // Stays 0 until onCreate copies it from the arguments, and stays 0 if there are no arguments.
    // Every request then carries that value.
    internal var disputeId: Long = 0L
    override var titleRes: Int? = R.string.dispute_detail
    // Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
    internal lateinit var viewModel: DisputeVM
    // Read only by the solve request, which is the one action that needs the payment id as well as
    // the dispute id.
    internal var purPayId: Long = 0L

    //methods
    override fun onListDialogItemClick(
        position: Int,
        item: String,
        dialog: ListDialog,
        tag: String
    ) {
        // Only the "confirmProductReceiving" tag is handled. The chosen row's index is sent as the
        // answer, so picking the second text sends 1. The dialog is dismissed whatever the tag is.
        when (tag) {
            "confirmProductReceiving" -> {
                viewModel.confirmProductReceiving(ConfirmProductReceivingBody(position, disputeId))
            }
        }

        dialog.dismiss()
    }

    // The position chosen in the alert dialog is forwarded with disputeId. Success is handled in
    // observeObservers, which refreshes the screen.
    override fun onProductIsReturnedClick(position: Int) {
        viewModel.setProductIsReturnedByBuyer(
            ProductIsReturnedByBuyerBody(
                disputeId,
                position
            )
        )
    }

    // The reduce-amount dialog sends its own request, so here the details only need to be
    // reloaded.
    override fun onReduceAmount() {
        this.onRefresh()
    }

    // Calls super first so the base refresh handling runs, then asks for the details again. Every
    // success handler below ends up here.
    override fun onRefresh() {
        super.onRefresh()

        viewModel.disputeDetail(disputeId)
    }

    override fun onSaveReturnReceipt() {
        this.onRefresh()
    }

    // If rootView is null, the whole block is skipped and no observers are registered. The six
    // action observers all use ResponseLoading.DIALOG and, on success, show the same toast and
    // reload.
    override fun observeObservers() {

        rootView?.let { rv ->

            viewModel.disputeDetail.observeResponse(
                this,
                callback = DisputeDetailFragmentObserveObserversInlinedLetLambda1(rv, this)
            )

            // Both the accept and reject buttons post to acceptBuyerRequest, so both get the same
            // success toast.
            viewModel.acceptBuyerRequest.observeResponse(this, ResponseLoading.DIALOG) {
                showToast(R.string.action_was_successful)

                this.onRefresh()
            }

            viewModel.confirmProductReceiving.observeResponse(
                this, ResponseLoading.DIALOG
            ) {
                showToast(R.string.action_was_successful)

                this.onRefresh()
            }

            viewModel.referToEsam.observeResponse(
                this, ResponseLoading.DIALOG
            ) {
                showToast(R.string.action_was_successful)

                this.onRefresh()
            }

            viewModel.solve.observeResponse(this, ResponseLoading.DIALOG) {
                showToast(R.string.action_was_successful)

                this.onRefresh()
            }

            viewModel.referToEsamBySeller.observeResponse(
                this, ResponseLoading.DIALOG
            ) {
                showToast(R.string.action_was_successful)

                this.onRefresh()
            }

            viewModel.setProductIsReturnedByBuyer.observeResponse(
                this,
                ResponseLoading.DIALOG
            ) {
                showToast(R.string.action_was_successful)

                this.onRefresh()
            }
        }

    }

    // Every button wired in onCreateView arrives here. Actions that change the dispute at once go
    // through ConfirmDialog, and only its yes callback calls the view model. Receipt, reduce and
    // product-returned dialogs report back through the interface methods above.
    override fun onClick(v: View) {
        when (v.id) {

            R.id.btnSaveReceipt -> {
                DisputeSaveReceiptDialog.newInstance(disputeId)
                    .show(this)
            }
            R.id.btnRequestToReduce -> {
                DisputeReduceAmountDialog.newInstance(disputeId)
                    .show(this)
            }
            R.id.btnProductIsReturned -> {
                ProductIsReturnedAlertDialog().show(this)
            }

            R.id.btnConfirmToReceiveProductBySeller -> {

                // The order of this string array sets the index sent in
                // ConfirmProductReceivingBody, so reordering it changes what is submitted.
                val texts = resources.getStringArray(R.array.dispute_confirm_product_receiving)
                // This tag must match the string checked in onListDialogItemClick, or the choice
                // is ignored.
                ListDialog.newInstance(
                    ArrayList<String>().apply { addAll(texts) },
                    getString(R.string.accept), null, -100, "confirmProductReceiving"
                )
                    .show(this)

            }
            R.id.btnReferToEsamBySeller -> {

                val body = getString(R.string.refer_complaint_to_esam)

                ConfirmDialog.newInstance(getString(R.string.refer_complaint_to_esam_title), body)
                    .apply {

                        setOnYesClick { i, dialog ->

                            viewModel.referToEsamBySeller(disputeId)

                            dialog.dismiss()
                        }
                    }.show(this)

            }
            // Accept and reject both use DisputeAccesptBuyerRequestBody. They differ only in the
            // flag: true here and false in the reject branch.
            R.id.btnAcceptRefund -> {

                val body = getString(R.string.accept_buyer_request_question)

                ConfirmDialog.newInstance(
                    getString(R.string.accept), body
                ).apply {

                    setOnYesClick { i, dialog ->

                        viewModel.acceptBuyerRequest(
                            DisputeAccesptBuyerRequestBody(
                                disputeId, true
                            )
                        )

                        dialog.dismiss()
                    }
                }.show(this)
            }
            // Sends the same request as accept, but with false.
            R.id.btnRejectRefund -> {

                val body = getString(R.string.reject_buyer_request_question)

                ConfirmDialog.newInstance(getString(R.string.reject), body)
                    .apply {

                        setOnYesClick { i, dialog ->

                            viewModel.acceptBuyerRequest(
                                DisputeAccesptBuyerRequestBody(
                                    disputeId, false
                                )
                            )

                            dialog.dismiss()
                        }
                    }.show(this)
            }
            R.id.btnReferToEsamByPurchaser -> {
                val body = getString(R.string.refer_complaint_to_esam)


                ConfirmDialog.newInstance(getString(R.string.refer_complaint_to_esam_title), body)
                    .apply {

                        setOnYesClick { i, dialog ->
                            viewModel.referToEsam(disputeId)

                            dialog.dismiss()
                        }
                    }
                    .show(this)

            }
            R.id.btnSolved -> {

                val body = getString(R.string.solve_complaint_question)


                // Solve is the only action here whose body includes purPayId.
                ConfirmDialog.newInstance(getString(R.string.solve_complain_title), body)
                    .apply {

                        setOnYesClick { i, dialog ->
                            viewModel.solve(SolveDisputeBody(disputeId, purPayId))

                            dialog.dismiss()
                        }
                    }
                    .show(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //region get arguments
        arguments?.let {
            // Uses the same keys that newInstance writes.
            disputeId = it.getLong("id", 0L)
            purPayId = it.getLong("pur_pay_id", 0L)
        }
        Log.d("VERSION_ONE_TAG", "Dispute Id: $disputeId")
        //endregion get arguments


        val factory = BulkVMFactory(
            DisputeVM::class.java
            , DisputeRepo(getAccessToken())
        )

        // The provider is scoped to this fragment, so an existing DisputeVM is reused. The factory
        // with a token-bearing DisputeRepo is used only when there is none yet.
        viewModel = ViewModelProvider(this, factory)
            .get(DisputeVM::class.java)
    }

    // The layout must contain all nine buttons. If findViewById returns null for one,
    // setOnClickListener throws a NullPointerException.
    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        with(rootView) {
            findViewById<EsButton>(R.id.btnRejectRefund).setOnClickListener(this@DisputeDetailFragment)
            findViewById<EsButton>(R.id.btnAcceptRefund).setOnClickListener(this@DisputeDetailFragment)
            findViewById<EsButton>(R.id.btnConfirmToReceiveProductBySeller).setOnClickListener(
                this@DisputeDetailFragment
            )
            findViewById<EsButton>(R.id.btnSaveReceipt).setOnClickListener(this@DisputeDetailFragment)
            findViewById<EsButton>(R.id.btnReferToEsamByPurchaser).setOnClickListener(
                this@DisputeDetailFragment
            )
            findViewById<EsButton>(R.id.btnSolved).setOnClickListener(this@DisputeDetailFragment)
            findViewById<EsButton>(R.id.btnRequestToReduce).setOnClickListener(this@DisputeDetailFragment)
            findViewById<EsButton>(R.id.btnReferToEsamBySeller).setOnClickListener(
                this@DisputeDetailFragment
            )
            findViewById<EsButton>(R.id.btnProductIsReturned).setOnClickListener(this@DisputeDetailFragment)
        }

        // The first load of the details. Later loads go through onRefresh.
        viewModel.disputeDetail(disputeId)

    }


    // Hides nine optional cards and rows in one pass. It does nothing when rootView is null.
    fun resetView() {

        rootView?.let { rv ->

            rv.findViewById<View>(R.id.crdNote).visibility = View.GONE
            rv.findViewById<View>(R.id.lneRemainTime).visibility = View.GONE
            rv.findViewById<View>(R.id.crdReceipt).visibility = View.GONE
            rv.findViewById<View>(R.id.lneReceiptInfo).visibility = View.GONE
            rv.findViewById<View>(R.id.crdConfirmToReceiveProductBySeller).visibility = View.GONE
            rv.findViewById<View>(R.id.lneSaveReceipt).visibility = View.GONE
            rv.findViewById<View>(R.id.lneReceiptNote).visibility = View.GONE
            rv.findViewById<View>(R.id.crdActions).visibility = View.GONE
            rv.findViewById<View>(R.id.crdRefund).visibility = View.GONE
        }

    }
}
