/*
 * Integer time-unit conversions, where divisions truncate.
 */
@file:JvmName("TimesKt")

package ir.zentevia.core.extensions

inline fun convertSecondToMinute(second: Long) = second / 60

/**
 * Multiplies by a Long, so 30000 days gives 2592000000 without Int overflow.
 */
inline fun convertDayToSecond(day: Int) = day * (24 * 60 * 60).toLong()

inline fun convertMillisecondToMinute(millisecond: Long) = millisecond / 60000

fun calculateSpendTimeInMinute(timeInMillisecond: Long) =
    convertMillisecondToMinute(System.currentTimeMillis() - timeInMillisecond)
