package ir.zentevia.views.extensions

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.transition.TransitionManager
import ir.zentevia.views.R

/**
 *fun to blinking view animation
 * */
fun View.blinking() {
    val anim = AlphaAnimation(1.0f, 0.0f).apply {
        // With REVERSE and INFINITE repeat, one full blink (fade out then in) takes 800 ms.
        duration = 400 //You can manage the blinking time with this parameter
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    }
    startAnimation(anim)
}

/**
 * extend fun to Ani View
 *@param du blinking time
 *@param endAlpha alpha at the end of each blink
 * */
fun View.blinking(
    du: Long = 500,
    endAlpha: Float = 0f
) {
    // For example, du = 500 and endAlpha = 0.3 fades to 30% over 500 ms and back over the next 500
    // ms, repeating forever.
    val anim = AlphaAnimation(1.0f, endAlpha).apply {
        this.duration =
            du //You can manage the blinking time with this parameter
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    }
    startAnimation(anim)
}

fun View.bounce() {
    // Only the Y axis scales, from 90% to 100%, so the view bounces vertically.
    val animation = ScaleAnimation(1f, 1f, 0.9f, 1f).apply {
        this.duration = 300
        this.interpolator = MyBounceInterpolator()
    }
    startAnimation(animation)
}

fun circularProgressDrawable(context: Context): CircularProgressDrawable {
    return CircularProgressDrawable(context).apply {
        strokeWidth = 3f
        centerRadius = 30f
        setColorSchemeColors(
            Color.RED
        )
        // The drawable starts spinning immediately on creation.
        start()
    }
}

/**
 *fun to fade in view
 * */
fun View.fadeIn(isAnimation: Boolean = true, time: Long = 300) {
    if (isAnimation) {
        startAnimation(AlphaAnimation(0f, 1f).apply {
            duration = time
        })
    }
    // Visibility is set at once, so the fade-in animates an already visible view.
    visibility = View.VISIBLE
}

/**
 *fun to fade out view
 * */
fun View.fadeOut(isAnimation: Boolean = true) {
    if (isAnimation) {
        startAnimation(AlphaAnimation(1f, 0f).apply {
            duration = 300
        })
    }
    // GONE is set right away, so the fade-out animation may not appear once layout removes the
    // view.
    visibility = View.GONE
}

fun ConstraintSet.loading(body: ConstraintLayout) {
    // The delayed transition must begin before applyTo so that the constraint changes are
    // animated.
    TransitionManager.beginDelayedTransition(body)
    applyTo(body)
}

fun View.gone() {
    visibility = View.GONE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

/**
 *hides the view when [show] is true, shows it otherwise
 * */
fun View.notVisibility(show: Boolean) {
    // The logic is inverted: true hides the view (GONE) and false shows it.
    if (show) {
        gone()
    } else {
        visible()
    }
}

fun View.rotate() {
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate))
}

fun View.visibility(show: Boolean) {
    if (show) {
        visible()
    } else {
        gone()
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}
