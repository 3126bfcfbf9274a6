/*
 * Click handler for the birthday field of the profile setting dialog. It opens a Persian date
 * picker seeded with initDate, and on selection writes the chosen date into the drBirthday drop
 * view. It holds the form filler only to reach its dialog, for a context, and its root view, for
 * the field.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.profileSetting

import android.view.View

import ir.zentevia.views.customviews.persianDatePicker.PersianDatePicker
import ir.zentevia.views.customviews.dropView.EsDropModel as DropViewItem
import ir.hamsaa.persiandatepicker.util.PersianCalendar

import kotlinx.android.synthetic.main.dialog_profile_setting.view.*

internal class ProfileSettingDialogBirthdayClickListener(
    private val parent: ProfileSettingDialogProfileFormFiller,
    private val initDate: PersianCalendar
) :
    View.OnClickListener {
    // Opens a Persian date picker starting at initDate; the chosen date is stored in drBirthday as
    // its text.
    override fun onClick(v: View) {
        // requireContext() throws when the dialog has no context, so the click must arrive while
        // the dialog is attached.
        PersianDatePicker(parent.dialog.requireContext())
            .setIPersianDatePicker(object : PersianDatePicker.IPersianDatePicker {
                override fun onDateSelect(date: PersianCalendar, persianDate: String) {
                    // Only the formatted Persian date is kept, with id 0; onPositiveClick sends
                    // this title as the birthday.
                    parent.rootView.drBirthday.value = (
                        DropViewItem(
                            0,
                            persianDate
                        )
                    )
                }

            })
            .setMinYear(1300)
            .setMaxYear(-1)
            .setInitDate(initDate)
            .show()
    }

}
