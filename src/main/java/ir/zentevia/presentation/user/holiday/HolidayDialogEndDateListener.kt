/*
 * Receives the end date from the Persian date picker and writes it both to the screen field and,
 * as a Gregorian date plus a time, to the dialog's endDate.
 */
package ir.zentevia.presentation.user.holiday

import android.view.View
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.dropView.EsDropModel
import ir.zentevia.views.customviews.dropView.EsDropView
import ir.zentevia.views.customviews.persianDatePicker.PersianDatePicker
import ir.zentevia.views.utility.TimeUtility
import ir.hamsaa.persiandatepicker.util.PersianCalendar

/**
 * Date-picker callback for the end field: shows the Persian text and stores the Gregorian value on
 * the dialog.
 */
class HolidayDialogEndDateListener(private val view: View, private val dialog: HolidayDialog): PersianDatePicker.IPersianDatePicker {
    override fun onDateSelect(persianCalendar: PersianCalendar, persianDate: String) {
        EsDropModel().apply {
            title = persianDate
            // The lookup uses the view given at construction, so that view must contain drEndDate;
            // the model carries only the Persian text as its title.
            view.findViewById<EsDropView>(R.id.drEndDate).value = this
            // The end date also carries the current hour and minute, not the end of the day.
            dialog.endDate = String.format("%s %s", dialog.getGregorianDate(persianCalendar), TimeUtility.currentHourMin)
        }
    }
}
