package ir.zentevia.esamviewslibrary.j

import ir.hamsaa.persiandatepicker.util.PersianCalendar
import java.util.Locale

/**
 * Persian (Jalali) text of a Gregorian date, in the form its caller uses:
 * c().m("2023-05-28").h() gives "1402/03/07".
 */
class c {
    private val calendar = PersianCalendar()

    /** Reads a Gregorian date written as yyyy-MM-dd. */
    fun m(date: String): c {
        val parts = date.split("-")
        calendar.set(parts[0].toInt(), parts[1].toInt() - 1, parts[2].toInt())
        return this
    }

    /** The date as Persian year/month/day. */
    fun h(): String =
        String.format(Locale.US, "%d/%02d/%02d", calendar.persianYear, calendar.persianMonth, calendar.persianDay)
}
