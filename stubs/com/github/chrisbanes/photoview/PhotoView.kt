// Replaces PhotoView com.github.chrisbanes.photoview.PhotoView (not served): an image view that pinch-zooms, drags when zoomed and zooms back with setScale.
package com.github.chrisbanes.photoview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Takes no AttributeSet, so unlike PhotoView it can't be inflated from layout XML.
 */
class PhotoView(context: Context) : AppCompatImageView(context) {
    private val zoom = Matrix()
    private var dragListener: OnViewDragListener? = null

    val scale: Float get() = FloatArray(9).also { zoom.getValues(it) }[Matrix.MSCALE_X]

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val factor = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE) / scale
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            apply()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            dragListener?.onDrag(-distanceX, -distanceY)
            if (scale <= MIN_SCALE) return false
            zoom.postTranslate(-distanceX, -distanceY)
            apply()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Toggles between 1 and 2; PhotoView's default double tap steps to 1.75, then 3, then
            // back to 1.
            setScale(if (scale > MIN_SCALE) MIN_SCALE else 2f, true)
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    fun setOnViewDragListener(listener: OnViewDragListener) {
        dragListener = listener
    }

    /**
     * No range check; PhotoView throws IllegalArgumentException for a scale outside its minimum
     * and maximum.
     */
    fun setScale(scale: Float, animate: Boolean) {
        val from = this.scale
        if (!animate) return zoomTo(scale)
        ValueAnimator.ofFloat(from, scale).apply {
            duration = 200
            addUpdateListener { zoomTo(it.animatedValue as Float) }
            start()
        }
    }

    private fun zoomTo(target: Float) {
        val factor = target / scale
        zoom.postScale(factor, factor, width / 2f, height / 2f)
        apply()
    }

    private fun apply() {
        val d = drawable
        val base = Matrix()
        if (d != null && d.intrinsicWidth > 0 && d.intrinsicHeight > 0) {
            base.setRectToRect(RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()), RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
        }
        if (scale <= MIN_SCALE) zoom.reset()
        imageMatrix = base.apply { postConcat(zoom) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        apply()
    }

    override fun setImageDrawable(drawable: android.graphics.drawable.Drawable?) {
        super.setImageDrawable(drawable)
        apply()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        parent?.requestDisallowInterceptTouchEvent(scale > MIN_SCALE)
        return true
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 3f
    }
}
