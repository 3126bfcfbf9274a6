/*
 * Image view that loads drawables and URL strings with Glide and reads a placeholder, an error
 * placeholder and a crop flag from XML. URL loads pass both placeholder ids into the request
 * options and choose between two option chains by the crop flag, while drawable loads use no
 * options.
 */
package ir.zentevia.esamviewslibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.n;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class EsImageView extends n
{

    private int placeholder;
    private int errorPlaceholder;
    private boolean centerCrop = false;

    /**
     * Without attributes, both placeholder ids stay 0 and centerCrop stays false.
     */
    public EsImageView(Context context)
    {
        super(context);

        setupPlaceholders();
    }

    public EsImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.EsImageView);

        try
        {
            this.placeholder = arr.getResourceId(R.styleable.EsImageView_es_placeholder, R.drawable.ic_es_small_palceholder);
            this.errorPlaceholder = arr.getResourceId(R.styleable.EsImageView_es_error_placeholder, R.drawable.ic_es_small_palceholder);
            this.centerCrop = arr.getBoolean(R.styleable.EsImageView_es_isCenterCrop, false);
        }
        finally
        {
            arr.recycle();
        }

        setupPlaceholders();
    }

    /**
     * The setters only store the ids back into the fields; they take effect in the next
     * setImageFromUrl request.
     */
    private void setupPlaceholders()
    {
        setPlaceholder(placeholder);
        setErrorPlaceholder(errorPlaceholder);
    }

    private void setErrorPlaceholder(int errorPlaceholder)
    {
        this.errorPlaceholder = errorPlaceholder;
    }

    private void setPlaceholder(int placeholder)
    {
        this.placeholder = placeholder;
    }

    /**
     * Read when setImageFromUrl builds its request, so a change affects only later loads.
     */
    public void setCenterCrop(boolean centerCrop)
    {
        this.centerCrop = centerCrop;
    }

    /**
     * Loads the resource id through Glide into this view, without the placeholder options.
     */
    public void setImageFromDrawable(int drawable)
    {
        Glide
                .with(getContext())
                .load(drawable)
                .into(this);
    }

    public void setImageFromUrl(String uri)
    {
        // The two requests differ only in their last option call, f() in this branch and n() in
        // the other.
        if (centerCrop)
        {
            Glide
                    .with(getContext())
                    .load(uri)
                    .apply(RequestOptions
                            .s0(placeholder)
                            .m(errorPlaceholder)
                            .f())
                    .into(this);
        }
        else
        {
            Glide
                    .with(getContext())
                    .load(uri)
                    .apply(RequestOptions
                            .s0(placeholder)
                            .m(errorPlaceholder)
                            .n())
                    .into(this);
        }
    }
}
