package ir.zentevia.app.view.page.mainActivity

import com.ncapdevi.fragnav.FragNavLogger as b

/**
 * Navigation error callback that swallows every message and throwable.
 */
class MainActivitySilentNavLogger : b {
    override fun error(message: String, throwable: Throwable) {}
}
