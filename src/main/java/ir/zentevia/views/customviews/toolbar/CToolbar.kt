/*
 * Wraps a normal toolbar and a second multi-select toolbar inflated from c_toolbar, and switches
 * between them with fades. activateMultiSelectMode stores a tag and fades the multi-select bar in.
 * increaseCount and decreaseCount then update a counter label. The accept icon passes the stored
 * tag to onAcceptListener. deactivateMultiSelectMode fires onCancelListener, then fades the bar
 * out and resets the counter.
 */
package ir.zentevia.views.customviews.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.extensions.fade

class CToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val defaultToolbar: Toolbar
    private val multiSelectToolbar: Toolbar
    private val countText: EsTextView
    /**
     * Called with the current selectionTag as its receiver when the accept icon is tapped.
     */
    var onAcceptListener: (String.() -> Unit)? = null
    var onCancelListener: (() -> Unit)? = null
    var isMultiSelectModeActive: Boolean = false
        private set
    /**
     * Set only by activateMultiSelectMode and never cleared on deactivation, so accept reports the
     * last tag used.
     */
    var selectionTag: String = ""
        private set

    val toolbar: Toolbar
        get() = defaultToolbar

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.c_toolbar, this, true)
        defaultToolbar = view.findViewById(R.id.defaultToolbar)
        multiSelectToolbar = view.findViewById(R.id.multiSelectToolbar)
        countText = view.findViewById(R.id.txtCount)
        view.findViewById<EsImageView>(R.id.imgAccept).setOnClickListener {
            onAcceptListener?.invoke(selectionTag)
        }
        // The cancel icon only calls the listener, so multi-select mode stays active unless the
        // listener calls deactivateMultiSelectMode.
        view.findViewById<EsImageView>(R.id.imgCancel).setOnClickListener {
            onCancelListener?.invoke()
        }
    }

    fun decreaseCount() {
        // There is no lower bound, so calling this at 0 stores and shows -1.
        count--
    }

    fun activateMultiSelectMode(tag: String) {
        isMultiSelectModeActive = true
        selectionTag = tag
        multiSelectToolbar.fade(
            to = 1.0f,
            onStart = { multiSelectToolbar.visibility = View.VISIBLE }
        )
    }

    fun deactivateMultiSelectMode() {
        isMultiSelectModeActive = false
        // The listener fires at once, before the fade-out starts, while count still holds its old
        // value.
        onCancelListener?.invoke()
        // The counter reset and hiding wait for the fade's end callback, so the number stays
        // visible while the bar fades.
        multiSelectToolbar.fade(
            to = 0.0f,
            onEnd = {
                count = DEFAULT_COUNT
                multiSelectToolbar.visibility = View.GONE
            })
    }

    /**
     * The initializer bypasses the setter, so txtCount shows the layout's own text until the first
     * assignment.
     */
    var count: Int = DEFAULT_COUNT
        set(value) {
            field = value
            countText.text = value.toString()
        }

    fun increaseCount() {
        count++
    }

    companion object {
        const val DEFAULT_COUNT = 0
    }
}
