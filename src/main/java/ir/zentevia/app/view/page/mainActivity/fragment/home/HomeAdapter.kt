package ir.zentevia.app.view.page.mainActivity.fragment.home

import android.app.Activity
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.AmazingPriceResponse
import ir.zentevia.app.model.response.HomeBannerResponse
import ir.zentevia.app.model.response.HomeSlideShowResponse
import ir.zentevia.app.model.response.HomeTemplateResponse
import ir.zentevia.app.model.response.ProductListResponse
import ir.zentevia.app.utility.DimentionUtility
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.app.view.customView.amzingPrice.AmazingPriceView
import ir.zentevia.app.view.customView.banner.banner1.Banner1View
import ir.zentevia.app.view.customView.banner.banner2.Banner2View
import ir.zentevia.app.view.customView.banner.scrollableBanner.ScrollableBannerView
import ir.zentevia.app.view.customView.homeChips.HomeChipsView
import ir.zentevia.app.view.customView.homeSlideShow.HomeSlideShowView
import ir.zentevia.app.view.customView.slider.SliderView

/**
 * Adapter for the home screen list, where each HomeTemplateResponse item picks its row view by its
 * type code, and the rows that scroll keep their scroll state in the item across recycling.
 */
@Suppress("MemberVisibilityCanBePrivate")
class HomeAdapter(val activity: Activity) : SimpleAdapter<HomeTemplateResponse>() {
    /**
     * All sizes below are worked out once, from the screen width, when the adapter is built, and
     * are shared by every holder of the matching type.
     */
    private val slideShowHeight: Int
    internal var chipsItemWidth: Int
    private val sliderItemWidth: Int
    private val bannerHeight: Int
    private val scrollableBannerWidth: Int
    private val scrollableBannerHeight: Int

    init {
        val margin = activity.resources.getDimensionPixelSize(R.dimen._10dp)
        val spanSpace = activity.resources.getDimensionPixelSize(R.dimen._5dp)
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        // Row width is the screen width less the margin on both sides; for example a 1080px screen
        // with a 30px margin gives 1020px.
        val adapterWidth = screenWidth - (margin * 2)
        slideShowHeight =
            DimentionUtility.calculateHeight(7, 3, adapterWidth)
        var itemWidth = activity.resources.getDimension(R.dimen._95dp)
        // Chips and slider widths are measured from the screen width less a single margin, not
        // from adapterWidth.
        chipsItemWidth = DimentionUtility.calculateAdapterItemWidth(screenWidth - margin, itemWidth, spanSpace, 20)
        itemWidth = activity.resources.getDimension(R.dimen.slider_item_width)
        sliderItemWidth = DimentionUtility.calculateAdapterItemWidth(screenWidth - margin, itemWidth, spanSpace, 20)
        bannerHeight = DimentionUtility.calculateHeight(216, 79, adapterWidth)
        // For a 1020px adapterWidth this is (1020 * 0.9f).toInt(), which is 918px.
        scrollableBannerWidth = (adapterWidth * 0.9f).toInt()
        scrollableBannerHeight =
            DimentionUtility.calculateHeight(7, 3, scrollableBannerWidth)
    }

    // View types: 2 banner 1, 3 banner 2, 4 scrollable banner, 100 slide show, 200 chips, 300 amazing price, otherwise slider
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        // The type codes here must match the ones in onCreateViewHolder and onBindViewHolder; any
        // code not listed becomes a slider row in all three.
        val id: Int
        when (viewType) {
            100 -> id = R.layout.home_slide_show_item
            200 -> id = R.layout.home_chips_item
            2 -> id = R.layout.home_banner_1_item
            3 -> id = R.layout.home_banner_2_item
            300 -> id = R.layout.home_amazing_price_item
            4 -> id = R.layout.home_scrollable_banner_view
            else -> id = R.layout.home_slider_item
        }
        return createItemView(id, parent)
    }

    /**
     * The type comes straight from the data item, so the server-side template type decides which
     * holder a row gets.
     */
    override fun getViewType(position: Int): Int = items[position].type

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // adapterPosition can be -1 or past the end once the item is removed or the list is
        // replaced, so the range check keeps the state write inside items.
        val position = holder.adapterPosition
        if (position >= 0 && position < items.size) {
            // Scrolling rows store a Parcelable layout-manager state, while the slide show stores
            // its current page as an Int; the bind methods read these back with safe casts, so a
            // value of the other kind comes back as null.
            if (holder is IScrollable)
                items[position].state = (holder as IScrollable).state
            if (holder is SlideShowViewHolder)
                items[position].state = holder.pos
        }
    }

    /**
     * Until this is called, listener is null and every row click is ignored through the safe
     * calls.
     */
    fun setClickListener(listener: IHomeAdapter) {
        this.listener = listener
    }

    /**
     * Each cast relies on onCreateViewHolder having built the holder for the same viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: HomeTemplateResponse, viewType: Int) {
        when (viewType) {
            100 -> (holder as SlideShowViewHolder).bind(dataSet)
            200 -> (holder as ChipsViewHolder).bind(dataSet)
            2 -> (holder as Banner1ViewHolder).bind(position, dataSet)
            3 -> (holder as Banner2ViewHolder).bind(position, dataSet)
            300 -> (holder as AmazingPriceViewHolder).bind(dataSet)
            4 -> (holder as ScrollableBannerViewHolder).bind(position, dataSet)
            else -> (holder as SliderViewHolder).bind(dataSet)
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            100 -> SlideShowViewHolder(view)
            200 -> ChipsViewHolder(view)
            2 -> Banner1ViewHolder(view)
            3 -> Banner2ViewHolder(view)
            300 -> AmazingPriceViewHolder(view)
            4 -> ScrollableBannerViewHolder(view)
            else -> SliderViewHolder(view)
        }
    }

    /**
     * The slide show page is not a Parcelable, so this holder exposes pos instead of IScrollable,
     * and onViewRecycled reads it separately.
     */
    inner class SlideShowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val slideShow: HomeSlideShowView = itemView.findViewById(R.id.slideShow)

        fun bind(data: HomeTemplateResponse) {
            @Suppress("UNCHECKED_CAST") val list = data.data as List<HomeSlideShowResponse>
            // data.state holds the page saved at recycle time, or null on the first bind, so the
            // view comes back to where the user left it.
            slideShow.setData(list, slideShowHeight, data.state as? Int)
            // The callback's position is ignored, and only the tapped response is passed on.
            slideShow.setOnClickListener { position, response -> listener?.onSlideShowClick(response) }
        }

        val pos: Int
            get() = slideShow.position
    }

    inner class ChipsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), IScrollable {
        private val chips: HomeChipsView = itemView.findViewById(R.id.chips)

        override val state: Parcelable?
            get() = chips.layoutManager?.onSaveInstanceState()

        fun bind(data: HomeTemplateResponse) {
            // The chips list is cast to the same slide show response type, and a tap calls
            // onSlideShowClick just like the slide show does.
            @Suppress("UNCHECKED_CAST") val list = data.data as List<HomeSlideShowResponse>
            chips.setData(list, chipsItemWidth, data.state as? Parcelable)
            chips.setOnClickListener { position, response -> listener?.onSlideShowClick(response) }
        }
    }

    inner class Banner1ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val frmContainer: FrameLayout = itemView.findViewById(R.id.frmContainer)
        private val banner1: Banner1View = itemView.findViewById(R.id.banner1)
        /**
         * The height is set once when the holder is created rather than on each bind, because
         * bannerHeight does not change.
         */
        init {
            banner1.setProperHeight(bannerHeight)
        }

        fun bind(position: Int, data: HomeTemplateResponse) {
            // This changes the top margin only when hasTopMargin is false.
            addMarginForBanner(frmContainer, data.hasTopMargin)
            @Suppress("UNCHECKED_CAST") val list = data.data as List<HomeBannerResponse.Item>
            banner1.setData(list)
            // The position is fixed when the row is bound, so the click reports the adapter
            // position that was bound last.
            banner1.setOnClickListener { response -> listener?.onBannerClick(position, response) }
        }
    }

    inner class Banner2ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val frmContainer: FrameLayout = itemView.findViewById(R.id.frmContainer)
        private val banner2: Banner2View = itemView.findViewById(R.id.banner2)
        init {
            banner2.setProperHeight(bannerHeight)
        }

        fun bind(position: Int, data: HomeTemplateResponse) {
            addMarginForBanner(frmContainer, data.hasTopMargin)
            @Suppress("UNCHECKED_CAST") val list = data.data as List<HomeBannerResponse.Item>
            // The list must hold at least two items, or indexing fails with an out of bounds
            // exception.
            banner2.setData(list[0], list[1])
            banner2.setOnClickListener { response -> listener?.onBannerClick(position, response) }
        }
    }

    inner class ScrollableBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), IScrollable {
        private val frmContainer: FrameLayout = itemView.findViewById(R.id.frmContainer)
        private val scrollableBanner: ScrollableBannerView = itemView.findViewById(R.id.scrollableBanner)

        override val state: Parcelable?
            get() = scrollableBanner.layoutManager?.onSaveInstanceState()

        fun bind(position: Int, data: HomeTemplateResponse) {
            addMarginForBanner(frmContainer, data.hasTopMargin)
            @Suppress("UNCHECKED_CAST") val list = data.data as List<HomeBannerResponse.Item>
            scrollableBanner.setData(list, scrollableBannerWidth, scrollableBannerHeight, data.state as? Parcelable)
            // Unlike the fixed banners, the position passed on comes from the scrollable view's
            // own callback, not from the adapter row.
            scrollableBanner.setOnItemClickListener { pos, item -> listener?.onBannerClick(pos, item) }
        }
    }

    inner class SliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), IScrollable {
        private val slider: SliderView = itemView.findViewById(R.id.slider)

        override val state: Parcelable?
            get() = slider.layoutManager?.onSaveInstanceState()

        fun bind(data: HomeTemplateResponse) {
            @Suppress("UNCHECKED_CAST") val list = data.data as List<ProductListResponse>
            // A saved state of null leaves the slider at its default scroll position.
            slider.setData(data.title, list, sliderItemWidth, data.state as? Parcelable)
            // The item and more-button handlers are separate closure objects that are given this
            // holder and the bound data.
            slider.setOnItemClickListener(HomeAdapterSliderViewHolderBindClosure(this, data))
            slider.setMoreVisible(data.showMoreButton)
            slider.setOnMoreClickListener(HomeAdapterSliderViewHolderBindClosure2(this, data))
        }
    }

    inner class AmazingPriceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), IScrollable {
        private val amazingPrice: AmazingPriceView = itemView.findViewById(R.id.amazingPrice)

        override val state: Parcelable?
            get() = amazingPrice.layoutManager?.onSaveInstanceState()

        fun bind(data: HomeTemplateResponse) {
            @Suppress("UNCHECKED_CAST") val list = data.data as List<AmazingPriceResponse>
            amazingPrice.setData(list, sliderItemWidth, data.state as? Parcelable)
            // The title passed on is always the amazing price string resource, whatever the item's
            // own title is.
            amazingPrice.setOnItemClickListener { position, response ->
                listener?.onAmazingProductClick(response, position, getContext().getString(R.string.amazing_price))
            }
        }
    }

    /**
     * The cast needs frame to be the row's root view, whose layout params come from RecyclerView;
     * with any other parent it throws ClassCastException.
     */
    private fun addMarginForBanner(frame: FrameLayout, hasMargin: Boolean) {
        if (hasMargin.not()) {
            val params = frame.layoutParams as RecyclerView.LayoutParams
            // Left, right and bottom margins are kept, and only the top margin is replaced with
            // the 6dp dimension.
            params.setMargins(
                    params.leftMargin, activity.resources.getDimensionPixelSize(R.dimen._6dp),
                    params.rightMargin, params.bottomMargin
            )
            frame.layoutParams = params
        }
    }

    /**
     * This field is shared by all inner holders, so swapping the listener affects every later
     * click, including clicks on rows that are already bound.
     */
    internal var listener: IHomeAdapter? = null

    /**
     * Receives every click from the home rows; set it through setClickListener.
     */
    interface IHomeAdapter {
        fun onBannerClick(position: Int, item: HomeBannerResponse.Item)
        fun onSliderProductClick(product: ProductListResponse, position: Int, title: String)
        fun onMoreClick(title: String, linkType: String, query: String)
        fun onSlideShowClick(response: HomeSlideShowResponse)
        fun onAmazingProductClick(product: AmazingPriceResponse, position: Int, title: String)
    }

    /**
     * Rows whose scroll state is kept as a Parcelable implement this; onViewRecycled reads state
     * just before the view is reused.
     */
    private interface IScrollable {
        val state: Parcelable?
    }
}
