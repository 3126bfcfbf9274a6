/*
 * Lets the user enter receipt text for a set of paid items and submit it for those items. The
 * items arrive as a parcelable list in the fragment arguments and are read in onCreate.
 * onCreateView collects their purPayItemIds, requests payment info from the activity-scoped
 * ProductPaidViewModel, and wires the register button to submit those ids. observeObservers
 * handles three view-model results: the post-type list, the payment info (which puts buyer
 * messages on the items and shows the total) and the submission result (which notifies the target
 * fragment and pops). The barcode toolbar item starts a camera-permission flow through
 * PermissionHelper; once the permission is granted, a scanner activity runs under request code
 * 8000 and its result fills the receipt field.
 */
package ir.zentevia.presentation.product.paid.paidDetail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.core.route.BarcodeRout
import ir.zentevia.core.route.Router
import ir.zentevia.core.utils.PermissionHelper
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.domain.payment.entity.PaymentModel
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.paid.ProductPaidViewModel
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsSpinner
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.views.extensions.action
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.extensions.toEditable
import javax.inject.Inject

@AndroidEntryPoint
class EnterReceiptFragment :
    Hilt_EnterReceiptFragment(), PermissionHelper.PermissionCallback {

    /**
     * Request code given to PermissionHelper for the camera request; it is kept apart from 8000,
     * the code used for the scanner activity result.
     */
    private val permissionRequestCode = 1002

    private lateinit var sendMethodSpinner: EsSpinner
    private lateinit var container: NestedScrollView
    private lateinit var receiptEditText: EsEditText

    private var adapter = PaidProductAdapter()
    /**
     * The items are changed in place when buyer messages arrive, and the adapter receives these
     * same instances.
     */
    private var products: List<ProductSellerModel.ItemPaidDetails> = emptyList()
    /**
     * Scoped to the hosting activity, so this instance and its data live beyond this fragment's
     * view.
     */
    private val paidViewModel by activityViewModels<ProductPaidViewModel>()

    private var permissionHelper: PermissionHelper? = null
    override val layout: Int get() = R.layout.fragment_enter_receipt

    override var titleRes: Int? = R.string.register_receipt

    @Inject
    @BarcodeRout
    lateinit var barcodeRout: Router

    /**
     * Replaced wholesale by spnSendMethod; an error result leaves it empty.
     */
    private val sendMethodValues = arrayListOf<Any>()


    companion object {
        // Stores a copy of the list as an ArrayList under the key "product", the same key onCreate
        // reads back.
        fun newInstance(products: List<ProductSellerModel.ItemPaidDetails>): EnterReceiptFragment {
            return EnterReceiptFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("product", ArrayList(products))
                }
            }
        }
    }

    override val loginToolbarMenu: Int = R.menu.toolbar_barcode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionHelper = PermissionHelper(
            this,
            arrayOf(Manifest.permission.CAMERA),
            permissionRequestCode
        )
        // With no arguments or no key, products stays empty, so the id list is empty and the total
        // is 0.
        arguments?.let {
            products = it.getParcelableArrayList<ProductSellerModel.ItemPaidDetails>("product").orEmpty()
        }

        // Post types are requested once per fragment creation, before any view exists;
        // observeObservers handles the result.
        paidViewModel.apply {
            getListPostType()
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        sendMethodSpinner = rootView.findViewById<EsSpinner>(R.id.spnSendMethod)

        receiptEditText = rootView.findViewById(R.id.edtReceipt)

        container = rootView.findViewById<NestedScrollView>(R.id.containerEnterReceipt)

        val rclPaidProduct = rootView.findViewById<RecyclerView>(R.id.rclPaidProduct)
        rclPaidProduct.adapter = adapter

        // For example, products with ids 5 and 9 give [5, 9]. The register button reuses this same
        // list, so both requests cover identical items.
        val purPayItemIds = arrayListOf<Long>()
        products.forEach { itemPaidDetail -> purPayItemIds.add(itemPaidDetail.purPayItemId) }

        // Runs on every view creation, so coming back from the back stack requests the info again.
        paidViewModel.getInfoPaymentProduct(
            PaymentModel.BodyPaidProduct(purPayItemIds)
        )

        rootView.findViewById<MyEsamTextLabelView>(R.id.lblPostMobile).setOnClickListener {
            showToast("این قابلیت فعلا قابل فعالسازی نیست")
        }

        // The receipt text is read when the button is clicked, not when the listener is set up.
        rootView.findViewById<EsButton>(R.id.btnRegister).setOnClickListener {
            paidViewModel.submitPostReceiptInfo(
                body = DeliveryModel.BodyPostReceipt(
                    puPayItemIds = purPayItemIds,
                    postName = "1",
                    postReceipt = receiptEditText.stringText
                )
            )
        }

    }

    override fun observeObservers() {
        paidViewModel.listPostType.observeResult(
            this,
            onError = {
                spnSendMethod(ArrayList())
            }) {
            spnSendMethod(it)
        }

        paidViewModel.infoPaymentProduct.observeResult(this) {
            tryCatch {
                // The total is summed from the local soldPrice values, not from the response;
                // prices 1000 and 2500 show 3500.
                view?.findViewById<TextView>(R.id.tvTotalPrice)?.text = "مبلغ کل: ${products.sumOf { item -> item.soldPrice }}"
            }

            if (it.listMessageBuyer.isNotEmpty()) {
                it.listMessageBuyer.forEach { buyer ->
                    // only the first product with a matching id receives the buyer's message
                    products.firstOrNull { itemProduct ->
                        buyer.purPyaItemId == itemProduct.purPayItemId
                    }?.message = buyer.description
                }
            }

            // A fresh list object is passed on every response, but its elements are the shared,
            // already updated items.
            adapter.swapData(products.toMutableList())
        }

        // A dialog shows while the submission is in progress.
        paidViewModel.submitPostReceiptInfo.observeResult(
            this,
            loadingType = LoadingType.DIALOG
        ) {
            showToast(R.string.action_was_successful)

            // The target fragment is notified before pop() removes this fragment; if no target is
            // set, nothing is notified.
            this.targetFragment?.onActivityResult(4000, Activity.RESULT_OK, null)
            pop()
        }
    }

    /**
     * The out Any parameter accepts a list of any element type.
     */
    private fun spnSendMethod(list: ArrayList<out Any>) {
        tryCatch {
            sendMethodValues.clear()
            sendMethodValues.addAll(list)
        }
    }

    private fun onPermissionHelper() {
        tryCatch {
            permissionHelper?.request(this)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        synchronized(Any()) {
            tryCatch {
                // If the action view is not a LinearLayoutCompat, the cast throws and tryCatch
                // swallows it, so no click listener is set and super is skipped.
                menu.findItem(R.id.itemBarcode).actionView.let {
                    (it as LinearLayoutCompat).setOnClickListener {
                        // Tapping the barcode item asks for the camera permission first; the
                        // helper then reaches the scanner through onPermissionGranted.
                        onPermissionHelper()
                    }
                    super.onPrepareOptionsMenu(menu)
                }
            }
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result under 8000, the code used in onPermissionGranted, is handled;
        // the returned data URI is written into the receipt field as text.
        if (resultCode == Activity.RESULT_OK && requestCode == 8000) {
            tryCatch {
                receiptEditText.text = data?.data.toString()
                    .toEditable()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result lets the helper call back into the permission methods below.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The snackbar is anchored on container, so this works only after onCreateView. Raising the
     * line limit to 7 keeps long permission text from being cut, and the inner tryCatch still lets
     * the snackbar show if the text-view lookup fails.
     */
    fun showSnack(@StringRes messageRes: Int, onAction: () -> Unit) {
        tryCatch {
            val message = container.resources.getString(messageRes)
            val snackbar = Snackbar.make(container, message, Snackbar.LENGTH_LONG)
            tryCatch {
                snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).maxLines = 7
            }
            snackbar.action(R.string.btnAllow) { onAction() }
            snackbar.show()
        }
    }

    /**
     * A partial grant shows the same prompt as a denial, and its action requests the permission
     * again.
     */
    override fun onIndividualPermissionGranted(grantedPermission: Array<String>) {
        showSnack(R.string.msgPermissionCamera) {
            onPermissionHelper()
        }
    }

    override fun onPermissionDenied() {
        showSnack(R.string.msgPermissionCamera) {
            onPermissionHelper()
        }

    }

    /**
     * This callback offers the app settings screen instead of requesting the permission again.
     */
    override fun onPermissionDeniedBySystem() {
        showSnack(R.string.msgSettingActivityPermissionCameraBarcode) {
            permissionHelper?.openAppDetailsActivity()
        }
    }

    /**
     * The only place the scanner is launched; its result returns to onActivityResult under code
     * 8000.
     */
    override fun onPermissionGranted() {
        startActivityForResult(
            barcodeRout.getIntent(
                requireActivity()
            ),
            8000
        )
    }


}
