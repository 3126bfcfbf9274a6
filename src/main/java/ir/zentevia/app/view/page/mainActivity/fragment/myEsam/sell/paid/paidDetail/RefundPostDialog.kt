/*
 * Lets a seller refund the postage price of a sold item to its purchaser. newInstance stores the
 * ids, price, names and list position in the arguments, and onCreate restores them. onCreate also
 * takes the parent fragment as a listener if it implements IBaseDialog, and builds a PaidVM whose
 * repository holds the access token. onCreateView fills in the product, username and price and
 * observes the refund response. onPositiveClick sends the request, and a successful response shows
 * a toast, reports the position and price to the listener and closes the dialog.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.paid.paidDetail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider as b0
import ir.zentevia.app.R
import ir.zentevia.app.model.body.RefundPostPriceBody
import ir.zentevia.app.repository.PaidRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.PaidVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory
import ir.zentevia.views.customviews.EsTextView

class RefundPostDialog : BaseDialog() {

    companion object {
        fun newInstance(purPayId: Long, purchaserId: Long, postPrice: Int, productName: String, purchaserUsername: String, position: Int
        ): RefundPostDialog {
            val fragment = RefundPostDialog()
            val bundle = Bundle()
            bundle.putLong("pur_pay_id", purPayId)
            bundle.putLong("purchaser_id", purchaserId)
            bundle.putInt("post_price", postPrice)
            bundle.putString("product_name", productName)
            bundle.putString("username", purchaserUsername)
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Each of these fields is filled in onCreate from the arguments, and stays zero or empty when
     * a key is missing.
     */
    private var purPayItemId: Long = 0
    private var purchaserId: Long = 0
    private var postPrice: Int = 0
    private var productName: String = ""
    private var purchaserUsername: String = ""
    private var position: Int = 0

    private lateinit var viewModel: PaidVM
    private lateinit var txtPrice: EsTextView
    /**
     * Stays null when the parent fragment does not implement IBaseDialog. In that case the safe
     * call in the success observer skips the callback, but the toast and dismiss still run.
     */
    private var listener: IBaseDialog? = null

    override val layout: Int get() {
        return R.layout.dialog_refund_post_price
    }

    override val title: String get() {
        return getString(R.string.refund_post_price)
    }

    override val positiveButtonTitle: Int get() {
        return R.string.register
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (parentFragment is IBaseDialog)
            listener = parentFragment as IBaseDialog

        arguments?.let {
            purPayItemId = arguments?.getLong("pur_pay_id", 0) ?: 0
            purchaserId = arguments?.getLong("purchaser_id", 0) ?: 0
            postPrice = arguments?.getInt("post_price", 0) ?: 0
            productName = arguments?.getString("product_name", "") ?: ""
            purchaserUsername = arguments?.getString("username", "") ?: ""
            position = arguments?.getInt("position", 0) ?: 0
        }

        // This fragment and savedInstanceState are passed as the saved-state owner and state, and
        // the repository gets the current access token.
        val factory =
            BulkAbstractSavedStateViewModelFactory(
                PaidVM::class.java,
                PaidRepo(getAccessToken(this)),
                this,
                savedInstanceState
            )
        // The provider is scoped to this dialog fragment, so the view model lives only as long as
        // this dialog.
        viewModel = b0(this, factory).a(PaidVM::class.java)
    }

    override fun onCreateView(rootView: View, parent: ViewGroup?, savedInstanceState: Bundle?) {

        txtPrice = rootView.findViewById(R.id.txtPrice)

        rootView.findViewById<EsTextView>(R.id.txtProductName).text = productName
        rootView.findViewById<EsTextView>(R.id.txtPurchaserUsername).text = purchaserUsername
        txtPrice.text = postPrice.toString()
        txtPrice.g(R.string.toman, R.dimen.prefix_size)

        // The observer is registered when the view is created, which is before the positive button
        // can send the request. The listener gets this class's simple name plus the position and
        // price, so the parent can tell which dialog and item reported success.
        viewModel.refundPostPrice.observeResponse(this, false) {
            showToast(R.string.action_was_successful)
            listener?.onDialogUpdate(RefundPostDialog::class.java.simpleName, position, postPrice)
            dismiss()
        }
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        // The amount sent is the postPrice passed to newInstance, not the text shown in txtPrice.
        // For example, newInstance(…, postPrice = 25000, …) always refunds 25000.
        viewModel.refundPostPrice(RefundPostPriceBody(purPayItemId, purchaserId, postPrice))
    }
}
