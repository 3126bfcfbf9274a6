/*
 * Runs an optional callback; a null callback makes it do nothing.
 */
package unnamed

/** View.fade's end action: runs the caller's onEnd, if any. */
class FunctionEndRunnable(private val action: (() -> Unit)?, private val id: Int) : Runnable {
    override fun run() {
        action?.invoke()
    }
}
