/*
 * Shows a dialog where the seller picks 1 to 14 extra days for posting an item, sends that request
 * through the activity-scoped ProductPaidViewModel, and on success tells the parent fragment.
 * newInstance writes the arguments and onCreate reads them back. onCreateView fills the day
 * spinner and observes the askToDelayPost result. The positive button builds the request body,
 * with the chosen delay converted to minutes, and submits it.
 */
package ir.zentevia.presentation.product.paid.paidDetail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.paid.ProductPaidViewModel
import ir.zentevia.views.customviews.EsSpinner
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.spinner.SimpleSpinnerAdapter
import ir.zentevia.views.customviews.spinner.entity.SimpleSpinnerEntity
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class AskToDelayPostBySellerDialog : BaseDialog(layoutRes = R.layout.dialog_request_time_for_send) {

    private lateinit var spinnerDay: EsSpinner

    private val viewModel: ProductPaidViewModel by activityViewModels()

    private var productId = 0L
    private var purPayId = 0L
    private var purchaserId = 0L
    private var productName = ""

    private var position = 0
    var dialogListener: IBaseDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is set only when the parent fragment implements IBaseDialog. Otherwise it
        // stays null and the success callback is skipped, though the toast and dismiss still run.
        if (parentFragment is IBaseDialog) {
            dialogListener = parentFragment as IBaseDialog
        }


        // These keys must match the ones written in newInstance. A missing key leaves its default
        // of 0 or an empty string.
        arguments?.apply {
            productId = getLong("product_id", 0)
            purPayId = getLong("pur_pay_id", 0)
            purchaserId = getLong("purchaser_id", 0)
            productName = getString("product_name", "")
            position = getInt("position", 0)

        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {

        spinnerDay = rootView.findViewById(R.id.spnDay)
        rootView.findViewById<EsTextView>(R.id.txtProductName).text = productName

        val spinnerEntity = arrayListOf<SimpleSpinnerEntity>()
        // Builds entries for 1 to 14 days, with ids equal to the day count, so the spinner index
        // is always one less than the number of days chosen.
        for (day in 1..14) {
            val entity = SimpleSpinnerEntity()
            entity.title = getString(R.string.num_days).format(day)
            entity.id = day.toLong()
            spinnerEntity.add(entity)
        }

        val spinnerAdapter = SimpleSpinnerAdapter(context, spinnerEntity)
        spinnerDay.adapter = spinnerAdapter


        viewModel.askToDelayPost.observeResult(this) {
            showToast(R.string.request_successfully_sent)
            dialogListener?.onDialogUpdate(
                javaClass.simpleName,
                position,
                spinnerDay.selectedItemPosition + 1 // as days
            )

            dismiss()
        }
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()

        // The index is shifted by one to get days, then converted to minutes. For example, index 2
        // gives 3 days, and 3 * 60 * 24 = 4320 minutes.
        val minutes = (spinnerDay.selectedItemPosition + 1) * 60 * 24 // as days

        val body = DeliveryModel.BodyAskToDelayPost(productId, purPayId, purchaserId, minutes)
        viewModel.submitAskToDelayPost(body)
    }

    override val positiveButtonTitle: Int = R.string.register
    override val titleRes: Int = R.string.request_more_time_for_sending

    companion object {
        fun newInstance(
            productId: Long,
            purPayItemId: Long,
            purchaserId: Long,
            productName: String,
            position: Int
        ): AskToDelayPostBySellerDialog {

            val args = Bundle()
            args.putLong("product_id", productId)
            args.putLong("pur_pay_id", purPayItemId)
            args.putLong("purchaser_id", purchaserId)
            args.putString("product_name", productName)

            // position is not part of the request body. It is only handed back to the listener on
            // success, together with the chosen day count.
            args.putInt("position", position)

            val fragment = AskToDelayPostBySellerDialog()
            fragment.arguments = args
            return fragment
        }

    }
}
