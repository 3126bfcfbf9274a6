// Replaces the Metrix SDK ir.dorravo.i0.ConfigProvider (outside code, not served).
package ir.dorravo.i0

class ConfigProvider {
    class Config(val sentryUrl: String)

    fun getConfig() = Config("https://sentry.metrix.example/api/store/")
}
