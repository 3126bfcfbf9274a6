/*
 * Adds nothing beyond a constructor that passes the context and the XML attributes to its
 * superclass.
 */
package ir.zentevia.esamviewslibrary;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.a;

public class EsTabLayout extends a
{

    public EsTabLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
