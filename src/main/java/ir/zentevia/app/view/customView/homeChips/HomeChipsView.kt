/*
 * Hosts a chip list: a RecyclerView inflated from home_chips_view and filled through
 * HomeChipsAdapter. setData builds the adapter and the spacing decoration on its first call, swaps
 * in the data and restores a saved scroll state. The layoutManager getter lets callers save that
 * state.
 */
package ir.zentevia.app.view.customView.homeChips

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.HomeSlideShowResponse
import ir.zentevia.app.utility.HorizontalItemDecoration

class HomeChipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val rclHomeChips: RecyclerView

    private var adapter: HomeChipsAdapter? = null

    val layoutManager: RecyclerView.LayoutManager?
        get() = rclHomeChips.layoutManager

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.home_chips_view, this, true)

        rclHomeChips = view.findViewById(R.id.rclHomeChips)
    }

    fun setData(
        chips: List<HomeSlideShowResponse>,
        itemWidth: Int,
        recyclerViewState: Parcelable?
    ) {
        // The adapter and the decoration are created only on the first call, so later calls add no
        // more decorations and their itemWidth is ignored.
        if (adapter == null) {
            adapter = HomeChipsAdapter(itemWidth)
            rclHomeChips.adapter = adapter

            val margin5 = context.resources.getDimension(R.dimen._5dp).toInt()
            val margin10 = context.resources.getDimension(R.dimen._10dp).toInt()

            rclHomeChips.addItemDecoration(
                HorizontalItemDecoration(
                    margin5,
                    margin10
                )
            )
        }
        adapter?.swapData(chips)

        // The state is restored after the data swap so the saved position refers to the new items.
        rclHomeChips.layoutManager?.onRestoreInstanceState(recyclerViewState)

    }

    /**
     * Has no effect until setData has created the adapter.
     */
    fun setOnClickListener(clickListener: (position: Int, dataSet: HomeSlideShowResponse) -> Unit) {
        adapter?.setOnItemClickListener { position, item ->
            clickListener(position, item)
        }
    }
}
