/*
 * Builds a form-field header row in code, made of a title text, a small red dot marking a required
 * field, and an info icon that hands the description to a listener when tapped. The constructor
 * reads the XML attributes once, then init creates the row and inserts it as the first child,
 * ahead of child views added later. Setters called after construction update the stored title,
 * description or required flag together with the matching view.
 */
package ir.zentevia.esamviewslibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

public class EsTitleLayout extends LinearLayout {

    private String description;
    private DescriptionClickListener descriptionListener;
    private EsImageView infoIcon;
    private EsImageView requiredIndicator;
    private EsTextView titleView;
    private int bottomMargin;
    private int leftMargin;
    private int orientation;
    private boolean required;
    private int rightMargin;
    private int topMargin;
    private String title = "";

    public EsTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        description = "";

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EsTitleLayout);

        try {
            // getString returns null for a missing attribute, so title and description can end up
            // null despite their empty-string starting values.
            title = a.getString(R.styleable.EsTitleLayout_es_title);
            required = a.getBoolean(R.styleable.EsTitleLayout_es_isRequired, false);
            // Margins around the header row are in pixels, defaulting to 5 right, 10 bottom and 0
            // elsewhere. Orientation defaults to 1 (vertical).
            rightMargin = a.getDimensionPixelSize(R.styleable.EsTitleLayout_es_titleRightMargin, 5);
            leftMargin = a.getDimensionPixelSize(R.styleable.EsTitleLayout_es_titleLeftMargin, 0);
            topMargin = a.getDimensionPixelSize(R.styleable.EsTitleLayout_es_titleTopMargin, 0);
            bottomMargin = a.getDimensionPixelSize(R.styleable.EsTitleLayout_es_titleBottomMargin, 10);
            description = a.getString(R.styleable.EsTitleLayout_es_description);
            orientation = a.getInteger(R.styleable.EsTitleLayout_android_orientation, 1);
        } finally {
            a.recycle();
        }
        init();
    }

    private void init() {
        setOrientation(orientation);
        // Gravity 5 is Gravity.RIGHT, and -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so content
        // is right-aligned across the full width.
        setGravity(5);
        setLayoutParams(new LayoutParams(-1, -2));


        final LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);

        LinearLayout parentLayout = new LinearLayout(getContext());

        parentLayout.setOrientation(LinearLayout.HORIZONTAL);
        // 16 is Gravity.CENTER_VERTICAL, which lines the dot and the icon up with the title text.
        parentLayout.setGravity(16);
        parentLayout.setLayoutParams(params);

        LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen._4dp),
                getResources().getDimensionPixelSize(R.dimen._4dp));
        imgParam.setMargins(0, 0, getContext().getResources().getDimensionPixelSize(R.dimen._7dp), 0);

        requiredIndicator = new EsImageView(getContext());
        requiredIndicator.setLayoutParams(imgParam);
        requiredIndicator.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.es_circle_red));

        // INVISIBLE rather than GONE keeps the dot's space, so the row keeps its layout when the
        // required flag changes.
        if (required) {
            requiredIndicator.setVisibility(VISIBLE);
        } else {
            requiredIndicator.setVisibility(INVISIBLE);
        }

        LinearLayout.LayoutParams titleParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        titleView = new EsTextView(getContext());
        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        titleView.setLayoutParams(titleParam);


        infoIcon = new EsImageView(getContext());
        LinearLayout.LayoutParams lparams5 = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen._20dp),
                getResources().getDimensionPixelSize(R.dimen._20dp));
        infoIcon.setLayoutParams(lparams5);
        infoIcon.setImageFromDrawable(R.drawable.ic_info);
        infoIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        infoIcon.setOnClickListener(this::onDescriptionClicked);

        // With no description the icon starts GONE and takes no space. setDescription later uses
        // INVISIBLE instead.
        if (!TextUtils.isEmpty(description)) {
            infoIcon.setVisibility(VISIBLE);
        } else {
            infoIcon.setVisibility(GONE);
        }


        parentLayout.addView(titleView);
        parentLayout.addView(requiredIndicator);

        // In vertical mode, a zero-width view with weight 1 takes up the spare width and pushes
        // the info icon to the far end of the row.
        if (orientation == 1) {
            View space = new View(getContext());
            space.setLayoutParams(new LayoutParams(0, 1, 1));
            parentLayout.addView(space);
        }

        parentLayout.addView(infoIcon);

        // Index 0 keeps the header ahead of any children added afterwards.
        addView(parentLayout, 0);
        setTitle(title);
    }

    public String getTitle() {
        return title;
    }

    /**
     * The argument must be non-null because its length is read. An empty string hides the icon but
     * keeps its space.
     */
    public void setDescription(String mDescription) {
        description = mDescription;
        infoIcon.setVisibility(mDescription.length() > 0 ? VISIBLE : INVISIBLE);
    }

    public void setOnDescriptionClickListener(DescriptionClickListener listener) {
        descriptionListener = listener;
    }

    public void setRequired(boolean required) {
        this.required = required;
        requiredIndicator.setVisibility(this.required ? VISIBLE : INVISIBLE);
    }

    public void setTitle(String mTitle) {
        titleView.setText(mTitle);
        title = mTitle;
    }

    /**
     * Passes the description held at tap time, which can be null if neither the attribute nor
     * setDescription supplied one.
     */
    private void onDescriptionClicked(View view) {
        if (descriptionListener != null)
            descriptionListener.onDescriptionClick(description);
    }

    public interface DescriptionClickListener {
        void onDescriptionClick(String description);
    }
}
