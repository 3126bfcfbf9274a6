// Replaces the Metrix SDK ir.dorravo.m0.SessionCounter (outside code, not served): counts app starts in preferences.
package ir.dorravo.m0

import android.content.Context

class SessionCounter(private val context: Context) {
    private var count = 0

    fun refresh() {
        count = prefs(context).getInt(KEY, 0)
    }

    fun getSessionCount() = count

    companion object {
        private const val KEY = "session_count"

        private fun prefs(context: Context) = context.getSharedPreferences("metrix", Context.MODE_PRIVATE)

        fun startSession(context: Context) {
            val prefs = prefs(context)
            prefs.edit().putInt(KEY, prefs.getInt(KEY, 0) + 1).apply()
        }
    }
}
