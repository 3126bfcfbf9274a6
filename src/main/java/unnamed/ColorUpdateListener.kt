/*
 * Forwards each animation frame's value to a callback as an int colour.
 */
package unnamed

import android.animation.ValueAnimator

/** View.animateColor: hands each animated colour to the caller. */
class ColorUpdateListener(private val updateListener: (Int) -> Unit) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        updateListener(animation.animatedValue as Int)
    }
}
