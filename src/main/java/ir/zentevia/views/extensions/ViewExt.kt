/*
 * Kotlin extension functions for Android views, text fields, snackbars and spinners. They cover
 * text-change callbacks, per-side padding, view lookup by id, keyboard and snackbar helpers, short
 * tween animations, dp conversion, rounded shadow backgrounds and resizing. Each function works on
 * its own receiver and shares no state with the others. The text-change helpers each add a new
 * listener and never remove earlier ones, so calling one twice on the same field runs both
 * callbacks. The only stateful helper is informAfterLastChange, which shares a timestamp and a
 * pending runnable between its watcher and a handler.
 */
package ir.zentevia.views.extensions

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.EditText

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsSpinner
import ir.zentevia.views.customviews.spinner.SimpleSpinnerAdapter
import ir.zentevia.views.customviews.spinner.entity.SimpleSpinnerEntity

import java.util.concurrent.atomic.AtomicReference

import unnamed.ColorUpdateListener
import unnamed.DelayedTextChangeRunnable
import unnamed.FunctionEndRunnable
import unnamed.FunctionStartRunnable
import unnamed.HideKeyboardRunnable
import unnamed.LockProductClickListener
import unnamed.ScrollableTouchListener
import unnamed.ShowKeyboardRunnable

/**
 * Passes the live Editable to the callback after each change, so the callback can edit the text in
 * place; it runs again for any edit it makes.
 */
fun EditText.afterTextChangedEditable(afterTextChange: (Editable) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            afterTextChange.invoke(editable!!)
        }
    })
}

/**
 * Like the helper above, but hands over a String copy of the text once each change is complete.
 */
fun EditText.afterTextChange(afterTextChange: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            afterTextChange.invoke(editable.toString())
        }
    })
}

/**
 * Reports the whole current text on every change, not just the changed range, because s holds the
 * full sequence.
 */
fun EditText.onTextChanged(onTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(s.toString())
        }

        override fun afterTextChanged(editable: Editable?) {

        }
    })
}

/**
 * Each padding property reads one side and, when set, writes all four sides again, copying the
 * current values of the other three.
 */
var View.leftPadding: Int
    get() = paddingLeft
    set(value) {
        this.setPadding(value, this.paddingTop, this.paddingRight, this.paddingBottom)
    }

var View.topPadding: Int
    get() = paddingTop
    set(value) {
        this.setPadding(this.paddingLeft, value, this.paddingRight, this.paddingBottom)
    }

var View.rightPadding: Int
    get() = paddingRight
    set(value) {
        this.setPadding(this.paddingLeft, this.paddingTop, value, this.paddingBottom)
    }

var View.bottomPadding: Int
    get() = paddingBottom
    set(value) {
        this.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, value)
    }

/**
 * The reified type parameter lets the caller write find<TextView>(id) without a cast. The Optional
 * variants give a nullable T, which is null when no view has that id.
 */
inline fun <reified T : View> Activity.find(@IdRes id: Int): T = findViewById(id)

inline fun <reified T : View> Activity.findOptional(@IdRes id: Int): T? = findViewById(id)

inline fun <reified T : View> View.find(@IdRes id: Int): T = findViewById(id)

inline fun <reified T : View> View.findOptional(@IdRes id: Int): T? = findViewById(id)

inline fun <reified T : View> Dialog.find(@IdRes id: Int): T = findViewById(id)

inline fun <reified T : View> Dialog.findOptional(@IdRes id: Int): T? = findViewById(id)

/**
 * Posts the work to the view's message queue, so it runs after any pending layout or focus changes
 * instead of right away.
 */
fun EditText.hideKeyboard() {
    post(HideKeyboardRunnable(this, 3))
}

fun EditText.showKeyboard() {
    post(ShowKeyboardRunnable(this, 2))
}

/**
 * Resolves the string resource through the snackbar's own view and passes it to the String
 * overload.
 */
fun Snackbar.action(@StringRes titleRes: Int, @ColorRes integer: Int? = null, listener: (View) -> Unit) {
    action(view.resources.getString(titleRes), integer, listener)
}

/**
 * Sets the action text color only when a color resource is given; otherwise the snackbar's default
 * color stays.
 */
fun Snackbar.action(title: String, @ColorRes integer: Int? = null, listener: (View) -> Unit) {
    setAction(title, LockProductClickListener(listener, 25))
    integer?.let {
        setActionTextColor(ContextCompat.getColor(context, integer))
    }
}

/**
 * fromColor and toColor are color resource ids, resolved here to ARGB ints. ArgbEvaluator blends
 * each channel on its own, so the listener gets in-between colors rather than numeric midpoints.
 */
fun View.animateColor(context: Context, fromColor: Int, toColor: Int, duration: Long, updateListener: (Int) -> Unit) {
    val colorFrom = ContextCompat.getColor(context, fromColor)
    val colorTo = ContextCompat.getColor(context, toColor)
    val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
    colorAnimation.duration = duration
    colorAnimation.addUpdateListener(ColorUpdateListener(updateListener))
    colorAnimation.start()
}

fun View.move(
        duration: Long = 200,
        repeatCount: Int = -1,
        repeatMode: Int = Animation.REVERSE,
        interpolator: Interpolator = LinearInterpolator(),
        fromX: Float = 0f,
        toX: Float = 0f,
        fromY: Float = 0f,
        toY: Float = 0f) {
    // X values are absolute pixel offsets, while Y values are fractions of the parent's size. For
    // example, toY = 0.1f moves the view down by a tenth of the parent's height. With the
    // defaults, repeatCount -1 (Animation.INFINITE) and REVERSE make the view go back and forth
    // until the animation is cleared.
    val slide = TranslateAnimation(
            Animation.ABSOLUTE, fromX, Animation.ABSOLUTE, toX, Animation.RELATIVE_TO_PARENT, fromY, Animation.RELATIVE_TO_PARENT, toY)
    slide.duration = duration
    slide.repeatCount = repeatCount
    slide.interpolator = interpolator
    slide.repeatMode = repeatMode
    // The animation is attached with setAnimation and then started, instead of startAnimation.
    this.animation = slide
    slide.start()
}

fun View.scale(
        fromX: Float = 0f,
        toX: Float = 1f,
        fromY: Float = 0f,
        toY: Float = 1f,
        pivotXValue: Float = 0.5f,
        pivotYValue: Float = 0.5f,
        repeatCount: Int = 1,
        duration: Long = 50,
        interpolator: Interpolator = BounceInterpolator(),
        onRepeat: ((Animation?) -> Unit)? = null,
        onEnd: ((Animation?) -> Unit)? = null,
        onStart: ((Animation?) -> Unit)? = null) {

    val scale = ScaleAnimation(
            fromX,
            toX,
            fromY,
            toY,
            Animation.RELATIVE_TO_SELF,
            pivotXValue,
            Animation.RELATIVE_TO_SELF,
            pivotYValue)
    scale.repeatCount = repeatCount
    scale.duration = duration
    // With REVERSE and the default repeatCount of 1, the view grows to full size and then shrinks
    // back. That is two passes of 50 ms, so onRepeat fires once and onEnd fires after about 100
    // ms.
    scale.repeatMode = Animation.REVERSE
    scale.interpolator = interpolator
    scale.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationRepeat(current: Animation?) {
                    if (onRepeat != null)
                        onRepeat(current)
                }

                override fun onAnimationEnd(current: Animation?) {
                    Log.d("ANIMATION", "END")
                    if (onEnd != null)
                        onEnd(current)
                }

                override fun onAnimationStart(current: Animation?) {
                    if (onStart != null)
                        onStart(current)
                }

            }
    )
    this.startAnimation(scale)
}

fun View.shake(
        fromDeltaX: Float = -50F,
        toDeltaX: Float = 50F,
        repeatCount: Int = 3,
        duration: Long = 50,
        startOffset: Long = -100L) {
    this.context?.let {
        // Deltas are pixel offsets along X only. With the defaults, the view swings from -50 to 50
        // and back through four passes (repeatCount 3 + 1) of 50 ms each.
        val animation = TranslateAnimation(fromDeltaX, toDeltaX, 0f, 0f)
        animation.repeatCount = repeatCount
        animation.duration = duration
        animation.repeatMode = Animation.REVERSE

        // -100L is a sentinel that means keep the animation's default start offset; any other
        // value delays the start.
        if (startOffset != -100L)
            animation.startOffset = startOffset

        this.startAnimation(animation)
    }
}

/**
 * skipInitialValue drops the event for the text already present at subscription, so only real
 * edits arrive. Events are delivered on the main thread. The caller owns the returned Disposable
 * and must dispose it to stop the callback.
 */
fun EditText.addRxTextChangeEvent(subscribe: (TextViewTextChangeEvent) -> Unit): Disposable =
        RxTextView
                .textChangeEvents(this)
                .skipInitialValue()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    subscribe(it)
                })

/**
 * Converts dp to pixels and truncates the result: at density 2.75, dip(10) gives 27.5, which
 * becomes 27.
 */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun Context.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()

fun View.dip(value: Int): Int = context.dip(value)

fun View.dip(value: Float): Int = context.dip(value)

fun View.sp(value: Int): Int = context.sp(value)

fun View.sp(value: Float): Int = context.sp(value)

fun View.px2dip(px: Int): Float = context.px2dip(px)

fun View.px2sp(px: Int): Float = context.px2sp(px)

fun View.snack(@StringRes messageRes: Int, length: Int = Snackbar.LENGTH_LONG, configure: Snackbar.() -> Unit) {
    snack(resources.getString(messageRes), length, configure)
}

/**
 * The snackbar is configured before show(), so actions or colors set in configure are in place
 * when it appears.
 */
fun View.snack(message: String, length: Int = Snackbar.LENGTH_LONG, configure: Snackbar.() -> Unit) {
    val snackbar = Snackbar.make(this, message, length)
    tryCatch(ViewExtSnackTextMaxLines(snackbar))
    snackbar.configure()
    snackbar.show()
}

fun View.dimen(@DimenRes resource: Int): Int = context.dimen(resource)

fun View.setShadow(@ColorRes shadowColor: Int,
                   @DimenRes cornerRadius: Int,
                   @DimenRes elevation: Int,
                   shadowGravity: Int = Gravity.BOTTOM,
                   @ColorRes backgroundColorResource: Int = 0) {

    // The background color comes either from backgroundColorResource or from an existing
    // background. In the second case the current background must be a ColorDrawable, because its
    // color is read through a cast below.
    if (background == null && backgroundColorResource == 0)
        throw RuntimeException("Pass backgroundColorResource or use setBackground")

    val cornerRadiusF = resources.getDimension(cornerRadius)
    val elevationInt = resources.getDimension(elevation).toInt()
    val shadowColorColor = ContextCompat.getColor(context, shadowColor)
    var backgroundColorColor: Int

    if (backgroundColorResource != 0)
        backgroundColorColor = ContextCompat.getColor(context, backgroundColorResource)
    else
        backgroundColorColor = (background as ColorDrawable).color

    val outerRadii = FloatArray(8) { cornerRadiusF }

    // The shadow offset is a third of the elevation toward the gravity side. For example, with a
    // 12 px elevation, BOTTOM gives dx 0 and dy 4, and LEFT gives dx -4 and dy 6, because LEFT
    // falls into the else branch for dy.
    val dx = when (shadowGravity) {
        Gravity.LEFT -> -elevationInt / 3
        Gravity.RIGHT -> elevationInt / 3
        else -> 0
    }

    val dy = when (shadowGravity) {
        Gravity.TOP -> -elevationInt / 3
        Gravity.BOTTOM -> elevationInt / 3
        Gravity.CENTER -> 0
        else -> elevationInt / 2
    }

    val shapeDrawable = ShapeDrawable()
    shapeDrawable.paint.color = backgroundColorColor
    shapeDrawable.paint.setShadowLayer(cornerRadiusF / 3, dx.toFloat(), dy.toFloat(), shadowColorColor)
    shapeDrawable.shape = RoundRectShape(outerRadii, null, null)


    // Hardware rendering draws a paint's shadow layer on shapes only from API 28 (P) on, so older
    // versions switch this view to a software layer.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
        setLayerType(View.LAYER_TYPE_SOFTWARE, shapeDrawable.paint)

    val drawable = LayerDrawable(arrayOf(shapeDrawable))
    // The inset leaves room for the shadow around the shape: with a 12 px elevation, it keeps 12
    // px on the left and right and 24 px on the top and bottom.
    drawable.setLayerInset(0, elevationInt, elevationInt * 2, elevationInt, elevationInt * 2)
    this.background = drawable

}

fun View.setBackgroundWithShadow(@ColorRes backgroundColor: Int,
                                 @DimenRes cornerRadius: Int,
                                 @ColorRes shadowColor: Int,
                                 @DimenRes elevation: Int,
                                 shadowGravity: Int) {

    val cornerRadiusF = context.resources.getDimension(cornerRadius)
    val elevationInt = context.resources.getDimension(elevation).toInt()
    val shadowColorColor = ContextCompat.getColor(context, shadowColor)
    val backgroundColorColor = ContextCompat.getColor(context, backgroundColor)

    val outerRadii = floatArrayOf(cornerRadiusF, cornerRadiusF, cornerRadiusF, cornerRadiusF, cornerRadiusF, cornerRadiusF, cornerRadiusF, cornerRadiusF)

    val paint = Paint()
    paint.style = Paint.Style.FILL
    paint.setShadowLayer(cornerRadiusF, 0f, 0f, 0x00000000)

    val shapeDrawable = ShapeDrawable()
    shapeDrawable.paint.color = backgroundColorColor
    // Here the shadow always falls straight down by the full elevation, and the view is always
    // given a software layer, whatever the API level.
    shapeDrawable.paint.setShadowLayer(cornerRadiusF / 3, 0f, elevationInt.toFloat(), shadowColorColor)
    this.setLayerType(View.LAYER_TYPE_SOFTWARE, shapeDrawable.paint)
    shapeDrawable.shape = RoundRectShape(outerRadii, null, null)

    val drawable = LayerDrawable(arrayOf<Drawable>(shapeDrawable))
    drawable.setLayerInset(0, elevationInt, elevationInt * 2, elevationInt, elevationInt * 2)
    this.background = drawable

}

fun View.fade(
        to: Float,
        interpolator: Interpolator = AccelerateInterpolator(),
        duration: Long = 200,
        onEnd: (() -> Unit)? = null,
        onStart: (() -> Unit)? = null
) {
    // ViewPropertyAnimator runs the start runnable when the fade begins and the end runnable when
    // it finishes. Both are built even when their callbacks are null.
    animate()
            .alpha(to)
            .setDuration(duration)
            .setInterpolator(interpolator)
            .withEndAction(FunctionEndRunnable(onEnd, 4))
            .withStartAction(FunctionStartRunnable(onStart, 4))
            .start()
}

@SuppressLint("ClickableViewAccessibility")
fun EditText.makeScrollable(@IdRes idRes: Int) {
    setOnTouchListener(ScrollableTouchListener(idRes))
}

/**
 * Debounces typing: each change cancels the pending runnable, and a non-empty result reposts it
 * with a fresh timestamp. The runnable therefore runs only once the field has been quiet for the
 * given duration. Clearing the field calls onEnd immediately and schedules nothing.
 */
fun EditText.informAfterLastChange(duration: Long = 1000, onEnd: (() -> Unit)? = null, action: (String) -> Unit) {
    // Time of the last non-empty change, shared with the delayed runnable
    val lastChange = AtomicReference<Long?>(0L)
    // Handler() binds to the calling thread's Looper, so this must be called on a thread that has
    // one, usually the main thread.
    val handler = Handler()

    val runnable = DelayedTextChangeRunnable(lastChange, duration, action, this)

    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            handler.removeCallbacks(runnable)
        }

        override fun afterTextChanged(s: Editable) {
            if (s.isNotEmpty()) {
                lastChange.set(System.currentTimeMillis())
                handler.postDelayed(runnable, duration)
            } else
                onEnd?.let { it() }

        }
    })
}

/**
 * layoutParams must already exist, as it is read into a non-null type. Assigning it back makes the
 * view lay itself out again with the new size.
 */
fun View.changeWidth(height: Int) {
    val params: ViewGroup.LayoutParams = layoutParams
    params.width = height
    params.height = params.height
    layoutParams = params
}

fun View.changeHeight(height: Int) {
    val params: ViewGroup.LayoutParams = layoutParams
    params.width = params.width
    params.height = height
    layoutParams = params
}

/**
 * Builds a white card shape with 15 dp corners and a 2 dp elevation. SHADOW_COMPAT_MODE_ALWAYS
 * makes the drawable paint its own shadow on every API level, not only where native elevation
 * shadows are unavailable.
 */
fun createBackground(context: Context): MaterialShapeDrawable {
    val backgroundShapeModel = ShapeAppearanceModel
            .builder()
            .setAllCornerSizes(context.dip(15).toFloat())
            .build()

    return with(MaterialShapeDrawable(backgroundShapeModel)) {
        setTint(ContextCompat.getColor(context, R.color.white))
        elevation = context.dip(2).toFloat()
        setPaintStyle(Paint.Style.FILL_AND_STROKE)
        setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
        return@with this
    }
}

/**
 * With from = 1 and to = 3, the spinner gets three entries with ids 1, 2 and 3, each titled
 * through the num_days format string. If to is below from, the range is empty and so is the list.
 */
fun EsSpinner.createDayAdapter(
        context: Context?, from: Int = 1, to: Int
): SimpleSpinnerAdapter {
    val periodList = ArrayList<SimpleSpinnerEntity>()

    context?.let {
        // One entry a day count, from `from` to `to` included. A null context leaves the list empty.
        for (count in from..to) {
            val periodSpinner = SimpleSpinnerEntity().apply {
                this.title = String.format(it.getString(R.string.num_days), count)
                this.id = count.toLong()
            }
            periodList.add(periodSpinner)
        }
    }

    return SimpleSpinnerAdapter(context, periodList)

}
