/*
 * A round swatch that fills its whole width with a fill color and outlines it in a stroke color.
 * Callers set the colors through either draw overload, from a color string or from a color
 * resource; each overload schedules a redraw, and onDraw copies the stored colors into the two
 * paints.
 */
package ir.zentevia.presentation.product.details.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorRes

class CircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    /**
     * Starts white with a light grey outline, so the circle has these colors before either draw
     * overload runs.
     */
    private var fillColor = Color.parseColor("#ffffff")
    private var strokeColor = Color.parseColor("#D1D1D1")
    private val fillPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private val strokePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = strokeColor
    }

    fun draw(color: String, strokeColor: String? = null) {
        fillColor = Color.parseColor(color)
        // A null stroke color keeps the current outline color instead of resetting it.
        strokeColor?.let {
            this.strokeColor = Color.parseColor(it)
        }
        invalidate()
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        fillPaint.color = fillColor
        strokePaint.color = strokeColor
        // The radius is half the width, so the circle fits only when the view is at least as tall
        // as it is wide; the stroke paint keeps Paint's default width of zero, which draws a
        // one-pixel hairline.
        canvas?.drawCircle(width / 2f, height / 2f, width / 2f, fillPaint)
        canvas?.drawCircle(width / 2f, height / 2f, width / 2f, strokePaint)
    }

    @Suppress("DEPRECATION")
    fun draw(@ColorRes color: Int, @ColorRes strokeColor: Int? = null) {
        this.fillColor = resources.getColor(color)
        strokeColor?.let {
            this.strokeColor = resources.getColor(it)
        }
        invalidate()
    }
}
