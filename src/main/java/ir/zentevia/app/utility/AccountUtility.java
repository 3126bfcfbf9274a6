/*
 * Formats usernames for partial display and maps a numeric score to one of thirteen score icon
 * drawables.
 */
package ir.zentevia.app.utility;

import ir.zentevia.app.R;

public class AccountUtility {

    /**
     * Keeps only the first and last characters around three dots: alice gives a...e, a one-letter
     * name repeats that letter, and an empty string throws.
     */
    public static String getInCompleteUsername(String username) {
        return String.format("%s...%s", username.charAt(0), username.charAt(username.length() - 1));
    }

    /**
     * Each bound is inclusive and checked from the lowest up: 0 or less gives tier 0, 25 gives
     * tier 3 (above 24, not above 49), and anything above 19999 gives tier 12.
     */
    public static int getScoreIcon(int score) {
        if (score <= 0) {
            return R.drawable.ic_score_0;

        } else if (score <= 9) {
            return R.drawable.ic_score_1;

        } else if (score <= 24) {
            return R.drawable.ic_score_2;

        } else if (score <= 49) {
            return R.drawable.ic_score_3;

        } else if (score <= 99) {
            return R.drawable.ic_score_4;

        } else if (score <= 249) {
            return R.drawable.ic_score_5;

        } else if (score <= 499) {
            return R.drawable.ic_score_6;

        } else if (score <= 999) {
            return R.drawable.ic_score_7;

        } else if (score <= 1999) {
            return R.drawable.ic_score_8;

        } else if (score <= 4999) {
            return R.drawable.ic_score_9;

        } else if (score <= 9999) {
            return R.drawable.ic_score_10;

        } else if (score <= 19999) {
            return R.drawable.ic_score_11;
        } else
            return R.drawable.ic_score_12;

    }
}
