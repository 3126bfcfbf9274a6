/*
 * Extends CircleImageView with a helper that loads an image from a URL through the module's load
 * extension, always asking for a circle crop. The XML constructor reads the placeholder and error
 * placeholder resource ids from the view attributes.
 */
package ir.zentevia.views.customviews

import android.content.Context
import android.util.AttributeSet
import de.hdodenhof.circleimageview.CircleImageView
import ir.zentevia.views.R
import ir.zentevia.views.extensions.load

class EsCircleImageView : CircleImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EsCircleImageView)
        try {
            // Both ids fall back to ic_es_small_palceholder when the attribute is missing.
            val loadingResourceId = typedArray.getResourceId(
                R.styleable.EsCircleImageView_es_placeholder,
                R.drawable.ic_es_small_palceholder
            )
            val errorPlaceholderId = typedArray.getResourceId(
                R.styleable.EsCircleImageView_es_error_placeholder,
                R.drawable.ic_es_small_palceholder
            )
        } finally {
            typedArray.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * The URL is passed to load as given, including null; isProfile defaults to false and
     * isCircleCrop is always true.
     */
    fun setImageFormUrl(url: String?, isProfile: Boolean = false) {
        load(url, isCircleCrop = true, isProfile = isProfile)
    }

}
