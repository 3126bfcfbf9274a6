/*
 * Wraps a default toolbar and a multi-select toolbar inflated from one layout and switches between
 * them with a fade. activateMultiSelectMode stores a tag and fades the multi-select bar in. The
 * accept icon hands that tag to onAcceptListener, and the cancel icon calls
 * deactivateMultiSelectMode, which notifies onCancelListener and fades the bar out. count writes
 * itself into the counter label on every change, including changes made through increaseCount and
 * decreaseCount.
 */
package ir.zentevia.app.view.customView.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import ir.zentevia.app.R
import ir.zentevia.app.utility.extension.fade
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

class CToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var onAcceptListener: ((String) -> Unit)? = null
    var onCancelListener: (() -> Unit)? = null
    val toolbar: Toolbar
    private val multiSelectToolbar: Toolbar
    private val txtCount: EsTextView
    private val imgCancel: EsImageView
    private val imgAccept: EsImageView
    var tag = ""
        private set
    var count = 0
        set(value) {
            field = value
            txtCount.text = value.toString()
        }
    var isMultiSelectModeActive = false
        private set

    init {
        val mainView = LayoutInflater.from(context).inflate(R.layout.c_toolbar, this, true)
        toolbar = mainView.findViewById(R.id.defaultToolbar)
        multiSelectToolbar = mainView.findViewById(R.id.multiSelectToolbar)
        txtCount = mainView.findViewById(R.id.txtCount)
        imgCancel = mainView.findViewById(R.id.imgCancel)
        imgAccept = mainView.findViewById(R.id.imgAccept)
        imgAccept.setOnClickListener {
            onAcceptListener?.invoke(tag)
        }
        // onCancelListener fires once per tap, inside deactivateMultiSelectMode.
        imgCancel.setOnClickListener {
            deactivateMultiSelectMode()
        }
    }

    fun increaseCount() {
        count++
    }

    fun decreaseCount() {
        count--
    }

    fun activateMultiSelectMode(tag: String) {
        isMultiSelectModeActive = true
        this.tag = tag
        // Visibility is set in onStart, so the bar is already shown when it begins fading to full
        // opacity.
        fade(multiSelectToolbar, 1f, onStart = {
            multiSelectToolbar.visibility = View.VISIBLE
        })
    }

    fun deactivateMultiSelectMode() {
        isMultiSelectModeActive = false
        onCancelListener?.invoke()
        // The flag and the cancel callback change at once, but count goes back to 0 and the bar
        // becomes GONE only in onEnd, so the label keeps its number while fading out.
        fade(multiSelectToolbar, 0f,
            onEnd = {
                count = 0
                multiSelectToolbar.visibility = View.GONE
            })
    }
}
