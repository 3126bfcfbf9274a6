/*
 * Frame that inflates a layout holding a text view and styles that text view's GradientDrawable
 * background as a coloured, bordered badge that shows a number or a string. The constructor fills
 * the fields, setupViews inflates the layout and applies them, and the colour setters later change
 * the same drawable, so they need setupViews to have run first. Text colour is set to white during
 * setup whatever the XML gives, and only setTextColor changes it afterwards.
 */
package ir.zentevia.esamviewslibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

public class EsCounter extends FrameLayout
{
    private EsTextView textView;
    private GradientDrawable backgroundDrawable;
    private float textSize;

    private int backgroundColor;
    private int borderColor;
    private int dimensions;

    public EsCounter(Context context)
    {
        super(context);

        // In this constructor borderColor, textSize and dimensions stay 0, so the border is drawn
        // with colour 0 and the layout's own text size and view size are kept.
        backgroundColor = ContextCompat.getColor(getContext(), R.color.es_counter_default_color);
        ContextCompat.getColor(getContext(), R.color.white);

        setupViews();
    }

    public EsCounter(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        backgroundColor = ContextCompat.getColor(getContext(), R.color.es_counter_default_color);
        ContextCompat.getColor(getContext(), R.color.white);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.EsCounter);

        try
        {
            backgroundColor = arr.getColor(R.styleable.EsCounter_es_backgroundColor, ContextCompat.getColor(getContext(), R.color.es_counter_default_color));
            borderColor = arr.getColor(R.styleable.EsCounter_es_borderColor, ContextCompat.getColor(getContext(), R.color.es_counter_default_color));
            arr.getColor(R.styleable.EsCounter_android_textColor, ContextCompat.getColor(getContext(), R.color.white));

            // A value of 0 means the size from the inflated layout is kept.
            dimensions = arr.getDimensionPixelSize(R.styleable.EsCounter_es_dimensions, 0);

            // Raw pixel size is later passed to setTextSize as a pixel value; the fallback is 13sp
            // converted to pixels.
            textSize = arr.getDimensionPixelSize(R.styleable.EsCounter_es_textSize,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        }
        finally
        {
            arr.recycle();
        }

        setupViews();
    }

    private void setupViews()
    {
        LayoutInflater.from(getContext()).inflate(R.layout.es_counter, this, true);

        textView = findViewById(R.id.txt_counter);

        // Requires the txt_counter background in the layout to be a GradientDrawable; any other
        // drawable type makes this cast throw.
        backgroundDrawable = (GradientDrawable) textView.getBackground();

        setBackgroundColor(backgroundColor);
        setBorderColor(borderColor);

        // The size is applied as pixels; with the 13sp fallback and a scaled density of 2, that
        // comes to 26 px.
        if (textSize > 0)
        {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        if (dimensions != 0)
        {
            // Sets width and height to the same pixel value, so 48 gives a 48 by 48 text view.
            textView.getLayoutParams().width = dimensions;
            textView.getLayoutParams().height = dimensions;
        }
    }

    /**
     * Colours the text view's background drawable, not the frame itself.
     */
    @Override
    public void setBackgroundColor(int backgroundColor)
    {
        backgroundDrawable.setColor(backgroundColor);
    }

    public void setBorderColor(int color)
    {
        // The stroke width is a fixed 5 pixels.
        backgroundDrawable.setStroke(5, color);
    }

    public void setTextColor(int color)
    {
        // A value of 0 is ignored, so fully transparent black cannot be set through this method.
        if (color == 0) return;

        textView.setTextColor(color);
    }

    public void setValue(int value)
    {
        // Converts through String.valueOf, so 7 becomes "7", with no grouping.
        setValue(String.valueOf(value));
    }

    public void setValue(String value)
    {
        textView.setText(value);
    }
}
