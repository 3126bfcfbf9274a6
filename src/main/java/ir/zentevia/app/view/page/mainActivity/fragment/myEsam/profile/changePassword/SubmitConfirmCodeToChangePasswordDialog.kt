/*
 * Finishes a password change by asking for a five-character confirmation code. newInstance stores
 * the new password in the arguments under "password", and onCreate reads it back from that key
 * before it builds the ProfileVM. When the view is created, the observers are attached and a code
 * is requested at once. A successful send starts a countdown, and when the countdown ends the
 * resend link appears. The code is sent together with the new password, either on its own once
 * five characters are typed or through the positive button, and a success closes the dialog.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.changePassword

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.chaos.view.PinView
import ir.zentevia.app.R
import ir.zentevia.app.model.body.ChangePasswordBody
import ir.zentevia.app.repository.ProfileRepo
import ir.zentevia.app.utility.extension.accessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.shake
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.utility.listener.TextWatcher
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.ProfileVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsTimer

class SubmitConfirmCodeToChangePasswordDialog : BaseDialog() {
    private lateinit var timer: EsTimer
    private lateinit var lneResend: LinearLayout
    private lateinit var pinView: PinView
    /**
     * Empty until onCreate reads the arguments, and stays empty if the dialog was built without
     * newInstance.
     */
    private var newPassword: String = ""
    private lateinit var viewModel: ProfileVM
    override val title: String
        get() = getString(R.string.confirm_code)
    override val layout: Int
        get() =  R.layout.dialog_submit_confrim_code_to_change_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            newPassword = it.getString("password", "")
        }

        val factory = BulkVMFactory(ProfileVM::class.java, ProfileRepo(accessToken))
        viewModel = ViewModelProvider(this, factory).get(ProfileVM::class.java)
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        lneResend = rootView.findViewById(R.id.lneResend)
        timer = rootView.findViewById(R.id.timer)
        pinView = rootView.findViewById(R.id.pinView)


        // Every failure hides the loading state and shows the server message. On failure code 1000
        // the pin also shakes and is cleared. Clearing it runs the text watcher again with length
        // 0, so nothing is submitted.
        viewModel.changePassword.observeResponse(this, false, onFailure = {
            showLoading(false)
            if (it.code == 1000) {
                pinView.shake()
                pinView.setText("")
            }
            showToast(it.message!!)
        }, onSuccess = {
            showToast(R.string.success_password_change)
            dismiss()
        })

        viewModel.sendConfirmCode.observeResponse(this, true, onSuccess = {
            showToast(R.string.activation_code_sent)
            updateUI(true)
        })

        timer.timeDownListener = object : EsTimer.TimeDownListener {
            override fun onTimeFinished() {
                updateUI(false)
            }
            override fun onTimeDown(millis: Long) {
            }
        }

        rootView.findViewById<LinearLayout>(R.id.lneResend).setOnClickListener {
            viewModel.sendConfrimCode(userId)
        }

        pinView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Sends the request as soon as the fifth character is typed. Deleting a character
                // and typing back to five sends it again.
                if (s != null && s.length == 5) {
                   val body = ChangePasswordBody(s.toString(),newPassword)
                    viewModel.changePassword(body)
                }
            }
        })

        viewModel.sendConfrimCode(userId)
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        val code = pinView.text.toString()
        // Accepts five or more characters, while the watcher above reacts only at exactly five.
        if (code.isNotEmpty() && code.length >= 5) {
            val body = ChangePasswordBody(code,newPassword)
            viewModel.changePassword(body)
        } else {
            showToast(R.string.add_validation_code)
        }
    }
    override val positiveButtonTitle: Int
        get() = R.string.change_password

    /**
     * true hides the resend link and restarts the timer with 120, counted from the current time.
     * false is called when the timer finishes and swaps the views back so another code can be
     * requested.
     */
    private fun updateUI(showTimer: Boolean) {
        if (showTimer) {
            lneResend.visibility = View.GONE
            timer.visibility = View.VISIBLE
            timer.startTimer(120, System.currentTimeMillis())
        } else {
            timer.visibility = View.GONE
            lneResend.visibility = View.VISIBLE
        }
    }

    companion object {
        fun newInstance(newPassword: String): SubmitConfirmCodeToChangePasswordDialog {
            val dialog = SubmitConfirmCodeToChangePasswordDialog()
            val args = Bundle()
            args.putString("password", newPassword)
            dialog.arguments = args
            return dialog
        }
    }

}
