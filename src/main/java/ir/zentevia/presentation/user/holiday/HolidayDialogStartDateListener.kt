/*
 * Receives the start date from the Persian date picker; it works like the end-date listener but
 * fills drStartDate and startDate.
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
 * Date-picker callback for the start field: shows the Persian text and stores the Gregorian value
 * on the dialog.
 */
class HolidayDialogStartDateListener(private val view: View, private val dialog: HolidayDialog) : PersianDatePicker.IPersianDatePicker {
    override fun onDateSelect(persianCalendar: PersianCalendar, persianDate: String) {
        // A fresh EsDropModel per pick carries only the Persian text as its title, so nothing from
        // an earlier pick stays.
        EsDropModel().apply {
            title = persianDate
            // findViewById runs on every pick against the view given at construction.
            view.findViewById<EsDropView>(R.id.drStartDate).value = this
            // The current hour and minute are appended, e.g. "03/21/2021 14:05", so the start time
            // is the moment of picking.
            dialog.startDate = String.format("%s %s", dialog.getGregorianDate(persianCalendar), TimeUtility.currentHourMin)
        }
    }
}
