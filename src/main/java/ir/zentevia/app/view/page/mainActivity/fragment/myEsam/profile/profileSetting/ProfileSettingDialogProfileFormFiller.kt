/*
 * Copies a loaded ProfileWrapper into the profile settings form: it is invoked with the wrapper
 * and writes into the dialog and into views it looks up by id under rootView. The profile values
 * are written first, then the editability flags enable or lock the fields, and last the birthday
 * drop view either gets a picker listener or is deactivated. Because every write targets views
 * that already exist, invoking it again overwrites the previous values, except where a null leaves
 * a field alone.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.profileSetting

import android.view.View
import android.widget.LinearLayout
import ir.zentevia.app.R
import ir.zentevia.app.model.wrapper.ProfileWrapper
import ir.zentevia.app.utility.UrlUtility
import ir.zentevia.views.customviews.announce.AnnounceView
import ir.zentevia.views.customviews.toggle.ToggleItem
import ir.zentevia.views.customviews.toggle.ToggleView
import ir.zentevia.views.customviews.EsCircleImageView
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.dropView.EsDropModel as DropViewItem
import ir.zentevia.views.customviews.dropView.EsDropView

/**
 * Filled by the profile response and fills the settings form. Each text field is set only when its
 * value is present, so a null keeps whatever the field already holds.
 */
internal class ProfileSettingDialogProfileFormFiller(
    val dialog: ProfileSettingDialog,
    val rootView: View,
    private val toggleGenderItems: List<ToggleItem>?
) : (ProfileWrapper) -> Unit {

    override fun invoke(profileWrapper: ProfileWrapper) {

        profileWrapper.userInfo

        (profileWrapper.profile).run {

            // The dialog gets the raw mobile even when it is 0. Only the check below decides
            // whether the mobile fields are filled.
            dialog.mobile = mobile

            // These views are found by id in rootView, so its layout must hold every id used in
            // this method.
            name?.let { rootView.findViewById<EsEditText>(R.id.edtFirstName).setText(it) }
            family?.let { rootView.findViewById<EsEditText>(R.id.edtLastName).setText(it) }
            username?.let {rootView.findViewById<EsEditText>(R.id.edtUsername).setText(it) }
            email?.let { rootView.findViewById<EsEditText>(R.id.edtEmail).setText(it) }

            // A mobile of 0 counts as none, and then the mobile fields, the phone row visibility
            // and the announce are left untouched. The number has no leading zero, so one is
            // prepended, e.g. 9121234567 becomes "09121234567".
            if (mobile != 0L) {
                // The zero-prefixed string is built once and shared by the edit field and the text
                // label below.
                String.format("0%s", mobile).apply formattedMobile@{
                    rootView.findViewById<EsEditText>(R.id.edtMobile).setText(this)
                    rootView.findViewById<EsTextView>(R.id.txtMobile).apply {
                        // Inside the inner apply, this is the text view, so the label is needed to
                        // reach the formatted string.
                        setText(this@formattedMobile)
                    }

                    // The phone row and the announce follow the same check. While the dialog
                    // reports the mobile active, the row is hidden and the announce is not shown.
                    // Otherwise both are shown.
                    rootView.findViewById<LinearLayout>(R.id.lnePhoneNumber).visibility =
                        if (dialog.isMobileActive()) View.GONE else View.VISIBLE

                    rootView.findViewById<AnnounceView>(R.id.announce)
                        .show(!dialog.isMobileActive())
                }
            }


            // A national code of 0 counts as missing and leaves the field empty.
            if (melliCode != 0L)
                // Shorter codes are left-padded to ten digits, e.g. 12345678 becomes "0012345678".
                // Longer ones are kept whole.
                rootView.findViewById<EsEditText>(R.id.edtNationalCode)
                    .setText(melliCode.toString().padStart(10, '0'))

            if (tel != null) {
                // The phone number is expected as "code-number". Any other shape, with no dash or
                // with more than one, is skipped and fills neither field.
                val phoneNumber = tel.split("-")

                if (phoneNumber.size == 2) {
                    phoneNumber[0].run {
                        rootView.findViewById<EsEditText>(R.id.edtCode).setText(this)
                    }
                    phoneNumber[1].run {
                        rootView.findViewById<EsEditText>(R.id.edtPhoneNumber)
                            .setText(this)
                    }
                }

            }

            // Item 2 is chosen only for a gender that is present and not "مرد". A null gender
            // falls back to item 1.
            val selectedGeneder = if (gender != null && gender != "مرد") 2
            else 1

            // A null item list becomes an empty one, while the selected index is still 1 or 2.
            rootView.findViewById<ToggleView>(R.id.toggleGender)
                .addItems(toggleGenderItems.orEmpty(), selectedGeneder)

            // Only the text comes from the profile. With no birthDatePersian, the drop view keeps
            // whatever value it already had.
            birthDatePersian?.let {
                rootView.findViewById<EsDropView>(R.id.drBirthday)
                    .value = DropViewItem(0L, it)
            }

            // profilePic is passed as it is, null included, and UrlUtility builds the address the
            // image is loaded from.
            rootView.findViewById<EsCircleImageView>(R.id.imgAvatar)
                .setImageFormUrl(UrlUtility.getAvatarUrl(profilePic))


            (profileWrapper.editability).run {

                // Each field's enabled state follows its own flag. Values were written above
                // regardless, so a locked field still shows the profile's value.
                rootView.findViewById<EsEditText>(R.id.edtUsername).isEnabled = isUsernameEditable

                rootView.findViewById<EsEditText>(R.id.edtFirstName).isEnabled = isNameEditable

                rootView.findViewById<EsEditText>(R.id.edtLastName).isEnabled = isFamilyEditable

                rootView.findViewById<EsEditText>(R.id.edtNationalCode).isEnabled =
                    isNationalCodeEditable

                // When the birthday is not editable, no click listener is set here and the drop
                // view is only deactivated.
                if (isBirthdayEditable) {

                    // The picker's starting date is set 18 years before today, with the same month
                    // and day.
                    val persianCalendar =
                        ir.hamsaa.persiandatepicker.util.PersianCalendar()

                    persianCalendar.setPersianDate(
                        persianCalendar.persianYear - 18,
                        persianCalendar.persianMonth,
                        persianCalendar.persianDay
                    )

                    // Inside editability.run, this is the editability object, so the qualified
                    // this is what hands the filler itself, with the prepared calendar, to the
                    // listener.
                    rootView.findViewById<EsDropView>(R.id.drBirthday)
                        .setOnClickListener(
                            ProfileSettingDialogBirthdayClickListener(
                                this@ProfileSettingDialogProfileFormFiller,
                                persianCalendar
                            )
                        )

                } else
                    rootView.findViewById<EsDropView>(R.id.drBirthday).isActivated = false
            }
        }
    }
}
