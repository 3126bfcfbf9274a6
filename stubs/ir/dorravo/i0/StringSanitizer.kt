// Replaces the Metrix SDK ir.dorravo.i0.StringSanitizer (outside code, not served): cleans report strings and queues reports (a stand-in: nothing is sent).
package ir.dorravo.i0

import ir.dorravo.k0.CrashRequest

object StringSanitizer {
    internal val queue = mutableListOf<CrashRequest>()

    fun sanitize(value: String?): String? = value?.replace(Regex("[^\\x20-\\x7E]"), "")?.trim()

    internal fun enqueue(request: CrashRequest) {
        queue.add(request)
    }
}
