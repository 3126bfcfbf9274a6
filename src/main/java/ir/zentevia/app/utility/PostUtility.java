/*
 * Maps a shipping carrier key to its display label; matching is exact and case-sensitive, and
 * unknown keys get a fallback label.
 */
package ir.zentevia.app.utility;

public class PostUtility {

    public static String getPostName(String postName) {
        if (postName.equals("pishtaz")) {
            return "پیشتاز";
        } else if (postName.equals("aramex"))
            return "آرامکس";
        else if (postName.equals("tipax"))
            return "تیپاکس";
        else
            return "سایر";

    }
}
