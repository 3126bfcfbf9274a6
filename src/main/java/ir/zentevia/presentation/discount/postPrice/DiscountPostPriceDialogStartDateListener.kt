/*
 * Handles the date chosen as the start of a post-price discount. The start-date drop view shows
 * the Persian text. The dialog's startDate gets the Gregorian date from getGregorianDate, followed
 * by a space and the current hour and minute.
 */
package ir.zentevia.presentation.discount.postPrice

import android.view.View
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.dropView.EsDropModel
import ir.zentevia.views.customviews.dropView.EsDropView
import ir.zentevia.views.customviews.persianDatePicker.PersianDatePicker
import ir.zentevia.views.utility.TimeUtility
import ir.hamsaa.persiandatepicker.util.PersianCalendar

/**
 * Date picker listener for the start date: shows the Persian date on the drop view and stores the
 * Gregorian form on the dialog.
 */
class DiscountPostPriceDialogStartDateListener(
    private val rootView: View,
    private val dialog: DiscountPostPriceDialog
) : PersianDatePicker.IPersianDatePicker {

    override fun onDateSelect(persianCalendar: PersianCalendar, persianDate: String) {
        val model = EsDropModel()
        model.title = persianDate

        // rootView must contain drStartDate; the view is looked up again on every selection
        // instead of being kept.
        rootView.findViewById<EsDropView>(R.id.drStartDate).value = model
        // The time part is the current hour and minute at the moment of picking, not a user
        // choice.
        dialog.startDate = "${dialog.getGregorianDate(persianCalendar)} ${TimeUtility.currentHourMin}"
    }
}
