/*
 * Shows a colored message bubble with a pointer triangle, set up once from XML attributes. Init
 * inflates the layout, then reads message, align, text color, background color and initial
 * visibility from the styled attributes, picks one of the two triangles and paints the bubble and
 * triangles with bgColor. It ends by calling show, which toggles visibility and starts or cancels
 * the move animation. Changing align, textColor or bgColor after construction does not repaint
 * anything; only message updates the screen live.
 */
package ir.zentevia.app.view.customView.announce

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import ir.zentevia.app.R
import ir.zentevia.app.utility.extension.move
import ir.zentevia.app.view.customView.triangle.TriangleView
import ir.zentevia.views.customviews.EsTextView

import org.jetbrains.anko.dip

class AnnounceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val view: View

    /**
     * The setter writes through to txtMessage, so it relies on init having found that view first;
     * the initializer "" sets the backing field without running the setter.
     */
    var message: String = ""
        set(value) {
            txtMessage.text = value
            field = value
        }
    var align: Int = 0

    var textColor: Int = 0

    var bgColor: Int = 0

    private val txtMessage: EsTextView
    private val rightTraingle: TriangleView
    private val centerTriangle: TriangleView
    private val frmMessage: FrameLayout

    var show: Boolean = false

    /**
     * Showing starts the delayed move only when no animation is attached, so repeated calls do not
     * restart it; hiding uses INVISIBLE, which keeps the view's layout space, and cancels any
     * running animation.
     */
    fun show(show: Boolean) {
        if (show) {
            visibility = View.VISIBLE
            if (animation == null) {
                move(
                    delay = 500,
                    toXValue = 0.01f
                )
            }
        } else {
            visibility = View.INVISIBLE
            if (animation != null) {
                animation.cancel()
            }
        }
    }


    init {
        view = LayoutInflater.from(context).inflate(R.layout.announce_view, this, true)
        txtMessage = view.findViewById(R.id.txtMessage)
        rightTraingle = view.findViewById(R.id.rightTraingle)
        centerTriangle = view.findViewById(R.id.centerTriangle)
        frmMessage = view.findViewById(R.id.frmMessage)
        // Runs after the findViewById calls because assigning message goes through its setter.
        // Without attrs, align, textColor, bgColor and show keep their initial values.
        attrs?.let {

            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.AnnounceView
            )

            try {
                typedArray.getString(1)?.let { message = it }
                align = typedArray.getInt(2, 0)
                textColor =
                    typedArray.getColor(0, ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )

                bgColor =
                    typedArray.getColor(3, Color.parseColor("#F3B2B2"))

                show =
                    typedArray.getBoolean(4, false)
            } finally {
                typedArray.recycle()

            }
        }
        // Align 0 selects the right triangle; any other value selects the center one, and GONE
        // removes the unused triangle from layout.
        if (align == 0) {
            rightTraingle.visibility = View.VISIBLE
            centerTriangle.visibility = View.GONE
        } else {
            rightTraingle.visibility = View.GONE
            centerTriangle.visibility = View.VISIBLE
        }

        txtMessage.setTextColor(textColor)
        rightTraingle.setColor(bgColor)
        centerTriangle.setColor(bgColor)


        // Rounds all corners by 5 dip, converted to pixels for the current screen density.
        val shapePathModel = ShapeAppearanceModel
            .builder()
            .setAllCornerSizes(context.dip(5).toFloat())
            .build()
        val shapeDrawable = MaterialShapeDrawable(shapePathModel)
        shapeDrawable.apply {
            setTint(bgColor)
            setPaintStyle(Paint.Style.FILL_AND_STROKE)
            setShadowCompatibilityMode(2)
        }
        frmMessage.background = shapeDrawable

        // Passes the show property read from XML, false by default, so the view starts INVISIBLE
        // unless the attribute says otherwise.
        show(show)
    }
}
