/*
 * Text field that applies a font, an optional border background and a numeric text format, read
 * from XML or set in code. For formats other than 0 the view registers itself as its own
 * TextWatcher. afterTextChanged first reports the current text to the TextChangeListener, parsed
 * to a number for formats 1 and 3, and then strips non-digits and reformats the text in place for
 * formats 1 and 2. The emptiness checks, the digits-and-length account check and getRawValue all
 * read that same text afterwards.
 */
package ir.zentevia.esamviewslibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.j_2;
import androidx.core.content.ContextCompat;

import ir.zentevia.esamviewslibrary.utils.FontLoader;
import ir.zentevia.esamviewslibrary.utils.FormatUtils;

public class EsEditText extends j_2 implements TextWatcher
{
    private TextChangeListener textChangeListener;
    private int fontFace;
    private boolean showBorder;
    /**
     * Filled with a default string by setFontFace when null or blank, so it holds a value after
     * either constructor.
     */
    private String emptyErrorMessage;
    private OnKeyboardCloseListener keyboardCloseListener;

    // Text format:
    // 0 plain text
    // 1 number, reformatted while typing, max 10 characters
    // 2 digits, reformatted while typing, max 19 characters
    // 3 number, reported to the listener as a parsed value, max 10 characters
    private int textFormat;

    public EsEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        final TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.EsEditText);

        try
        {
            // Font 3 is the medium face, and the text format defaults to 0, plain text.
            this.fontFace = arr.getInt(R.styleable.EsEditText_es_fontFace, 3);
            this.textFormat = arr.getInt(R.styleable.EsEditText_es_textFormat, 0);
            this.showBorder = arr.getBoolean(R.styleable.EsEditText_es_showBorder, false);
            this.emptyErrorMessage = arr.getString(R.styleable.EsEditText_es_emptyErrorMessage);
        }
        finally
        {
            arr.recycle();
        }

        setupView();
    }

    /**
     * Builds the field in code with the medium font and plain text format; emptyErrorMessage gets
     * its default inside setFontFace.
     */
    public EsEditText(Context context, boolean showBorder)
    {
        super(context);

        this.showBorder = showBorder;
        this.fontFace = 3;

        setupView();
    }

    private void setupView()
    {
        // setFontFace also fills in the default empty-field message, so it must run here even when
        // the font is already known.
        setFontFace(this.fontFace);

        setTextFormat(this.textFormat);

        if (showBorder)
        {
            setBackground(ContextCompat.getDrawable( getContext(), R.drawable.es_edit_text_bg ));
        }
    }

    public String getNormalizedText()
    {
        return FormatUtils.normalize(getStringText());
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2)
    {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
    {

    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        // Detaches itself first because the replace calls below would otherwise call this method
        // again; each exit path attaches it again.
        removeTextChangedListener(this);

        if (textChangeListener != null)
        {
            // The listener sees the text as it stands before this pass reformats it; in formats 1
            // and 3, empty text is reported as "0".
            String text = editable.toString();

            if (textFormat == 1 || textFormat == 3)
            {
                if (text.isEmpty())
                {
                    text = String.valueOf(0);
                }
                else
                {
                    text = String.valueOf(FormatUtils.parseNumber(editable.toString()));
                }
            }

            textChangeListener.onTextChange(text);
        }

        if (textFormat == 1 || textFormat == 2)
        {
            // Keeps only the digits, so "12a3" becomes "123".
            editable.replace(0, editable.length(), editable.toString().replaceAll("[^\\d]", ""));

            String text = editable.toString();
            int length  = editable.length();

            if (text.isEmpty())
            {
                addTextChangedListener(this);

                return;
            }

            if (textFormat == 1)
            {
                long value = FormatUtils.parseNumber(text);

                // A parsed value of 0 clears the field instead of formatting it.
                if (value == 0)
                {
                    editable.replace(0, length, "");

                    addTextChangedListener(this);
                    return;
                }

                editable.replace(0, length, FormatUtils.formatNumber(String.valueOf(value)));
            }
            else if (textFormat == 2)
            {
                // Format 2 passes the digit string to formatDigits without parsing it, so leading
                // zeros reach the formatter.
                editable.replace(0, editable.length(), FormatUtils.formatDigits(editable.toString()));
            }
        }

        addTextChangedListener(this);
    }

    /**
     * Returns true when the field is empty or holds only whitespace, without showing an error.
     */
    public boolean isEmpty()
    {
        return validate(false);
    }

    /**
     * Returns true when the text is empty or blank, so true means the check failed.
     */
    public boolean validate(boolean showError)
    {
        if (TextUtils.isEmpty(getText()) || getText().toString().trim().length() == 0)
        {
            if (showError)
            {
                // Clearing blank text with setText("") also reaches afterTextChanged while the
                // watcher is attached, which reports "0" to a listener in formats 1 and 3.
                setError(emptyErrorMessage);
                setText("");
            }

            return true;
        }

        return false;
    }

    /**
     * Returns true only for a trimmed string of the digits 0 to 9 that reaches 26 characters with
     * the two-letter prefix, that is exactly 24 digits; in Java, \d matches only ASCII digits by
     * default, so other digit scripts return false.
     */
    public boolean isValidIban()
    {
        String rawIban = getStringText().trim();

        boolean isNumber = rawIban.matches("\\d+");

        if (!isNumber)
        {
            return false;
        }

        String iban = "IR" + rawIban;

        return iban.length() == 26;
    }

    public String getRawValue()
    {
        // Only format 1 is parsed back to a number; formats 2 and 3 return the text as displayed,
        // including any characters that formatDigits added in format 2.
        if (textFormat == 1)
        {
            return String.valueOf(FormatUtils.parseNumber(getText().toString()));
        }
        else
        {
            return getText().toString();
        }
    }

    public String getStringText()
    {
        return getText().toString();
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event)
    {
        // Reads the event's own key code and checks no action, so both the down event and the up
        // event with code 4 call the listener; the event is still passed to super and not
        // consumed.
        if (event.getKeyCode() == 4)
        {
            if (keyboardCloseListener != null) keyboardCloseListener.onKeyboardClose();
        }

        return super.onKeyPreIme(keyCode, event);
    }

    public void setEmptyErrorMessage(String emptyErrorMessage)
    {
        this.emptyErrorMessage = emptyErrorMessage;
    }

    public void setFontFace(int fontFace)
    {
        // Values outside 1 to 3 leave the current typeface unchanged.
        switch (fontFace)
        {
            case 1:
                Typeface tfUltraLight = FontLoader.getTypeface( getContext(), R.font.iran_yekan_ultra_light );

                setTypeface(tfUltraLight);

                break;

            case 2:
                Typeface tfLight = FontLoader.getTypeface( getContext(), R.font.iran_yekan_light );

                setTypeface(tfLight);

                break;

            case 3:
                Typeface tfMedium = FontLoader.getTypeface( getContext(), R.font.iran_yekan_medium );

                setTypeface(tfMedium);

                break;
        }

        if (emptyErrorMessage == null || emptyErrorMessage.trim().isEmpty())
        {
            emptyErrorMessage = getContext().getString(R.string.es_err_empty_field);
        }
    }

    public void setMaxLength(int length)
    {
        // Lengths above the format's cap are ignored rather than clamped, and format 3 has no cap
        // here; any accepted length replaces all existing input filters.
        if (textFormat == 1 && length > 10) return;

        if (textFormat == 2 && length > 19) return;

        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setNum(String text)
    {
        // Null or empty text sets 0; text that Integer.valueOf cannot parse, such as "1,000",
        // throws NumberFormatException.
        setNum(text != null && !text.isEmpty() ? Integer.valueOf(text) : 0);
    }

    public void setNum(int text)
    {
        setText(String.valueOf(text));
    }

    public void setOnKeyboardCloseListener(OnKeyboardCloseListener keyboardCloseListener)
    {
        this.keyboardCloseListener = keyboardCloseListener;
    }

    public void setOnTextChangeListener(TextChangeListener textChangeListener)
    {
        this.textChangeListener = textChangeListener;

        // Also attached in setTextFormat, so any existing registration is removed first and
        // afterTextChanged runs once per edit.
        removeTextChangedListener(this);
        addTextChangedListener(this);
    }

    public void setTextFormat(int textFormat)
    {
        this.textFormat = textFormat;

        // Format 0 returns before any line limit, length cap, watcher or input type is set, and
        // switching back to 0 leaves those from an earlier format in place.
        if (textFormat == 0) return;

        if (this.textFormat == 1 || this.textFormat == 3)
        {
            setMaxLines(1);
            setMaxLength(10);
        }

        if (this.textFormat == 2)
        {
            setMaxLines(1);
            setMaxLength(19);
        }

        addTextChangedListener(this);

        // Sets only the raw input type, so the keyboard is asked for numbers without the key
        // listener being replaced.
        setRawInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public interface OnKeyboardCloseListener
    {
        void onKeyboardClose();
    }

    public interface TextChangeListener
    {
        void onTextChange(String text);
    }
}
