/*
 * A home-screen section made of a clickable title row, a "more" label and a horizontal
 * RecyclerView of amazing-price cards. init inflates the layout, wires the title click and adds
 * spacing between cards. setData creates the adapter on its first call, replaces the items and can
 * restore a saved scroll state. The item and "more" listeners are stored in fields and read only
 * when a click happens, so they can be set before or after setData.
 */
package ir.zentevia.presentation.home.customeView.amzingPrice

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

class AmazingPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : FrameLayout(context, attrs, style) {

    companion object {
        const val defaultTag = 0
    }

    private val txtMore: EsTextView
    private val slider: RecyclerView
    private var adapter: AmazingPriceAdapter? = null
    private var onMoreClickListener: ((homeType: Int) -> Unit)? = null
    private var onItemClickListener: ((position: Int, item: HomeModel.AmazingPrice) -> Unit)? = null

    /**
     * Plain Int tag that is sent to the "more" listener as homeType. Because setTag takes a Kotlin
     * Int, it overloads View.setTag(Object) instead of overriding it, so the view's own object tag
     * is never touched. getTag_2 reads this value back.
     */
    private var tagValue = 0

    fun setTag(tagValue: Int) {
        this.tagValue = tagValue
    }

    fun getTag_2() = tagValue

    fun setOnMoreClickListener(onMoreClickListener: (homeType: Int) -> Unit) {
        this.onMoreClickListener = onMoreClickListener
    }

    fun setOnItemClickListener(onItemClickListener: (position: Int, item: HomeModel.AmazingPrice) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * The clicked view is not used. Only tagValue is passed on, and nothing happens if no listener
     * has been set.
     */
    private fun moreClick(ignore: View) {
        onMoreClickListener?.invoke(tagValue)
    }

    /**
     * The initializer writes the field directly without running the setter, so txtMore keeps the
     * layout's visibility until the first assignment. GONE also removes the space that txtMore
     * takes up.
     */
    var seeAllIsVisible = true
        set(value) {
            field = value
            txtMore.visibility = when (value) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.amazing_price_view, this, true)
        val lneTitle: LinearLayout = view.findViewById(R.id.lneTitle)
        val txtTitle: EsTextView = view.findViewById(R.id.txtTitle)
        txtMore = view.findViewById(R.id.txtMore)
        slider = view.findViewById(R.id.rclSlider)
        // The whole title row sends the "more" click, not only the txtMore label.
        lneTitle.setOnClickListener {
            moreClick(it)
        }
        val horizontalSlSpace =
            context.resources.getDimensionPixelSize(R.dimen._5dp) // گپ بین اسلایدرها
        val startToEnd = context.resources.getDimensionPixelSize(R.dimen._10dp) // گپ از طرفین
        slider.addItemDecoration(
            HorizontalItemDecoration(
                horizontalSlSpace,
                startToEnd
            )
        )
    }

    /**
     * The adapter is built only on the first call, so the itemWidth from later calls is ignored.
     * For example, if the first call passes 300 and a later one passes 400, the cards stay 300
     * wide. The item-click lambda reads onItemClickListener at click time, so a listener set later
     * still receives clicks. A null scrollPosition leaves the current scroll as it is.
     */
    fun setData(items: List<HomeModel.AmazingPrice>, itemWidth: Int, scrollPosition: Parcelable?) {
        if (adapter == null) {
            adapter = AmazingPriceAdapter(itemWidth)
            adapter?.setOnItemClickListener { position, item -> onItemClickListener?.invoke(position, item) }
            slider.adapter = adapter

        }
        adapter?.swapData(items)
        // The scroll state is restored after swapData, so it is applied while the new items are in
        // the adapter.
        scrollPosition?.let {
            slider.layoutManager?.onRestoreInstanceState(it)
        }
    }

    /**
     * The layout manager's onSaveInstanceState gives the same kind of Parcelable that setData
     * accepts as scrollPosition.
     */
    fun getLayoutManager(): RecyclerView.LayoutManager? {
        return slider.layoutManager
    }

}
