// Replaces RTextEditorView ir.appturi.rtexteditorview.RTextEditorToolbar (not served): the bar of editor buttons, enabled while its editor has focus.
package ir.appturi.rtexteditorview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children

class RTextEditorToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    fun setEditorView(editor: RTextEditorView) {
        setButtonsEnabled(this, editor.hasFocus())
        editor.setOnFocusChangeListener { _, hasFocus -> setButtonsEnabled(this, hasFocus) }
    }

    private fun setButtonsEnabled(group: ViewGroup, enabled: Boolean) {
        for (child in group.children) {
            if (child is RTextEditorButton) child.isEnabled = enabled else if (child is ViewGroup) setButtonsEnabled(child, enabled)
        }
    }
}
