/*
 * Both overloads subtract value * percent / 100 from the value, multiplying before the integer
 * division.
 */
package ir.zentevia.views.utility

/** Price arithmetic of the view library, written from its callers. */
object MathUtility {
    /** The value less the given percent, e.g. (1000, 10) -> 900. */
    @JvmStatic
    fun getPercentOfValue(value: Int, percent: Int): Int = value - value * percent / 100

    /**
     * The Long form keeps value * percent within range for large prices; for example (999, 15)
     * gives 999 - 149 = 850.
     */
    @JvmStatic
    fun getPercentOfValue(value: Long, percent: Int): Long = value - value * percent / 100
}
