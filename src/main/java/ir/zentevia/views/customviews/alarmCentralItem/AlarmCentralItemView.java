/*
 * A list row that shows a title, a description, up to three labelled switch rows (email, SMS,
 * notification) and a divider. The two-argument constructor reads XML attributes into the public
 * fields. initViews then inflates the layout, looks up the child views and applies those fields to
 * their text and visibility. Callers read and change the switch states through the isChecked and
 * setChecked pairs, which act on the switches directly.
 */
package ir.zentevia.views.customviews.alarmCentralItem;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import ir.zentevia.views.R;
import ir.zentevia.views.customviews.EsTextView;

public class AlarmCentralItemView extends FrameLayout {

    public String title;
    public String desc;
    public int type;
    public boolean showDivider;
    public boolean showEmail;
    public boolean showNotif;
    public boolean showSms;

    public EsTextView titleView;
    public EsTextView descView;
    public LinearLayout emailLayout;
    public LinearLayout smsLayout;
    public LinearLayout notifLayout;
    public SwitchCompat emailSwitch;
    public SwitchCompat smsSwitch;
    public SwitchCompat notifSwitch;
    public View divider;

    public AlarmCentralItemView(@NonNull Context context) {
        super(context);
        // The fields keep their Java defaults here, so every show flag is false and initViews
        // leaves all three switch rows and the divider GONE.
        initViews();
    }

    public AlarmCentralItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attribute defaults are type 1, divider shown and all three switch rows hidden; title and
        // description stay null when not set.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.AlarmCentralItemView);
        try {
            title = arr.getString(R.styleable.AlarmCentralItemView_cv_title);
            desc = arr.getString(R.styleable.AlarmCentralItemView_cv_desc);
            type = arr.getInt(R.styleable.AlarmCentralItemView_cv_type, 1);
            showDivider = arr.getBoolean(R.styleable.AlarmCentralItemView_cv_showDivider, true);
            showEmail = arr.getBoolean(R.styleable.AlarmCentralItemView_cv_showEmail, false);
            showSms = arr.getBoolean(R.styleable.AlarmCentralItemView_cv_showSms, false);
            showNotif = arr.getBoolean(R.styleable.AlarmCentralItemView_cv_showNotif, false);
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            arr.recycle();
        }
        // This must run after the attribute reads, because initViews applies title, desc, type and
        // the show flags to the inflated children.
        initViews();
    }

    public AlarmCentralItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // With attachToRoot true the layout is added under this view and this view is returned, so
        // the lookups below search its own children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.alarm_central_item_view, this, true);
        titleView = view.findViewById(R.id.txtTitle);
        descView = view.findViewById(R.id.txtDesc);
        emailLayout = view.findViewById(R.id.lneEmail);
        smsLayout = view.findViewById(R.id.lneSMS);
        notifLayout = view.findViewById(R.id.lneNotif);
        emailSwitch = view.findViewById(R.id.swhEmail);
        smsSwitch = view.findViewById(R.id.swhSMS);
        notifSwitch = view.findViewById(R.id.swhNotif);
        divider = view.findViewById(R.id.divider);
        setTitle(title);
        setDesc(desc);
        if (type == 1) smsLayout.setVisibility(GONE);
        if (type == 2) emailLayout.setVisibility(GONE);
        emailLayout.setVisibility(showEmail ? VISIBLE : GONE);
        smsLayout.setVisibility(showSms ? VISIBLE : GONE);
        notifLayout.setVisibility(showNotif ? VISIBLE : GONE);
        if (!showDivider) divider.setVisibility(GONE);
    }

    public void setTitle(@NonNull String title) {
        titleView.setText(title);
    }

    public void setDesc(@NonNull String desc) {
        descView.setText(desc);
    }

    /**
     * Reports the switch state whether or not its row is visible.
     */
    public boolean isEmailChecked() {
        return emailSwitch.isChecked();
    }

    public boolean isNotifChecked() {
        return notifSwitch.isChecked();
    }

    public boolean isSmsChecked() {
        return smsSwitch.isChecked();
    }

    public void setEmailChecked(boolean checked) {
        emailSwitch.setChecked(checked);
    }

    public void setNotifChecked(boolean checked) {
        notifSwitch.setChecked(checked);
    }

    public void setSMSChecked(boolean checked) {
        smsSwitch.setChecked(checked);
    }
}
