/*
 * A description row with a text line and a remove icon, configured from XML attributes for its
 * text and an optional shared-preference key. When a key is given, the row's visibility comes from
 * the stored boolean read through readBooleanFromCatch. Text and color changes are not applied
 * here directly. They are passed, along with this view, to update actions run through tryCatch,
 * and a click on the remove icon goes to a ProductItemClickListener.
 */
package ir.zentevia.views.customviews.descView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import ir.zentevia.core.extensions.readBooleanFromCatch
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsTextView
import unnamed.DescriptionColorUpdate
import unnamed.DescriptionTextUpdate
import unnamed.ProductItemClickListener

class DescriptionItemView : FrameLayout {

    var descTextView: EsTextView? = null
    private var attrText = ""
    var attrTextValue: String? = ""
    var fragmentManager: FragmentManager? = null
    var sharedPrefKey = ""
    var confirmBeforeRemoving = true

    @ColorRes
    var color: Int = R.color.black
        set(value) {
            tryCatch(DescriptionColorUpdate(this, value))
        }
    /**
     * Reads return attrTextValue rather than anything kept by this setter, and writes go to
     * DescriptionTextUpdate.
     */
    var text: String?
        get() = attrTextValue
        set(value) {
            tryCatch(DescriptionTextUpdate(this, value))
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_STYLE)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.MyEsamDescriptionView)
            try {
                // A missing attribute yields null, so the defaults (empty text and empty key) stay
                // in place. recycle runs in finally even if reading throws.
                attrText = a.getString(R.styleable.MyEsamDescriptionView_android_text) ?: attrText
                sharedPrefKey =
                    a.getString(R.styleable.MyEsamDescriptionView_cv_sharedPrefKey) ?: sharedPrefKey
            } finally {
                a.recycle()
            }
        }
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.my_esam_description_view, this, true)
        // Visibility is driven by a stored boolean flag when a shared-pref key is given
        if (sharedPrefKey.isNotEmpty())
            isVisible =
                readBooleanFromCatch(context, sharedPrefKey)
        descTextView = view.findViewById(R.id.txtDesc)
        val imgRemove = view.findViewById<ImageView>(R.id.imgRemove)
        // Runs only after descTextView has been looked up, and sends the XML text through the same
        // setter used for later changes.
        this.text = attrText
        imgRemove.setOnClickListener(ProductItemClickListener(this, context, 8))
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
