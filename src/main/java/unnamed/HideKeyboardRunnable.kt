/*
 * Hides the soft keyboard using the field's window token.
 */
package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Posted by EditText.hideKeyboard: closes the soft keyboard opened for the field. */
class HideKeyboardRunnable(private val editText: EditText, private val id: Int) : Runnable {
    override fun run() {
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A field not attached to a window has a null token, and the call then closes nothing.
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
