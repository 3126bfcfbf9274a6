/*
 * Converts between time units by integer division, which drops any remainder.
 */
package ir.zentevia.app.utility.global

/**
 *  convert milliSecond to minutes and return
 */


fun calculateSpendTimeInMinute(endTime: Long): Long {
    // This gives the elapsed time since endTime in whole minutes; for example, 150000 ms ago gives
    // 2.
    val sub = System.currentTimeMillis() - endTime
    return convertMillisecondToMinute(sub)
}

fun convertMillisecondToMinute(millisecond: Long): Long {
    return millisecond / 60000
}

fun convertSecondToMinute(second: Long): Long {
    return second / 60
}

fun convertDayToSecond(day: Int): Long {
    // The Long literal keeps the product from overflowing Int; for example, 2 days gives 172800.
    return day * 86400L
}
