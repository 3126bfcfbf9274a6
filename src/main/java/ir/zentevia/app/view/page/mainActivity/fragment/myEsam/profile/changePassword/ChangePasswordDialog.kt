/*
 * Checks a new password typed twice and, if it passes, passes it to
 * SubmitConfirmCodeToChangePasswordDialog on the parent fragment, then closes itself. The checks
 * run only when the positive button is pressed, in this order: both fields filled, both fields
 * equal, then length.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.changePassword

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.repository.ProfileRepo
import ir.zentevia.app.utility.extension.accessToken
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.ProfileVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsEditText

class ChangePasswordDialog : BaseDialog() {
    private lateinit var viewModel: ProfileVM
    private lateinit var edtNewPassword: EsEditText
    private lateinit var edtReNewPassword: EsEditText
    override val layout: Int
        get() = R.layout.dialog_change_password
    override val title: String
        get() = getString(R.string.change_password)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = BulkVMFactory(ProfileVM::class.java, ProfileRepo(accessToken))
        viewModel = ViewModelProvider(this, factory).get(ProfileVM::class.java)

    }
    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {

        edtNewPassword = rootView.findViewById(R.id.edtNewPassword)
        edtReNewPassword = rootView.findViewById(R.id.edtReNewPassword)

    }
    /**
     * Only the first failing check shows its toast. For example, "abcdef" typed twice passes the
     * first two checks but fails on length, because 6 is not greater than 6, so a password needs
     * at least 7 characters.
     */
    override fun onPositiveClick() {
        val newPassword = edtNewPassword.stringText
        val reNewPassword = edtReNewPassword.stringText
        if (newPassword.isNullOrEmpty() || reNewPassword.isNullOrEmpty()) {
            showToast(R.string.err_complete_all_fields)
        } else if (newPassword != reNewPassword) {
            showToast(R.string.err_new_pass_and_re_new_pass_not_match)
        } else if (newPassword.length <= 6) {
            showToast(R.string.err_password_length)
        }   else if (parentFragment != null) {
            SubmitConfirmCodeToChangePasswordDialog.newInstance(newPassword!!).show(parentFragment!!)
            dismiss()
        }
    }
}
