/*
 * Inflates a search layout into this frame and exposes only a way to listen for text changes in
 * its edit field, which setOnTextChangeListener hands straight to that field.
 */
package ir.zentevia.views.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ir.zentevia.views.R

class EsSearchView : FrameLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView()
    }


    private lateinit var edtSearch: EsEditText

    private fun initView() {
        val root = LayoutInflater.from(context).inflate(R.layout.es_search_view, this, true)
        edtSearch = root.findViewById(R.id.edtSearch)
    }


    /**
     * Passes the listener through unchanged; this view keeps no reference to it.
     */
    fun setOnTextChangeListener(listener: EsEditText.OnTextChangeListener) {
        edtSearch.setOnTextChangeListener(listener)
    }
}
