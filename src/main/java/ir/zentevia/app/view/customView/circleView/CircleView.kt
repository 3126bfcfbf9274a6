/*
 * Draws a filled circle with an outline, centred in the view, in colours a caller can change at
 * runtime. The two draw overloads store new colours and call invalidate, and onDraw copies the
 * stored colours into the two Paint objects before painting, so a colour change shows on the next
 * frame.
 */
package ir.zentevia.app.view.customView.circleView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class CircleView @JvmOverloads constructor(context: Context , attrs: AttributeSet? = null , defStyle:Int=0 ): View(context,attrs,defStyle) {

    private var color: Int = Color.parseColor("#ffffff")
    private var strokeColor: Int = Color.parseColor("#D1D1D1")
    private var paint: Paint = createPaint()
    /**
     * The stroke Paint keeps the default stroke width of 0, which Android renders as a one-pixel
     * hairline.
     */
    private var stroke: Paint = createStroke()

    private fun createPaint(): Paint {
        val result = Paint()
        result.isAntiAlias = true
        result.style = Paint.Style.FILL
        return result
    }

    private fun createStroke(): Paint {
        val result = Paint()
        result.isAntiAlias = true
        result.style = Paint.Style.STROKE
        result.color = strokeColor
        return result
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        paint.color = color
        stroke.color = strokeColor
        // The radius is half the width whatever the height, so the circle fits exactly only in a
        // square view; the fill is painted first so the outline lands on top.
        canvas?.drawCircle(width / 2f, height / 2f, width /2f, paint)
        canvas?.drawCircle(width / 2f, height / 2f, width /2f, stroke)
    }

    fun draw(color: Int, s: Int?=null) {
        this.color = color
        // A null second argument keeps the current outline colour, so only the fill changes.
        s?.let {
            strokeColor = it
        }
        invalidate()
    }

    fun draw(color: String, s: String?=null) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, before
        // any stored colour is changed.
        this.color = Color.parseColor(color)
        s?.let {
            strokeColor = Color.parseColor(it)
        }
        invalidate()
    }
}
