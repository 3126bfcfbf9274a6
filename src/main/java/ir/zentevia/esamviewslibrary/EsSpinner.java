/*
 * View whose constructor replaces its background with the es_spinner_bg drawable.
 */
package ir.zentevia.esamviewslibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.u;
import androidx.core.content.ContextCompat;

public class EsSpinner extends u
{
    public EsSpinner(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setupBackground();
    }

    private void setupBackground()
    {
        // Runs after super, so it overrides any background set in XML.
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.es_spinner_bg));
    }
}
