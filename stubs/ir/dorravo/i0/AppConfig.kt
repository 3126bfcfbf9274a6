// Replaces the Metrix SDK ir.dorravo.i0.AppConfig (outside code, not served): the app id and store given to Metrix.onCreate.
package ir.dorravo.i0

object AppConfig {
    var appId: String? = null
    var store: String? = null
}
