/*
 * Builds its sheets in code rather than from a layout: each is a vertical column with a text field
 * and a button.
 */
package ir.zentevia.submit

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import ir.zentevia.presentation.R

/**
 * Small bottom sheets of the submit form that need no screen of their own.
 */
object BottomSheetUtility {

    /**
     * Asks for the username of the one buyer a private product is offered to; an empty field
     * closes the sheet without calling back.
     */
    fun showOpinionBottomSheet(context: Context, onSubmit: (String) -> Unit) {
        val dialog = BottomSheetDialog(context)
        // A new field is made on each call, so the sheet always opens blank.
        val edtUsername = EditText(context).apply { setHint(R.string.private_buyer_username) }
        val btnRegister = Button(context).apply { setText(R.string.register) }
        btnRegister.setOnClickListener {
            // Trimmed first, so a field holding only spaces counts as empty.
            val username = edtUsername.text.toString().trim()
            if (username.isNotEmpty()) onSubmit(username)
            // The sheet closes on every tap, whether or not onSubmit ran.
            dialog.dismiss()
        }
        dialog.setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(edtUsername)
            addView(btnRegister)
        })
        dialog.show()
    }
}
