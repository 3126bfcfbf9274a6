/*
 * Shows a titled alert-setting row with optional email, SMS and notification switches and a
 * divider, inflated from a layout into this FrameLayout. Only the two-argument constructor reads
 * XML attributes. Every constructor then calls initialize, which binds the child views and applies
 * the stored title, description and visibility flags. Callers read and set each switch's state
 * through the checked getters and setters.
 */
package ir.zentevia.app.view.customView.alarmCentralItem;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import ir.zentevia.app.R;
import ir.zentevia.views.customviews.EsTextView;

public class AlarmCentralItemView extends FrameLayout {

    /**
     * These constants are compared with type, which comes from the XML attribute and defaults to 1
     * when the attribute is absent.
     */
    private final static int TYPE_BOTH = 0;
    private final static int TYPE_EMAIL = 1;
    private final static int TYPE_SMS = 2;

    private EsTextView txtTitle;
    private EsTextView txtDesc;

    private LinearLayout lneEmail;
    private SwitchCompat swhEmail;

    private LinearLayout lneSMS;
    private SwitchCompat swhSMS;

    private LinearLayout lneNotif;
    private SwitchCompat swhNotif;
    private View divider;

    private String title;
    private String desc;
    private int type;
    private boolean showDivider;
    private boolean showEmail;
    private boolean showSMS;
    private boolean showNotif;

    public AlarmCentralItemView(Context context) {
        super(context);
        initialize();
    }

    public AlarmCentralItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by index into the styleable array. The defaults are: divider shown
        // and all three switch rows hidden.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AlarmCentralItemView);
        try {
            title = array.getString(5);
            desc = array.getString(0);
            type = array.getInt(6, 1);
            showDivider = array.getBoolean(1, true);
            showEmail = array.getBoolean(2, false);
            showSMS = array.getBoolean(4, false);
            showNotif = array.getBoolean(3, false);
        } finally {
            // The TypedArray is recycled in finally, so it is released even if a read throws.
            array.recycle();
        }
        // Fields must be filled before initialize, since initialize applies them to the views.
        initialize();
    }

    public AlarmCentralItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // No attributes are read here, so title and description stay null, type is 0 and every
        // flag is false: the divider and all three rows end up hidden.
        initialize();
    }

    private void initialize() {

        final View view = LayoutInflater.from(getContext()).inflate(R.layout.alarm_central_item_view, this, true);

        txtTitle = view.findViewById(R.id.title);
        txtDesc = view.findViewById(R.id.desc);
        lneEmail = view.findViewById(R.id.lneEmail);
        lneSMS = view.findViewById(R.id.lneSMS);
        lneNotif = view.findViewById(R.id.lneNotif);
        swhEmail = view.findViewById(R.id.swhEmail);
        swhSMS = view.findViewById(R.id.swhSMS);
        swhNotif = view.findViewById(R.id.swhNotif);
        divider = view.findViewById(R.id.divider);

        // set title
        setTitle(title);

        // set desc
        setDesc(desc);

        // config section SMS or Email
        if (type == TYPE_EMAIL) {
            lneSMS.setVisibility(GONE);
        }

        if (type == TYPE_SMS) {
            lneEmail.setVisibility(GONE);
        }

        // These lines run after the type checks, so each show flag sets the final visibility of
        // its row.
        lneEmail.setVisibility(showEmail ? VISIBLE : GONE);
        lneSMS.setVisibility(showSMS ? VISIBLE : GONE);
        lneNotif.setVisibility(showNotif ? VISIBLE : GONE);

        // check divider
        if (!showDivider)
            divider.setVisibility(GONE);
    }

    public boolean isEmailChecked() {
        return swhEmail.isChecked();
    }

    public boolean isNotifChecked() {
        return swhNotif.isChecked();
    }

    public boolean isSmsChecked() {
        return swhSMS.isChecked();
    }

    public void setDesc(String desc) {
        txtDesc.setText(desc);
    }

    public void setEmailChecked(boolean isChecked) {
        swhEmail.setChecked(isChecked);
    }

    public void setNotifChecked(boolean isChecked) {
        swhNotif.setChecked(isChecked);
    }

    public void setSMSChecked(boolean isChecked) {
        swhSMS.setChecked(isChecked);
    }

    public void setTitle(String title) {
        txtTitle.setText(title);
    }
}
