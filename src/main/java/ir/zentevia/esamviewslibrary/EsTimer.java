/*
 * Shows remaining time inside an inflated layout, either as a live countdown or as one coarse day,
 * hour or minute label, depending on whether the time format field is 0 or 1. startTimer is the
 * entry point. Format 0 goes to startCountDown, which builds a CountDownTimer whose ticks render
 * through showTime and can notify a TimeDownListener. Format 1 writes a single static label
 * through setDayTime. showTime records the latest remaining milliseconds, so a detach from the
 * window can cancel the timer and a later attach can restart it without the time spent detached.
 */
package ir.zentevia.esamviewslibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import ir.zentevia.esamviewslibrary.util.ElapsedTime;

public class EsTimer extends FrameLayout {

    private EsTextView timerText;
    private String finishMessage;
    private CountDownTimer countDownTimer;
    private long remainingMillis;
    /**
     * Wall-clock time of the last detach, or -1 when no paused countdown is waiting to resume;
     * startTimer resets it to -1.
     */
    private long pausedAt = -1;

    private TimeDownListener timeDownListener;
    private int timeFormat;

    private int fontFace = 5;
    private int textSize;
    private int textColor;
    private boolean hideIfZero;
    /**
     * Minimum gap in milliseconds between onTimeDown calls, so the listener hears far less often
     * than the one-second ticks.
     */
    private long tickInterval = 5000;
    private long lastTickTime = System.currentTimeMillis();

    public EsTimer(Context context) {
        super(context);
        init();
    }

    public EsTimer(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Missing attributes fall back as follows: text size 0 keeps the layout's size, color 0
        // becomes black in init, and the font face defaults to 3, not the field default of 5 that
        // the Context-only constructor keeps.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EsTimer);
        try {
            textSize = a.getDimensionPixelSize(R.styleable.EsTimer_android_textSize, 0);
            finishMessage = a.getString(R.styleable.EsTimer_es_finishMessage);
            timeFormat = a.getInt(R.styleable.EsTimer_es_time_format, 0);
            hideIfZero = a.getBoolean(R.styleable.EsTimer_es_hideIfIsZero, false);
            textColor = a.getColor(R.styleable.EsTimer_android_textColor, 0);
            fontFace = a.getInt(R.styleable.EsTimer_es_fontFace, 3);
        } finally {
            a.recycle();
        }
        init();
    }

    /**
     * Example with hideIfZero false: 90500 ms becomes 89 seconds, which renders as "00 : 01 : 29".
     * With hideIfZero true the same value renders as "01 : 29". 90061000 ms becomes 90060 seconds,
     * which renders as "01 : 01 : 01 : 00" (one day, one hour, one minute).
     */
    private void showTime(long remainedMillis) {
        remainingMillis = remainedMillis;

        // One second is subtracted before splitting into units, and the result is clamped at zero
        // so the last second never goes negative.
        long time = Math.max(0, (remainedMillis / 1000) - 1);
        int days = (int) (time / 86400);
        time -= days * 86400;
        int hours = (int) (time / 3600);
        time -= hours * 3600;
        int minutes = (int) (time / 60);
        int seconds = (int) (time - (minutes * 60));

        String days2digit = "";
        String hours2digit = "";
        String minutes2Digit;
        String seconds2Digit;

        if (days > 0) {
            days2digit = (days >= 10 ? String.valueOf(days) : "0" + days) + " : ";
        }

        // Days are dropped whenever they are zero, but hours are dropped only when hideIfZero is
        // set.
        if (hideIfZero) {
            if (hours > 0) {
                hours2digit = (hours >= 10 ? String.valueOf(hours) : "0" + hours) + " : ";
            }
        } else {
            hours2digit = (hours >= 10 ? String.valueOf(hours) : "0" + hours) + " : ";
        }

        minutes2Digit = (minutes >= 10 ? String.valueOf(minutes) : "0" + minutes) + " : ";
        seconds2Digit = seconds >= 10 ? String.valueOf(seconds) : "0" + seconds;

        timerText.setText(String.format("%s%s%s%s", days2digit, hours2digit, minutes2Digit, seconds2Digit));
    }

    /**
     * Runs after the attribute fields are filled, because it applies them to the inflated text
     * view.
     */
    private void init() {
        View child = LayoutInflater.from(getContext()).inflate(R.layout.es_timer, this,
                true);
        this.timerText = child.findViewById(R.id.txt_timer);

        if (textSize > 0) {
            timerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        timerText.setFontFace(fontFace);

        // A null or empty message falls back to the finished string resource.
        if (finishMessage == null || finishMessage.isEmpty())
            finishMessage = getResources().getString(R.string.finished);

        // A color of 0 (fully transparent) counts as unset, so it cannot be chosen through the
        // attribute.
        if (textColor != 0) {
            timerText.setTextColor(textColor);
        } else {
            timerText.setTextColor(Color.BLACK);
        }

        setFinishMessage(finishMessage);
        setTimeFormat(timeFormat);
    }

    private void showFinishMessage() {
        timerText.setText(finishMessage);
    }

    /**
     * durationSeconds is the whole period and startTime is the wall-clock start in milliseconds,
     * so a period that began earlier resumes part-way through.
     */
    public void startCountDown(long durationSeconds, long startTime) {
        timerText.setTextDirection(View.TEXT_DIRECTION_LTR);
        // Cancelling first stops a repeated call from leaving two timers writing to the same text.
        if (countDownTimer != null)
            countDownTimer.cancel();

        // Example: a 60-second period that started 20000 ms ago leaves 60000 - 20000 = 40000 ms.
        long remainTime = durationSeconds * 1000 - (System.currentTimeMillis() - startTime);

        // An already expired period shows the finish message but does not call onTimeFinished.
        if (remainTime <= 0) {
            showFinishMessage();
            return;
        }

        countDownTimer = new CountDownTimer(remainTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime(millisUntilFinished);

                // Throttles the listener: it is notified only when more than tickInterval ms have
                // passed since lastTickTime, and each notification moves that mark forward.
                long elapsed = ElapsedTime.between(lastTickTime, System.currentTimeMillis());
                if (timeDownListener != null && elapsed > tickInterval) {
                    timeDownListener.onTimeDown(millisUntilFinished / 1000);
                    lastTickTime = System.currentTimeMillis();
                }
            }

            @Override
            public void onFinish() {
                showFinishMessage();
                if (timeDownListener != null)
                    timeDownListener.onTimeFinished();
            }
        };

        countDownTimer.start();
    }

    public void startTimer(long durationSeconds, long startTime) {
        pausedAt = -1;
        timerText.setTextDirection(View.TEXT_DIRECTION_RTL);
        // The countdown path sets LTR itself, overriding the RTL set above. A format other than 0
        // or 1 only changes the direction.
        if (timeFormat == 0)
            startCountDown(durationSeconds, startTime);

        if (timeFormat == 1)
            setDayTime(durationSeconds);

        // Resetting the mark here makes the first onTimeDown wait a full tickInterval after the
        // start.
        lastTickTime = System.currentTimeMillis();
    }

    public void setTickIntervalAndListener(long milli, TimeDownListener timeDownListener) {
        this.tickInterval = milli;
        this.timeDownListener = timeDownListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only after a detach has recorded pausedAt. Example: with 30000 ms remaining and
        // 10000 ms spent detached, it restarts with 20 seconds from now. startTimer restarts the
        // countdown only while the format is still 0.
        if (countDownTimer != null && pausedAt != -1) {
            remainingMillis -= (System.currentTimeMillis() - pausedAt);
            startTimer(remainingMillis / 1000, System.currentTimeMillis());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer != null) {
            pausedAt = System.currentTimeMillis();
            countDownTimer.cancel();
        }
    }

    /**
     * Writes one static label with no timer, picking the largest unit that is non-zero: whole days
     * first, then hours and minutes.
     */
    public void setDayTime(long remainSeconds) {
        int days = (int) (remainSeconds / 86400);
        if (days >= 1) {
            timerText.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
            timerText.setText(String.valueOf(days));
            timerText.appendUnit("روز");
            return;
        }

        int hours = (int) (remainSeconds / 3600);
        int minutes = (int) ((remainSeconds - (hours * 3600)) / 60);

        // Whole hours with no minutes get just a number and a unit, such as 7200 seconds giving 2.
        // Otherwise both parts are shown, so 7260 seconds gives 2 hours and 1 minute.
        if (hours > 0 && minutes <= 0) {
            timerText.setText(String.valueOf(hours));
            timerText.appendUnit("ساعت");
            return;
        }

        if (hours > 0) {
            String str = String.format("%s %s و %s %s", String.valueOf(hours), "ساعت", String.valueOf(minutes), "دقیقه");
            timerText.setText(str);
            return;
        }

        if (minutes > 0) {
            timerText.setText(String.valueOf(minutes));
            timerText.appendUnit("دقیقه");
            return;
        }

        // Under one minute, the finish message is shown instead of seconds.
        timerText.setText(finishMessage);
    }


    public void setFinishMessage(String finishMessage) {
        this.finishMessage = finishMessage;
    }

    public void setFontFace(int fontFace) {
        timerText.setFontFace(fontFace);
    }

    public void setTextColor(int color) {
        timerText.setTextColor(color);
    }

    public void setTextSize(int size) {
        timerText.setTextSize(size);
    }

    public void setTimeDownListener(TimeDownListener timeDownListener) {
        this.timeDownListener = timeDownListener;
    }

    public void setTimeFormat(int format) {
        this.timeFormat = format;
    }

    public void setFinishMessage(int res) {
        this.setFinishMessage(getContext().getString(res));
    }

    /**
     * Countdown callbacks: onTimeDown receives the whole seconds left, throttled by tickInterval,
     * and onTimeFinished runs when the timer completes.
     */
    public interface TimeDownListener {

        /**
         * @param seconds in second
         */
        void onTimeDown(long seconds);

        void onTimeFinished();
    }
}
