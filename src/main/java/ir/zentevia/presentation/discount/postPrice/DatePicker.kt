/*
 * Gets the context for the picker from the first fragment the given manager holds.
 */
package ir.zentevia.presentation.discount.postPrice

import androidx.fragment.app.FragmentManager
import ir.zentevia.views.customviews.persianDatePicker.PersianDatePicker

/**
 * The Persian date picker of DiscountPostPriceDialog, written from its calls: show() opens the
 * views library's PersianDatePicker on the fragment manager's host and hands the picked date to
 * the listener.
 */
class DatePicker(private val listener: PersianDatePicker.IPersianDatePicker) {
    fun show(fragmentManager: FragmentManager) {
        // If the manager holds no fragments, show returns without opening anything. requireContext
        // throws if that first fragment is detached.
        val context = fragmentManager.fragments.firstOrNull()?.requireContext() ?: return
        PersianDatePicker(context).setIPersianDatePicker(listener).show()
    }
}
