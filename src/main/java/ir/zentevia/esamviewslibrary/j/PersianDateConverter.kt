/*
 * Turns a yyyy-MM-dd Gregorian string into Persian year/month/day text through one PersianCalendar
 * per instance. fromGregorian must run first and returns the converter itself for chaining.
 */
package ir.zentevia.esamviewslibrary.j

import ir.hamsaa.persiandatepicker.util.PersianCalendar
import java.util.Locale

/**
 * Persian (Jalali) text of a Gregorian date, in the form its caller uses:
 * PersianDateConverter().fromGregorian("2023-05-28").toPersianText() gives "1402/03/07".
 */
class PersianDateConverter {
    private val calendar = PersianCalendar()

    /** Reads a Gregorian date written as yyyy-MM-dd. */
    fun fromGregorian(date: String): PersianDateConverter {
        val parts = date.split("-")
        // Calendar months count from 0, so "05" is passed as 4.
        calendar.set(parts[0].toInt(), parts[1].toInt() - 1, parts[2].toInt())
        return this
    }

    /** The date as Persian year/month/day. */
    fun toPersianText(): String =
        String.format(Locale.US, "%d/%02d/%02d", calendar.persianYear, calendar.persianMonth, calendar.persianDay)
}
