package ir.zentevia.views.utility

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Time helpers of the view library, written from their callers. */
object TimeUtility {

    /** Milliseconds from start to end. */
    @JvmStatic
    fun calculateElapsedTime(start: Long, end: Long): Long = end - start

    /** Whole days in the given minutes. */
    @JvmStatic
    fun convertMinuteToDay(minutes: Int): Int = minutes / (24 * 60)

    /** The current time as "HH:mm". */
    @JvmStatic
    val currentHourMin: String
        get() = SimpleDateFormat("HH:mm", Locale.US).format(Date())
}
