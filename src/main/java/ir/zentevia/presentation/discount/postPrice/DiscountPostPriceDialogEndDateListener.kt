/*
 * Handles the date chosen as the end of a post-price discount. The Persian text appears on the
 * end-date drop view. The dialog's endDate gets the Gregorian date from getGregorianDate, followed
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
 * Date picker listener for the end date, mirroring the start-date listener but writing to
 * drEndDate and endDate.
 */
class DiscountPostPriceDialogEndDateListener(
    private val rootView: View,
    private val dialog: DiscountPostPriceDialog
) : PersianDatePicker.IPersianDatePicker {

    override fun onDateSelect(persianCalendar: PersianCalendar, persianDate: String) {
        // A new EsDropModel with only its title set replaces whatever the drop view held before.
        val drSuccessDate = EsDropModel()
        drSuccessDate.title = persianDate

        // rootView must contain drEndDate; the view is looked up again on every selection instead
        // of being kept.
        rootView.findViewById<EsDropView>(R.id.drEndDate).value = drSuccessDate
        // As with the start date, the current hour and minute are appended, so the time reflects
        // when the date was picked.
        dialog.endDate = "${dialog.getGregorianDate(persianCalendar)} ${TimeUtility.currentHourMin}"
    }
}
