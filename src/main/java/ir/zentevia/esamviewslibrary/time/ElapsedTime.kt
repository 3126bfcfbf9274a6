/*
 * Counts calendar days between two epoch-millisecond instants by shifting each into local time and
 * comparing whole-day indices.
 */
package ir.zentevia.esamviewslibrary.time

import java.util.TimeZone

/**
 * Elapsed time between two instants, counted in the device's time zone.
 */
object ElapsedTime {
    private const val DAY = 24 * 60 * 60 * 1000L

    /**
     * Calendar days from [from] to [to] (milliseconds): yesterday gives 1, earlier today gives 0.
     */
    fun daysBetween(from: Long, to: Long): Int {
        val zone = TimeZone.getDefault()
        // Example: 23:00 to 01:00 the next day gives 1.
        return ((to + zone.getOffset(to)) / DAY - (from + zone.getOffset(from)) / DAY).toInt()
    }
}
