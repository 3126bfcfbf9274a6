/*
 * Inflates a message bubble with a pointer triangle, styles it from XML attributes or property
 * defaults, and shows or hides it. The init block reads the text, alignment, text color,
 * background color and initial visibility flag, picks the right or center triangle, tints both
 * triangles and a rounded, filled background with the same color, then applies show. Changing
 * align, textColor or bgColor after construction does not restyle the view; only message and
 * show() take effect later.
 */
package ir.zentevia.views.customviews.announce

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

import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.triangle.TriangleView
import ir.zentevia.views.extensions.dip
import ir.zentevia.views.extensions.move

class AnnounceView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The setter writes through to messageView, so setting the message after init updates the
     * screen; the empty initializer assigns the field directly without running the setter.
     */
    var message: String = ""
        set(value) {
            field = value
            messageView.text = value
        }
    val messageView: EsTextView

    var align: Int = 0
    var textColor: Int = ContextCompat.getColor(context, R.color.black)
    var bgColor: Int = Color.parseColor("#F3B2B2")
    var show: Boolean = false


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.announce_view, this, true)

        messageView = view.findViewById(R.id.txtMessage)
        val rightTriangle: TriangleView = view.findViewById(R.id.rightTraingle)
        val centerTriangle: TriangleView = view.findViewById(R.id.centerTriangle)
        val messageFrame: FrameLayout = view.findViewById(R.id.frmMessage)


        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.AnnounceView)

            try {
                // A missing android:text keeps the empty default.
                a.getString(R.styleable.AnnounceView_android_text)?.let {
                    message = it
                }
                align = a.getInt(R.styleable.AnnounceView_cv_align, 0)
                textColor = a.getColor(R.styleable.AnnounceView_android_textColor, ContextCompat.getColor(context, R.color.black))
                bgColor = a.getColor(R.styleable.AnnounceView_cv_color, Color.parseColor("#F3B2B2"))
                show = a.getBoolean(R.styleable.AnnounceView_cv_show, false)

            } finally {
                a.recycle()
            }

        }

        // An align of 0, the default, shows only the right triangle; any other value, for example
        // 1, shows only the centered one.
        if (align == 0) {
            rightTriangle.visibility = View.VISIBLE
            centerTriangle.visibility = View.GONE
        } else {
            rightTriangle.visibility = View.GONE
            centerTriangle.visibility = View.VISIBLE
        }

        messageView.setTextColor(textColor)
        rightTriangle.color = bgColor
        centerTriangle.color = bgColor

        // The corner radius comes from dip(5) and is the same on all four corners.
        val shapeAppearanceModel = ShapeAppearanceModel
                .builder()
                .setAllCornerSizes(context.dip(5).toFloat())
                .build()

        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        shapeDrawable.apply {
            setTint(bgColor)
            paintStyle = Paint.Style.FILL_AND_STROKE
            setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
        }

        messageFrame.background = shapeDrawable


        // The show property is read only here; later calls to show() change visibility without
        // updating it.
        show(show)
    }

    fun show(show: Boolean) {
        if (show) {
            visibility = View.VISIBLE
            if (animation == null) {
                // The animation starts only when none is attached, so repeated show(true) calls do
                // not restart it.
                move(500L, toY = 0.01f)
            }
        } else {
            visibility = View.INVISIBLE
            if (animation != null) {
                animation.cancel()
            }
        }
    }

}
