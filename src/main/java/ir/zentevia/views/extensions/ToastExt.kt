/*
 * Adds showToast to fragments, bottom sheets and dialogs built on the project's base classes, each
 * showing the toast with the host's requireContext(). The string-resource overloads resolve the
 * text with getString and pass it to the String overload, so both forms share one display path and
 * the same default short duration.
 */
package ir.zentevia.views.extensions

import android.widget.Toast

import androidx.annotation.StringRes

import ir.zentevia.views.bottomsheet.BaseBottomSheet
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.fragment.BaseFragment

fun BaseFragment.showToast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(requireContext(), message, duration).show()
}

fun BaseFragment.showToast(@StringRes message: Int, duration: Int = Toast.LENGTH_SHORT) {
    showToast(getString(message), duration)
}

fun BaseBottomSheet.showToast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(requireContext(), message, duration).show()
}

fun BaseBottomSheet.showToast(@StringRes message: Int, duration: Int = Toast.LENGTH_SHORT) {
    showToast(getString(message), duration)
}

fun BaseDialog.showToast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(requireContext(), message, duration).show()
}

fun BaseDialog.showToast(@StringRes message: Int, duration: Int = Toast.LENGTH_SHORT) {
    showToast(getString(message), duration)
}
