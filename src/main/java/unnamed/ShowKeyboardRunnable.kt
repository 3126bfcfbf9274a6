/*
 * Focuses an EditText and asks the input method to show the soft keyboard for it.
 */
package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Posted by EditText.showKeyboard: focuses the field and opens the soft keyboard for it. */
class ShowKeyboardRunnable(private val editText: EditText, private val id: Int) : Runnable {
    override fun run() {
        // Focus is requested first because showSoftInput acts on the focused view; SHOW_IMPLICIT
        // marks the request as not explicitly made by the user.
        editText.requestFocus()
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
