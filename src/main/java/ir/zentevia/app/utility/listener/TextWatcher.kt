/*
 * Gives empty defaults for beforeTextChanged and onTextChanged, so implementers supply only
 * afterTextChanged.
 */
package ir.zentevia.app.utility.listener

interface TextWatcher : android.text.TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
