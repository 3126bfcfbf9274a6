/*
 * Draws a filled triangle spanning the view's bounds, with its tip pointing in one of four
 * directions. The direction comes from the cv_direction attribute and defaults to TOP. The colour
 * comes from cv_color, defaults to white, and can be changed later through color. onDraw
 * recomputes the three corners from the current width and height on every pass, so the shape
 * follows resizing. Assigning color triggers a redraw.
 */
package ir.zentevia.views.customviews.triangle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import ir.zentevia.views.R

class TriangleView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Values matched against the cv_direction integer; onDraw assigns corner points only for these
     * four.
     */
    companion object {
        const val RIGHT = 0
        const val Bottom = 1
        const val LEFT = 2
        const val TOP = 3
    }

    /**
     * Written only in init from the attribute, so it stays fixed after inflation.
     */
    private var direction = TOP

    var color = ContextCompat.getColor(context, R.color.white)

        set(value) {
            field = value
            // Requests a new onDraw so the path is refilled with the new colour.
            invalidate()
        }

    private lateinit var pointA: Point

    private lateinit var pointB: Point

    private lateinit var pointC: Point

    private val path = Path()

    private val paint = Paint()

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TriangleView)
            try {
                direction = typedArray.getInt(R.styleable.TriangleView_cv_direction, TOP)
                color =
                    typedArray.getColor(R.styleable.TriangleView_cv_color,
                        ContextCompat.getColor(context, R.color.white))
            } finally {
                typedArray.recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For RIGHT in a 20x10 view: A(0,0), B(20,5), C(0,10), putting the tip at the middle of
        // the right edge.
        when (direction) {
            RIGHT -> {
                pointA = Point(0, 0)
                pointB = Point(width, height / 2)
                pointC = Point(0, height)
            }
            // The tip B sits at the bottom centre, and the base runs along the top edge from A to
            // C.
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
            TOP -> {
                pointA = Point(0, height)
                pointB = Point(width / 2, 0)
                pointC = Point(width, height)
            }
        }
        paint.color = Color.TRANSPARENT
        canvas.drawPaint(paint)
        // FILL_AND_STROKE with a 4-pixel stroke extends the filled shape 2 pixels past each edge.
        paint.strokeWidth = 4f
        paint.color = color
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.isAntiAlias = true
        path.fillType = Path.FillType.EVEN_ODD
        // reset clears the previous frame's lines but keeps the fill type, so triangles don't pile
        // up across redraws.
        path.reset()
        // An empty path starts at (0,0), which is already A for RIGHT and Bottom. TOP and LEFT
        // have A elsewhere, so they move to B explicitly first.
        if (direction == TOP || direction == LEFT) {
            path.moveTo(pointB.x.toFloat(), pointB.y.toFloat())
        }
        path.lineTo(pointB.x.toFloat(), pointB.y.toFloat())
        path.lineTo(pointC.x.toFloat(), pointC.y.toFloat())
        path.lineTo(pointA.x.toFloat(), pointA.y.toFloat())
        // Closing adds the edge from A back to the first point, completing the triangle.
        path.close()
        canvas.drawPath(path, paint)
    }
}
