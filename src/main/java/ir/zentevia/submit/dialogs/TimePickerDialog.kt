/*
 * Lets the user pick a time and returns it as an "HH:mm:00" string through onSelectTime.
 * timePicker is bound in onCreateView and read when the positive button is pressed, which then
 * closes the dialog.
 */
package ir.zentevia.submit.dialogs

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import ir.zentevia.presentation.R
import ir.zentevia.views.dialog.BaseDialog

class TimePickerDialog : BaseDialog(R.layout.dialog_time_picker) {
    override val titleRes: Int
        get() = R.string.time
    override val positiveButtonTitle: Int
        get() = R.string.register
    /**
     * Assigned in onCreateView; a positive click before that would throw on this lateinit.
     */
    lateinit var timePicker: TimePicker
    var onSelectTime: ((time: String) -> Unit)? = null

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        val hour = timePicker.currentHour
        val minute = timePicker.currentMinute
        // Single digits get a leading zero: hour 9 and minute 5 give "09:05:00", while 14 and 30
        // give "14:30:00".
        val hourFormat = if (hour < 10) "0" else ""
        val minuteFormat = if (minute < 10) "0" else ""
        val time =
            TextUtils.concat(
                hourFormat,
                timePicker.currentHour.toString(),
                ":",
                minuteFormat,
                timePicker.currentMinute.toString(),
                ":00"
            )

        onSelectTime?.invoke(time.toString())
        dismiss()
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        timePicker = rootView.findViewById(R.id.timePicker)
    }
}
