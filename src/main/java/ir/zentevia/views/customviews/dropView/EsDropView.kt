/*
 * Shows the title of an EsDropModel inside an inflated layout and recolors it when the activated
 * state changes. Every constructor calls initViews first, so txtTitle exists before the value
 * setter or setActivated writes to it.
 */
package ir.zentevia.views.customviews.dropView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsTextView

class EsDropView : FrameLayout {

    private lateinit var txtTitle:EsTextView

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initViews()
    }

    /**
     * Inflates es_drop_view into this frame. It must run before value is assigned, because the
     * setter writes to the lateinit txtTitle.
     */
    fun initViews(){
        val rootView = LayoutInflater
            .from(context)
            .inflate(R.layout.es_drop_view, this, true)
        txtTitle = rootView.findViewById(R.id.txtTitle)
    }

    // Reading an unset value yields a fresh empty model
    var value: EsDropModel? = null
        get() = field ?: EsDropModel()
        set(value) {
            // Setting null blanks the title text, and the stored field stays null.
            txtTitle.text = value?.title
            field = value
        }


    /**
     * Applies the active color when activated is true and the deactivated color otherwise,
     * resolving the color resource on each call.
     */
    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        if(activated){
            txtTitle.setTextColor(ContextCompat.getColor(context,R.color.es_active_color))
        }else{
            txtTitle.setTextColor(ContextCompat.getColor(context,R.color.es_deactivate_color))
        }
    }
}
