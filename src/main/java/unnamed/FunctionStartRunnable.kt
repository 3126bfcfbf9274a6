/*
 * Invokes the optional callback when run, skipping it when null.
 */
package unnamed

/** View.fade's start action: runs the caller's onStart, if any. */
class FunctionStartRunnable(private val action: (() -> Unit)?, private val id: Int) : Runnable {
    override fun run() {
        action?.invoke()
    }
}
