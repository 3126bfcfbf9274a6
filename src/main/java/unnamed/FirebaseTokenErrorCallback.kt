/*
 * Logs that no messaging token came, and does nothing else.
 */
package unnamed

import ir.zentevia.core.utils.Logger

/** No Firebase token (HMS build or no Play services): the public token is not sent. */
object FirebaseTokenErrorCallback : () -> Unit {
    override fun invoke() {
        Logger.log("firebase token unavailable")
    }
}
