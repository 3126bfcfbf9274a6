/*
 * Formats account display values: it masks a username down to its end characters and picks a score
 * icon from a score band.
 */
package ir.zentevia.core.utils

import androidx.annotation.DrawableRes
import ir.zentevia.resources.R

object AccountUtility {
    fun getInCompleteUsername(username: String): String {
        val format = "%s...%s"
        // For example, "alice" gives "a...e", and a one-character name repeats it ("b...b"); an
        // empty string throws because index 0 does not exist.
        return java.lang.String.format(format, username[0], username[username.length - 1])
    }

    @DrawableRes
    fun getScoreIcon(score: Int): Int {
        // Branches run in ascending order, so the first upper bound reached wins; for example, 30
        // gives ic_score_3, and negatives give ic_score_0.
        return when {
            (score <= 0) -> R.drawable.ic_score_0
            (score <= 9) -> R.drawable.ic_score_1
            (score <= 24) -> R.drawable.ic_score_2
            (score <= 49) -> R.drawable.ic_score_3
            (score <= 99) -> R.drawable.ic_score_4
            (score <= 249) -> R.drawable.ic_score_5
            (score <= 499) -> R.drawable.ic_score_6
            (score <= 999) -> R.drawable.ic_score_7
            (score <= 1999) -> R.drawable.ic_score_8
            (score <= 4999) -> R.drawable.ic_score_9
            (score <= 9999) -> R.drawable.ic_score_10
            (score <= 19999) -> R.drawable.ic_score_11
            else -> R.drawable.ic_score_12
        }
    }
}
