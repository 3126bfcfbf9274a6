/*
 * Lets a user set a new password after a recovery code has been sent, by filling two password
 * fields and a PinView. The target user id comes only from the "user_id" argument that newInstance
 * writes and onCreate reads. A press of the positive button validates the fields and calls
 * changeForgottenPassword on the activity-scoped AuthViewModel. The observer attached in
 * onCreateView reacts to a successful result with a toast and the optional
 * onPasswordChangesListener callback.
 */
package ir.zentevia.presentation.user.auth

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.chaos.view.PinView
import ir.zentevia.domain.auth.entity.AuthModel
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class RecoverPasswordDialog : BaseDialog(R.layout.dialog_recover_password) {

    /**
     * activityViewModels returns the AuthViewModel owned by the hosting activity, so other dialogs
     * of that activity share this instance.
     */
    private val viewModel by activityViewModels<AuthViewModel>()

    lateinit var edtPass: EsEditText
    lateinit var edtRePass: EsEditText
    private lateinit var pinView: PinView
    var onPasswordChangesListener: (() -> Unit)? = null
    /**
     * Stays 0 when the dialog was created without a "user_id" argument, and that 0 is then sent in
     * the request.
     */
    private var recoverUserId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            recoverUserId = it.getLong("user_id", 0)
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        edtPass = rootView.findViewById(R.id.edtPass)
        edtRePass = rootView.findViewById(R.id.edtRePass)
        pinView = rootView.findViewById(R.id.pinView)
        // Only success is handled here, and the dialog is not dismissed on success, so closing or
        // moving on is left to whoever sets onPasswordChangesListener.
        viewModel.changeForgottenPassword.observeResult(owner = this, onSuccess = {
            showToast(R.string.success_password_change)
            onPasswordChangesListener?.invoke()
        })
    }

    override val titleRes: Int
        get() = R.string.change_password


    override val positiveButtonTitle: Int
        get() = R.string.change_password


    override val actionType: BaseDialogAction
        get() = BaseDialogAction.ONLY_POSITIVE


    /**
     * The checks run in order: both fields filled, then both equal, and the first failure shows
     * its toast and returns before any request; the PIN text is sent without any check.
     */
    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        if (edtPass.isEmpty() || edtRePass.isEmpty()) {
            showToast(R.string.err_enter_new_pass_re_new_pass)
            return
        }
        if (edtPass.stringText != edtRePass.stringText) {
            showToast(R.string.err_new_pass_re_new_pass_not_match)
            return
        }
        viewModel.changeForgottenPassword(
            AuthModel.BodyChangeForgottenPassword(
                recoverUserId,
                pinView.text.toString(),
                edtPass.stringText
            )
        )
    }

    companion object {
        /**
         * The "user_id" key must stay identical to the key read in onCreate, or recoverUserId
         * silently stays 0.
         */
        fun newInstance(userId: Long) = RecoverPasswordDialog().apply {
            arguments = bundleOf().apply {
                putLong("user_id", userId)
            }
        }
    }
}
