package ir.zentevia.core.utils

object Logger {
    /**
     * Every call is a no-op, so nothing here reaches logcat.
     */
    fun log(message: String?, tag: String = "esam") {
        // Logging is disabled; messages are discarded.
    }
}
