/*
 * Subclass that presets a font, positive and negative button labels, a minimum year setting and an
 * action text colour in its constructor. It turns the inherited selection callback into an
 * IPersianDatePicker call that carries the calendar object and a slash-joined string. The listener
 * field is read only when a selection arrives, so setIPersianDatePicker may be called after
 * construction.
 */
package ir.zentevia.app.view.customView.persianDatePicker;

import android.content.Context;

import androidx.core.content.ContextCompat;

import ir.zentevia.app.R;
import ir.zentevia.esamviewslibrary.utils.FontLoader;
import ir.hamsaa.persiandatepicker.b;

public class PersianDatePicker extends b
{

    private IPersianDatePicker listener;

    public PersianDatePicker(Context context)
    {
        super(context);

        setTypeFace(FontLoader.getTypeface( context, R.font.iran_yekan_light ));

        setPositiveButtonResource(R.string.register);

        setNegativeButtonResource(R.string.cancel);

        setMinYear(-1);

        setActionTextColor(ContextCompat.getColor(context, R.color.link_color));

        setListener(new ir.hamsaa.persiandatepicker.a()
        {
            @Override
            public void onDateSelected(ir.hamsaa.persiandatepicker.c.a persianCalendar)
            {
                // Selections that arrive before a listener is set are dropped, and dismissal is
                // not passed on to the listener.
                if (listener != null) listener.onDateSelect(persianCalendar, getPersianDate(persianCalendar));
            }

            @Override
            public void onDismissed()
            {

            }
        });
    }

    /**
     * Joins the values of r(), m() and k() with slashes through %s, which adds no padding: the
     * values 12, 3 and 7 give "12/3/7".
     */
    private String getPersianDate(ir.hamsaa.persiandatepicker.c.a persianCalendar)
    {
        return String.format("%s/%s/%s", persianCalendar.r(), persianCalendar.m(), persianCalendar.k());
    }

    /**
     * Returns this so the call can be chained straight after the constructor.
     */
    public PersianDatePicker setIPersianDatePicker(IPersianDatePicker listener)
    {
        this.listener = listener;
        return this;
    }

    public interface IPersianDatePicker
    {
        void onDateSelect(ir.hamsaa.persiandatepicker.c.a persianCalendar, String date);
    }
}
