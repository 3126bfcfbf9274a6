/*
 * Returns true when any network interface that is up has "tun" in its name; any exception during
 * enumeration is swallowed, and the result stays false.
 */
package ir.zentevia.core.extensions

import java.net.NetworkInterface
import java.util.Collections

fun isVpn(): Boolean {
    var vpn = false

    tryCatch {
        Collections.list(
            NetworkInterface.getNetworkInterfaces()
        ).forEach {
            if (it.name.contains("tun") && it.isUp)
                vpn = true
        }
    }

    return vpn
}
