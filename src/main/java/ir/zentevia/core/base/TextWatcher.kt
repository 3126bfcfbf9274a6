/*
 * Extends the platform text watcher with empty defaults, leaving only afterTextChanged to
 * implement.
 */
package ir.zentevia.core.base

interface TextWatcher: android.text.TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
