// Replaces the Metrix SDK ir.dorravo.UserIdProvider (outside code, not served): an install id kept in preferences.
package ir.dorravo

import android.content.Context
import java.util.UUID

class UserIdProvider(private val context: Context) {
    fun getUserId(): String {
        val prefs = context.getSharedPreferences("metrix", Context.MODE_PRIVATE)
        return prefs.getString("user_id", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("user_id", it).apply() }
    }
}
