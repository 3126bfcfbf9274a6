/*
 * Two helpers on HolidayDialog: one opens the Persian date picker with a given callback, and the
 * other shows a yes-only confirmation alert hosted by the dialog.
 */
package ir.zentevia.presentation.user.holiday

import androidx.fragment.app.FragmentManager
import ir.zentevia.views.customviews.persianDatePicker.PersianDatePicker
import ir.zentevia.views.dialog.AlertDialog

// HolidayDialog's two helpers, declared nowhere in the first commit and written from its calls.

/** Opens the Persian date picker; the picked date goes to listener. */
internal fun HolidayDialog.showPersianDatePicker(
    title: String,
    listener: PersianDatePicker.IPersianDatePicker,
    fragmentManager: FragmentManager
) {
    // requireContext throws when the dialog is not attached, so call this only while the dialog is
    // shown.
    PersianDatePicker(requireContext()).setIPersianDatePicker(listener).show()
}

/** Asks the user to confirm; "yes" closes the question and runs action. */
internal fun HolidayDialog.showConfirmationDialog(title: String, message: String, action: () -> Unit) {
    AlertDialog.Builder().setTitle(title).setMessage(message)
        .setPositiveButton { _, dialog ->
            dialog.dismiss()
            // The alert is already dismissed when action runs.
            action()
        }.build().show(this)
}
