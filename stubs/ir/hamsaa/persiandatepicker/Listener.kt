// Replaces persiandatepicker ir.hamsaa.persiandatepicker.Listener (not served).
package ir.hamsaa.persiandatepicker

import ir.hamsaa.persiandatepicker.util.PersianCalendar

interface Listener {
    fun onDateSelected(persianCalendar: PersianCalendar)
    fun onDismissed()
}
