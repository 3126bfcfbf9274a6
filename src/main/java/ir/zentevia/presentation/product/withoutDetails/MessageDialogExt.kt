/*
 * A Context extension that shows a string resource in an AppCompat alert dialog.
 */
package ir.zentevia.presentation.product.withoutDetails

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * Shows the message in a plain dialog that the user closes with OK.
 */
fun Context.showMessageDialog(@StringRes message: Int) {
    // The OK button has a null listener, so pressing it only dismisses the dialog.
    AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
}
