/*
 * Shows a countdown in a single inflated text view, either as a ticking clock or as a coarse days,
 * hours or minutes label. setTime picks the mode from timeFormat. Full mode starts a TickTimer
 * that rewrites the text each second, stores the remaining time and reports to TimeDownListener at
 * most once per interval, while day mode writes one label and starts nothing. Detaching cancels
 * the timer and records the time; reattaching subtracts the gap and restarts through setTime,
 * firing onTimeFinished if nothing is left.
 */
package ir.zentevia.views.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import ir.zentevia.views.R;
import ir.zentevia.views.customviews.methodParam.EsFontFace;
import ir.zentevia.views.utility.TimeUtility;

/**
 * parent view group is {@link FrameLayout} class.
 *
 * <p>
 * a custom {@link FrameLayout} group class for show timer down with one text view,
 * this class have {@link EsTextView} object and used this object
 * for show timer down, Any layout file simply can put this class
 * in the layout file.
 * <p>
 * {@code in layout file:}
 * {@code  <ir.zentevia.views.customviews.EsTimer
 * android:id="@+id/tiemr_view"
 * android:layout_width="wrap_content"
 * android:layout_height="wrap_content"
 * app:es_finishMessage="@string/empty_msg"
 * app:es_time_format="full_time"/>}
 * <p>
 * and set one time by fun :
 * {@link #setTime(long, long)} pass the time in seconds and the moment it was set in milliseconds
 * and you should set finish message
 * this class have two mode show TIME,
 * first mode is full mode,
 * {@link EsTimer#setFullTime(long, long)}
 * second mode is day mode
 * {@link EsTimer#setDayTime(long)}
 * then set {@link ir.zentevia.views.customviews.EsTimer.TimeDownListener}
 * this is very useful, cause use in timer down length.
 *
 * @see EsTextView
 * @see ir.zentevia.views.customviews.EsTimer.TimeDownListener
 */
@SuppressLint("ViewConstructor")
public class EsTimer extends FrameLayout {

    public EsTextView textView;

    @IntDef({TIME_FORMAT_FULL_TIME, TIME_FORMAT_DAY})
    public @interface TimeFormat {
    }

    /**
     * setTimeFormat only stores the value, so a new format takes effect on the next setTime call.
     */
    public static final int TIME_FORMAT_FULL_TIME = 0x00;
    public static final int TIME_FORMAT_DAY = 0x01;

    public int textSize;
    public String finishMessage;
    public int timeFormat;
    public boolean hideIfZero;
    /**
     * Holds the last value passed to onTick, which is used on reattach to restart from where the
     * timer stood.
     */
    public long remainingMillis;
    /**
     * -1 means the view has not been detached since the last setTime; any other value is the
     * wall-clock time at detach.
     */
    public long detachedAtMillis = -1;
    public int textColor;
    public int fontFace = 5;
    public long timeDownIntervalMillis = 5000;
    /**
     * Start of the current listener interval; setTime and each listener call reset it.
     */
    public long lastTimeDownMillis = System.currentTimeMillis();

    public EsTimer.TickTimer countDownTimer;

    /**
     * use this listener for when time changed
     *
     * @see TimeDownListener#onTimeDown(long)
     */
    public TimeDownListener timeDownListener;

    public EsTimer(@NonNull Context context) {
        super(context);
        initViews();
    }

    public EsTimer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EsTimer);

        try {
            textSize = array.getDimensionPixelSize(R.styleable.EsTimer_android_textSize, 0);
            finishMessage = array.getString(R.styleable.EsTimer_es_finishMessage);
            timeFormat = array.getInt(R.styleable.EsTimer_es_time_format, 0);//default is full time
            hideIfZero = array.getBoolean(R.styleable.EsTimer_es_hideIfIsZero, false);
            textColor = array.getColor(R.styleable.EsTimer_android_textColor, 0);
            // When the attribute is absent the font face here is 3, while the other constructors
            // leave the field's initial 5.
            fontFace = array.getInt(R.styleable.EsTimer_es_fontFace, 3);
        } finally {
            array.recycle();
        }
        initViews();
    }

    public EsTimer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.es_timer, this, true);
        this.textView = view.findViewById(R.id.txt_timer);
        // Applied in pixels because getDimensionPixelSize already converted it; 0 means no size
        // was read.
        if (textSize > 0)
            this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        this.textView.setFontFace(fontFace);
        if (finishMessage == null || finishMessage.isEmpty()) {
            finishMessage = getResources().getString(R.string.finished);
        }
        // 0 is also the value left when no color attribute is read, so it falls back to black.
        if (textColor != 0) {
            textView.setTextColor(textColor);
        } else {
            textView.setTextColor(Color.BLACK);
        }
        setFinishMessage(finishMessage);
        setTimeFormat(timeFormat);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a timer that was running when detached is resumed. Example: 30000 ms remaining at
        // detach and 12000 ms away gives a restart at 18 seconds.
        if (countDownTimer != null && detachedAtMillis != -1) {
            remainingMillis -= (System.currentTimeMillis() - detachedAtMillis);
            setTime(remainingMillis / 1000, System.currentTimeMillis());
            // With no time left, setTime has just shown the finish message. Clearing the timer
            // stops later detach and attach cycles from resuming it, and the listener hears the
            // finish that happened while detached.
            if (remainingMillis / 1000 <= 0) {
                countDownTimer = null;
                if (timeDownListener != null)
                    timeDownListener.onTimeFinished();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer != null) {
            // Cancelling stops ticks while off screen, and the recorded time lets
            // onAttachedToWindow subtract the gap.
            detachedAtMillis = System.currentTimeMillis();
            countDownTimer.cancel();
        }
    }

    /**
     * set duration length for timer only
     */
    @SuppressLint("DefaultLocale")
    public void setDayTime(long timeInSeconds) {

        long secondsInDay = (24 * 60 * 60);

        // Any time of a day or more shows only the whole day count with the day label: 200000
        // seconds gives 2.
        int day = (int) (timeInSeconds / secondsInDay);
        if (day >= 1) {
            textView.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
            textView.setText(String.valueOf(day));
            textView.addPrefix("روز");
            return;
        }
        // Below one day, 5400 seconds gives hour 1 and min 30, shown as the combined
        // hour-and-minute text. 3600 gives hour 1 and min 0, shown as hours only. 45 seconds gives
        // neither and falls through to the finish message.
        long remainder = (timeInSeconds - (day * secondsInDay));
        int hour = (int) (remainder / (60 * 60));
        remainder = remainder - (hour * 60 * 60);
        int min = (int) (remainder / (60));

        if ((hour > 0) && (min <= 0)) {
            textView.setText(String.valueOf(hour));
            textView.addPrefix("ساعت");
            return;
        }
        if (hour > 0) {
            textView.setText(String.format("%s %s و %s %s", String.valueOf(hour), "ساعت", String.valueOf(min), "دقیقه"));
            return;
        }
        if (min > 0) {
            textView.setText(String.valueOf(min));
            textView.addPrefix("دقیقه");
            return;
        }
        textView.setText(finishMessage);
    }

    public void setFinishMessage(@StringRes int res) {
        setFinishMessage(getContext().getString(res));
    }

    /**
     * The message is only stored; it shows the next time the countdown ends or is found already
     * over.
     */
    public void setFinishMessage(@NonNull String message) {
        this.finishMessage = message;
    }

    /**
     * set duration time
     *
     * @param timeInSeconds the time in second
     * @param timeInMillis  the time in millisecond that is set time.
     */
    public void setFullTime(long timeInSeconds, long timeInMillis) {
        textView.setTextDirection(View.TEXT_DIRECTION_LTR);
        // The old timer is cancelled first so two timers never write the same text view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        long currentTime = System.currentTimeMillis();
        // Subtracts the time passed since the value was set: 60 seconds set 10000 ms ago starts a
        // 50000 ms timer ticking each second.
        long diff = currentTime - timeInMillis;
        long diffSeoncds = timeInSeconds * 1000 - diff;

        // The time has already run out, so this shows the finish message and starts no timer; the
        // listener is not called here.
        if (diffSeoncds <= 0) {
            textView.setText(finishMessage);
            return;
        }

        countDownTimer = new TickTimer(diffSeoncds, 1000);
        countDownTimer.start();
    }

    @SuppressLint("DefaultLocale")
    public void setTime(long timeInSeconds, long timeInMillis) {
        // Clearing the detach mark keeps onAttachedToWindow from subtracting a gap that this new
        // time already accounts for.
        detachedAtMillis = -1;
        textView.setTextDirection(View.TEXT_DIRECTION_RTL);
        // One branch runs for each of the two defined formats; any other value updates only the
        // text direction.
        if (timeFormat == TIME_FORMAT_FULL_TIME) {
            setFullTime(timeInSeconds, timeInMillis);
        }
        if (timeFormat == TIME_FORMAT_DAY) {
            setDayTime(timeInSeconds);
        }
        // Restarts the listener interval so the first onTimeDown comes a full interval after this
        // call.
        lastTimeDownMillis = System.currentTimeMillis();
    }

    public void setTimeFormat(@TimeFormat int timeFormat) {
        this.timeFormat = timeFormat;
    }

    public void setFontFace(@EsFontFace.FontFace int fontFace) {
        this.textView.setFontFace(fontFace);
    }

    /**
     * set color for text
     *
     * @param color is a color value
     */
    public void setTextColor(int color) {
        this.textView.setTextColor(color);
    }

    /**
     * set size for text
     *
     * @param size is a size of dimen
     */
    public void setTextSize(int size) {
        // Passes the size with no unit, unlike the XML size, which initViews applies in pixels.
        this.textView.setTextSize(size);
    }

    /**
     * time down listener use for every time when change,
     * timer callback
     */
    public void setTimeDownListener(TimeDownListener timeDownListener) {
        this.timeDownListener = timeDownListener;
    }

    /**
     * interval is in milliseconds and is compared in onTick with the time elapsed since the last
     * report.
     */
    public void setTimeDownListener(long interval, TimeDownListener timeDownListener) {
        this.timeDownIntervalMillis = interval;
        this.timeDownListener = timeDownListener;
    }

    @SuppressWarnings("FieldCanBeLocal")
    private class TickTimer extends CountDownTimer {

        public TickTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public final void onTick(long millisUntilFinished) {
            // Saved first so a detach at any point has the latest remaining time.
            remainingMillis = millisUntilFinished;

            long dV, hV, mV, sV;
            long seconds = (millisUntilFinished / 1000);
            // One second is taken off before splitting: 90500 ms gives 90, then 89, which splits
            // into 0 days, 0 hours, 1 minute and 29 seconds. That shows 00 : 01 : 29, or 01 : 29
            // when hideIfZero drops a zero hour.
            seconds = Math.max(0, seconds - 1);
            int day = (int) (seconds / (24 * 60 * 60));
            seconds = seconds - (day * (24 * 60 * 60));
            int hour = (int) (seconds / (60 * 60));
            seconds = seconds - hour * 60 * 60;
            int min = (int) (seconds / 60);
            seconds = seconds - min * 60;

            dV = day;
            hV = hour;
            mV = min;
            sV = seconds;

            String finalText = "";
            String dayString = "";
            String hourString = "";
            String minString = "";
            // The day part appears only when it is non-zero, padded to two digits.
            if (dV > 0) {
                // find for day and hour
                dayString = dV >= 10 ? String.valueOf(dV) : "0" + dV;
                dayString += " : ";
            }
            if (hideIfZero) {
                if (hV > 0) {
                    hourString = hV >= 10 ? String.valueOf(hV) : "0" + hV;
                    hourString += " : ";
                }
            } else {
                hourString = hV >= 10 ? String.valueOf(hV) : "0" + hV;
                hourString += " : ";
            }

            minString = mV >= 10 ? String.valueOf(mV) : "0" + mV;
            minString += " : ";
            minString += sV >= 10 ? String.valueOf(sV) : "0" + sV;


            finalText = String.format("%s%s%s", dayString, hourString, minString);
            textView.setText(finalText);

            long current = System.currentTimeMillis();

            long diffTime = TimeUtility.calculateElapsedTime(EsTimer.this.lastTimeDownMillis, current);
            // Reports at most once per interval, passing the whole seconds left without the
            // one-second offset used for display.
            if (EsTimer.this.timeDownListener != null && diffTime > timeDownIntervalMillis) {
                EsTimer.this.timeDownListener.onTimeDown(millisUntilFinished / 1000);
                EsTimer.this.lastTimeDownMillis = System.currentTimeMillis();
            }
        }

        @Override
        public final void onFinish() {
            // Runs only if the timer reaches its end while attached, because a cancelled
            // CountDownTimer does not call onFinish.
            textView.setText(finishMessage);
            if (EsTimer.this.timeDownListener != null)
                EsTimer.this.timeDownListener.onTimeFinished();
        }
    }

    /**
     * onTimeDown gets the remaining whole seconds; onTimeFinished fires from onFinish or when a
     * reattach finds the time used up.
     */
    public interface TimeDownListener {
        void onTimeDown(long seconds);

        void onTimeFinished();
    }
}
