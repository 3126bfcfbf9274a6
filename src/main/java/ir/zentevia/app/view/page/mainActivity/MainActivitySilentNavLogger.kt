/*
 * Implements FragNav's logger interface; a navigation error reported to it is neither logged nor
 * rethrown.
 */
package ir.zentevia.app.view.page.mainActivity

import com.ncapdevi.fragnav.FragNavLogger

/**
 * Navigation error callback that swallows every message and throwable.
 */
class MainActivitySilentNavLogger : FragNavLogger {
    override fun error(message: String, throwable: Throwable) {}
}
