// Replaces persiandatepicker ir.hamsaa.persiandatepicker.PersianDatePickerDialog (not served): year, month and day pickers in the Persian calendar.
package ir.hamsaa.persiandatepicker

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import ir.hamsaa.persiandatepicker.util.PersianCalendar

open class PersianDatePickerDialog(private val context: Context) {
    private var listener: Listener? = null
    private var typeface: Typeface? = null
    private var positiveButtonResource = android.R.string.ok
    private var negativeButtonResource = android.R.string.cancel
    private var actionTextColor: Int? = null
    private var minYear = 1300
    private var maxYear = THIS_YEAR
    private var initDate = PersianCalendar()

    fun setListener(listener: Listener) = apply { this.listener = listener }
    fun setTypeFace(typeface: Typeface?) = apply { this.typeface = typeface }
    fun setPositiveButtonResource(resId: Int) = apply { positiveButtonResource = resId }
    fun setNegativeButtonResource(resId: Int) = apply { negativeButtonResource = resId }
    fun setActionTextColor(color: Int) = apply { actionTextColor = color }
    fun setMinYear(year: Int) = apply { minYear = year }
    fun setMaxYear(year: Int) = apply { maxYear = year }
    fun setInitDate(date: PersianCalendar) = apply { initDate = date }

    fun show() {
        val thisYear = PersianCalendar().persianYear
        val yearPicker = picker(if (minYear == THIS_YEAR) thisYear else minYear, if (maxYear == THIS_YEAR) thisYear else maxYear, initDate.persianYear)
        val monthPicker = picker(1, 12, initDate.persianMonth)
        val dayPicker = picker(1, monthLength(yearPicker.value, monthPicker.value), initDate.persianDay)
        val onChange = NumberPicker.OnValueChangeListener { _, _, _ -> dayPicker.maxValue = monthLength(yearPicker.value, monthPicker.value) }
        yearPicker.setOnValueChangedListener(onChange)
        monthPicker.setOnValueChangedListener(onChange)
        val layout = LinearLayout(context).apply {
            gravity = android.view.Gravity.CENTER
            addView(yearPicker)
            addView(monthPicker)
            addView(dayPicker)
        }
        val dialog = AlertDialog.Builder(context)
            .setView(layout)
            .setPositiveButton(positiveButtonResource) { _, _ ->
                listener?.onDateSelected(PersianCalendar().apply { setPersianDate(yearPicker.value, monthPicker.value, dayPicker.value) })
            }
            .setNegativeButton(negativeButtonResource) { _, _ -> listener?.onDismissed() }
            .show()
        for (which in intArrayOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)) {
            dialog.getButton(which)?.let { button ->
                typeface?.let { button.typeface = it }
                actionTextColor?.let { button.setTextColor(it) }
            }
        }
    }

    private fun picker(min: Int, max: Int, value: Int) = NumberPicker(context).apply {
        minValue = min
        maxValue = maxOf(min, max)
        this.value = value.coerceIn(minValue, maxValue)
    }

    private fun monthLength(year: Int, month: Int) = when {
        month <= 6 -> 31
        month <= 11 -> 30
        else -> PersianCalendar.persianToGregorian(year, 12, 30).let { PersianCalendar.gregorianToPersian(it[0], it[1], it[2])[1] == 12 }.let { if (it) 30 else 29 }
    }

    companion object {
        const val THIS_YEAR = -1
    }
}
