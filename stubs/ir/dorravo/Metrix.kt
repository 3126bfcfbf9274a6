// Replaces the Metrix SDK main class ir.dorravo.Metrix (outside code, not served); the crash reporter checks its name.
package ir.dorravo

object Metrix
