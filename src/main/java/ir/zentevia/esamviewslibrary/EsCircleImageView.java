/*
 * Circular image view that reads placeholder and error drawable ids from XML. It loads images from
 * a URL string with Glide and passes both ids into the request options.
 */
package ir.zentevia.esamviewslibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

public class EsCircleImageView extends CircleImageView
{
    private int placeholder;
    private int errorPlaceholder;

    public EsCircleImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.EsCircleImageView);

        try
        {
            // Both ids fall back to the same small placeholder drawable when the attribute is
            // absent.
            this.placeholder = arr.getResourceId(R.styleable.EsCircleImageView_es_placeholder, R.drawable.ic_es_small_palceholder);

            this.errorPlaceholder = arr.getResourceId(R.styleable.EsCircleImageView_es_error_placeholder, R.drawable.ic_es_small_palceholder);
        }
        finally
        {
            arr.recycle();
        }

        applyPlaceholders();
    }

    /**
     * The setters only store the ids in the fields; nothing is shown until setImageFormUrl builds
     * a request.
     */
    private void applyPlaceholders()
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
     * Builds a new Glide request bound to this view's context on each call, using the ids held at
     * that moment, and loads the result into this view.
     */
    public void setImageFormUrl(String uri)
    {
        Glide
                .with(getContext())
                .load(uri)
                .apply(RequestOptions
                        .s0(placeholder)
                        .m(errorPlaceholder)
                        .f()
                        .g())
                .into(this);
    }
}
