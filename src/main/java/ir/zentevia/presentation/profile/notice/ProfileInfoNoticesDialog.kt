/*
 * Shows a prompt asking the user to complete their profile, with the gap text highlighted inside a
 * note, and reacts to user info loaded through the activity-scoped ProfileViewModel. The type and
 * gap text arrive as fragment arguments built by newInstance and read in onCreate before the view
 * is created. Each successful load updates the parent, records a timestamp and, depending on type,
 * runs the stored action or passes it on to AddressNoticesDialog. A failed load shows a toast and
 * closes the dialog, and a reload is only requested when the stored timestamp is at least 15
 * minutes old.
 */
package ir.zentevia.presentation.profile.notice

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import ir.zentevia.core.constants.VALIDATE_USER_INFO
import ir.zentevia.core.constants.VALIDATE_USER_INFO_AND_ADDRESS
import ir.zentevia.core.extensions.calculateSpendTimeInMinute
import ir.zentevia.core.extensions.catchLong
import ir.zentevia.core.extensions.readLongFromCatch
import ir.zentevia.core.model.ResultError
import ir.zentevia.core.model.UserInfoEntity
import ir.zentevia.domain.user.entity.UserInfoMapper
import ir.zentevia.presentation.R
import ir.zentevia.presentation.profile.ProfileViewModel
import ir.zentevia.presentation.profile.edit.EditProfileDialog
import ir.zentevia.presentation.user.address.AddressNoticesDialog
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.changeWordFormat
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class ProfileInfoNoticesDialog : BaseDialog(R.layout.dialog_user_info_notices) {
    /**
     * Scoped to the activity, so a load started by any fragment of the same activity also reaches
     * the observer below.
     */
    private val viewModel: ProfileViewModel by activityViewModels()
    private var noteGap: String = ""
    private var type: Int = 2
    /**
     * Set through setAction rather than through arguments; it is run once the checks for the
     * current type pass, or handed to the address dialog.
     */
    private var action: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, type and noteGap keep their initial values.
        arguments?.let { bundle ->
            type = bundle.getInt(BUNDLE_KEY)
            noteGap = bundle.getString(GAP_KEY).orEmpty()
        }
    }

    override val titleRes: Int = R.string.complete_profile

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        // noteGap fills the format string and is then passed to changeWordFormat together with a
        // red colour span and a bold span.
        val note = String.format(getString(R.string.user_info_notices_dialog_note), noteGap)
        rootView.findViewById<EsTextView>(R.id.txtNote).text =
            note.changeWordFormat(noteGap, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                ForegroundColorSpan(Color.RED), StyleSpan(Typeface.BOLD)
            )
        // Every success refreshes the parent and the timestamp before the type check, so a later
        // reload is measured from this moment.
        viewModel.userInfo.observeResult(this, onSuccess = { userInfo: UserInfoEntity ->
            parent.updateUserInfo(UserInfoMapper().map(userInfo))
            activity?.catchLong("last_update_user_info", java.lang.System.currentTimeMillis())
            when (type) {
                // Other type values stop after the update and the timestamp.
                VALIDATE_USER_INFO -> {
                    if (isUserInfoComplete()) action?.invoke()
                }
                VALIDATE_USER_INFO_AND_ADDRESS -> {
                    // When both checks pass, the action runs but this dialog is not dismissed
                    // here.
                    if (isUserInfoComplete() && hasAddress()) action?.invoke()
                    // Profile is complete but no address yet: continue with the address dialog
                    if (isUserInfoComplete() && !hasAddress()) {
                        // The same noteGap and action are forwarded, so the address dialog shows
                        // the same text and later runs the same callback, and this prompt is
                        // dismissed once that dialog is shown.
                        val dialog = AddressNoticesDialog.newInstance(noteGap)
                        action?.let { dialog.setAction(it) }
                        dialog.show(parentFragmentManager)
                        dismiss()
                    }
                }
            }
        }, onError = { error: ResultError ->
            if (error.message.isNullOrEmpty()) showToast(R.string.err_connection) else
                showToast(error.message)
            dismiss()
        })

        // Refresh the user info when the cached copy is at least 15 minutes old
        activity?.readLongFromCatch("last_update_user_info")
            ?.let { calculateSpendTimeInMinute(it) }
            ?.let {
                // For example, a timestamp 20 minutes old gives 20 >= 15 and triggers a load. If
                // the stored read yields null, the chain stops and nothing is loaded.
                if (it >= 15)
                    viewModel.loadUserInfo()
            }
        rootView.findViewById<EsButton>(R.id.btnStartToCompleteProfile).setOnClickListener {
            // Opens the profile form on the page and closes this prompt.
            parentFragment?.let {
                // With no parent fragment, the click does nothing and the prompt stays open.
                EditProfileDialog().show(it)
                dismiss()
            }
        }

    }

    override val actionType: BaseDialog.BaseDialogAction
        get() = BaseDialog.BaseDialogAction.HIDE

    fun setAction(action: () -> Unit) {
        this.action = action
    }

    companion object {
        private const val BUNDLE_KEY = "arg_type"
        private const val GAP_KEY = "gap"
        /**
         * Both values are stored in the argument bundle, which onCreate reads back.
         */
        fun newInstance(type: Int, noteGap: String): ProfileInfoNoticesDialog {
            val fragment = ProfileInfoNoticesDialog()
            val args = Bundle()
            args.putInt(BUNDLE_KEY, type)
            args.putString(GAP_KEY, noteGap)
            fragment.arguments = args
            return fragment
        }
    }
}
