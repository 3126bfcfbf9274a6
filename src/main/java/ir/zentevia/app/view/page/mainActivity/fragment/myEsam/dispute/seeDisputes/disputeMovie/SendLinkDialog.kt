/*
 * A dialog with a single positive button that collects a movie link for a dispute and posts it. It
 * reads the dispute id from its arguments and builds its own DisputeVM. On positive click it
 * checks the typed text and then calls sendMovieLinks. When the send succeeds, it shows a toast,
 * tells the parent fragment through ISendLinkDialog, and dismisses itself.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes.disputeMovie

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import androidx.lifecycle.ViewModelProvider

import ir.zentevia.app.R
import ir.zentevia.app.model.response.myEsam.DisputeMovieBody
import ir.zentevia.app.repository.DisputeRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.isNotNullOrEmpty
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.DisputeVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import kotlinx.android.synthetic.main.dialog_send_link.*

class SendLinkDialog : BaseDialog() {


    private var disputeId = 0L
    private var listener: ISendLinkDialog? = null

    override val positiveButtonTitle: Int
        get() = R.string.send

    override val title: String
        get() = getString(R.string.send_movie)

    private lateinit var viewModel: DisputeVM

    companion object {
        fun newInstance(disputeId: Long): SendLinkDialog {
            return SendLinkDialog().apply {
                arguments = Bundle().apply {
                    putLong("id", disputeId)
                }
            }

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is null when the parent fragment does not implement ISendLinkDialog, or
        // when the dialog has no parent fragment. In that case a successful send only shows the
        // toast and dismisses.
        listener = parentFragment as? ISendLinkDialog
    }

    override val layout: Int
        get() = R.layout.dialog_send_link

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            disputeId = it.getLong("id")
        }

        BulkVMFactory(DisputeVM::class.java, DisputeRepo(getAccessToken())).apply {
            viewModel = ViewModelProvider(this@SendLinkDialog, this)[DisputeVM::class.java]
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        setActionType(BaseDialog.BaseDialogAction.ONLY_POSITIVE)

        // The observer is registered here, before any positive click can start a send, so the
        // success result is not missed.
        viewModel.sendMovieLink.observeResponse(this@SendLinkDialog, false, success = {
            showToast(R.string.action_was_successful)
            listener?.onSendLink()
            dismiss()
        })
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        val txtLink = edtLink.text.toString()
        if (txtLink.isNotNullOrEmpty() && URLUtil.isValidUrl(txtLink)) {
            viewModel.sendMovieLinks(DisputeMovieBody(disputeId, txtLink))
        } else {
            showToast(R.string.msg_movie_link_empty)
        }
    }

    // The parent fragment implements this to refresh its list after a successful send.
    interface ISendLinkDialog {
        fun onSendLink()
    }
}
