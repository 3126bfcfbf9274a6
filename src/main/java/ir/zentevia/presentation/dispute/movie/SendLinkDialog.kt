/*
 * Dialog that collects a URL and submits it as a movie link for one dispute. The dispute id comes
 * from the arguments, and the listener is the parent fragment when that fragment implements
 * ISendLinkDialog. The positive button validates the text before calling sendMovieLinks. A
 * successful movieLink result shows a toast, notifies the listener and dismisses the dialog, while
 * invalid input only shows a toast.
 */
package ir.zentevia.presentation.dispute.movie

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.fragment.app.viewModels
import ir.zentevia.core.extensions.isNotNullOrEmpty
import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.dispute.DisputeViewModel
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

internal class SendLinkDialog : BaseDialog(R.layout.dialog_send_link) {
    private val viewModel by viewModels<DisputeViewModel>()
    private var disputeId: Long = 0
    private var listener: ISendLinkDialog? = null

    override val actionType: BaseDialogAction = BaseDialogAction.ONLY_POSITIVE
    override val titleRes: Int = R.string.send_movie
    override val positiveButtonTitle: Int = R.string.send

    companion object {
        fun newInstance(disputeId: Long): SendLinkDialog {
            val instance = SendLinkDialog().apply {
                arguments = Bundle().apply {
                    putLong("id", disputeId)
                }
            }
            return instance
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast yields null when the parent does not implement the interface, so after a
        // successful send the dialog still closes but notifies no one.
        listener = (parentFragment as? ISendLinkDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            disputeId = it.getLong("id")
        }
    }

    override fun onCreateView(
        rootView: View,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        // The success steps run in this order: toast, parent refresh, then dismiss.
        viewModel.movieLink.observeResult(this, onSuccess = {
            showToast(R.string.msg_movie_link_successfully_sent)
            listener?.onSendLink()
            dismiss()
        })
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        // view!! throws if this runs while the dialog has no view.
        val link = view!!.findViewById<EsEditText>(R.id.edtLink).text.toString()
        if (link.isNotNullOrEmpty() && URLUtil.isValidUrl(link)) {
            val body = DisputeModel.BodyMovie(
                disputeId,
                link
            )
            viewModel.sendMovieLinks(body)
        } else {
            showToast(R.string.msg_movie_link_empty)
        }
    }

    interface ISendLinkDialog {
        fun onSendLink()
    }

}
