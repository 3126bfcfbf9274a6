/*
 * Lets a seller enter a shipment receipt for a group of paid items passed in as parcelables.
 * onCreate reads the item list and builds a PaidVM. onCreateView wires the views and requests
 * purchaser info for every item id, and observeObservers fills the buyer labels and the product
 * list when that info arrives. The register button checks the receipt field, pairs it with the
 * send method chosen in the spinner and submits it. On success the target fragment gets RESULT_OK
 * and this fragment pops itself; the products list is shared by both requests and also carries the
 * purchaser messages shown in the list.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.paid.paidDetail

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.SimpleSpinnerModel
import ir.zentevia.app.model.body.EnterReceiptBody
import ir.zentevia.app.model.body.PurchaserMessageBody
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.response.myEsam.PaidDetailResponse
import ir.zentevia.app.repository.PaidRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.SimpleSpinnerAdapter
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.viewModel.PaidVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.esamviewslibrary.EsEditText
import ir.zentevia.esamviewslibrary.EsSpinner

class EnterReceiptFragment : MainActivityBaseFragment() {

    companion object {

        /**
         * Packs the items under the "product" key, which onCreate reads back, so
         * PaidDetailResponse has to be Parcelable.
         */
        fun newInstance(products: List<PaidDetailResponse>): EnterReceiptFragment {
            return EnterReceiptFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList("product", ArrayList(products))
                    }
                }
        }
    }

    private lateinit var viewModel: PaidVM
    var products = emptyList<PaidDetailResponse>()
    /**
     * Starts empty and is filled only from the purchaserInfo observer, after messages have been
     * attached to the products.
     */
    var paidProductAdapter = PaidProductAdapter()
    override var titleRes: Int? = R.string.register_receipt
    private lateinit var spnSendMethod: EsSpinner
    private lateinit var edtReceipt: EsEditText
    /**
     * Holds the keys sent to the server, in the same order as the spinner rows, so a spinner
     * position indexes straight into it.
     */
    private val sendMethodValues: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            products =
                it.getParcelableArrayList<PaidDetailResponse>("product") as List<PaidDetailResponse>
        }
        // The ViewModel is scoped to this fragment and built with the saved-state bundle and a
        // repository holding the current access token.
        viewModel = ViewModelProvider(
            this, BulkAbstractSavedStateViewModelFactory(
                viewModelClass = PaidVM::class.java,
                repository = PaidRepo(getAccessToken()),
                dagger = this,
                bundle = savedInstanceState
            )
        ).get(PaidVM::class.java)
    }

    override val layout: Int
        get() = R.layout.fragment_enter_receipt

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        spnSendMethod = rootView.findViewById(R.id.spnSendMethod)
        edtReceipt = rootView.findViewById(R.id.edtReceipt)
        rootView.findViewById<RecyclerView>(R.id.rclPaidProduct)
            .adapter = paidProductAdapter
        // Asks for purchaser info on each view creation, using every product's purPayItemId; the
        // reply is handled in observeObservers.
        val body = PurchaserMessageBody()
        products.forEach {
            body.purPayItemIds.add(it.purPayItemId)
        }
        viewModel.purchaseInfo(
            body
        )
        rootView.findViewById<EsButton>(R.id.btnRegister)
            .setOnClickListener {
                enterPostReceipt(it)
            }
        // Must run after spnSendMethod is looked up above, since it sets that spinner's adapter.
        spnSendMethod()
    }

    private fun enterPostReceipt(view: View) {
        // An empty receipt field stops here with a toast and nothing is sent.
        if (edtReceipt.isEmpty()) {
            showToast(R.string.err_receipt_number)
            return
        }
        // Spinner row i maps to sendMethodValues[i]; for example the third row (position 2) sends
        // the third key added in spnSendMethod.
        val sendMethod = sendMethodValues[spnSendMethod.selectedItemPosition]
        val purPayItemIds = ArrayList<Long>()
        products.forEach {
            purPayItemIds.add(it.purPayItemId)
        }
        val receiptNumber = edtReceipt.stringText
        // One receipt number and send method cover all the products on this screen.
        val body = EnterReceiptBody(purPayItemIds, receiptNumber, sendMethod)
        viewModel.enterReceipt(body)
    }

    private fun spnSendMethod() {
        sendMethodValues.add("pishtaz")
        sendMethodValues.add("aramex")
        sendMethodValues.add("tipax")
        sendMethodValues.add("alopeyk")
        sendMethodValues.add("other")
        // The first two constructor arguments repeat the row index, and rows are added in the same
        // order as sendMethodValues so positions line up.
        val item: ArrayList<SimpleSpinnerModel> = ArrayList()
        item.add(SimpleSpinnerModel(0, 0, getString(R.string.pishtaz_post)))
        item.add(SimpleSpinnerModel(1, 1, getString(R.string.aramex_post)))
        item.add(SimpleSpinnerModel(2, 2, getString(R.string.tipax_post)))
        item.add(SimpleSpinnerModel(3, 3, getString(R.string.alopeyk_post)))
        item.add(SimpleSpinnerModel(4, 4, getString(R.string.other_post)))
        val adapter = SimpleSpinnerAdapter(context, item)
        spnSendMethod.adapter = adapter
    }

    override fun observeObservers() {
        // The observers are registered only when the root view exists, because the purchaserInfo
        // callback writes straight into its labels.
        rootView?.let { rootView ->
            observeResponse(viewModel.purchaserInfo, this) {
                val itemInfo = it.paidItemInfo
                val messages = it.purchaserMessages

                // Buyer and address details come from the single paidItemInfo, not from the
                // individual products.
                val item = itemInfo
                rootView.findViewById<MyEsamTextLabelView>(R.id.lblUsername)
                    .setValue("${item.name} ${item.family}")
                rootView.findViewById<MyEsamTextLabelView>(R.id.lblProvince)
                    .setValue(item.province)
                rootView.findViewById<MyEsamTextLabelView>(R.id.lblCity)
                    .setValue(item.city)
                rootView.findViewById<MyEsamTextLabelView>(R.id.lblAddress)
                    .setValue(item.address)
                rootView.findViewById<MyEsamTextLabelView>(R.id.lblPostalCode)
                    .setValue(item.postalCode)
                rootView.findViewById<MyEsamTextLabelView>(R.id.lblPurchaseCode)
                    .setValue(item.purPayItemId.toString())
                rootView.findViewById<MyEsamTextLabelView>(R.id.lblPhoneNumber)
                    .setValue("021-55550100")
                if (messages.isNotEmpty()) {
                    messages.forEach {
                        // attach each message to the first product with the same item id
                        for (pr in products) {
                            // If two messages share an item id, the later one overwrites the
                            // earlier on that product.
                            if (it.purPyaItemId == pr.purPayItemId) {
                                pr.message = it.description
                                break
                            }
                        }
                    }
                }
                // toMutableList gives the adapter a new list, but the product objects inside, with
                // their attached messages, are the same ones.
                paidProductAdapter.swapData(products.toMutableList())
            }
            // Only this observer passes ResponseLoading.DIALOG, so the submit shows a loading
            // dialog while the purchaser-info load does not request one.
            observeResponse(
                viewModel.enterReceipt,
                this,
                ResponseLoading.DIALOG
            ) {
                showToast(R.string.action_was_successful)
                // 4000 is the request code the target fragment checks for
                targetFragment?.onActivityResult(
                    4000,
                    Activity.RESULT_OK,
                    null
                )
                // The target is notified before popping so it can refresh as this screen is
                // removed.
                pop()
            }
        }
    }
}
