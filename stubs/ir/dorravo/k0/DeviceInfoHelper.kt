// Replaces the Metrix SDK ir.dorravo.k0.DeviceInfoHelper (outside code, not served): builds the crash report request.
package ir.dorravo.k0

import ir.dorravo.sentry.model.SentryCrashModel

internal class CrashRequest(val url: String, val report: SentryCrashModel)

class DeviceInfoHelper {
    internal fun sendCrashReport(url: String, report: SentryCrashModel) = CrashRequest(url, report)
}
