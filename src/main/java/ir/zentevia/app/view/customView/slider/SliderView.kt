/*
 * Shows a titled section of product items, with a header row holding the title and "more" views
 * above a RecyclerView that gets its decoration at construction. A click anywhere on the header
 * row calls the more callback. The SliderViewAdapter is created on the first setData call with the
 * given item width and then reused, and it forwards item clicks through this view's stored
 * listener. Each setData sets the title, swaps the items and restores a layout manager state that
 * callers can capture through getLayoutManager.
 */
package ir.zentevia.app.view.customView.slider

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.home.entity.HomeModel
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.recycler.HorizontalItemDecoration

class SliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val titleView: EsTextView
    private val moreView: EsTextView
    private val recyclerView: RecyclerView
    private var adapter: SliderViewAdapter? = null

    var title = ""
        set(value) {
            field = value
            titleView.text = value
        }

    /**
     * GONE removes the more view from the layout entirely rather than only hiding it.
     */
    var isMoreVisible = true
        set(value) {
            field = value
            if (field)
                moreView.visibility = View.VISIBLE
            else
                moreView.visibility = View.GONE
        }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var onMoreClickListener: (() -> Unit?)? = null
    /**
     * This is read at click time through a safe call, so it may be set before or after setData,
     * and a null value means clicks are ignored.
     */
    private var onItemClickListener: ((Int, HomeModel.ProductList) -> Unit?)? = null
    var tag: Int = 0

    fun setOnMoreClickListener(onMoreClickListener: (() -> Unit)) {
        this.onMoreClickListener = onMoreClickListener
    }

    fun setOnItemClickListener(onItemClickListener: ((Int, HomeModel.ProductList) -> Unit)) {
        this.onItemClickListener = onItemClickListener
    }

    fun getLayoutManager() = recyclerView.layoutManager

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.slider_view, this, true)
        root.findViewById<LinearLayout>(R.id.lneTitle).setOnClickListener {
            onMoreClickListener?.invoke()
        }
        titleView = root.findViewById(R.id.txtTitle)
        moreView = root.findViewById(R.id.txtMore)
        recyclerView = root.findViewById(R.id.rclSlider)
        // getDimensionPixelSize rounds to whole pixels, so the decoration receives integer offsets
        // directly.
        val marginLeftPixel = context.resources.getDimensionPixelSize(R.dimen._5dp)
        val newMarginPixel = context.resources.getDimensionPixelSize(R.dimen._10dp)
        val decoration = HorizontalItemDecoration(marginLeftPixel, newMarginPixel)
        recyclerView.addItemDecoration(decoration)
    }

    fun setData(
        title: String,
        items: List<HomeModel.ProductList>,
        width: Int,
        recyclerState: Parcelable?
    ) {
        // Later calls reuse the existing adapter, so a different width passed then is ignored.
        if (adapter == null) {
            adapter = SliderViewAdapter(width).apply {
                setOnItemClickListener { index, item ->
                    onItemClickListener?.invoke(index, item)
                }
            }
            recyclerView.adapter = adapter
        }
        // This writes to titleView directly, so the title property keeps its earlier value.
        titleView.text = title
        adapter?.swapData(items)
        recyclerView.layoutManager?.onRestoreInstanceState(recyclerState)
    }
}
