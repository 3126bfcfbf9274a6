/*
 * Sets up a Persian-calendar date picker dialog with the app font, confirm and cancel labels, an
 * action color and a minimum year of -1. When the user picks a date, it passes that date to the
 * optional callback as the calendar object and as a year/month/day string. The callback should be
 * set with setIPersianDatePicker before a date is picked; while it is null, a selected date is
 * ignored.
 */
package ir.zentevia.submit.dialogs;

import android.content.Context;

import androidx.core.content.ContextCompat;

import ir.zentevia.presentation.R;
import ir.zentevia.views.utility.FontUtility;
import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public class PersianDatePicker extends PersianDatePickerDialog {

    public IPersianDatePicker callback;

    public PersianDatePicker(Context context) {
        super(context);
        setTypeFace(FontUtility.getFont(context, R.font.iran_yekan_light));
        setPositiveButtonResource(R.string.register);
        setNegativeButtonResource(R.string.cancel);
        setMinYear(-1);
        setActionTextColor(ContextCompat.getColor(context, R.color.link_color));
        setListener(new Listener() {
            @Override
            public void onDateSelected(PersianCalendar persianCalendar) {
                if (callback != null) {
                    // The parts are joined with %s and no padding, so year 1402, month 7, day 5
                    // gives "1402/7/5".
                    callback.onDateSelect(persianCalendar, String.format("%s/%s/%s", persianCalendar.getPersianYear(), persianCalendar.getPersianMonth(), persianCalendar.getPersianDay()));
                }
            }

            @Override
            public void onDismissed() {

            }
        });
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public PersianDatePicker setIPersianDatePicker(IPersianDatePicker ipersiandatepicker) {
        this.callback = ipersiandatepicker;
        return this;
    }


    public interface IPersianDatePicker {
        void onDateSelect(PersianCalendar persianCalendar, String date);
    }
}
