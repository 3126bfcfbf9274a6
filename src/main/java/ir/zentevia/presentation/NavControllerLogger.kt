/*
 * Forwards FragNav errors to Logger as one line, the message then the throwable's toString, so no
 * stack trace.
 */
package ir.zentevia.presentation

import com.ncapdevi.fragnav.FragNavLogger
import ir.zentevia.core.utils.Logger

/** MainActivity's FragNav logger: navigation errors go to the app log. */
class NavControllerLogger : FragNavLogger {
    override fun error(message: String, throwable: Throwable) {
        Logger.log("$message: $throwable", "FragNav")
    }
}
