/*
 * Builds absolute web addresses for site pages and images by appending paths or ids to fixed base
 * addresses.
 */
package ir.zentevia.app.utility;

import android.text.TextUtils;

public class UrlUtility {

    /**
     * A null or empty path yields the base address with its trailing slash; the avatar and item
     * image builders use the same guard.
     */
    public static String addEsamUrlToPath(String path) {
        return "https://www.shop.example/" + (TextUtils.isEmpty(path) ? "" : path);
    }

    public static String getAvatarUrl(String path) {
        return "https://shop.example/images/profiles/" + (TextUtils.isEmpty(path) ? "" : path);
    }

    public static String getCatIconImageUrl(long catId) {
        return "http://shop.example/images/categories/" + catId + ".png";
    }

    public static String getBannerUrl(String path) {
        // There is no empty check here: string concatenation turns a null path into the text null.
        return "http://shop.example/Images/Slide/" + path;
    }

    public static String getItemImageUrl(long itemId, String path) {
        // The id and path are joined by a slash even when the path is empty, which leaves a
        // trailing slash.
        return "http://shop.example//sell/itemImages/" + itemId +
                "/" + (TextUtils.isEmpty(path) ? "" : path);
    }

    public static String getDisputeImage(long disputeId, String path) {
        return "https://shop.example/MyPanel/files/dispute/" + disputeId + "/" + path;
    }

    public static String getPostTypeImage(int postType) {
        return "https://shop.example/Images/post-" + postType + ".png";
    }

    public static String getPowerSellerIcon(String powerSeller) {
        return "https://www.shop.example/Images/PowerSeller/Icon_" + powerSeller + ".png";
    }

    public static String getEsamAvatar() {
        return "https://shop.example/App_Themes/bootstrap/Images/telegramchaticon.png";
    }
}
