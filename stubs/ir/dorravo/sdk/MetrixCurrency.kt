// Replaces the Metrix SDK ir.dorravo.sdk.MetrixCurrency (outside code, not served).
package ir.dorravo.sdk

enum class MetrixCurrency { IRR }
