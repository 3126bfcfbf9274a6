/*
 * Shows the products being re-listed, loads them through a shared ReSellProductViewModel and keeps
 * three price totals and a service-cost card in step with whatever list is on screen. onCreate
 * reads the request body from the arguments, and onCreateView binds the views and adapter and then
 * asks for the list. observeObservers routes the view model's results. A loaded, trimmed or
 * dialog-updated list always goes through swapData and then updatePrices. Load error codes hide
 * the content and open a notice or ban dialog, and dialog callbacks either reload the list or pop
 * the screen.
 */
package ir.zentevia.presentation.product.resell

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.constants.ERROR_SELL_LOCK_CODE
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.resell.entity.BodyResellEntity
import ir.zentevia.presentation.product.resell.entity.ResellProductEntity
import ir.zentevia.presentation.product.resell.entity.ResellProductMapper
import ir.zentevia.presentation.product.resell.entity.toDomain
import ir.zentevia.presentation.product.resell.entity.toEntity
import ir.zentevia.presentation.product.withoutDetails.ProductWithoutDetailsFragment
import ir.zentevia.presentation.user.ban.UserBanDialog
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.utility.TextUtility
import unnamed.AdapterClickListener

/**
 * Implements four dialog callback interfaces, whose methods at the end of the class reload the
 * list, replace the screen or pop it.
 */
class ReSellProductFragment : MainFragment(), BaseDialog.IBaseDialog, ReSellStateDialog.IReSellStateDialog,
    UserBanDialog.IUserBanDialog, ReSellNoticeDialog.IReSellNoticeDialog {

    override val removeBottomNavigation: Boolean = true

    override var titleRes: Int? = R.string.re_list

    /**
     * Scoped to the activity through activityViewModels, so the same instance and its results are
     * shared with other fragments of that activity and outlive this fragment's view.
     */
    val viewModel by activityViewModels<ReSellProductViewModel>()

    private lateinit var adapter: ReSellProductAdapter

    private lateinit var allAmountLabel: MyEsamTextLabelView
    private lateinit var reservePriceLabel: MyEsamTextLabelView
    private lateinit var reListPriceLabel: MyEsamTextLabelView
    private lateinit var reserveVatPriceLabel: MyEsamTextLabelView

    /**
     * allAmount is set only by a successful list load and shown as it is by updatePrices.
     * reservePrice and reListPrice are recomputed from zero on each updatePrices call.
     */
    private var allAmount: Int = 0
    private var reservePrice: Int = 0
    private var reListPrice: Int = 0

    private lateinit var serviceCostText: EsTextView
    private lateinit var serviceCostCard: CardView

    /**
     * Holds the list currently given to the adapter. Every path that swaps adapter data also
     * assigns it.
     */
    var resellProducts = listOf<ResellProductEntity>()
    private lateinit var bodyResellEntity: BodyResellEntity

    //region :: lifeCycles
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { bodyResellEntity = it.getParcelable<BodyResellEntity>(BUNDLE_KEY)!! }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // locate views
        allAmountLabel = rootView.findViewById(R.id.lblAllAmount)
        reservePriceLabel = rootView.findViewById(R.id.lblReservePrice)
        reListPriceLabel = rootView.findViewById(R.id.lblReListPrice)
        serviceCostCard = rootView.findViewById(R.id.crdServiceCost)
        serviceCostText = rootView.findViewById(R.id.txtServiceCost)
        reserveVatPriceLabel = rootView.findViewById(R.id.lblReserveVATPrice)

        adapter = ReSellProductAdapter()

        // configure recycler
        rootView.findViewById<RecyclerView>(R.id.rclReList).adapter = adapter
        rootView.findViewById<RecyclerView>(R.id.rclReList).isNestedScrollingEnabled = false
        // The position argument is ignored and the action id picks the branch. Ids other than the
        // two below do nothing.
        adapter.setActionListener { _: Int, actionModel: MyEsamProductActionModel, item: ResellProductEntity ->
            when (actionModel.id) {
                // remove action
                103 -> {
                    // The item's name fills the placeholder of the localized confirmation text.
                    val message = String.format(getString(R.string.remove_product_from_re_list), item.itemName)
                    AlertDialog.Builder()
                        .setTitle(getString(R.string.remove))
                        .setMessage(message)
                        .setPositiveButton { _, dialog ->
                            dialog.dismiss()
                            // Removal runs only after the user confirms. Its result arrives in the
                            // removeResellProducts observer.
                            viewModel.removeResellProducts(item.reLisId)
                        }
                        .build()
                        .show(this@ReSellProductFragment)
                }
                // edit action
                134 -> {
                    // open edit list dialog
                    UpdateResellProductDialog.newInstance(
                        item.reLisId,
                        item.startPriceIfaChange,
                        item.reservePrice,
                        item.auctionOrFixPriceChange == "auction",
                        item.isDamagedAuction
                    ).show(this@ReSellProductFragment)
                }
            }
        }

        // button
        rootView.findViewById<EsButton>(R.id.btnDoReList).setOnClickListener(AdapterClickListener(this, DO_RESELL))

        // get data
        viewModel.getListResellProducts(bodyResellEntity.toDomain())
    }

    /**
     * Refreshing reloads with the same request body as the first load.
     */
    override fun onRefresh() {
        super.onRefresh()
        // get data
        viewModel.getListResellProducts(bodyResellEntity.toDomain())
    }

    override val layout: Int get() {
        return R.layout.fragment_re_list
    }
    //endregion

    //region :: business
    override fun onBackPressed(): Boolean {
        // Back is intercepted here: the screen closes only through pop() when the user confirms in
        // this dialog.
        AlertDialog.Builder()
            .setTitle(getString(R.string.exit))
            .setMessage(getString(R.string.do_you_want_to_leave_this_page))
            .setPositiveButton { _, dialog ->
                dialog.dismiss()
                pop()
            }
            .build()
            .show(this)
        return false
    }

    //endregion

    fun updatePrices(list: List<ResellProductEntity>) {
        // Walks the list twice. The first pass sums each item's new reserve price, and both of its
        // VAT fields into a separate VAT total. The second pass sums each item's new relist price.
        // Example: two items with reserve 1000 and 2000, VAT 90 and 180, and relist 500 each give
        // reservePrice 3000, VAT 270, reListPrice 1000 and a service cost of 4270.
        reservePrice = 0
        var reserveVatPrice = 0
        list.forEach {
            reservePrice += it.newReservePriceChange
            reserveVatPrice += it.new_reserve_VAT + it.new_relist_VAT
        }

        reListPrice = 0
        list.forEach {
            reListPrice += it.newRelistPriceChange
        }

        val serviceCost = reListPrice + reservePrice + reserveVatPrice
        // A zero total hides the card with GONE, so it takes no space. Any non-zero total shows
        // it.
        if (serviceCost != 0) {
            // The currency-formatted total fills the single %s of the fixed message text.
            val information = String.format(
                "\u0647\u0632\u06cc\u0646\u0647 \u0633\u0631\u0648\u06cc\u0633: %s \u062a\u0648\u0645\u0627\u0646",
                TextUtility.convertToCurrency(serviceCost)
            )
            serviceCostCard.visibility = View.VISIBLE
            serviceCostText.setText(information)
        } else {
            serviceCostCard.visibility = View.GONE
        }

        // The labels get plain integers through toString, not the currency format used on the
        // card.
        allAmountLabel.value = allAmount.toString()
        reservePriceLabel.value = reservePrice.toString()
        reListPriceLabel.value = reListPrice.toString()
        reserveVatPriceLabel.value = reserveVatPrice.toString()
    }

    override fun observeObservers() {
        // Errors are split by code. Each handled code hides the content with INVISIBLE, which
        // keeps its layout space, before opening its dialog. Any other code goes to showError. On
        // success the content is shown again, allAmount is taken from the response's available
        // charge, and the mapped items replace the list and totals.
        viewModel.listResellProducts.observeResult(this, onError = {
            when (it.code) {
                // user has not accepted the resell rules
                -100 -> {
                    rootView.findViewById<LinearLayout>(R.id.lneContent).visibility = View.INVISIBLE
                    ReSellNoticeDialog().show(this@ReSellProductFragment)
                }
                // user is banned
                ERROR_SELL_LOCK_CODE -> {
                    rootView.findViewById<LinearLayout>(R.id.lneContent).visibility = View.INVISIBLE
                    UserBanDialog.newInstance(true).show(this@ReSellProductFragment)
                }
                else -> showError(it)
            }
        }, onSuccess = {
            rootView.findViewById<LinearLayout>(R.id.lneContent).visibility = View.VISIBLE
            allAmount = it.amount.availableCharge
            resellProducts = it.items.map { ResellProductMapper().map(it) }
            adapter.swapData(resellProducts)
            updatePrices(resellProducts)
        })

        // Shows a dialog loader while removing. The response is the remaining list: an empty one
        // closes the screen, and any other replaces the list and totals.
        viewModel.removeResellProducts.observeResult(this, LoadingType.DIALOG, onSuccess = {
            showToast(R.string.item_removed_from_re_list)
            if (it.isEmpty()) pop()
            else {
                resellProducts =  it.map { ResellProductMapper().map(it) }
                adapter.swapData(resellProducts)
                updatePrices(resellProducts)
            }
        })

        // If any items come back unsuccessful, they are mapped to entities and shown in
        // ReSellStateDialog, and the screen stays open. Only a submit with no unsuccessful items
        // shows a toast and pops.
        viewModel.submitResellListProducts.observeResult(this, LoadingType.DIALOG, onSuccess = {
            when {
                it.unsuccessfulItems.isNotEmpty() -> {
                    ReSellStateDialog.newInstance(ArrayList(it.unsuccessfulItems.map { it.toEntity() })).show(this)
                }
                else -> {
                    showToast(R.string.action_was_successful)
                    pop()
                }
            }
        })
    }

    /**
     * Accepts a non-null extraData only as an ArrayList of ProductSellerModel.ItemResell. Because
     * of type erasure the cast is unchecked at runtime, so a wrong element type fails inside map.
     * Any exception is printed and the screen keeps its previous list and totals. tag and position
     * are not read.
     */
    override fun onDialogUpdate(tag: String, position: Int, extraData: Any?) {
        if (extraData != null) {
            try {
                val list: List<ResellProductEntity> = (extraData as ArrayList<ProductSellerModel.ItemResell>).map { ResellProductMapper().map(it) }
                adapter.swapData(list)
                resellProducts = list
                updatePrices(list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Cancelling the state dialog, which lists unsuccessful items, leaves the screen.
     */
    override fun onCancelResellStateDialog() = pop()

    /**
     * isCritical is ignored in both payment callbacks: cancelling leaves the screen, and success
     * reloads the list with the original body.
     */
    override fun onCancelPay(isCritical: Boolean) {
        pop()
    }

    override fun onSuccessPay(isCritical: Boolean) {
        viewModel.getListResellProducts(bodyResellEntity.toDomain())
    }

    /**
     * Replaces this screen with ProductWithoutDetailsFragment.
     */
    override fun onStartEnterAttributes() = replace(ProductWithoutDetailsFragment())

    companion object {
        // DO_RESELL is the id handed to AdapterClickListener for the re-list button. BUNDLE_KEY
        // names the argument read back in onCreate.
        const val DO_RESELL = 13
        const val BUNDLE_KEY = "data"

        // Packs the body under BUNDLE_KEY, which is the argument onCreate requires.
        fun newInstance(body: BodyResellEntity) = ReSellProductFragment().apply {
            arguments = Bundle().apply {
                putParcelable(BUNDLE_KEY, body)
            }
        }
    }
}
