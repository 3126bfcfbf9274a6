/*
 * Adapts the home screen's list of HomeModel.Item rows to a RecyclerView, where each row's type
 * field picks its layout, view holder and bind call, and any type not matched falls back to the
 * product slider. The constructor reads the display width once and derives every pixel size the
 * holders pass to their custom views. Scroll state moves in a loop: onViewRecycled copies a
 * holder's current state into its item's state field, and the next bind of that item hands it back
 * so horizontal lists and the slide show resume where they were. Clicks from every holder go to
 * the single listener set by setClickListener, and are dropped while none is set.
 */
package ir.zentevia.presentation.home

import android.app.Activity
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.view.customView.banner.scrollableBanner.ScrollableBannerView
import ir.zentevia.app.view.customView.slider.SliderView
import ir.zentevia.core.utils.DimensionUtility
import ir.zentevia.domain.home.entity.HomeModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.home.customeView.amzingPrice.AmazingPriceView
import ir.zentevia.presentation.home.customeView.banner1.Banner1View
import ir.zentevia.presentation.home.customeView.banner2.Banner2View
import ir.zentevia.presentation.home.customeView.chips.HomeChipsView
import ir.zentevia.presentation.home.customeView.slideshow.HomeSlideShowView
import ir.zentevia.views.adapter.SimpleAdapter

class HomeAdapter(val activity: Activity) : SimpleAdapter<HomeModel.Item>() {

    private val slideShowHeight: Int
    private var chipsItemWidth: Int
    private val sliderItemWidth: Int
    private val bannerHeight: Int
    private val scrollableBannerWidth: Int
    private val scrollableBannerHeight: Int
    private var listener: IHomeAdapter? = null

    init {
        val slideShowMarginInPx =
            activity.resources.getDimensionPixelSize(R.dimen._10dp)

        val sliderItemMarginInPx =
            activity.resources.getDimensionPixelSize(R.dimen._5dp)

        val metrics = DisplayMetrics()
        // Fills metrics with the current display size, and its widthPixels is the base for every
        // size below, so all rows scale with the screen and not with the RecyclerView's own width.
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        val measuredWidth = metrics.widthPixels

        // The width passed here is the screen less the slide show margin on both sides: for
        // example, 1080 px with a 30 px margin gives 1020.
        slideShowHeight = DimensionUtility.calculateHeight(
            7,
            3,
            measuredWidth - (slideShowMarginInPx * 2)
        )

        // Unlike the slide show, the chip and slider widths subtract the margin once, so the same
        // 1080 px screen with a 30 px margin passes 1050.
        chipsItemWidth = DimensionUtility.calculateAdapterItemWidth(
            measuredWidth - slideShowMarginInPx,
            activity.resources.getDimension(R.dimen._95dp),
            sliderItemMarginInPx,
            20
        )
        sliderItemWidth = DimensionUtility.calculateAdapterItemWidth(
            measuredWidth - slideShowMarginInPx,
            activity.resources.getDimension(R.dimen.slider_item_width),
            sliderItemMarginInPx,
            20
        )

        bannerHeight = DimensionUtility.calculateHeight(
            216,
            79,
            measuredWidth - (slideShowMarginInPx * 2)
        )

        // Ninety percent of the inner width, truncated by toInt: 1020 px gives 918.0 and so 918,
        // and this width is also the base for the banner's height.
        scrollableBannerWidth = ((measuredWidth - (slideShowMarginInPx * 2)) * 0.90f).toInt()
        scrollableBannerHeight = DimensionUtility.calculateHeight(
            7,
            3,
            scrollableBannerWidth
        )
    }

    interface StateProvider {
        val state: Parcelable?
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        val itemLayout = when (viewType) {
            HomeModel.Item.TYPE_SLIDE_SHOW -> R.layout.home_slide_show_item
            HomeModel.Item.TYPE_CHIPS -> R.layout.home_chips_item
            HomeModel.Item.TYPE_BANNER_1 -> R.layout.home_banner_1_item
            HomeModel.Item.TYPE_BANNER_2 -> R.layout.home_banner_2_item
            HomeModel.Item.TYPE_BANNER_SCROLLABLE -> R.layout.home_scrollable_banner_view
            HomeModel.Item.TYPE_AMAZING_PRICE -> R.layout.home_amazing_price_item
            else -> R.layout.home_slider_item
        }
        return createItemView(itemLayout, parent)
    }

    /**
     * The value returned here is the viewType that getLayout, onCreateViewHolder and
     * onBindViewHolder switch on, so all four must agree for each type.
     */
    override fun getViewType(position: Int): Int {
        return items[position].type
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // The position can be -1 or stale once the item has been removed, so out-of-range
        // positions are skipped instead of writing into the wrong item or throwing.
        val position = holder.adapterPosition
        if (position < 0 || position >= items.size) return

        (holder as? StateProvider)?.let {
            items[position].state = it.state
        }

        (holder as? SlideShowViewHolder)?.let {
            items[position].state = it.pos
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: HomeModel.Item,
        viewType: Int
    ) {
        // Each cast relies on onCreateViewHolder having built the matching holder for the same
        // viewType; a type added to one when and not the other throws ClassCastException here.
        when (viewType) {
            HomeModel.Item.TYPE_SLIDE_SHOW -> (holder as SlideShowViewHolder).bind(dataSet)
            HomeModel.Item.TYPE_CHIPS -> (holder as ChipsViewHolder).bind(dataSet)
            HomeModel.Item.TYPE_BANNER_1 -> (holder as Banner1ViewHolder).bind(dataSet)
            HomeModel.Item.TYPE_BANNER_2 -> (holder as Banner2ViewHolder).bind(dataSet)
            HomeModel.Item.TYPE_BANNER_SCROLLABLE -> (holder as ScrollableBannerViewHolder).bind(
                dataSet
            )
            HomeModel.Item.TYPE_AMAZING_PRICE -> (holder as AmazingPriceViewHolder).bind(dataSet)
            else -> (holder as SliderViewHolder).bind(dataSet)
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HomeModel.Item.TYPE_SLIDE_SHOW -> SlideShowViewHolder(view)
            HomeModel.Item.TYPE_CHIPS -> ChipsViewHolder(view)
            HomeModel.Item.TYPE_BANNER_1 -> Banner1ViewHolder(view)
            HomeModel.Item.TYPE_BANNER_2 -> Banner2ViewHolder(view)
            HomeModel.Item.TYPE_BANNER_SCROLLABLE -> ScrollableBannerViewHolder(view)
            HomeModel.Item.TYPE_AMAZING_PRICE -> AmazingPriceViewHolder(view)
            else -> SliderViewHolder(view)
        }
    }

    /**
     * When hasTopMargin is false, the top margin is set to the _6dp dimension and the other
     * margins are kept; when it is true the params are left unchanged.
     */
    private fun addMarginForBanner(layout: FrameLayout, hasTopMargin: Boolean) {
        if (!hasTopMargin) {
            // The cast holds only while the container is the row's root view, placed directly in
            // the RecyclerView.
            val rvLayoutParams = layout.layoutParams as RecyclerView.LayoutParams

            rvLayoutParams.setMargins(
                rvLayoutParams.leftMargin,
                activity.resources.getDimensionPixelSize(R.dimen._6dp),
                rvLayoutParams.rightMargin,
                rvLayoutParams.bottomMargin
            )

            // Assigning the params back is what makes the view re-lay itself out with the new
            // margin.
            layout.layoutParams = rvLayoutParams
        }
    }

    inner class SlideShowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val slideShowView: HomeSlideShowView = itemView.findViewById(R.id.slideShow)

        fun bind(data: HomeModel.Item) {
            // The saved page is restored only when state holds an Int; otherwise null is passed.
            slideShowView.setData(data.data as List<HomeModel.SlideShow>, slideShowHeight, data.state as? Int)
            // Clicks that arrive with a null item are ignored.
            slideShowView.setOnClickListener { _, item ->
                item?.let { this@HomeAdapter.listener?.onSlideShowClick(it) }
            }
        }

        /**
         * Read by onViewRecycled to save the current page before the view is reused.
         */
        val pos: Int get() = slideShowView.getPosition()
    }

    inner class ChipsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        StateProvider {
        private val chipsView: HomeChipsView = itemView.findViewById(R.id.chips)

        fun bind(data: HomeModel.Item) {
            chipsView.setData(data.data as List<HomeModel.SlideShow>, chipsItemWidth, data.state as? Parcelable
            )
            chipsView.setOnClickListener { _, item ->
                this@HomeAdapter.listener?.onSlideShowClick(item)
            }
        }

        /**
         * Null when the chips view has no layout manager yet, which clears any earlier saved state
         * on recycle.
         */
        override val state: Parcelable?
            get() = chipsView.getLayoutManager()?.onSaveInstanceState()
    }

    inner class AmazingPriceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        StateProvider {
        private val amazingPriceView: AmazingPriceView = itemView.findViewById(R.id.amazingPrice)

        fun bind(data: HomeModel.Item) {
            amazingPriceView.setData(data.data as List<HomeModel.AmazingPrice>, sliderItemWidth, data.state as? Parcelable
            )
            amazingPriceView.setOnItemClickListener { _, item ->
                this@HomeAdapter.listener?.onProductClick(item.id)
            }
        }

        override val state: Parcelable?
            get() = amazingPriceView.getLayoutManager()?.onSaveInstanceState()
    }

    inner class Banner1ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val container: FrameLayout = itemView.findViewById(R.id.frmContainer)
        private val banner1View: Banner1View = itemView.findViewById(R.id.banner1)

        /**
         * The banner height is the same for every row, so it is set once per holder here rather
         * than on each bind.
         */
        init {
            banner1View.properHeight = bannerHeight
        }

        fun bind(data: HomeModel.Item) {
            addMarginForBanner(container, data.hasTopMargin)
            banner1View.data = data.data as List<HomeModel.Banner.Item>
            banner1View.setOnClickListener { item ->
                this@HomeAdapter.listener?.onBannerClick(item)
            }
        }
    }

    inner class Banner2ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val container: FrameLayout = itemView.findViewById(R.id.frmContainer)
        private val banner2View: Banner2View = itemView.findViewById(R.id.banner2)

        init {
            banner2View.properHeight = bannerHeight
        }

        fun bind(data: HomeModel.Item) {
            addMarginForBanner(container, data.hasTopMargin)
            // This needs at least two items. With fewer, the cards are left as they are.
            val items = data.data as List<HomeModel.Banner.Item>
            if (items.size > 1) banner2View.setData(items[0], items[1])
            // The listener is set even when fewer than two items leave the cards unchanged.
            banner2View.setOnClickListener { item ->
                this@HomeAdapter.listener?.onBannerClick(item)
            }
        }
    }

    inner class ScrollableBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        StateProvider {
        private val container: FrameLayout = itemView.findViewById(R.id.frmContainer)
        private val scrollableBannerView: ScrollableBannerView = itemView.findViewById(R.id.scrollableBanner)

        fun bind(data: HomeModel.Item) {
            addMarginForBanner(container, data.hasTopMargin)

            // Both the width and the height come from the constructor, so every scrollable banner
            // row uses the same item size.
            scrollableBannerView.setData(
                data.data as List<HomeModel.Banner.Item>,
                scrollableBannerWidth,
                scrollableBannerHeight,
                data.state as? Parcelable
            )
            scrollableBannerView.setOnItemClickListener { _, item ->
                this@HomeAdapter.listener?.onBannerClick(item)
            }
        }

        override val state: Parcelable?
            get() = scrollableBannerView.getLayoutManager()?.onSaveInstanceState()
    }

    inner class SliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        StateProvider {
        private val sliderView: SliderView = itemView.findViewById(R.id.slider)

        fun bind(data: HomeModel.Item) {
            sliderView.setData(
                data.title,
                data.data as List<HomeModel.ProductList>,
                sliderItemWidth,
                data.state as? Parcelable
            )
            // Only the item's id is forwarded, so the listener looks the product up itself.
            sliderView.setOnItemClickListener { _, item ->
                this@HomeAdapter.listener?.onProductClick(item.id)
            }
            // Visibility is set on every bind because a recycled holder may have shown the button
            // for a different row.
            sliderView.isMoreVisible = data.showMoreButton
            // The lambda captures this bind's data, so each rebind replaces it and a click always
            // reports the row now shown.
            sliderView.setOnMoreClickListener {
                this@HomeAdapter.listener?.onMoreClick(data.title, data.sliderType, data.sliderFilter)
            }
        }

        override val state: Parcelable?
            get() = sliderView.getLayoutManager()?.onSaveInstanceState()
    }

    /**
     * Replaces any earlier listener; holders read it when a click happens, so rows bound before
     * this call also report to it.
     */
    fun setClickListener(listener: IHomeAdapter) {
        this.listener = listener
    }

    /**
     * Callbacks the adapter raises; onMoreClick gets the row's title, sliderType and sliderFilter,
     * so the receiver can open the full list for that slider.
     */
    interface IHomeAdapter {
        fun onSlideShowClick(item: HomeModel.SlideShow)
        fun onBannerClick(item: HomeModel.Banner.Item)
        fun onProductClick(itemId: Long)
        fun onMoreClick(title: String, type: String, filter: String)
    }
}
