/*
 * Collects a new password twice and, once both fields are filled, match and are longer than six
 * characters, passes it to ConfirmCodeDialog and closes itself. The input fields are bound in
 * onCreateView, which onPositiveActionClick depends on. Any failed check only shows a toast and
 * leaves the dialog open for correction.
 */
package ir.zentevia.presentation.user.changePassword

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import ir.zentevia.presentation.R
import ir.zentevia.presentation.user.UserViewModel
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.showToast

class ChangePasswordDialog : BaseDialog(R.layout.dialog_change_password) {

    private val userViewModel: UserViewModel by activityViewModels()
    private val titleResId = R.string.change_password
    private lateinit var newPasswordInput: EsEditText
    private lateinit var reNewPasswordInput: EsEditText

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        newPasswordInput = rootView.findViewById(R.id.edtNewPassword)
        reNewPasswordInput = rootView.findViewById(R.id.edtReNewPassword)
    }

    override val titleRes: Int? get() = titleResId
    override fun onPositiveActionClick() {
        val newPassword = newPasswordInput.stringText
        val verificationPassword = reNewPasswordInput.stringText

        when {
            newPassword.isNullOrEmpty() || verificationPassword.isNullOrEmpty() ->
                showToast(R.string.err_complete_all_fields)
            newPassword != verificationPassword ->
                showToast(R.string.err_new_pass_and_re_new_pass_not_match)
            // Six characters or fewer is rejected, so "abc123" (6) fails and "abc1234" (7) passes.
            newPassword.length <= 6 -> { showToast(R.string.err_password_length) }
            else -> parentFragment?.let {
                ConfirmCodeDialog.newInstance(newPassword).show(it)
                dismiss()
            }
        }
    }
}
