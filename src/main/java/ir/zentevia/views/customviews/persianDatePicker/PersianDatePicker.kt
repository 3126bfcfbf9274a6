/*
 * Wraps a Persian calendar dialog with a fixed font, button labels and action colour, and forwards
 * a chosen date to a single callback. The init block wires the dialog's own listener to the
 * callback interface, so setIPersianDatePicker must be called before the user can confirm a date.
 */
package ir.zentevia.views.customviews.persianDatePicker

import android.content.Context
import androidx.core.content.ContextCompat
import ir.zentevia.views.R
import ir.zentevia.views.utility.FontUtility
import ir.hamsaa.persiandatepicker.Listener
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.util.PersianCalendar

class PersianDatePicker(context: Context) : PersianDatePickerDialog(context) {

    /**
     * Left uninitialised until setIPersianDatePicker runs, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: IPersianDatePicker

    init {
        setTypeFace(FontUtility.getFont(context, R.font.iran_yekan_light))
        setPositiveButtonResource(R.string.register)
        setNegativeButtonResource(R.string.cancel)
        setMinYear(-1)
        setActionTextColor(ContextCompat.getColor(context, R.color.link_color))
        setListener(object : Listener {
            override fun onDateSelected(persianCalendar: PersianCalendar) {
                // Builds the text as year/month/day with no zero padding, so day 5 of month 3 in
                // year 1402 becomes "1402/3/5".
                listener.onDateSelect(persianCalendar, "${persianCalendar.persianYear}/${persianCalendar.persianMonth}/${persianCalendar.persianDay}")
            }

            override fun onDismissed() {}

        })
    }

    /**
     * Returns the dialog itself so this call can be chained with others.
     */
    fun setIPersianDatePicker(listener: IPersianDatePicker): PersianDatePicker {
        this.listener = listener
        return this
    }


    interface IPersianDatePicker {
        fun onDateSelect(persianCalendar: PersianCalendar, persianDate: String)
    }
}
