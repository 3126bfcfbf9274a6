/*
 * Shows a dialog that confirms a phone number with a 5-character code entered in a PinView. It
 * works in one of two modes: confirming a new registration by user id, or confirming an edited
 * number with the access token. newInstance packs the arguments, and onCreate reads them and
 * builds the ViewModel. onCreateView then wires the views, the countdown and the three response
 * observers. A successful confirmation is passed to the parent fragment through
 * IConfirmPhoneNumber, and the dialog dismisses itself.
 */
package ir.zentevia.app.view.authentication

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.chaos.view.PinView
import ir.zentevia.app.R
import ir.zentevia.app.model.body.ConfirmEditedPhoneNumberBody
import ir.zentevia.app.repository.ConfirmPhoneNumberRepo
import ir.zentevia.app.utility.extension.call
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.shake
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.utility.listener.TextWatcher
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.ConfirmPhoneNumberVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.EsTimer

/**
 * Implements EditPhoneNumberDialog.IEditPhoneNumber so that the edit dialog, shown with this
 * dialog as its parent, can report the new number back through onSuccessEditPhoneNumber.
 */
class ConfirmPhoneNumberDialog : BaseDialog(), EditPhoneNumberDialog.IEditPhoneNumber {
    private lateinit var txtPhoneNumber: EsTextView
    private lateinit var viewModel: ConfirmPhoneNumberVM
    private var idOfUser = 0L
    /**
     * Held as a Long, so any leading zero is lost; every place that shows or reports it adds "0"
     * in front, so a stored 9123 appears as "09123".
     */
    private var phoneNumber = 0L
    private lateinit var timer: EsTimer
    private lateinit var lneResend: LinearLayout
    private lateinit var pinView: PinView
    /**
     * Selects the mode: true confirms an edited number with a token and stops the number from
     * being edited again, while false confirms a registration by idOfUser.
     */
    private var confirmEditedPhoneNumber = false

    private fun observeConfirmEditedPhoneNumber() {
        // Only error code 1000 shakes and clears the PIN, so other errors leave the entered code
        // in place. Every error also hides the loading state and shows its message.
        viewModel.confirmEditedPhoneNumber.observeResponse(this, false, onError = {
            showLoading(false)
            if (it.code == 1000) {
                pinView.shake()
                pinView.setText("")
            }
            showToast(it.message!!)
        }, onSuccess = {
            showToast(R.string.phone_number_confirmed)
            listener?.onSuccessConfirmPhoneNumber("0${phoneNumber}")
            dismiss()
        })
    }

    private fun observeConfirmPhoneNumber() {
        viewModel.confirmPhoneNumber.observeResponse(this, false, onError = {
            showLoading(false)
            if (it.code == 1000) {
                pinView.shake()
                pinView.setText("")
            }
            showToast(it.message!!)
        }, onSuccess = {
            showToast(R.string.successful_registration)
            listener?.onSuccessConfirmPhoneNumber(txtPhoneNumber.getStringText())
            dismiss()
        })
    }

    private fun observeResendConfirmCode() {
        // Handles only success; after a new code is sent, it restarts the 120-unit countdown
        // through updateUI(true).
        viewModel.resendCode.observeResponse(this, false,
            onSuccess = {
                showToast(R.string.activation_code_sent)
                updateUI(true)
            })
    }

    /**
     * Switches between the countdown and the resend link, so only one is visible at a time. It
     * runs on view creation, on a successful resend, after an edit, and when the timer finishes.
     */
    private fun updateUI(isCountDown: Boolean) {
        if (isCountDown) {
            lneResend.visibility = View.GONE
            timer.visibility = View.VISIBLE
            timer.startTimer(120, System.currentTimeMillis())
        } else {
            timer.visibility = View.GONE
            lneResend.visibility = View.VISIBLE
        }
    }

    override val title: String get() = getString(R.string.confirm_mobile)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null if the parent fragment does not implement IConfirmPhoneNumber; the success
        // handlers then skip the callback but still dismiss.
        listener = parentFragment as? IConfirmPhoneNumber
        arguments?.let {
            phoneNumber = it.getLong("phone_number", 0L)
            idOfUser = it.getLong("user_id", 0L)
            // Falls back to the registration button text when no title is passed.
            buttonTitle = it.getInt("title", R.string.send_and_complete_registration)
            confirmEditedPhoneNumber = it.getBoolean("active_edited_phone_number", false)
        }
        val bulkVMFactory = BulkVMFactory<ConfirmPhoneNumberVM, ConfirmPhoneNumberRepo>(
            ConfirmPhoneNumberVM::class.java,
            ConfirmPhoneNumberRepo()
        )
        // Scoped to this dialog, so the ViewModel survives configuration changes for as long as
        // the dialog lives.
        viewModel =
            ViewModelProvider(this, bulkVMFactory).get(ConfirmPhoneNumberVM::class.java)
    }

    interface IConfirmPhoneNumber {
        fun onSuccessConfirmPhoneNumber(phoneNumber: String)
    }

    private var listener: IConfirmPhoneNumber? = null


    private var buttonTitle = R.string.send_and_complete_registration

    override val layout: Int get() = R.layout.dialog_confirm_phone_number

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        actionType = BaseDialog.BaseDialogAction.HIDE
        lneResend = rootView.findViewById(R.id.lneResend)
        timer = rootView.findViewById(R.id.timer)
        pinView = rootView.findViewById(R.id.pinView)
        txtPhoneNumber = rootView.findViewById(R.id.txtPhoneNumber)
        val btnConfirmPhoneNumber = rootView.findViewById<EsButton>(R.id.btnConfirmPhoneNumber)
        btnConfirmPhoneNumber.setText(buttonTitle)
        // The countdown starts as soon as the view is created, so the resend link is hidden at
        // first.
        updateUI(true)
        txtPhoneNumber.text = "0${phoneNumber}"
        // Looks up the same timer view again and attaches the finish callback that brings back the
        // resend link.
        rootView.findViewById<EsTimer>(R.id.timer).setTimeDownListener(object :
            EsTimer.TimeDownListener {
            override fun onTimeDown(timerInMillis: Long) {

            }

            override fun onTimeFinished() {
                updateUI(false)
            }
        })
        rootView.findViewById<LinearLayout>(R.id.lnePhoneNumber)
            .setOnClickListener {
                // In edited mode the number row ignores clicks, and the edit icon is hidden
                // further down.
                if (confirmEditedPhoneNumber)
                    return@setOnClickListener
                val dialog =
                    EditPhoneNumberDialog()
                dialog.arguments = Bundle().apply {
                    putLong("user_id", idOfUser)
                    // Passes the displayed text, including its leading "0".
                    putString("phone_number", txtPhoneNumber.stringText)
                }
                dialog.show(this@ConfirmPhoneNumberDialog)
            }
        if (confirmEditedPhoneNumber) {
            val view = rootView.findViewById<ImageView>(R.id.imgEditPhoneNumber)
            view.visibility = View.GONE
        }
        rootView.findViewById<EsTextView>(R.id.txtResendConfirmCode)
            .setOnClickListener { viewModel.resendCode(idOfUser) }
        btnConfirmPhoneNumber.setOnClickListener {
            val code = pinView.text.toString()
            // Rejects codes shorter than 5 characters before any request is made.
            if (code.isEmpty() || code.length < 5) {
                showToast(R.string.add_validation_code)
                return@setOnClickListener
            } else {
                if (confirmEditedPhoneNumber) {
                    val phone = txtPhoneNumber.getStringText()
                    viewModel.confirmEditedPhoneNumber(
                        getAccessToken(),
                        ConfirmEditedPhoneNumberBody(code, phone)
                    )
                } else
                    viewModel.confirmPhoneNumber(idOfUser, code)

            }
        }
        // Submits automatically when exactly 5 characters are entered, so the button and this
        // watcher can send the same code.
        pinView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 5) {
                    if (confirmEditedPhoneNumber) {
                        val phone = txtPhoneNumber.getStringText()
                        viewModel.confirmEditedPhoneNumber(
                            getAccessToken(),
                            ConfirmEditedPhoneNumberBody(s.toString(), phone)
                        )
                    } else
                        viewModel.confirmPhoneNumber(idOfUser, s.toString())
                }
            }
        })

        rootView.findViewById<EsTextView>(R.id.txtSupport).setOnClickListener {
            call("02100000")
        }
        // Observers are registered with this dialog as the lifecycle owner after all click
        // handlers are set.
        observeResendConfirmCode()
        observeConfirmPhoneNumber()
        observeConfirmEditedPhoneNumber()
    }

    /**
     * Only the displayed text changes here, while phoneNumber keeps the original value.
     */
    override fun onSuccessEditPhoneNumber(newPhoneNumber: String) {
        txtPhoneNumber.text = newPhoneNumber
        // Clearing fires afterTextChanged with length 0, which does not submit.
        pinView.text?.clear()
        //countDown timer
        updateUI(true)
    }

    companion object {
        /**
         * Stores its values under the same keys that onCreate reads, so those keys must stay in
         * step.
         */
        fun newInstance(
            phoneNumber: Long,
            userId: Long,
            title: Int = R.string.send_and_complete_registration,
            activeEditedPhoneNumber: Boolean = false
        ): ConfirmPhoneNumberDialog =
            ConfirmPhoneNumberDialog().apply {
                arguments = Bundle().apply {
                    putLong("phone_number", phoneNumber)
                    putLong("user_id", userId)
                    putInt("title", title)
                    putBoolean("active_edited_phone_number", activeEditedPhoneNumber)
                }
            }
    }

    /**
     * Only delegates to BaseDialog.
     */
    override fun onaCancelIconClick() {
        super.onaCancelIconClick()
    }
}
