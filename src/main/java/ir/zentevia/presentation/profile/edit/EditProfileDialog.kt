/*
 * A dialog that loads the profile through the activity-shared ProfileViewModel, fills its fields,
 * and on the positive button sends them back as BodyUpdateProfileInfo. Gender and birthday have no
 * fields here, so they are taken from the loaded profile and sent back unchanged. On a successful
 * update it passes the result to updateUserInfo, shows a toast and closes.
 */
package ir.zentevia.presentation.profile.edit

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import ir.zentevia.domain.user.entity.UserModel.BodyUpdateProfileInfo
import ir.zentevia.presentation.R
import ir.zentevia.presentation.profile.ProfileViewModel
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

/**
 * Edits the signed-in user's profile: the fields come from account/UserProfileInfo, the positive
 * button sends them to account/UpdateUserProfileInfo and the updated user goes to every page.
 */
class EditProfileDialog : BaseDialog(R.layout.dialog_edit_profile) {

    /**
     * Activity-scoped, so the observers below receive the latest result the view model holds as
     * soon as they attach.
     */
    private val viewModel: ProfileViewModel by activityViewModels()
    /**
     * Empty until the profile loads, so a submit sent before then carries empty gender and
     * birthday.
     */
    private var gender = ""
    private var birthday = ""

    override val titleRes: Int = R.string.edit_profile

    override val positiveButtonTitle: Int = R.string.send

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        // A melliCode of 0 or less leaves the national code empty; otherwise it is zero-padded to
        // 10 digits, so 12345678 shows as 0012345678. The mobile gets a leading 0, so 9121234567
        // shows as 09121234567.
        viewModel.profileInfo.observeResult(this, onSuccess = { info ->
            gender = info.gender
            birthday = info.birthDatePersian
            edit(R.id.edtUsername).apply { setText(info.username); isEnabled = info.isUsernameEditable }
            edit(R.id.edtFirstName).apply { setText(info.name); isEnabled = info.isNameEditable }
            edit(R.id.edtLastName).apply { setText(info.family); isEnabled = info.isFamilyEditable }
            edit(R.id.edtNationalCode).apply { setText(info.melliCode.takeIf { it > 0 }?.toString()?.padStart(10, '0')); isEnabled = info.isNationalCodeEditable }
            edit(R.id.edtEmail).setText(info.email)
            edit(R.id.edtMobile).apply { setText("0${info.mobile}"); isEnabled = info.isMobileEditable }
            edit(R.id.edtPhoneNumber).setText(info.tel)
        })
        viewModel.updateProfile.observeResult(this, onSuccess = {
            updateUserInfo(it)
            showToast(R.string.succeed)
            dismiss()
        })
        // Starts the load every time the dialog's view is created, after both observers are
        // attached.
        viewModel.loadProfileInfo()
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        // Every field is read as it is displayed, disabled ones included, so a field the user
        // cannot edit goes back as loaded and the mobile keeps its added leading 0.
        viewModel.updateProfile(
            BodyUpdateProfileInfo(
                nationalCode = edit(R.id.edtNationalCode).stringText,
                gender = gender,
                birthdayDate = birthday,
                name = edit(R.id.edtFirstName).stringText,
                mobile = edit(R.id.edtMobile).stringText,
                phoneNumber = edit(R.id.edtPhoneNumber).stringText,
                lastName = edit(R.id.edtLastName).stringText,
                email = edit(R.id.edtEmail).stringText,
                username = edit(R.id.edtUsername).stringText
            )
        )
    }

    /**
     * requireView throws before the view exists and after it is destroyed, so this works only
     * while the dialog has a view.
     */
    private fun edit(id: Int) = requireView().findViewById<EsEditText>(id)
}
