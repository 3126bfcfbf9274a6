/*
 * Requests a confirmation code as soon as the view is built, then sends the typed five-digit code
 * together with the new password to change it. newInstance stores the password under the
 * "password" key, and onCreate reads it back with an empty default. Two result streams from the
 * activity-scoped UserViewModel drive the screen. The code request switches between a 120-second
 * countdown and a resend link, while the password change either closes the dialog or reports the
 * error. A complete code submits itself through the text watcher, and the positive button can
 * submit it too.
 */
package ir.zentevia.presentation.user.changePassword

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import com.chaos.view.PinView
import ir.zentevia.core.base.TextWatcher
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.user.UserViewModel
import ir.zentevia.views.customviews.EsTimer
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.shake
import ir.zentevia.views.extensions.showToast

class ConfirmCodeDialog : BaseDialog(R.layout.dialog_submit_confrim_code_to_change_password) {

    private val viewModel: UserViewModel by activityViewModels()
    private val positiveButtonTitleRes = R.string.change_password
    private val confirmCodeTitleRes = R.string.confirm_code
    private lateinit var timer: EsTimer
    private lateinit var resendLayout: LinearLayout
    private lateinit var pinView: PinView

    private var password = ""

    companion object {
        fun newInstance(newPassword: String): ConfirmCodeDialog {
            val fragment = ConfirmCodeDialog()
            val bundle = Bundle()
            bundle.putString("password", newPassword)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Switches between the countdown and the resend link. Only the true branch restarts the timer,
     * at 120 seconds counted from now.
     */
    private fun updateUI(showTimer: Boolean) {
        if (showTimer) {
            resendLayout.visibility = GONE
            timer.visibility = VISIBLE
            timer.setTime(120, System.currentTimeMillis())
        } else {
            timer.visibility = GONE
            resendLayout.visibility = VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { password = it.getString("password", "") }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        resendLayout = rootView.findViewById(R.id.lneResend)
        timer = rootView.findViewById(R.id.timer)
        pinView = rootView.findViewById(R.id.pinView)

        viewModel.changePassword.observeResult(
            this,
            onSuccess = {
                showToast(R.string.success_password_change)
                dismiss()
            },
            onError = { err ->
                hideLoading()
                if (err.code == 1000) {
                    // Only error code 1000 shakes and clears the pin, so a new code can be typed;
                    // other errors keep the entered digits. In both cases the server message is
                    // shown, or a connection error when the message is empty.
                    pinView.shake()
                    pinView.setText("")
                }
                if (err.message.isNullOrEmpty()) showToast(R.string.err_connection)
                else showToast(err.message)
            }
        )

        // A successful code request starts the countdown. A failed one shows the resend link at
        // once so the user can retry.
        viewModel.confirmCode.observeResult(
            this,
            onSuccess = { showToast(R.string.activation_code_sent); updateUI(true) },
            onError = {
                if (it.message.isNullOrEmpty()) showToast(R.string.err_connection)
                else showToast(it.message)
                updateUI(false)
            }
        )

        timer.setTimeDownListener(object : EsTimer.TimeDownListener {
            override fun onTimeDown(remainTimeInSecond: Long) {}
            // When the countdown ends, the resend link replaces it.
            override fun onTimeFinished() = updateUI(false)
        })

        // Tapping resend asks for a fresh code, and its result comes back through the confirmCode
        // observer above.
        resendLayout.setOnClickListener { viewModel.getConfirmCode(userId) }

        // Submit automatically once the full 5-digit code has been entered
        pinView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only a length of exactly five triggers the call. Clearing the pin after error
                // code 1000 leaves length 0, so it does not resubmit.
                if (s?.length == 5) viewModel.changePassword(
                    UserModel.BodyPassword(
                        s.toString(),
                        password
                    )
                )
            }
        })

        // Opening the dialog sends the first code request without any user action.
        viewModel.getConfirmCode(userId)
    }

    override val titleRes: Int? get() = confirmCodeTitleRes
    override val positiveButtonTitle: Int get() = positiveButtonTitleRes

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        val code = pinView.text.toString()
        // The length check already covers the empty case. A four-digit entry such as "1234" shows
        // the prompt, while five or more digits go to changePassword.
        if (code.isEmpty() || code.length < 5)
            showToast(R.string.add_validation_code)
        else viewModel.changePassword(UserModel.BodyPassword(code, password))
    }
}
