/*
 * Touch listener that stops the field's parents from taking over the gesture while the finger is
 * down, and lets them intercept again once it lifts.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * EditText.makeScrollable: while the given multi-line field is touched its parents may not take
 * the gesture, so the field's own text scrolls; the touch is not consumed.
 */
class ScrollableTouchListener(private val idRes: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Views with any other id are ignored, so attaching the listener elsewhere has no effect.
        if (v.id == idRes) {
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Masking strips the pointer-index bits, so ACTION_UP matches whichever pointer
            // lifted.
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP)
                v.parent.requestDisallowInterceptTouchEvent(false)
        }
        // Returning false lets the view's own touch handling run, so the text still scrolls and
        // the cursor still moves.
        return false
    }
}
