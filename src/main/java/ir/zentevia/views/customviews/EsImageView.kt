/*
 * Image view that loads from a drawable resource or a URL through the load extension, with a
 * centre-crop flag read from XML or set in code. The flag is passed only to URL loads and is read
 * at call time, so setCenterCrop has to come before setImageFromUrl to affect it.
 */
package ir.zentevia.views.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import ir.zentevia.views.R
import ir.zentevia.views.extensions.load

class EsImageView : AppCompatImageView {


    /**
     * False unless the es_isCenterCrop attribute or setCenterCrop turns it on.
     */
    private var centerCrop = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.EsImageView)
        try {
            val placeholderRes = ta.getResourceId(R.styleable.EsImageView_es_placeholder, R.drawable.ic_es_small_palceholder)
            val errorPlaceholderRes = ta.getResourceId(R.styleable.EsImageView_es_error_placeholder, R.drawable.ic_es_small_palceholder)
            centerCrop = ta.getBoolean(R.styleable.EsImageView_es_isCenterCrop, false)
        } finally {
            ta.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setCenterCrop(centerCrop: Boolean) {
        this.centerCrop = centerCrop
    }

    fun setImageFromDrawable(@DrawableRes drawableRes: Int) {
        // No crop flag is passed here, so drawable loads do not use centerCrop.
        load(drawableRes = drawableRes)
    }

    /**
     * A null url is handed to load unchanged.
     */
    fun setImageFromUrl(url: String?) {
        load(url = url, isCenterCrop = centerCrop)
    }

}
