/*
 * Radio button that reads a font choice from XML and then sets right-to-left layout, right-aligned
 * and vertically centred text, the matching font loaded through FontLoader, and a fixed default
 * text colour that replaces any colour given in XML.
 */
package ir.zentevia.esamviewslibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import ir.zentevia.esamviewslibrary.utils.FontLoader;

public class EsRadioButton extends AppCompatRadioButton
{
    private int fontFace;

    public EsRadioButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.EsRadioButton);

        try
        {
            // The default of 3 maps to the medium font.
            fontFace = arr.getInt(R.styleable.EsRadioButton_es_fontFace, 3);
        }
        finally
        {
            arr.recycle();
        }

        initView();
    }

    /**
     * Called from the constructor, so an override in a subclass runs before that subclass's own
     * fields are initialised.
     */
    protected void initView()
    {
        setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        applyFont();

        setTextColor(ContextCompat.getColor(getContext(), R.color.es_default_text_color));
    }

    private void applyFont()
    {
        // Uses the same mapping as EsCheckBox: 1, 3 and 6 each choose their own font, and any
        // other value keeps the light font.
        int fontId = R.font.iran_yekan_light;

        switch (fontFace)
        {
            case 1:
                fontId = R.font.iran_yekan_ultra_light;
                break;

            case 3:
                fontId = R.font.iran_yekan_medium;
                break;

            case 6:
                fontId = R.font.iran_yekan_medium_en;
                break;
        }

        Typeface typeface = FontLoader.getTypeface(getContext(), fontId);

        setTypeface(typeface);
    }
}
