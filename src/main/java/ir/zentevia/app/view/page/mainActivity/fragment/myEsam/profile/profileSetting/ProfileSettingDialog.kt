/*
 * Shows an edit-profile dialog that loads the user's profile through ProfileVM, checks and submits
 * the edited fields, and uploads a cropped avatar. onCreate reads the "close" argument and builds
 * the view model. onCreateView registers observers on profile, updateProfile and updateProfilePic
 * before calling viewModel.profile(), so the first result already has a receiver. An avatar goes
 * from gallery pick to UCrop crop to onActivityResult, then is resized, Base64-encoded and sent.
 * When an update returns an inactive mobile, ConfirmPhoneNumberDialog opens with this dialog as
 * its listener, and onSuccessConfirmPhoneNumber finishes that path.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.profileSetting

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.yalantis.ucrop.UCrop

import ir.zentevia.app.R
import ir.zentevia.app.model.body.UpdateProfileBody
import ir.zentevia.app.model.body.UpdateProfilePicBody
import ir.zentevia.app.repository.ProfileRepo
import ir.zentevia.app.utility.ImageUtility
import ir.zentevia.app.utility.UrlUtility
import ir.zentevia.app.utility.extension.addEvent
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.utility.global.REQUEST_CODE_GALLERY
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.presentation.user.phoneNumber.ConfirmPhoneNumberDialog
import ir.zentevia.views.customviews.announce.AnnounceView
import ir.zentevia.views.customviews.toggle.ToggleItem
import ir.zentevia.presentation.user.address.AddressNoticesDialog
import ir.zentevia.app.viewModel.ProfileVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.views.customviews.EsCircleImageView
import ir.zentevia.views.customviews.EsTextView

import kotlinx.android.synthetic.main.dialog_profile_setting.view.*

class ProfileSettingDialog : BaseDialog(), ConfirmPhoneNumberDialog.IConfirmPhoneNumber {
    // Set from the "close" argument in onCreate; when true, an update with an active mobile or a
    // confirmed phone number dismisses the dialog.
    internal var dismissAfterUpdate: Boolean = false

    // Assigned in onCreateView; onSuccessConfirmPhoneNumber reads it, so it needs the view to have
    // been created first.
    private lateinit var announce: AnnounceView
    // Created in onCreate through BulkVMFactory so ProfileRepo gets the access token;
    // ViewModelProvider(this) scopes it to this dialog.
    private lateinit var viewModel: ProfileVM
    // Kept so onPositiveClick can reach the form fields after onCreateView has run.
    private lateinit var rootView: View

    // Passed to every ConfirmPhoneNumberDialog launch; the update observer sets it. Converting to
    // Long drops a leading zero, so "09123456789" becomes 9123456789, and the text view adds "0"
    // back when it shows the number.
    internal var mobile: Long = 0

    override val layout: Int get() {
        return R.layout.dialog_profile_setting
    }

    override val title: String get() {
        return getString(R.string.edit_profile)
    }

    override val positiveButtonTitle: Int get() {
        return R.string.register_data
    }

    override val width: Int get() {
        return resources.displayMetrics.widthPixels
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, dismissAfterUpdate stays false.
        arguments?.let {
            dismissAfterUpdate = it.getBoolean("close", false)
        }
        val factory = BulkVMFactory(ProfileVM::class.java, ProfileRepo(getAccessToken()))
        viewModel = ViewModelProvider(this, factory)[ProfileVM::class.java]
    }

    override fun onCreateView(v: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        // With only the positive button, onPositiveClick is the only submit path.
        setActionType(BaseDialogAction.ONLY_POSITIVE)
        rootView = v
        announce = v.findViewById(R.id.announce)

        // Gender choices for the form filler; their order in the list sets each item's index.
        val list = ArrayList<ToggleItem>()
        list.add(ToggleItem(getString(R.string.male)))
        list.add(ToggleItem(getString(R.string.female)))

        val profileCallback = ProfileSettingDialogProfileFormFiller(
            this,
            v,
            list
        )
        // Profile results go to the form filler, which fills the fields.
        viewModel.profile.observeResponse(this, true) { profileCallback(it) }
        // Handles the result of onPositiveClick's request: it refreshes the base view's user info
        // and the shown mobile, then branches on whether the mobile is active.
        viewModel.updateProfile.observeResponse(this, false) {
            baseView.updateUserInfo(it)
            showToast(R.string.profile_updated_successfully)
            it.mobile?.let {
                mobile = it.toLong()
                v.findViewById<EsTextView>(R.id.txtMobile).text =
                    String.format("0%s", mobile)
            }
            // With an active mobile, the warning and phone row are hidden, an address notice is
            // shown if no address exists, and the dialog may close. Otherwise both are shown and
            // confirmation starts.
            if (it.isMobileActive) {
                v.findViewById<AnnounceView>(R.id.announce).show(false)
                v.findViewById<LinearLayout>(R.id.lnePhoneNumber).visibility = View.GONE

                if (!hasAddress()) {
                    parentFragment?.let {
                        AddressNoticesDialog.newInstance().show(parentFragment as Fragment)
                    }
                }

                if(dismissAfterUpdate){
                    dismiss()
                }

                addEvent("profile", "fpamp")
            } else {
                v.findViewById<LinearLayout>(R.id.lnePhoneNumber).visibility = View.VISIBLE
                v.findViewById<AnnounceView>(R.id.announce).show(true)
                ConfirmPhoneNumberDialog.newInstance(
                    mobile,
                    userId,
                    R.string.send_and_confirm_mobile,
                    true
                ).show(this)
            }
        }

        // The new avatar URL is built from the first entry of the response's data list.
        viewModel.updateProfilePic.observeResponse(
            this,
            false
        ) {
            showToast(R.string.profile_image_update_successfully)
            v.findViewById<EsCircleImageView>(R.id.imgAvatar).setImageFormUrl(
                UrlUtility.getAvatarUrl(
                    it.data!![0]
                )
            )


        }

        // The picked image comes back in onActivityResult.
        v.findViewById<EsCircleImageView>(R.id.imgAvatar).setOnClickListener {
            openGallery()
        }

        // Tapping the warning reopens confirmation with the current mobile value.
        v.findViewById<AnnounceView>(R.id.announce).setOnClickListener {
            ConfirmPhoneNumberDialog.newInstance(
                mobile,
                userId,
                R.string.send_and_confirm_mobile,
                true
            ).show(this)
        }

        // Called last so the observers above are already registered.
        viewModel.profile()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 6000: an image was picked from the gallery
        if (requestCode == REQUEST_CODE_GALLERY && data != null) {
            // data.data is the picked image Uri; a null Uri does nothing.
            val realPath = data.data
            realPath?.let {
                openImageCrop(it)
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            data?.let { myIntent ->
                val resultUri = UCrop.getOutput(myIntent)
                resultUri?.let { uri ->
                    uri.path?.let {
                        val bm = ImageUtility.createBitmapFromPath(context, uri.path!!)
                        updateProfilePic(bm)
                    }
                }
            }
        }
    }

    private fun updateProfilePic(bitmap: Bitmap) {
        var bitmap = bitmap
        // The size check applies to the resized bitmap: both sides must be at least 100 pixels. A
        // 300 by 80 result shows the size error and sends nothing.
        bitmap = ImageUtility.resize(bitmap, 300, 300)
        if (bitmap.width >= 100 && bitmap.height >= 100) {
            val base64 = ImageUtility.convertBitmapToBase64(bitmap)
            viewModel.updateProfilePic(UpdateProfilePicBody(base64))
        } else
            showToast(getString(R.string.err_profile_image_size))
    }

    override fun onPositiveClick() {
        // Required fields are checked in order. The first empty one shows its own toast and stops
        // the submit, so no request is sent.
        if (rootView.edtUsername.text.isNullOrEmpty()) {
            showToast(R.string.err_empty_username)
            return
        }

        if (rootView.edtFirstName.text.isNullOrEmpty()) {
            showToast(R.string.err_empty_name)
            return
        }

        if (rootView.edtLastName.text.isNullOrEmpty()) {
            showToast(R.string.err_empty_last_name)
            return
        }

        if (rootView.edtMobile.text.isNullOrEmpty()) {
            showToast(R.string.err_empty_mobile_number)
            return
        }

        val username = rootView.edtUsername.getStringText()
        val firstName = rootView.edtFirstName.getStringText()
        val lastName = rootView.edtLastName.getStringText()
        val mobile = rootView.edtMobile.getStringText()
        // Toggle index 1 maps to the first literal; any other index maps to the second.
        val gander = if (rootView.toggleGender.selectedItem == 1) "مرد" else "زن"

        // The phone is "code-number" only when both parts are filled, so code 021 and number
        // 5551234 give "021-5551234". Otherwise it is an empty string.
        val phone = if (rootView.edtCode.text.isNullOrEmpty().not()
            && rootView.edtPhoneNumber.text.isNullOrEmpty().not()
        )
            String.format(
                "%s-%s",
                rootView.edtCode.getStringText(),
                rootView.edtPhoneNumber.getStringText()
            )
        else
            ""

        // Stays empty when no birthday is chosen; otherwise it takes the chosen item's title.
        var birthdayDate = ""
        if (rootView.drBirthday.value != null) {
            val item = rootView.drBirthday.value
            birthdayDate = item!!.title!!
        }

        // Email and national code are not checked and are sent as typed.
        val email = rootView.edtEmail.getStringText()
        val nationalCode = rootView.edtNationalCode.getStringText()


        val updateProfileBody = UpdateProfileBody()
        updateProfileBody.username = username
        updateProfileBody.name = firstName
        updateProfileBody.lastName = lastName
        updateProfileBody.mobile = mobile
        updateProfileBody.gender = gander
        updateProfileBody.phoneNumber = phone
        updateProfileBody.birthdayDate = birthdayDate
        updateProfileBody.email = email
        updateProfileBody.nationalCode = nationalCode

        // The result arrives in the updateProfile observer registered in onCreateView.
        viewModel.updateProfile(updateProfileBody)

    }

    // Called back by ConfirmPhoneNumberDialog; it repeats the address-notice step from the
    // active-mobile branch, then either dismisses or hides the warning.
    override fun onSuccessConfirmPhoneNumber(phoneNumber: String) {
        if (!hasAddress()) {
            parentFragment?.let {
                AddressNoticesDialog.newInstance().show(parentFragment as Fragment)
            }
        }
        if(dismissAfterUpdate)
            dismiss()
        else
            announce.show(false)
    }

    companion object {
        /**
         * Stores the flag as an argument under "close", which onCreate reads back.
         */
        fun newInstance(closeAfterUpdate: Boolean): ProfileSettingDialog {
            val dialog = ProfileSettingDialog()
            val bundle = Bundle()
            bundle.putBoolean("close", closeAfterUpdate)
            dialog.arguments = bundle
            return dialog
        }
    }
}
