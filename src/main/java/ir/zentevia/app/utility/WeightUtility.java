package ir.zentevia.app.utility;

/**
 * Formats gram weights for display, switching to kilograms at 1000 g and above.
 */
public class WeightUtility {

    /**
     * Gets readable weight.
     *
     * @param weight the weight
     * @return the readable weight
     */
    public static String getReadableWeight(float weight) {
        //check if value is should converted to KG
        if (weight >= 1000.0f)
            return (weight / 1000.0f) + " کیلوگرم";

        // Below 1000 the fraction is truncated, not rounded, so 999.9 shows as 999 grams.
        return ((int) weight) + " گرم";
    }

    /**
     * Load weight title string.
     *
     * @param weight the weight
     * @return the string
     */
    public static final String getWeightTitle(final float weight) {

        /*
            check current weight type => in case it is '250' means: 'up to 250'
            in case it is '2000' => means: 1000 to 2000
         */

        if (weight == 250f)
            return "تا \u0662\u0665\u0660 گرم";
        else if (weight == 500f)
            return "\u0662\u0665\u0661 گرم تا \u0665\u0660\u0660 گرم";
        else if (weight == 1000f)
            return "\u0665\u0660\u0661 گرم تا \u0661\u0660\u0660\u0660 گرم";
        else if (weight == 2000f)
            return "\u0661 کیلوگرم تا \u0662 کیلوگرم";
        else
            return "" + String.format("%.1f کیلوگرم", (weight / 1000));
    }

}
