/*
 * Draws a filled, anti-aliased triangle that spans the view's bounds and points in one of four
 * directions. Direction and color come from the TriangleView styleable attributes, with TOP and
 * white as defaults. color can also be changed at runtime, and its setter asks for a redraw. Each
 * onDraw recomputes the three corner points from the current width and height, so the shape
 * follows any resize.
 */
package ir.zentevia.app.view.customView.triangle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import ir.zentevia.app.R

class TriangleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    companion object {
        const val RIGHT = 0
        const val Bottom = 1
        const val LEFT = 2
        const val TOP = 3
    }

    var color: Int = ContextCompat.getColor(context, R.color.white)
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Set only from XML attributes. It must equal one of the companion constants, because the
     * corner points are assigned only inside those four branches.
     */
    private var direction = TOP
    private val path = Path()
    private lateinit var pointA: Point
    private lateinit var pointB: Point
    private lateinit var pointC: Point
    private val paint = Paint()

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.TriangleView)
            try {
                // Styleable indices: 1 holds the direction, 0 holds the color.
                direction = typedArray.getInt(1, TOP)
                color = typedArray.getColor(
                    0,
                    ContextCompat.getColor(context, R.color.white)
                )
            } finally {
                typedArray.recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (direction) {
            RIGHT -> {
                pointA = Point(0, 0)
                pointB = Point(width, height / 2)
                pointC = Point(0, height)
            }
            Bottom -> {
                pointA = Point(0, 0)
                pointB = Point(width / 2, height)
                pointC = Point(width, 0)
            }
            LEFT -> {
                pointA = Point(0, height / 2)
                pointB = Point(width, 0)
                pointC = Point(width, height)
            }
            // With width 40 and height 20: A=(0,20), B=(20,0), C=(40,20), which gives an apex at
            // top centre over a full-width base.
            TOP -> {
                pointA = Point(0, height)
                pointB = Point(width / 2, 0)
                pointC = Point(width, height)
            }
        }
        paint.color = Color.TRANSPARENT
        canvas.drawPaint(paint)
        paint.strokeWidth = 4f
        paint.color = color
        paint.style = Paint.Style.FILL_AND_STROKE
        // Smoothes out edges of what is drawn without affecting shape.
        paint.isAntiAlias = true

        path.reset()
        path.fillType = Path.FillType.EVEN_ODD

        // After reset the path starts at (0,0). For RIGHT and Bottom that is already pointA, so
        // the first lineTo draws edge A-B. For TOP and LEFT, pointA lies elsewhere, so the pen
        // must first jump to pointB.
        if (direction == TOP || direction == LEFT) {
            path.moveTo(pointB.x.toFloat(), pointB.y.toFloat())
        }
        path.lineTo(pointB.x.toFloat(), pointB.y.toFloat())
        path.lineTo(pointC.x.toFloat(), pointC.y.toFloat())
        path.lineTo(pointA.x.toFloat(), pointA.y.toFloat())
        path.close()

        canvas.drawPath(path, paint)
    }
}
