/*
 * Lets the user rate one support conversation in a dialog with a single confirm button. onCreate
 * reads the id argument and builds its own SupportConversationVM. onCreateView copies the rating
 * bar's value into rate and observes the rate result. A confirm click sends RateSupportBody with
 * the id and the current rate. On success the dialog shows a toast, notifies the parent fragment
 * through ISupportRateDialog and dismisses itself.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.tracksupport.supprtconversation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.model.body.RateSupportBody
import ir.zentevia.app.repository.SupportConversationRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.SupportConversationVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory

class SupportRateDialog : BaseDialog() {
    override val title: String get() = getString(R.string.submit_rate)

    override val layout: Int
        get() = R.layout.dialog_support_rate

    override val positiveButtonTitle: Int get() = R.string.register

    private lateinit var viewModel: SupportConversationVM
    private var ticketId = 0L
    /**
     * Stays 0 until the bar is touched, so confirming without touching it sends 0.
     */
    private var rate: Int = 0
    private var listener: ISupportRateDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Null when the parent fragment does not implement the interface; the success callback is
        // then skipped.
        listener = this.parentFragment as? ISupportRateDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.also {
            ticketId = it.getLong("id", 0)
        }

        viewModel = ViewModelProvider(
            this,
            BulkVMFactory(
                SupportConversationVM::class.java,
                (SupportConversationRepo(getAccessToken())),
            )
        )[SupportConversationVM::class.java]

    }

    override fun onCreateView(rootView: View, parent: ViewGroup?, savedInstanceState: Bundle?) {
        setActionType(BaseDialogAction.ONLY_POSITIVE)

        rootView.findViewById<RatingBar>(R.id.rtRate)
            .setOnRatingBarChangeListener { ratingBar, fl, b ->
                rate = fl.toInt()

                // The rating is truncated to a whole number, so 3.5 becomes 3. A bar cleared to 0
                // is stored as -1, which keeps it apart from the untouched default of 0.
                if (rate == 0)
                    rate = -1
            }

        // On success the dialog shows a toast, notifies the listener and closes itself, in that
        // order.
        viewModel.rate.observeResponse(this, false) {
            showToast(R.string.action_was_successful)
            listener?.onRate()
            dismiss()
        }
    }

    override fun onPositiveClick() {
        super.onPositiveClick()

        // Sends whatever rate holds at click time.
        viewModel.rate(RateSupportBody(ticketId, rate))
    }

    companion object {
        fun newInstance(ticketId: Long) = SupportRateDialog().also {
            it.arguments = Bundle().also { bundle -> bundle.putLong("id", ticketId) }
        }
    }

    /**
     * Implemented by the host fragment to learn that rating succeeded.
     */
    interface ISupportRateDialog {
        fun onRate()
    }
}
