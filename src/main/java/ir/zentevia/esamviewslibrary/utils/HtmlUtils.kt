package ir.zentevia.esamviewslibrary.utils

/**
 * HTML helpers for text shown in a WebView.
 */
object HtmlUtils {
    /**
     * Wraps an HTML fragment in a right-to-left page whose body text is [fontSize] px.
     */
    fun wrapHtml(html: String, fontSize: Int): String =
        "<html dir=\"rtl\"><head><meta charset=\"utf-8\"><style>body{font-size:${fontSize}px;}</style></head>" +
            "<body>$html</body></html>"
}
