/*
 * Verifies a phone number with an SMS code. onCreate reads the number, user id, button title and
 * two flags from the arguments, starts SMS User Consent and registers a receiver, which onDestroy
 * unregisters. When the consent screen returns the message, the first run of digits fills the
 * PinView. A five-character pin or the confirm button sends the code and the shown number to
 * UserViewModel. On success the dialog tells the parent fragment and hides; on error it clears the
 * pin, and number edits go through EditPhoneNumberDialog, whose callback updates the shown number
 * and restarts the resend timer.
 */
package ir.zentevia.presentation.user.phoneNumber

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import com.chaos.view.PinView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import ir.zentevia.core.base.TextWatcher
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.domain.auth.entity.AuthModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.user.UserViewModel
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.EsTimer
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import java.util.regex.Pattern

class ConfirmPhoneNumberDialog : BaseDialog(R.layout.dialog_confirm_phone_number),
    EditPhoneNumberDialog.IEditPhoneNumber {

    /**
     * Set only when the parent fragment implements IConfirmPhoneNumber; otherwise it stays null
     * and a confirmed number is reported to no one.
     */
    private var listener: IConfirmPhoneNumber? = null
    /**
     * Zero means no number was given. Otherwise it is stored without the leading zero and shown
     * with one, so 912 is shown as "0912".
     */
    private var phoneNumber = 0L
    override var userId = 0L
    private var editPhoneNumberEnabled = false
    private var isRegister = false
    /**
     * Button label used when the "title" argument is absent.
     */
    private var buttonTitleRes = R.string.send_and_complete_registration

    private lateinit var resendLayout: LinearLayout
    private lateinit var timer: EsTimer
    private lateinit var pinView: PinView

    private lateinit var phoneNumberText: EsTextView
    private val viewModel: UserViewModel by activityViewModels()
    /**
     * Request code that onActivityResult matches to pick out the result of the consent screen.
     */
    private val smsRequestCode = 2

    override val titleRes: Int = R.string.confirm_mobile
    override val actionType: BaseDialog.BaseDialogAction = BaseDialog.BaseDialogAction.HIDE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = parentFragment as? IConfirmPhoneNumber
        arguments?.let {
            phoneNumber = it.getLong("phone_number", 0)
            userId = it.getLong("user_id", 0)
            buttonTitleRes = it.getInt(
                "title", R.string.send_and_complete_registration
            )
            editPhoneNumberEnabled = it.getBoolean("active_edited_phone_number", false)
            isRegister = it.getBoolean("condition", false)
        }
        // Passing null as the sender lets the consent request match a message from any sender.
        tryCatch { startConfirmWithSmsVerification() }
        val selectFilter =
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Registering with SmsRetriever.SEND_PERMISSION limits delivery to broadcasters holding
        // that permission, and the handler runs onReceive on the main thread. The receiver belongs
        // to the activity, so onDestroy must unregister it.
        requireActivity().registerReceiver(
            smsVerificationReceiver,
            selectFilter,
            SmsRetriever.SEND_PERMISSION,
            Handler(
                Looper.getMainLooper()
            )
        )
    }

    private fun startConfirmWithSmsVerification() {
        SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
    }

    private val smsVerificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                tryCatch {
                    val extras = intent.extras
                    val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                    // Only SUCCESS is handled; any other status code is ignored.
                    when (smsRetrieverStatus.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            // Get consent intent
                            val consentIntent =
                                extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                            // Opens the system consent screen; its result comes back to
                            // onActivityResult under smsRequestCode.
                            startActivityForResult(consentIntent, smsRequestCode)
                        }
                    }

                }
            }
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {

        resendLayout = rootView.findViewById(R.id.lneResend)
        timer = rootView.findViewById(R.id.timer)
        pinView = rootView.findViewById(R.id.pinView)
        phoneNumberText = rootView.findViewById(R.id.txtPhoneNumber)

        phoneNumberText.text = if (phoneNumber != 0L) "0$phoneNumber" else "0"

        rootView.findViewById<EsButton>(R.id.btnConfirmPhoneNumber).setText(buttonTitleRes)

        // With no number the user must first enter one. Otherwise a code is taken as already sent,
        // so the countdown starts.
        if (phoneNumber == 0L) {
            showEditPhoneNumberDialog()
        } else {
            showResendTimer(true)
        }

        // When editing is requested and a number exists, the edit dialog opens on top of the
        // running timer.
        if (editPhoneNumberEnabled && phoneNumber != 0L) showEditPhoneNumberDialog()

        rootView.findViewById<EsTimer>(R.id.timer)
            .setTimeDownListener(object : EsTimer.TimeDownListener {
                override fun onTimeFinished() {
                    showResendTimer(false)
                }

                override fun onTimeDown(remainTimeInSecond: Long) {}
            })

        rootView.findViewById<LinearLayout>(R.id.lnePhoneNumber)
            .setOnClickListener { showEditPhoneNumberDialog() }

        if (!editPhoneNumberEnabled) {
            rootView.findViewById<EsImageView>(R.id.imgEditPhoneNumber).visibility = View.GONE
        }

        // Resending goes through the edit dialog, so the user can confirm or change the number
        // before a new code is sent.
        rootView.findViewById<EsTextView>(R.id.txtResendConfirmCode)
            .setOnClickListener { showEditPhoneNumberDialog() }

        rootView.findViewById<EsButton>(R.id.btnConfirmPhoneNumber)
            .setOnClickListener {
                submitChangedPhoneNumber(
                    pinView.text.toString(),
                    phoneNumberText.stringText
                )
            }

        // Submits on exactly five characters, so a pin filled from the SMS or typed by hand is
        // sent without pressing the button.
        pinView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length == 5) {
                        submitChangedPhoneNumber(s.toString(), phoneNumberText.stringText)
                    }
                }
            }
        })

        rootView.findViewById<EsTextView>(R.id.txtSupport).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:${getString(R.string.supportPhoneNumber)}")))
        }

        // A new code being sent restarts the countdown.
        viewModel.confirmCode.observeResult(this,
            onSuccess = {
                showResendTimer(true)
            })

        // The listener gets the displayed text, which includes the leading zero or the edited
        // number, not the phoneNumber field.
        viewModel.confirmChangedPhoneNumber.observeResult(
            this,
            onSuccess = {
                listener?.onSuccessConfirmPhoneNumber(phoneNumberText.stringText)
                hideParent()
            },
            onError = { _ ->
                pinView.text?.clear()
            }
        )
    }

    /**
     * The user id is sent only in the registration flow; otherwise that field is null.
     */
    private fun submitChangedPhoneNumber(code: String, mobile: String) {
        viewModel.confirmChangedPhoneNumber(
            AuthModel.BodyConfirmChangedPhoneNumber(
                code, mobile, if (isRegister) {
                    userId
                } else {
                    null
                }
            )
        )
    }

    private fun showEditPhoneNumberDialog() {
        val dialog = EditPhoneNumberDialog()
        val bundle = Bundle()
        bundle.putLong("user_id", userId)
        bundle.putBoolean("condition", isRegister)
        // Passes the displayed text, so the edit dialog gets "0" when no number was supplied.
        bundle.putString("phone_number", phoneNumberText.stringText)
        dialog.arguments = bundle
        dialog.show(this)
    }

    /**
     * True hides the resend link and counts down from 120; false, called when the timer finishes,
     * shows the link again.
     */
    private fun showResendTimer(isActive: Boolean) {
        if (isActive) {
            resendLayout.visibility = View.GONE
            timer.visibility = View.VISIBLE
            timer.setTime(120, System.currentTimeMillis())
        } else {
            timer.visibility = View.GONE
            resendLayout.visibility = View.VISIBLE
        }
    }

    /**
     * An empty result keeps the old number and timer, but the pin is always cleared so a stale
     * code is not resubmitted.
     */
    override fun onSuccessEditPhoneNumber(newPhoneNumber: String) {
        if (newPhoneNumber.isNotEmpty()) {
            phoneNumberText.text = newPhoneNumber
            showResendTimer(true)
        }
        pinView.text?.clear()
    }

    interface IConfirmPhoneNumber {
        fun onSuccessConfirmPhoneNumber(phoneNumber: String)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering is wrapped in tryCatch.
        tryCatch {
            requireActivity().unregisterReceiver(smsVerificationReceiver)
        }
    }

    override fun onCancelIconClick() {
        super.onCancelIconClick()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            smsRequestCode -> when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.let {
                        val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                        message?.let {
                            // Takes the first run of digits in the message. For "Code 12345 is
                            // valid" it sets "12345", and five characters then trigger submission
                            // through the text watcher.
                            val matcher = Pattern.compile("\\d+").matcher(it)
                            if (matcher.find()) {
                                tryCatch { pinView.setText(matcher.group()) }
                            }
                        }
                    }
                }
            }
        }
    }


    companion object {
        /**
         * The bundle keys here must match the keys read in onCreate, or those values fall back to
         * their defaults there.
         */
        fun newInstance(
            phoneNumber: Long, idOfUser: Long, buttonTitle: Int =
                R.string.send_and_complete_registration,
            shouldEditPhoneNumber: Boolean = false,
            isRegister: Boolean = false
        ): ConfirmPhoneNumberDialog {
            val fragmentSignatureDialog =
                ConfirmPhoneNumberDialog().apply {
                    val bundle = Bundle()
                    bundle.putLong("phone_number", phoneNumber)
                    bundle.putLong("user_id", idOfUser)
                    bundle.putInt("title", buttonTitle)
                    bundle.putBoolean("active_edited_phone_number", shouldEditPhoneNumber)
                    bundle.putBoolean("condition", isRegister)
                    arguments = bundle
                }
            return fragmentSignatureDialog
        }
    }
}
