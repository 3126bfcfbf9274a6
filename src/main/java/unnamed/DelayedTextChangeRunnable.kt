/*
 * Fires the action only if the latest recorded change is old enough.
 */
package unnamed

import android.widget.EditText
import java.util.concurrent.atomic.AtomicReference

/**
 * EditText.informAfterLastChange: runs the action with the field's text once no change came in
 * for the whole duration since the last one.
 */
class DelayedTextChangeRunnable(
    private val lastChange: AtomicReference<Long?>,
    private val duration: Long,
    private val action: (String) -> Unit,
    private val editText: EditText,
) : Runnable {
    override fun run() {
        // With no change recorded (null) nothing runs.
        val last = lastChange.get() ?: return
        // Example: last change at 1000 ms with duration 500 runs at 1499 or later; a newer change
        // moves last forward and silences this run.
        if (System.currentTimeMillis() >= last + duration - 1) action(editText.text.toString())
    }
}
