// Replaces RTextEditorView ir.appturi.rtexteditorview.RTextEditorButton (not served): an image button of the editor toolbar.
package ir.appturi.rtexteditorview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

class RTextEditorButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageButton(context, attrs)
