/*
 * Hosts a list of chips fed through a HomeChipsAdapter. The first setData builds the adapter and
 * spacing; later calls only swap the list and restore scroll state, so the item width from the
 * first call stays.
 */
package ir.zentevia.presentation.home.customeView.chips

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.domain.home.entity.HomeModel
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.recycler.HorizontalItemDecoration

class HomeChipsView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val chipsRecycler: RecyclerView = LayoutInflater.from(context)
        .inflate(R.layout.home_chips_view, this, true)
        .findViewById(R.id.rclHomeChips)
    private var adapter: HomeChipsAdapter? = null

    fun setData(chips: List<HomeModel.SlideShow>, itemWidth: Int, state: Parcelable?) {
        // Building these once keeps decorations from stacking extra spacing on each call.
        if (adapter == null) {
            adapter = HomeChipsAdapter(itemWidth)
            chipsRecycler.adapter = adapter
            chipsRecycler.addItemDecoration(
                HorizontalItemDecoration(
                    context.resources.getDimension(R.dimen._5dp).toInt(),
                    context.resources.getDimension(R.dimen._10dp).toInt()
                )
            )
        }
        adapter?.swapData(chips)
        // Restoring after the swap lets the saved position apply to the new items; nothing happens
        // if no layout manager is set.
        chipsRecycler.layoutManager?.onRestoreInstanceState(state)
    }

    fun getLayoutManager(): RecyclerView.LayoutManager? {
        return chipsRecycler.layoutManager
    }

    fun setOnClickListener(clickListener: (Int, HomeModel.SlideShow) -> Unit) {
        // Before the first setData there is no adapter and the listener is dropped, so call this
        // after setData.
        adapter?.apply {
            setOnItemClickListener { position: Int, item: HomeModel.SlideShow ->
                clickListener(position, item)
            }
        }
    }
}
