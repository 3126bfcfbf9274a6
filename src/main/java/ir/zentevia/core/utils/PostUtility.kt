/*
 * Maps a postal-service key to its Persian label; null or unknown keys get the fallback label.
 */
package ir.zentevia.core.utils

object PostUtility {
    fun getPostName(post: String?) = when (post) {
        "aramex" -> "آرامکس"
        "pishtaz" -> "پیشتاز"
        "tipax" -> "تیپاکس"
        "sefareshi" -> "سفارشی"
        else -> "سایر"
    }
}
