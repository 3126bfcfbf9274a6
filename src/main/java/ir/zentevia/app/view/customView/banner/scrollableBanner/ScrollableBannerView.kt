/*
 * Displays banner items in a RecyclerView inflated from its own layout, with a
 * HorizontalItemDecoration added once at construction. The ScrollableBannerAdapter is created on
 * the first setData call and then reused, and item clicks pass from the adapter through this
 * view's stored listener. Each setData swaps in the new list and then restores any saved layout
 * manager state, which callers can capture through getLayoutManager.
 */
package ir.zentevia.app.view.customView.banner.scrollableBanner

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.home.entity.HomeModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.home.customeView.scrollableBanner.ScrollableBannerAdapter
import ir.zentevia.views.customviews.recycler.HorizontalItemDecoration

class ScrollableBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val recyclerView: RecyclerView
    private var adapter: ScrollableBannerAdapter? = null
    /**
     * When this is null, item clicks are ignored, because it is only called through a safe call.
     */
    private var itemClickListener: ((Int, HomeModel.Banner.Item) -> Unit?)? = null

    init {
        recyclerView = LayoutInflater.from(context).inflate(
            R.layout.scrollable_banner_view,
            this,
            true
        ).findViewById(R.id.rclBanner)

        // getDimension returns a float, so toInt truncates the fraction: 12.75 px becomes 12.
        val newMarginPixel = context.resources.getDimension(R.dimen._10dp).toInt()
        val marginLeftPixel = context.resources.getDimension(R.dimen._5dp)
        val decoration = HorizontalItemDecoration(marginLeftPixel.toInt(), newMarginPixel)
        recyclerView.addItemDecoration(decoration)
    }

    fun setOnItemClickListener(onItemClickListener: ((Int, HomeModel.Banner.Item) -> Unit)) {
        itemClickListener = onItemClickListener
    }

    fun getLayoutManager() = recyclerView.layoutManager

    fun setData(
        data: List<HomeModel.Banner.Item>,
        width: Int,
        height: Int,
        recyclerState: Parcelable?
    ) {
        // The width and height passed in later calls have no effect, because the adapter is built
        // only once.
        if (adapter == null) {
            adapter = ScrollableBannerAdapter(width, height).apply {
                // The lambda reads itemClickListener at click time, so a listener set after
                // setData still applies.
                setOnItemClickListener { index, item ->
                    itemClickListener?.invoke(index, item)
                }
            }
            recyclerView.adapter = adapter
        }
        adapter?.swapData(data)
        // Restoring after the swap lets the saved position apply to the new items.
        recyclerView.layoutManager?.onRestoreInstanceState(recyclerState)
    }
}
