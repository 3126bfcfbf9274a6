package stubs

import ir.hamsaa.persiandatepicker.util.PersianCalendar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class PersianCalendarTest {
    @Test
    fun convertsBetweenGregorianAndPersianDates() {
        assertArrayEquals(intArrayOf(1403, 1, 1), PersianCalendar.gregorianToPersian(2024, 3, 20))
        assertArrayEquals(intArrayOf(1378, 10, 11), PersianCalendar.gregorianToPersian(2000, 1, 1))
        assertArrayEquals(intArrayOf(1399, 12, 30), PersianCalendar.gregorianToPersian(2021, 3, 20))
        assertArrayEquals(intArrayOf(1979, 2, 11), PersianCalendar.persianToGregorian(1357, 11, 22))
        assertArrayEquals(intArrayOf(2024, 3, 20), PersianCalendar.persianToGregorian(1403, 1, 1))

        val calendar = PersianCalendar()
        calendar.setPersianDate(1402, 12, 29 + 1)
        assertEquals(listOf(1403, 1, 1), listOf(calendar.persianYear, calendar.persianMonth, calendar.persianDay))
        assertEquals(listOf(2024, Calendar.MARCH, 20), listOf(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)))
    }
}
