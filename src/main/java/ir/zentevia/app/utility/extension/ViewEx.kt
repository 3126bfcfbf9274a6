/*
 * Helpers that animate views, resize their layout params and give them rounded shadowed
 * backgrounds. Colors and dimensions arrive as resource ids resolved through a context. The shadow
 * helpers put a ShapeDrawable whose paint carries a shadow layer inside an inset LayerDrawable and
 * make that the view's background.
 */
package ir.zentevia.app.utility.extension

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

import androidx.core.content.ContextCompat

/**
 * startColor and endColor are color resource ids. The view is not touched: the listener receives
 * each interpolated ARGB value and must apply it itself.
 */
fun View.animateColor(context: Context, startColor: Int, endColor: Int, duration: Long, listener: (Int) -> Unit) {
    val sColor: Int = ContextCompat.getColor(context, startColor)
    val eColor: Int = ContextCompat.getColor(context, endColor)


    val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), sColor, eColor)
    colorAnimation.duration = duration
    colorAnimation.addUpdateListener { animator ->
        listener.invoke(animator.animatedValue as Int)
    }
    colorAnimation.start()
}

fun View.changeHeight(height: Int): Unit {
    // layoutParams must already be set, and reassigning it is what makes the view request a new
    // layout.
    val params = layoutParams
    params.width = params.width
    params.height = height
    layoutParams = params
}

fun View.changeWidth(height: Int): Unit {
    val params = layoutParams
    params.width = height
    params.height = params.height
    layoutParams = params
}

fun View.fade(alpha: Float,
              interpolator: Interpolator = AccelerateInterpolator(),
              duration: Long = 200,
              onEnd: (() -> Unit)? = null,
              onStart: (() -> Unit)? = null
) {
    // onEnd runs only if the animation ends normally, and starting another alpha animation on this
    // view cancels this one.
    this.animate().alpha(alpha)
            .setDuration(duration)
            .setInterpolator(interpolator)
            .withEndAction { onEnd?.invoke() }
            .withStartAction { onStart?.invoke() }
            .start()
}

/**
 * The default repeatCount -1 equals Animation.INFINITE, so the view moves back and forth until its
 * animation is cleared.
 */
fun View.move(
        duration: Long = 200,
        repeatCount: Int = -1,
        repeatMode: Int = Animation.REVERSE,
        interpolator: Interpolator = LinearInterpolator(),
        fromXDelta: Float = 0F,
        toXDelta: Float = 0F,
        fromYDelta: Float = 0F,
        toYDelta: Float = 0F
) {
    // X deltas are absolute pixels while Y deltas are fractions of the parent's height, so
    // toYDelta 0.1 in a 1000 px parent moves the view 100 px.
    val scale = TranslateAnimation(Animation.ABSOLUTE, fromXDelta, Animation.ABSOLUTE, toXDelta, Animation.RELATIVE_TO_PARENT, fromYDelta, Animation.RELATIVE_TO_PARENT, toYDelta)
    scale.duration = duration
    scale.repeatCount = repeatCount
    scale.interpolator = interpolator
    scale.repeatMode = repeatMode
    this.animation = scale
    scale.start()
}

fun View.scale(fromXDelta: Float = 0F,
               toXDelta: Float = 1F,
               fromYDelta: Float = 0F,
               toYDelta: Float = 1F,
               pivotXDelta: Float = 0.5f,
               pivotYDelta: Float = 0.5f,
               repeatCount: Int = 1,
               duration: Long = 50,
               interpolator: Interpolator = BounceInterpolator(),
               onRepeat: ((anim: Animation?) -> Unit)? = null,
               onEnd: ((anim: Animation?) -> Unit)? = null,
               onStart: ((anim: Animation?) -> Unit)? = null
) {
    // From and to values are scale factors and pivots are fractions of the view's own size, so the
    // defaults grow the view from nothing to full size about its centre.
    val scale = ScaleAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta,
            Animation.RELATIVE_TO_SELF, pivotXDelta,
            Animation.RELATIVE_TO_SELF, pivotYDelta)
    // With repeatCount 1 and the fixed REVERSE mode, the defaults play 0 to 1 and then back to 0,
    // in two 50 ms passes.
    scale.repeatCount = repeatCount
    scale.duration = duration

    scale.repeatMode = Animation.REVERSE

    scale.interpolator = interpolator

    scale.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {
            if (onRepeat != null) onRepeat(animation)
        }

        override fun onAnimationStart(animation: Animation?) {
            if (onStart != null) onStart(animation)
        }

        override fun onAnimationEnd(animation: Animation?) {
            Log.d("ANIMATION", "END")

            if (onEnd != null) onEnd(animation)
        }

    })
    startAnimation(scale)
}

// backgroundBlurRadius is used as the fill color resource and cornerRadiusDimen as the shadow color resource
fun View.setBackgroundWithShadow(backgroundBlurRadius: Int, shadowRadMultiplier: Int, cornerRadiusDimen: Int, elevationDimen: Int, shapeDrawable: Int): Unit {

    // This dimension sets both the corner radius and the base blur, so roundRad 12 px gives a
    // shadow blur of 4 px.
    val roundRad = context.resources.getDimension(shadowRadMultiplier)

    val elevation = context.resources.getDimension(elevationDimen).toInt()

    val shadowColor = ContextCompat.getColor(context, cornerRadiusDimen)

    val shapeColor = ContextCompat.getColor(context, backgroundBlurRadius)

    val outerR = floatArrayOf(roundRad, roundRad, roundRad, roundRad, roundRad, roundRad, roundRad, roundRad)

    val fillPaint = Paint().apply {
        style = Paint.Style.FILL
        setShadowLayer(roundRad, 0f, 0f, 0)
    }

    val shapeDrawable = ShapeDrawable().apply {
        paint.color = shapeColor

        paint.setShadowLayer(roundRad / 3, 0f, elevation.toFloat(), shadowColor)
        // This call resolves to the view, not the drawable. A software layer is needed because
        // hardware rendering draws paint shadow layers on shapes only from API 28.
        setLayerType(View.LAYER_TYPE_SOFTWARE, paint)
        shape = RoundRectShape(outerR, null, null)
    }


    val layerDrawable = LayerDrawable(arrayOf<Drawable>(shapeDrawable)).apply {
        // The insets leave room for the shadow: elevation 8 px gives 8 px left and right and 16 px
        // top and bottom.
        setLayerInset(0, elevation, elevation * 2, elevation, elevation * 2)
    }

    background = layerDrawable
}

fun View.setShadow(
        drawableColorRes: Int,
        shadowRadiusDimen: Int,
        elevationDimen: Int,
        shadowGravity: Int = Gravity.BOTTOM,
        backgroundColor: Int = 0
): Unit {

    val res = context.resources

    // Needs either a color resource or an existing background to take the fill color from.
    if (background == null && backgroundColor == 0) throw RuntimeException("Pass backgroundColorResource or use setBackground")


    val shadowRadius = res.getDimension(shadowRadiusDimen)
    val elevation = res.getDimension(elevationDimen).toInt()
    val shadowColor = ContextCompat.getColor(getContext(), drawableColorRes)
    // Without backgroundColor the current background must be a ColorDrawable, so a second call on
    // the same view needs backgroundColor, because the first call leaves a LayerDrawable.
    val backgroundColor = if (backgroundColor != 0) ContextCompat.getColor(getContext(), backgroundColor) else (background as ColorDrawable).color

    val outerR = FloatArray(8) { shadowRadius }

    // Uses integer division of the elevation in pixels: with 9, BOTTOM gives 3, TOP gives -3 and
    // CENTER gives 0. Any other gravity, including LEFT, RIGHT or combined flags, gives 4.
    val offsetY: Int = when (shadowGravity) {
        Gravity.BOTTOM -> (elevation / 3)
        Gravity.TOP -> (-1 * elevation / 3)
        Gravity.CENTER -> 0
        else -> elevation / 2
    }

    // Only an exact LEFT or RIGHT shifts the shadow sideways, by a third of the elevation.
    val offsetX: Int = when (shadowGravity) {
        Gravity.RIGHT -> elevation / 3
        Gravity.LEFT -> -1 * elevation / 3
        else -> 0
    }


    val shapeDrawable = ShapeDrawable().apply {
        paint.color = backgroundColor
        paint.setShadowLayer(shadowRadius / 3, offsetX.toFloat(), offsetY.toFloat(), shadowColor)
        // Applies the same software layer, but only on API levels below 28.
        if (Build.VERSION.SDK_INT in 1..27) setLayerType(View.LAYER_TYPE_SOFTWARE, paint)
        shape = RoundRectShape(outerR, null, null)

    }

    val layerDrawable = LayerDrawable(arrayOf(shapeDrawable)).apply {
        setLayerInset(0, elevation, elevation * 2, elevation, elevation * 2)
    }


    background = layerDrawable
}


fun View.shake(fromXDelta: Float = -50F,
               toXDelta: Float = 50F,
               repeatCount: Int = 3,
               duration: Long = 50,
               startOffset: Long = -100L
) {
    if (context != null) {
        // The four-argument constructor takes absolute pixel deltas, so the defaults swing from 50
        // px left to 50 px right of the laid-out position.
        val animation = TranslateAnimation(
                fromXDelta,
                toXDelta,
                0f,
                0f
        )
        // repeatCount 3 with REVERSE gives four 50 ms passes, 200 ms by default. Afterwards the
        // view shows at its laid-out position again, since fillAfter is not set.
        animation.repeatCount = repeatCount
        animation.duration = duration
        animation.repeatMode = Animation.REVERSE
        // -100 means no start offset
        if (startOffset != -100L) {
            animation.startOffset = startOffset
        }
        startAnimation(animation)
    }

}
