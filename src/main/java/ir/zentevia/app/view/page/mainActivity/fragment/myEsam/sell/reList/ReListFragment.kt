/*
 * Loads a re-list preview for the items in a CreateReListBody, shows them with running cost
 * totals, and submits the re-list. onCreate reads the body and builds ReListVM. onCreateView binds
 * the views and requests the preview, and observeObservers handles each ViewModel response. The
 * load, remove and dialog-update paths each replace the adapter data and the items field, then
 * call updatePrice, so the totals always match the visible list. The submit button sends those
 * items with the summed cost. Failures open a state dialog; a full success leaves the screen.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.reList

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.body.CreateReListBody
import ir.zentevia.app.model.body.DoReListBody
import ir.zentevia.app.model.body.DoReListBodyItem
import ir.zentevia.app.model.response.CreateReListResponse
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.ReListRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.dialog.penalty.PenaltyDialog
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.reList.productsWithNoAttribute.ProductsWithNoAttributeFragment
import ir.zentevia.app.viewModel.ReListVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.utils.NumberFormatter

/**
 * Acts as listener for the dialogs it shows; the overrides below receive their results.
 */
class ReListFragment : MainActivityBaseFragment(),
    BaseDialog.IBaseDialog,
    ReListStateDialog.IReListStateDialog,
    PenaltyDialog.IPenaltyDialog,
    ReListNoticeDialog.IReListNoticeDialog {

    override val layout: Int get() = R.layout.fragment_re_list
    override var titleRes: Int? = R.string.re_list
    /**
     * Set only from the "data" argument in onCreate; onCreateView, onRefresh and the penalty
     * callback all read it, so it must be present.
     */
    private lateinit var createReListBody: CreateReListBody
    /**
     * Mirror of the adapter's data, replaced together with every swapData, so the submit request
     * matches what is shown.
     */
    private var items: List<CreateReListResponse> = arrayListOf()
    /**
     * Set only by the load response; remove and dialog updates keep the last value when
     * updatePrice redraws the labels.
     */
    private var availableCharge = 0
    private lateinit var lblAllAmount: MyEsamTextLabelView
    private lateinit var lblReservePrice: MyEsamTextLabelView
    private lateinit var lblReListPrice: MyEsamTextLabelView
    private lateinit var adapter: ReListAdapter
    /**
     * Recomputed by updatePrice; the sum of this and reListPrice is passed to doReList as the
     * cost.
     */
    private var reservePrice: Int = 0
    private var reListPrice: Int = 0
    private lateinit var crdServiceCost: CardView
    private lateinit var txtServiceCost: EsTextView
    override fun removeBottomNavigation() = true

    lateinit var viewModel: ReListVM

    companion object {
        /**
         * Stores the body under "data", the key onCreate reads back.
         */
        fun newInstance(createReListBody: CreateReListBody): ReListFragment {
            val fragment = ReListFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("data", createReListBody)
            }
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The double-bang throws if arguments exist but hold no "data" parcelable.
            createReListBody = it.getParcelable("data")!!
        }
        // The repository receives the access token once, when it is created. ViewModelProvider
        // keeps the same ReListVM for this fragment across configuration changes.
        val factory = BulkVMFactory(ReListVM::class.java, ReListRepo(getAccessToken()))
        viewModel = ViewModelProvider(this, factory)[ReListVM::class.java]

    }

    override fun onCreateView(view: View, savedInstanceState: Bundle?) {
        lblAllAmount = view.findViewById(R.id.lblAllAmount)
        lblReservePrice = view.findViewById(R.id.lblReservePrice)
        lblReListPrice = view.findViewById(R.id.lblReListPrice)
        crdServiceCost = view.findViewById(R.id.crdServiceCost)
        txtServiceCost = view.findViewById(R.id.txtServiceCost)
        adapter = ReListAdapter(this)
        view.findViewById<RecyclerView>(R.id.rclReList).apply {
            adapter = this@ReListFragment.adapter
            isNestedScrollingEnabled = false
        }
        // Only action ids 103 and 134 are handled; other ids do nothing.
        adapter.setActionListener { _, action, item ->
            when (action.id) {
                // remove the item from the re-list
                103 -> {
                    val description = String.format(
                        getString(R.string.remove_product_from_re_list),
                        item.itemName
                    )
                    ConfirmDialog.newInstance(getString(R.string.remove), description)
                        .apply {
                            setOnYesClick { _, dialog ->
                                viewModel.removeItemFromReList(item.reLisId)
                                dialog.dismiss()
                            }
                        }.show(this)
                }

                // change the sell type (auction or fixed price)
                134 -> {

                    // Only an auctionOrFixPriceChange of exactly "auction" opens the dialog in
                    // auction mode; any other value means fixed price.
                    ChangeSellTypeDialog.newInstance(
                        reServiceId = item.reLisId,
                        price = item.startPriceIfaChange,
                        reserve = item.reservePrice,
                        sellTypeAuction = item.auctionOrFixPriceChange == "auction",
                        damageState = item.isDamagedAuction
                    )
                        .show(this)
                }
            }

        }



        view.findViewById<EsButton>(R.id.btnDoReList).setOnClickListener {
            // This local list shadows the items field; it is built from the field, not from the
            // adapter.
            val items = ArrayList<DoReListBodyItem>()
            this.items.forEach {
                items.add(DoReListBodyItem(it.id, it.purPayItemId, it.itemName))
            }
            val doReListBody = DoReListBody(items)
            // The cost equals the total on the service cost card, e.g. reserve 5000 plus relist
            // 3000 sends 8000.
            viewModel.doReList(doReListBody, reservePrice + reListPrice)

        }
        // The initial load runs each time the view is created.
        viewModel.createReList(createReListBody)


    }

    override fun observeObservers() {

        // On success the content is shown and the adapter, items and totals come from the
        // response. availableCharge is set before updatePrice so the label shows the new value.
        viewModel.createReList.observeResponse(
            this,
            errorCallBack = {
                when (it.code) {
                    // re-list is not available, show the notice
                    -100 -> {
                        // The content stays hidden while the notice is shown, so the stale list
                        // cannot be acted on.
                        rootView.findViewById<LinearLayout>(R.id.lneContent).visibility = View.INVISIBLE
                        ReListNoticeDialog().show(this)
                    }

                    // the user has an unpaid penalty
                    4001 -> {
                        rootView.findViewById<LinearLayout>(R.id.lneContent).visibility = View.INVISIBLE
                        // The outcome returns through onSuccessPayPenalty, which reloads, or
                        // onCancelPayPenalty, which leaves.
                        PenaltyDialog.newInstance(true).show(this)
                    }

                    else -> {
                        showError(it)

                    }
                }
            },
            callback = {
                rootView.findViewById<LinearLayout>(R.id.lneContent).visibility = View.VISIBLE
                adapter.swapData(it.items)
                availableCharge = it.allAmount.availableCharge
                items = it.items
                updatePrice(it.items)
            }
        )

        viewModel.removeItemFromReList.observeResponse(
            this,
            responseLoading = ResponseLoading.DIALOG,
            callback = {
                showToast(R.string.item_removed_from_re_list)
                if (it.data!!.isEmpty()) {
                    // Removing the last item leaves nothing to re-list, so the screen closes.
                    pop()
                } else {
                    // Same three steps as the load callback, so the list, the items field and the
                    // totals stay in step.
                    adapter.swapData(it.data!!)
                    items = it.data!!
                    updatePrice(it.data!!)
                }
            }
        )

        viewModel.doReList.observeResponse(
            this,
            responseLoading = ResponseLoading.DIALOG,
            callback = {
                if (it.unsuccessfulItems.isNotEmpty()) {
                    // Only the failed items are passed; cancelling it comes back through
                    // onCancelReListStateDialog, which leaves the screen.
                    ReListStateDialog
                        .newInstance(ArrayList(it.unsuccessfulItems))
                        .show(this)
                } else {
                    showToast(R.string.action_was_successful)
                    // The screen closes only when every item succeeded.
                    pop()

                }
            }
        )
    }


    override fun onRefresh() {
        super.onRefresh()
        // Refresh repeats the initial request with the same body.
        viewModel.createReList(createReListBody)
    }


    /**
     * Sums newReservePriceChange and newRelistPriceChange over the list. For example, reserve
     * changes 2000 and 0 with relist changes 1000 and 1000 give 2000 and 2000, and the card shows
     * 4000. An empty list gives zero totals and hides the card.
     */
    private fun updatePrice(data: List<CreateReListResponse>) {
        reservePrice = 0
        data.forEach { item ->
            reservePrice += item.newReservePriceChange
        }
        reListPrice = 0
        data.forEach { item ->
            reListPrice += item.newRelistPriceChange
        }
        val totalServicePrice = reservePrice + reListPrice
        if (totalServicePrice == 0) {
            crdServiceCost.visibility = View.GONE
        } else {
            // The Persian text reads as the service cost, followed by the formatted total and the
            // toman unit.
            val message =
                "هزینه سرویس: ${NumberFormatter.formatPrice(totalServicePrice)} تومان"
            crdServiceCost.visibility = View.VISIBLE
            txtServiceCost.text = message
        }
        // These labels get plain integer strings, while the card uses NumberFormatter.
        lblAllAmount.value = availableCharge.toString()
        lblReservePrice.value = reservePrice.toString()
        lblReListPrice.value = reListPrice.toString()

    }



    /**
     * A dialog that changes items passes the complete new list in extras; tag and position are not
     * used. A null extras changes nothing. The cast is unchecked, so extras must really be a List
     * of CreateReListResponse.
     */
    override fun onDialogUpdate(tag: String, position: Int, extras: Any?) {
        if (extras != null) {
            @Suppress("UNCHECKED_CAST")
            val data = extras as List<CreateReListResponse>
            adapter.swapData(data)
            items = data
            updatePrice(data)
        }
    }




    override fun onStartEnterAttributes() {
        // Replaces this screen with the fragment for products that lack attributes.
        replace(ProductsWithNoAttributeFragment())
    }

    override fun onCancelReListStateDialog() {
        pop()
    }

    override fun onBackPressed(): Boolean {
        // Back always asks for confirmation first; the screen pops only on yes.
        ConfirmDialog
            .newInstance(
                getString(R.string.exit),
                getString(R.string.do_you_want_to_leave_this_page)
            )
            .apply {
                setOnYesClick { _, dialog ->
                    dialog.dismiss()
                    pop()
                }
            }
            .show(this)
        return false
    }

    override fun onCancelPayPenalty(cancel: Boolean) {
        pop()

    }

    override fun onSuccessPayPenalty(success: Boolean) {
        // After a paid penalty the preview is requested again with the same body, and its response
        // makes the content visible once more.
        viewModel.createReList(createReListBody)

    }


}
