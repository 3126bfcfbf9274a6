/*
 * Holds one date as a Gregorian year, month and day triple. The setters return the same instance,
 * so a set and a read can chain, and both getters format from that triple, going through
 * PersianCalendar for the Iranian side.
 */
package ir.zentevia.views.utility

import ir.hamsaa.persiandatepicker.util.PersianCalendar
import java.util.Locale

/**
 * Converts a date between the Iranian (Jalali) and Gregorian calendars, written from its callers:
 * set one side, read the other. Gregorian dates read "year-month-day", Iranian ones "year/month/day".
 */
class DateUtility {
    /**
     * Index 0 holds the year, 1 the month and 2 the day; every setter replaces the whole array.
     */
    private var gregorian = IntArray(3)

    fun setIranianDate(year: Int, month: Int, day: Int): DateUtility {
        gregorian = PersianCalendar.persianToGregorian(year, month, day)
        return this
    }

    fun setIranianDate(date: String): DateUtility {
        // Surrounding spaces are trimmed. Fewer than three parts, or a part that is not a number,
        // throws, and parts after the third are ignored; for example " 1402/1/5 " gives 1402, 1,
        // 5.
        val (year, month, day) = date.trim().split("/").map { it.toInt() }
        return setIranianDate(year, month, day)
    }

    fun setGregorianDate(date: String): DateUtility {
        val (year, month, day) = date.trim().split("-").map { it.toInt() }
        gregorian = intArrayOf(year, month, day)
        return this
    }

    /**
     * Month and day are padded to two digits, so 2023, 3, 7 reads "2023-03-07".
     */
    val gregorianDate: String
        get() = "%d-%02d-%02d".format(Locale.US, gregorian[0], gregorian[1], gregorian[2])

    val iranianDate: String
        get() = PersianCalendar.gregorianToPersian(gregorian[0], gregorian[1], gregorian[2])
            .let { "%d/%02d/%02d".format(it[0], it[1], it[2]) }
}
