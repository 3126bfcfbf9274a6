// Replaces loading-button-android br.com.simplepass.loadingbutton.customViews.CircularProgressButton (not served): a button that shows a spinner instead of its text while busy.
package br.com.simplepass.loadingbutton.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

class CircularProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    private val progress = CircularProgressDrawable(context).also { it.callback = this }
    private var savedText: CharSequence? = null
    private var wasClickable = true

    val isAnimating get() = savedText != null

    /**
     * Only hides the text, blocks clicks and spins a drawable; loading-button-android also morphs
     * the button into a circle.
     */
    fun startAnimation() {
        if (isAnimating) return
        savedText = text
        wasClickable = isClickable
        isClickable = false
        text = ""
        progress.setColorSchemeColors(currentTextColor)
        progress.start()
    }

    fun revertAnimation() {
        val restored = savedText ?: return
        savedText = null
        progress.stop()
        text = restored
        isClickable = wasClickable
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isAnimating) return
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom)
        progress.strokeWidth = size / 10f
        progress.centerRadius = size / 2f - progress.strokeWidth
        val left = (width - size) / 2
        val top = (height - size) / 2
        progress.setBounds(left, top, left + size, top + size)
        progress.draw(canvas)
    }

    override fun verifyDrawable(who: Drawable) = who === progress || super.verifyDrawable(who)
}
