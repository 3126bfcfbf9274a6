// Replaces the Metrix SDK ir.dorravo.sdk.Metrix (outside code, not served): a stand-in that keeps the events in the EventStore.
package ir.dorravo.sdk

import ir.dorravo.i0.AppConfig
import ir.dorravo.j0.EventStore
import ir.dorravo.m0.SessionCounter

class Metrix private constructor() {
    fun newEvent(slug: String) = newEvent(slug, emptyMap(), null)

    fun newEvent(slug: String, attributes: Map<String, String>, metrics: Map<String, Double>?) {
        EventStore.record("event:$slug $attributes ${metrics.orEmpty()}")
    }

    fun newRevenue(slug: String, amount: Double, currency: MetrixCurrency) {
        EventStore.record("revenue:$slug $amount $currency")
    }

    companion object {
        private val instance = Metrix()

        @JvmStatic
        fun onCreate(config: MetrixConfig) {
            AppConfig.appId = config.appId
            AppConfig.store = config.storeName
            SessionCounter.startSession(config.context)
        }

        @JvmStatic
        fun getInstance() = instance
    }
}
