// Replaces the Metrix SDK ir.dorravo.sdk.MetrixConfig (outside code, not served).
package ir.dorravo.sdk

import android.content.Context

class MetrixConfig(val context: Context, val appId: String) {
    var storeName: String? = null

    fun setStore(store: String) {
        storeName = store
    }
}
