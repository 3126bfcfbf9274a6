package ir.zentevia.submit.utils;

/**
 * Formats gram weights for display.
 */
public class WeightUtility {

    /**
     * Gets a human-readable string for the given weight (in grams).
     *
     * @param weightGram The weight in grams.
     * @return A formatted string in grams below 1000, otherwise in kilograms.
     */
    public static String getReadableWeight(float weightGram) {
        // Values of 1000 g and above switch units, e.g. 1500 becomes "1.5" followed by the
        // kilogram suffix.
        if (weightGram >= 1000) {
            return (weightGram / 1000) + " \u06a9\u06cc\u0644\u0648\u06af\u0631\u0645";
        } else {
            // The cast truncates, so 999.9 shows as 999.
            return (int) weightGram + " \u06af\u0631\u0645";
        }
    }

    /**
     * Provides the user-friendly label for a given weight value.
     *
     * @param weight The weight in grams.
     * @return A descriptive string label.
     */
    public static final String getWeightTitle(float weight) {
        // These are exact float matches, so only these four values get a fixed range label.
        if (weight == 250.0f) return "\u062a\u0627 \u0662\u0665\u0660 \u06af\u0631\u0645";
        if (weight == 500.0f) return "\u0662\u0665\u0661 \u06af\u0631\u0645 \u062a\u0627 \u0665\u0660\u0660 \u06af\u0631\u0645";
        if (weight == 1000.0f) return "\u0665\u0660\u0661 \u06af\u0631\u0645 \u062a\u0627 \u0661\u0660\u0660\u0660 \u06af\u0631\u0645";
        if (weight == 2000.0f) return "\u0661 \u06a9\u06cc\u0644\u0648\u06af\u0631\u0645 \u062a\u0627 \u0662 \u06a9\u06cc\u0644\u0648\u06af\u0631\u0645";
        // For any other weight, return in kilograms with one decimal place
        return String.format("%.1f \u06a9\u06cc\u0644\u0648\u06af\u0631\u0645", weight / 1000);
    }
}
