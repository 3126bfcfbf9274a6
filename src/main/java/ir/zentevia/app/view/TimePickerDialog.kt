/*
 * Shows a time picker and, on the positive button, formats the picked time as an "HH:mm:00"
 * string, passes it to onSelectTime and dismisses the dialog.
 */
package ir.zentevia.app.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker

import ir.zentevia.app.R

class TimePickerDialog : BaseDialog() {

    override val title: String get() = getString(R.string.time)
    override val positiveButtonTitle: Int get() = R.string.register
    override val layout: Int get() = R.layout.dialog_time_picker
    private lateinit var timePicker: TimePicker
    /**
     * Receives the formatted time; if it is null the choice is dropped and the dialog still
     * closes.
     */
    var onSelectTime: ((String) -> Unit)? = null

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        timePicker = rootView.findViewById(R.id.timePicker)
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        // Hour and minute are each zero-padded below 10, so 9:05 becomes "09:05:00"; seconds are
        // always fixed at 00.
        val time = "${if (timePicker.currentHour < 10) "0" else ""}" +
                "${timePicker.currentHour}:${if (timePicker.currentMinute < 10) "0" else ""}" +
                "${timePicker.currentMinute}:00"
        onSelectTime?.invoke(time)
        dismiss()
    }
}
