/*
 * Requests delivery of an order by a post service. The dialog shows the delivery schedule as HTML,
 * and a second confirmation is needed before the request goes out. newInstance stores the
 * schedule, order id, post type and post name in the arguments. onCreate restores them, casts the
 * parent fragment to IRequestDelivery and builds a PaidVM. The positive button opens a
 * ConfirmDialog whose yes action sends the request. The response observed in onCreateView passes
 * the returned data and the post name to the parent and closes this dialog.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.paid.paidDetail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider as b0
import ir.zentevia.app.R
import ir.zentevia.app.model.body.RequestDeliveryBody
import ir.zentevia.app.repository.PaidRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.viewModel.PaidVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory
import ir.zentevia.views.customviews.EsTextView

class RequestDeliveryDialog : BaseDialog() {

    companion object {
        fun newInstance(schedule: String, orderId: Long, postType: Int, postName: String): RequestDeliveryDialog {
            val fragment = RequestDeliveryDialog()
            val bundle = Bundle()
            bundle.putString("schedule", schedule)
            bundle.putLong("order_id", orderId)
            bundle.putInt("post_type", postType)
            bundle.putString("post", postName)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var schedule: String = ""
    private var postName: String = ""
    private var orderId: Long = 0
    private var postType = 0

    private lateinit var viewModel: PaidVM
    /**
     * Assigned by a plain cast in onCreate, so the parent fragment must implement IRequestDelivery
     * or creation fails with a ClassCastException.
     */
    private lateinit var listener: IRequestDelivery

    /**
     * The parent fragment implements this. It receives the response's data string and the post
     * name once the request succeeds.
     */
    interface IRequestDelivery {
        fun onSuccessRequestDelivery(data: String, postName: String)
    }

    override val title: String get() {
        return getString(R.string.apply_for) + " " + postName
    }

    override val positiveButtonTitle: Int get() {
        return R.string.apply_for
    }

    override val layout: Int get() {
        return R.layout.dialog_request_delivery
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = parentFragment as IRequestDelivery
        arguments?.let {
            schedule = arguments?.getString("schedule", "") ?: ""
            orderId = arguments?.getLong("order_id", 0) ?: 0
            postType = arguments?.getInt("post_type", 0) ?: 0
            postName = arguments?.getString("post", "") ?: ""
        }

        val factory =
            BulkAbstractSavedStateViewModelFactory(
                PaidVM::class.java,
                PaidRepo(getAccessToken(this)),
                this,
                savedInstanceState
            )
        viewModel = b0(this, factory).a(PaidVM::class.java)
    }

    override fun onCreateView(rootView: View, parent: ViewGroup?, savedInstanceState: Bundle?) {

        // The schedule string is rendered as HTML markup, not shown as plain text.
        rootView.findViewById<EsTextView>(R.id.txtSchedule).setHtmlText(schedule)

        viewModel.requestDelivery.observeResponse(this, false) {
            listener.onSuccessRequestDelivery(it.data!!, postName)
            dismiss()
        }
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        // The confirmation reuses this dialog's title, and the post name fills the single format
        // argument of request_post_note.
        ConfirmDialog.newInstance(title, String.format(getString(R.string.request_post_note), postName)).apply {
            setOnYesClick { _, dialog ->
                viewModel.requestDelivery(RequestDeliveryBody(postType, orderId))
                // This dismisses only the confirm dialog. The dismiss call for this dialog comes
                // from the response observer in onCreateView.
                dialog.dismiss()
            }
        }.show(this)
    }
}
