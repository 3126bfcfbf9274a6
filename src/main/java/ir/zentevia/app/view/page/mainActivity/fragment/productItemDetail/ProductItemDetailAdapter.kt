/*
 * Shows a product detail page as a RecyclerView of typed rows: base info, actions, note, similar
 * product, lock message, announcements and post price. Each model's type code picks a layout in
 * getLayout, a holder in onCreateViewHolder and a branch in onBindViewHolder. The base-info and
 * action rows are also shaped by one page-wide Type that swapData stores, so swapData must run
 * before the first bind. The public update helpers change the model in row 0 or row 1 in place and
 * call notifyItemChanged, which rebinds that row. User taps leave the adapter only through the
 * ActionListener, which must be set before any click arrives.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail

import android.graphics.Paint
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.MaterialShapeDrawable as g_2
import com.google.android.material.shape.ShapeAppearanceModel as k_2
import ir.zentevia.app.R
import ir.zentevia.app.model.wrapper.productItemDetail.ProductItemDetailActionItemModel
import ir.zentevia.app.model.wrapper.productItemDetail.ProductItemDetailAnnounceItemModel
import ir.zentevia.app.model.wrapper.productItemDetail.ProductItemDetailBaseInfoItemModel
import ir.zentevia.app.model.wrapper.productItemDetail.ProductItemDetailBaseItemModel
import ir.zentevia.app.model.wrapper.productItemDetail.ProductItemDetailLockItemModel
import ir.zentevia.app.model.wrapper.productItemDetail.ProductItemDetailNoteItemModel
import ir.zentevia.app.model.wrapper.productItemDetail.ProductItemDetailPostPriceItemModel
import ir.zentevia.app.model.wrapper.productItemDetail.ProductItemDetailSimilarItemModel
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.app.utility.extension.removeEnter
import ir.zentevia.app.view.customView.label.LabelView
import ir.zentevia.app.view.customView.label.LabelView2
import ir.zentevia.app.view.customView.label.OriginalityLabelView
import ir.zentevia.app.view.customView.productGuaranty.ProductGuarantyView
import ir.zentevia.app.view.customView.productPropertySelector.ProductPropertySelectorModel
import ir.zentevia.app.view.customView.productPropertySelector.ProductPropertySelectorView
import ir.zentevia.app.view.customView.reserveLabel.ReserveLabelView
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.EsTimer
import ir.zentevia.esamviewslibrary.utility.PriceFormatter
import l.a.a.j_2

/**
 * initTime is used only to start the note row's timer. The base-info timer uses the item's own
 * initTime instead.
 */
class ProductItemDetailAdapter(private val initTime: Long) : SimpleAdapter<ProductItemDetailBaseItemModel>() {
    /**
     * Row type codes are compared with each model's type field, so the models must carry these
     * same numbers. TYPE_SIMILAR has no explicit branch in getLayout or onCreateViewHolder and
     * reaches their else cases, as does any unknown code.
     */
    private val TYPE_BASE_INFO = 100
    private val TYPE_ACTION = 200
    private val TYPE_NOTE = 300
    private val TYPE_SIMILAR = 400
    private val TYPE_LOCK = 500
    private val TYPE_ANNOUNCE = 600
    private val TYPE_POST_PRICE = 700
    /**
     * These hold the Parcelable handed out by the colour and size selectors' click callbacks. They
     * are passed back into setData on the next bind of row 0, so the rebuilt selectors can restore
     * their state after notifyItemChanged.
     */
    private var colorPropertyState: Parcelable? = null
    private var sizePropertyState: Parcelable? = null
    /**
     * Read by click handlers and by bind callbacks. It must be assigned before the first tap, or
     * lateinit access throws.
     */
    lateinit var listener: ActionListener

    /**
     * Page-wide product state read by the base-info, action and note binds. It is only assigned in
     * swapData, so binding before swapData throws on the lateinit access.
     */
    lateinit var type: Type
    override val showNoResultIfListIsEmpty: Boolean = false

    /**
     * Builds a new MaterialShapeDrawable on every call, tinted with the given colour resource
     * (white by default). Each bind that uses it gives the row its own background object.
     */
    private fun sectionBg(colorRes: Int = R.color.white): g_2 {
        val shape = k_2()
        val drawable = g_2(shape)
        drawable.setTint(ContextCompat.getColor(context, colorRes))
        drawable.W(j_2.b(context, 1))
        drawable.a0(Paint.Style.FILL)
        drawable.e0(2)
        return drawable
    }

    /**
     * Stores the page state together with the list, so rows bound from this data always see the
     * matching Type.
     */
    fun <E : ProductItemDetailBaseItemModel> swapData(dataSets: List<E>, type: Type) {
        this.type = type
        // The unchecked cast lets a list of any model subtype be passed in. It only works because
        // the base adapter treats the items as the base model type.
        super.swapData(dataSets as MutableList<ProductItemDetailBaseItemModel>)
    }

    /**
     * Inflates the layout for a row type. Any code that none of these cases match, including
     * TYPE_SIMILAR, gets the similar-product layout. This must stay in step with
     * onCreateViewHolder so each holder finds its views.
     */
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return when (viewType) {
            TYPE_BASE_INFO -> createItemView(R.layout.product_item_detail_base_info_item, parent)

            TYPE_ACTION -> createItemView(R.layout.product_item_detail_action_item, parent)

            TYPE_NOTE -> createItemView(R.layout.product_item_detail_note_item, parent)

            TYPE_LOCK -> createItemView(R.layout.product_item_detail_lock_item, parent)

            TYPE_ANNOUNCE -> createItemView(R.layout.product_item_detail_announce_item, parent)

            TYPE_POST_PRICE -> createItemView(R.layout.product_item_detail_post_price_item, parent)

            else -> createItemView(R.layout.product_item_detail_similar_item, parent)
        }
    }

    /**
     * Pairs each row type with the holder whose findViewById calls match the layout chosen in
     * getLayout. The else case again covers similar products and unknown codes.
     */
    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_BASE_INFO -> BaseInfoViewHolder(
                rootView
            )
            TYPE_ACTION -> ActionViewHolder(
                rootView
            )
            TYPE_NOTE -> NoteViewHolder(
                rootView
            )
            TYPE_LOCK -> LockViewHolder(
                rootView
            )
            TYPE_ANNOUNCE -> AnnounceViewHolder(
                rootView
            )
            TYPE_POST_PRICE -> PostPriceViewHolder(
                rootView
            )

            else -> SimilarViewHolder(
                rootView
            )
        }
    }

    /**
     * The model's own type code is the view type, so the same code drives layout, holder and bind
     * branch.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * Handles a size pick. It only works when row 0 is the base-info row. It makes the price
     * matching both colour and size the active one, marks it as the default, and rebinds row 0.
     */
    fun onSizePropertyChanged(property: ProductPropertySelectorModel) {
        if (items.size > 0 && items[0].type == TYPE_BASE_INFO) {
            val item = items[0] as ProductItemDetailBaseInfoItemModel

            // All prices are cleared first, so afterwards exactly one entry carries the default
            // flag.
            item.prices.forEach {
                it.setDefault(false)
            }

            // first throws NoSuchElementException when no price has this colour and size pair. The
            // selector must therefore only offer combinations that exist in item.prices.
            item.activePrice =
                item.prices.first {
                    property.colorId == it.colorId && property.sizeId == it.sizeId
                }
            // Looks the active price up again by id and flags it. If several prices share that id,
            // the first one in the list gets the flag.
            item.prices.first {
                it.id == item.activePrice!!.id
            }.setDefault(true)

            // Rebinding row 0 refreshes the price, count, old price and selectors from the new
            // activePrice.
            notifyItemChanged(0)
        }
    }

    /**
     * Handles a colour pick. The match uses colour only, so the first price with that colour wins
     * whatever its size. For example, prices (red,S), (red,M), (blue,S) and a pick of red give
     * (red,S).
     */
    fun onColorPropertyChanged(property: ProductPropertySelectorModel) {
        if (items.size > 0 && items[0].type == TYPE_BASE_INFO) {
            val item = items[0] as ProductItemDetailBaseInfoItemModel

            item.prices.forEach {
                it.setDefault(false)
            }

            item.activePrice =
                item.prices.first {
                    property.colorId == it.colorId
                }
            item.prices.first {
                item.activePrice?.id == it.id
            }.setDefault(true)

            notifyItemChanged(0)
        }
    }

    /**
     * Handles a guaranty pick. The price must match colour, size and guaranty all at once,
     * otherwise first throws.
     */
    fun onGuarantyPropertyChanged(property: ProductPropertySelectorModel) {
        if (items.size > 0 && items[0].type == TYPE_BASE_INFO) {
            val item = items[0] as ProductItemDetailBaseInfoItemModel

            item.prices.forEach {
                it.setDefault(false)
            }

            item.activePrice =
                item.prices.first {
                    property.colorId == it.colorId && property.sizeId == it.sizeId && property.guarantyId == it.guarantyId
                }
            item.prices.first {
                it.id == item.activePrice!!.id
            }.setDefault(true)

            notifyItemChanged(0)
        }
    }

    /**
     * Stores the user's latest bid on row 0 and rebinds it. A non-zero value makes the
     * started-auction bind show the "your bid" line.
     */
    fun updateUserLastBid(bid: Int) {
        if (items.size > 0 && items[0].type == TYPE_BASE_INFO) {
            val item = items[0] as ProductItemDetailBaseInfoItemModel
            item.userLastBid = bid

            notifyItemChanged(0)
        }
    }

    /**
     * Works only when row 1 is the post-price row. It replaces the row's text with the formatted
     * amount plus the toman suffix and rebinds row 1.
     */
    fun updatePostPrice(count: Int) {
        if (items.size > 1 && items[1].type == TYPE_POST_PRICE) {
            val item = items[1] as ProductItemDetailPostPriceItemModel

            item.count = item.count
            // Once this formatted text is written, it no longer equals the show string resource,
            // so the post-price bind switches the text from link colour to black.
            item.postPrice = "${PriceFormatter.formatPrice(count)} تومان"

            notifyItemChanged(1)
        }
    }

    /**
     * Reads the current post-price text from row 1. It returns an empty string when row 1 is
     * missing or is not a post-price row.
     */
    val postPrice: String
        get() {
            if (items.size > 1 && items[1].type == TYPE_POST_PRICE) {
                val item = items[1] as ProductItemDetailPostPriceItemModel

                return item.postPrice
            } else {
                return ""
            }
        }

    /**
     * Writes a new count into the post-price model in row 1 and rebinds that row. It makes no
     * change unless that row exists.
     */
    private fun updateCount(count: Int) {
        if (items.size > 1 && items[1].type == TYPE_POST_PRICE) {
            val item = items[1] as ProductItemDetailPostPriceItemModel

            item.count = count
            item.postPrice = item.postPrice
            notifyItemChanged(1)
        }
    }

    /**
     * Fills a row according to viewType. Exactly one of the independent if blocks below matches a
     * given type. Holders are recycled, so each branch sets or resets the views it depends on
     * before applying the model.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: ProductItemDetailBaseItemModel,
        viewType: Int
    ) {
        // Base-info row: common header fields first, then either fixed-price or started-auction
        // details, chosen by the page Type.
        if (viewType == TYPE_BASE_INFO) {
            val vh = holder as BaseInfoViewHolder
            val item = dataSet as ProductItemDetailBaseInfoItemModel
            // Shows the timer strip in one of two styles. Auction style uses the auction colour,
            // the gavel icon, the bid count as label and auctionRemainTime. Discount style swaps
            // in the discount colour, icon, divider, the formatted discountPercent label and
            // discountRemainTime.
            val applyTimerStyle = { isAuction: Boolean ->
                var color = ContextCompat.getColor(context, R.color.auction_bg)
                var icon = ContextCompat.getDrawable(context, R.drawable.ic_gavel)
                var labelVisibility = View.GONE
                var label = "${item.bidCount}"
                var timerDividerBg =
                    ContextCompat.getDrawable(context, R.drawable.product_item_detail_auction_divider_bg)
                var time = item.auctionRemainTime

                if (item.bidCount != 0) {
                    // In auction style the bid-count label only appears once there is at least one
                    // bid. A bidCount of 0 keeps it hidden.
                    labelVisibility = View.VISIBLE
                }

                if (!isAuction) {
                    // Discount style always shows the label. For example, discountPercent 15 puts
                    // 15 into the discount label format.
                    color = ContextCompat.getColor(context, R.color.discount_bg)
                    icon = ContextCompat.getDrawable(context, R.drawable.ic_discount)
                    labelVisibility = View.VISIBLE
                    label = String.format("%d تخفیف", item.discountPercent)
                    timerDividerBg =
                        ContextCompat.getDrawable(context, R.drawable.product_item_detail_discount_divider_bg)
                    // The timer counts from the chosen remaining time relative to the item's
                    // initTime.
                    time = item.discountRemainTime
                }

                vh.conTime.visibility = View.VISIBLE
                vh.timer.setTextColor(color)
                vh.lneLabel.visibility = labelVisibility
                vh.txtLabel.setTextColor(color)
                vh.imgLabel.setColorFilter(color)
                vh.timerDivider.background = timerDividerBg
                vh.timer.startTimer(time, item.initTime)
                vh.txtLabel.text = label
                vh.imgLabel.setImageDrawable(icon)
            }
            // Resets the parts that only some states show. A recycled holder must not keep a timer
            // strip, label or old price from a previous bind.
            vh.lneBasicInfo.background = sectionBg(R.color.white)
            // The timer strip stays hidden unless applyTimerStyle runs later in this bind.
            vh.conTime.visibility = View.GONE
            vh.lneLabel.visibility = View.GONE
            vh.txtOldPrice.visibility = View.GONE
            vh.txtId.text = item.id.toString()
            vh.txtTitle.text = item.title.removeEnter()
            vh.txtShortDesc.text = item.shortDesc
            vh.txtVisitCount.text = String.format("بازدید: %d", item.visitCount)
            vh.txtPriceLabel.text = context.getString(R.string.price_label)

            // itemType 0 shows the item's condition text as an inactive OTHER label. Any other
            // itemType shows the file string as a FILE label.
            if (item.itemType == 0) {
                vh.lblCondition.setData(
                    label = item.condition,
                    type = LabelView2.Type.OTHER,
                    isActive = false,
                    colorId = R.color.default_text_color
                )
            } else {
                vh.lblCondition.setData(label = context.getString(R.string.file), type = LabelView2.Type.FILE)
            }

            // Tapping the id passes the numeric id to the listener.
            vh.txtId.setOnClickListener {
                listener.onIdClick(item.id)
            }

            // Active fixed-price pages show the active price. activePrice must be non-null here,
            // because the !! throws otherwise.
            if (type.isActiveFixPrice()) {
                // fix price and active
                val activePrice = item.activePrice!!

                // Stock count text only appears for counts above 1. A count of 1 or 0 leaves the
                // field empty.
                vh.txtCount.text = if (activePrice.count > 1) {
                    String.format("تعداد موجود: %d عدد", activePrice.count)
                } else {
                    ""
                }
                // Raw price number with the toman string resource set as prefix through setPrefix.
                vh.txtPrice.text = activePrice.price.toString()
                vh.txtPrice.setPrefix(R.string.toman, R.dimen.product_detail_price_prefix)

                // A positive discount switches on the discount-styled timer and shows the active
                // price's old price next to the current one.
                if (item.discountPercent > 0) {
                    applyTimerStyle(false)

                    vh.txtOldPrice.visibility = View.VISIBLE
                    vh.txtOldPrice.text = activePrice.oldPrice.toString()
                }

                // The properties block is visible when at least one of the colour, size or
                // guaranty flags is set.
                vh.lneProperties.visibility =
                    if (item.showColorProperty || item.showSizeProperty || item.showGuarantyProperty) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                // Each enabled selector also makes lneCount visible and receives the current
                // activePrice, so it can mark the selected option.
                if (item.showColorProperty) {
                    vh.lneCount.visibility = View.VISIBLE
                    vh.colorProperty.visibility = View.VISIBLE
                    // colorPropertyState is whatever the selector returned on its last click. It
                    // is null until the first pick.
                    vh.colorProperty.setData(item.colors, activePrice, colorPropertyState, item.propertiesTitle?.color ?: "")
                }

                if (item.showSizeProperty) {
                    vh.lneCount.visibility = View.VISIBLE
                    vh.sizeProperty.visibility = View.VISIBLE
                    vh.sizeProperty.setData(item.sizes, activePrice, sizePropertyState, item.propertiesTitle?.size ?: "")
                }

                if (item.showGuarantyProperty) {
                    vh.lneCount.visibility = View.VISIBLE
                    vh.guarantyProperty.visibility = View.VISIBLE
                    vh.guarantyProperty.setData(item.guaranties, activePrice, item.propertiesTitle?.guaranty ?: "")
                }

                // On a colour or size pick, the selector's state is saved before the listener is
                // told. Type 0 means colour and type 1 means size. The saved state is what the
                // next bind of row 0 passes back.
                vh.colorProperty.setItemClickListener { data, state ->
                    colorPropertyState = state
                    listener.onAttributeChanged(data, 0)
                }

                vh.sizeProperty.setItemClickListener { data, state ->
                    sizePropertyState = state
                    listener.onAttributeChanged(data, 1)
                }

                // A guaranty tap forwards the selector's model list to the listener unchanged.
                vh.guarantyProperty.setListener {
                    listener.onGuarantyClick(it)
                }
            } else if (type.isStartedAuction()) {
                // auction and started
                vh.txtPrice.text = item.maxBidPrice.toString()
                vh.txtPrice.setPrefix(R.string.toman, R.dimen.product_detail_price_prefix)

                // Started auctions always show the auction-styled timer.
                applyTimerStyle(true)

                // The shown price is maxBidPrice in both cases. Only its caption changes: max-bid
                // once bidCount is above 0, base price while there are no bids.
                vh.txtPriceLabel.text = if (item.bidCount > 0) {
                    context.getString(R.string.max_bid_label)
                } else {
                    context.getString(R.string.base_price_label)
                }

                // A non-zero userLastBid, set through updateUserLastBid, shows the user's own bid
                // formatted with PriceFormatter.
                if (item.userLastBid != 0) {
                    vh.txtUserBid.visibility = View.VISIBLE
                    vh.txtUserBid.text =
                        String.format("پیشنهاد شما: %s تومان", PriceFormatter.formatPrice(item.userLastBid))
                }

                // The reserve label only appears when a reserve price exists (above 0).
                if (item.reservePrice > 0) {
                    vh.reserveLabel.visibility = View.VISIBLE

                    // The comparison is strict. Reserve 5,000,000 with max bid 4,000,000 gives the
                    // not-reached colour and label. An equal or higher max bid counts as reached.
                    if (item.reservePrice > item.maxBidPrice) {
                        // Owners also see the reserve amount after the status text. Visitors see
                        // only the status string.
                        val text = if (type == Type.AUCTION_STARTED_OWNER) {
                            "${context.getString(R.string.not_achieved_to_reserve)} - قیمت رزرو: ${PriceFormatter.formatPrice(item.reservePrice)} تومان"
                        } else {
                            context.getString(R.string.not_achieved_to_reserve)
                        }
                        vh.txtPrice.setTextColor(ContextCompat.getColor(context, R.color.price_color_for_not_received_to_the_reserve))
                        vh.reserveLabel.setData(false, text)
                    } else {
                        val text = if (type == Type.AUCTION_STARTED_OWNER) {
                            "${context.getString(R.string.achieved_to_reserve)} - قیمت رزرو: ${PriceFormatter.formatPrice(item.reservePrice)} تومان"
                        } else {
                            context.getString(R.string.achieved_to_reserve)
                        }
                        vh.txtPrice.setTextColor(ContextCompat.getColor(context, R.color.price_color_for_received_to_the_reserve))
                        vh.reserveLabel.setData(true, text)
                    }
                }

                // The following count is shown only when positive.
                if (item.followingCount > 0) {
                    vh.lneFollowingCount.visibility = View.VISIBLE
                    vh.txtFollowingCount.text = "${item.followingCount}"
                }
            }
        }

        // Action row: decides which buttons and panels appear for the page Type. Click wiring is
        // done once in ActionViewHolder, not here.
        if (viewType == TYPE_ACTION) {
            val vh = holder as ActionViewHolder
            val item = dataSet as ProductItemDetailActionItemModel

            // These six views are hidden first, and the show-more panel follows item.showSeeMore.
            // The branches below only switch on what their state needs.
            vh.lneAuction.visibility = View.GONE
            vh.btnBuyNow.visibility = View.GONE
            vh.btnRequestForPay.visibility = View.GONE
            vh.lneFixPrice.visibility = View.GONE
            vh.btnRequestDiscount.visibility = View.GONE
            vh.btnInquiry.visibility = View.GONE
            vh.lneShowMore.visibility = if (item.showSeeMore) View.VISIBLE else View.GONE

            // Locked pages hide the buy, auction, seller, attribute, description and report
            // sections. They then return early, so no later branch can show them again.
            if (type.isLock()) {
                vh.lneAuction.visibility = View.GONE
                vh.lneFixPrice.visibility = View.GONE
                vh.lneAboutSellerActions.visibility = View.GONE
                vh.btnAttributes.visibility = View.GONE
                vh.btnDesc.visibility = View.GONE
                vh.lneReport.visibility = View.GONE

                return
            }

            // Unavailable pages hide the report panel. The owner also loses the seller actions,
            // then the method returns early.
            if (type.isNotAvailable()) {
                vh.lneReport.visibility = View.GONE

                if (type == Type.NOT_AVAILABLE_OWNER) {
                    vh.lneAboutSellerActions.visibility = View.GONE
                }

                return
            }

            // isActive covers five states: not-started and started auctions and active fixed
            // price. AUCTION_NOT_STARTED matches neither inner fixed-price nor started-auction
            // branch, so it gets only the owner-independent defaults.
            if (type.isActive()) {
                // is active
                if (type.isActiveAdnIsOwner()) {
                    // is active and is owner
                    vh.lneReport.visibility = View.GONE

                    // Edit and remove are only offered while no bid exists. Once bidCount is above
                    // 0, the owner panel and both buttons are hidden.
                    if (item.bidCount == 0) {
                        vh.lneOwner.visibility = View.VISIBLE
                        vh.btnEdit.visibility = View.VISIBLE
                        vh.btnRemove.visibility = View.VISIBLE
                    } else {
                        vh.lneOwner.visibility = View.GONE
                        vh.btnEdit.visibility = View.GONE
                        vh.btnRemove.visibility = View.GONE
                    }

                    // Only the active fixed-price owner gets the discount button.
                    if (type == Type.FIX_PRICE_ACTIVE_OWNER) {
                        vh.btnDiscount.visibility = View.VISIBLE
                    }
                }

                // The fixed-price owner gets no buy panel and no seller actions. A visitor sees
                // the buy panel only when showBuyButton is set.
                if (type.isActiveFixPrice()) {
                    // fix price
                    if (type == Type.FIX_PRICE_ACTIVE_OWNER) {
                        vh.lneFixPrice.visibility = View.GONE
                        vh.lneAboutSellerActions.visibility = View.GONE
                    } else {
                        vh.lneFixPrice.visibility = View.VISIBLE

                        // The request-discount button needs both flags. showBuyButton true with
                        // allowBestOffer false shows the buy panel without the discount request.
                        if (item.showBuyButton) {
                            if (item.allowBestOffer) {
                                vh.btnRequestDiscount.visibility = View.VISIBLE
                            } else {
                                vh.btnRequestDiscount.visibility = View.GONE
                            }
                        } else {
                            vh.lneFixPrice.visibility = View.GONE
                        }
                    }
                } else {
                    // The started-auction owner sees the auction panel without submit-bid or
                    // buy-now. The visitor sees the auction panel, with buy-now added as described
                    // below.
                    if (type.isStartedAuction()) {
                        // auction and started
                        if (type == Type.AUCTION_STARTED_OWNER) {
                            vh.lneAuction.visibility = View.VISIBLE
                            vh.lneAboutSellerActions.visibility = View.GONE
                            vh.btnSubmitBid.visibility = View.GONE
                            vh.btnBuyNow.visibility = View.GONE
                            vh.lneAboutSellerActions.visibility = View.GONE

                        } else if (type == Type.AUCTION_STARTED_VISITOR) {
                            vh.lneAuction.visibility = View.VISIBLE

                            // A buyNowPrice of -100 keeps buy-now hidden. Any other value shows it
                            // with the price formatted into the auction_buy_now string.
                            if (item.buyNowPrice != -100) {
                                vh.btnBuyNow.visibility = View.VISIBLE
                                vh.btnBuyNow.text = String.format(
                                    context.getString(R.string.auction_buy_now),
                                    PriceFormatter.formatPrice(item.buyNowPrice)
                                )
                            }
                        }
                    }
                }
            } else {
                // not active
                if (type.isNotActiveAndIsOwner()) {
                    //is not active and is owner
                    vh.lneReport.visibility = View.GONE
                    // All five inactive owner states hide the report panel and offer the re-list
                    // button in the owner panel.
                    vh.lneOwner.visibility = View.VISIBLE
                    vh.btnReList.visibility = View.VISIBLE
                }

                // Sold fixed-price pages: only the visitor gets changes here. The owner keeps the
                // defaults plus the owner panel set above.
                if (type.isSoldFixPrice()) {
                    // fix price is sold
                    if (type == Type.FIX_PRICE_SOLD_VISITOR) {
                        // The visitor sees the fixed-price panel with its buy area hidden, an
                        // inquiry button, and order tracking only when showTrackOrder is set.
                        vh.lneFixPrice.visibility = View.VISIBLE
                        vh.lneBuy.visibility = View.GONE
                        vh.btnInquiry.visibility = View.VISIBLE
                        vh.btnTrackOrder.visibility = if (item.showTrackOrder) View.VISIBLE else View.GONE
                    }
                } else if (type.isFixPriceNotSold()) {
                    // fix price is not sold
                    if (type == Type.FIX_PRICE_NOT_SOLD_OWNER) {
                        // An unsold fixed-price listing hides seller actions for its owner. A
                        // visitor instead gets the panel with the buy area hidden and an inquiry
                        // button.
                        vh.lneAboutSellerActions.visibility = View.GONE
                    } else {
                        vh.lneFixPrice.visibility = View.VISIBLE
                        vh.lneBuy.visibility = View.GONE
                        vh.btnInquiry.visibility = View.VISIBLE
                    }
                } else if (type.isSoldAuction()) {
                    // auction is sold
                    vh.lneAuction.visibility = View.VISIBLE
                    // Sold auctions show the auction panel but no longer allow bidding.
                    vh.btnSubmitBid.visibility = View.GONE

                } else if (type.isFinishedAuction()) {
                    // auction is finished
                    vh.lneAuction.visibility = View.VISIBLE
                    // Finished auctions, including AUCTION_NOT_SOLD_OWNER, show the auction panel
                    // without bidding. The specific finished state then adds its own extras.
                    vh.btnSubmitBid.visibility = View.GONE


                    // The winner sees the buy panel if showBuyButton is set. Otherwise the winner
                    // sees request-for-pay if that flag is set. showBuyButton takes precedence
                    // when both are true.
                    if (type == Type.AUCTION_FINISHED_WINNER) {
                        if (item.showBuyButton) {
                            vh.lneFixPrice.visibility = View.VISIBLE
                        } else if (item.showRequestForPay) {
                            vh.btnRequestForPay.visibility = View.VISIBLE
                        }
                    }
                    // The finished-auction owner has the seller actions hidden. A finished-auction
                    // visitor gets inquiry and optional order tracking.
                    if (type == Type.AUCTION_FINISHED_OWNER) {
                        vh.lneAboutSellerActions.visibility = View.GONE
                    }
                    if (type == Type.AUCTION_FINISHED_VISITOR) {
                        vh.btnInquiry.visibility = View.VISIBLE
                        vh.btnTrackOrder.visibility = if (item.showTrackOrder) View.VISIBLE else View.GONE
                    }

                    if (type == Type.AUCTION_NOT_STARTED) {
                    }
                }
            }
        }

        // Note row: header fields plus a nested list of notes. Its background colour depends on
        // the page Type.
        if (viewType == TYPE_NOTE) {
            val vh = holder as NoteViewHolder
            val item = dataSet as ProductItemDetailNoteItemModel
            // A fresh nested adapter is created and attached on every bind, then filled with a
            // mutable copy of the note items.
            val adapter = ProductNoteAdapter()
            // Green background only for the finished-auction owner and winner. Every other state,
            // including not-sold owner, gets red.
            val bgColor = when {
                type == Type.AUCTION_FINISHED_OWNER -> R.color.product_note_green_bg
                type == Type.AUCTION_FINISHED_WINNER -> R.color.product_note_green_bg
                else -> R.color.product_note_red_bg
            }

            vh.frmRclNoteContainer.background = sectionBg(bgColor)
            vh.txtId.text = item.id.toString()
            vh.txtTitle.text = item.title
            vh.txtCondition.text = item.condition
            vh.rclNote.adapter = adapter
            vh.txtVisitCount.text = String.format("بازدید: %d", item.visitCount)
            adapter.swapData(item.items.toMutableList())


            // A remainTime of -100 leaves the timer strip as it is. Any other value shows it and
            // starts the timer from the adapter's initTime.
            if (item.remainTime != -100L) {
                vh.conTime.visibility = View.VISIBLE
                vh.timer.startTimer(item.remainTime, initTime)
            }
        }

        // Similar-product row: image, title, price and up to two labels.
        if (viewType == TYPE_SIMILAR) {
            val vh = holder as SimilarViewHolder
            val item = dataSet as ProductItemDetailSimilarItemModel

            // Both labels are hidden first, so they reappear only when this model calls for them.
            vh.label.visibility = View.GONE
            vh.fileLabel.visibility = View.GONE
            vh.image.setImageFromUrl(item.thumbnailUrl)
            vh.txtTitle.text = item.title.removeEnter()
            vh.txtPrice.text = item.price.toString()

            // A bidCount of -100 skips the label. Otherwise the label gets the count with code 2.
            if (item.bidCount != -100) {
                vh.label.visibility = View.VISIBLE
                vh.label.setData("${item.bidCount}", 2)
            }

            // The discount is applied after the bid count on the same label, so it wins. bidCount
            // 5 with discountPercent 10 leaves the label showing 10 with code 1.
            if (item.discountPercent != -100) {
                vh.label.visibility = View.VISIBLE
                vh.label.setData("${item.discountPercent}", 1)
            }

            // The file label is a separate view and can appear alongside the bid or discount
            // label.
            if (item.isFile) {
                vh.fileLabel.visibility = View.VISIBLE
                vh.fileLabel.setData(context.getString(R.string.file), 3)
            }
        }

        // Lock row: shows only the model's message text.
        if (viewType == TYPE_LOCK) {
            val vh = holder as LockViewHolder
            val item = dataSet as ProductItemDetailLockItemModel

            vh.txtMessage.text = item.message
        }

        // Announcement row: white section background and a new nested adapter on each bind, filled
        // with the model's items.
        if (viewType == TYPE_ANNOUNCE) {
            val vh = holder as AnnounceViewHolder
            val item = dataSet as ProductItemDetailAnnounceItemModel

            vh.frmContainer.background = sectionBg()

            val adapter = ProductAnnounceAdapter()

            vh.rclAnnounce.adapter = adapter
            adapter.swapData(item.items)
        }

        // Post-price row: the text is either the show string resource or a price written by
        // updatePostPrice.
        if (viewType == TYPE_POST_PRICE) {
            val vh = holder as PostPriceViewHolder
            val item = dataSet as ProductItemDetailPostPriceItemModel

            vh.conContainer.background = sectionBg(R.color.white)
            vh.txtPostPrice.text = item.postPrice

            // While the text equals the show string resource it is drawn in link colour. Any other
            // text is drawn in black.
            if (item.postPrice == context.getString(R.string.show)) {
                vh.txtPostPrice.setTextColor(ContextCompat.getColor(context, R.color.link_color))
            } else {
                vh.txtPostPrice.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }
    }

    /**
     * Page state that drives the base-info, action and note binds. The helper methods group the 19
     * states into overlapping sets, and the binds branch on those sets.
     */
    enum class Type {
        AUCTION_NOT_STARTED,
        AUCTION_STARTED_VISITOR,
        AUCTION_STARTED_OWNER,
        AUCTION_FINISHED_VISITOR,
        AUCTION_FINISHED_OWNER,
        AUCTION_FINISHED_WINNER,
        AUCTION_NOT_SOLD_OWNER,
        AUCTION_SOLD_VISITOR,
        AUCTION_SOLD_OWNER,
        FIX_PRICE_ACTIVE_VISITOR,
        FIX_PRICE_ACTIVE_OWNER,
        FIX_PRICE_SOLD_VISITOR,
        FIX_PRICE_SOLD_OWNER,
        FIX_PRICE_NOT_SOLD_VISITOR,
        FIX_PRICE_NOT_SOLD_OWNER,
        NOT_AVAILABLE_VISITOR,
        NOT_AVAILABLE_OWNER,
        LOCK_VISITOR,
        LOCK_OWNER;

        fun isNotAvailable(): Boolean {
            return this == NOT_AVAILABLE_OWNER || this == NOT_AVAILABLE_VISITOR
        }

        fun isLock(): Boolean {
            return this == LOCK_VISITOR || this == LOCK_OWNER
        }

        /**
         * Exactly these five states count as active. Every other state takes the not-active branch
         * of the action bind, unless the lock and unavailable checks return first.
         */
        fun isActive(): Boolean {
            return this == AUCTION_NOT_STARTED || this == AUCTION_STARTED_VISITOR || this == AUCTION_STARTED_OWNER || this == FIX_PRICE_ACTIVE_VISITOR || this == FIX_PRICE_ACTIVE_OWNER
        }

        fun isStartedAuction(): Boolean {
            return this == AUCTION_STARTED_VISITOR || this == AUCTION_STARTED_OWNER
        }

        fun isActiveFixPrice(): Boolean {
            return this == FIX_PRICE_ACTIVE_VISITOR || this == FIX_PRICE_ACTIVE_OWNER
        }

        fun isSoldFixPrice(): Boolean {
            return this == FIX_PRICE_SOLD_VISITOR || this == FIX_PRICE_SOLD_OWNER
        }

        fun isFixPriceNotSold(): Boolean {
            return this == FIX_PRICE_NOT_SOLD_VISITOR || this == FIX_PRICE_NOT_SOLD_OWNER
        }

        /**
         * AUCTION_NOT_SOLD_OWNER is grouped with the finished auctions, so it gets the
         * finished-auction action layout.
         */
        fun isFinishedAuction(): Boolean {
            return this == AUCTION_FINISHED_VISITOR || this == AUCTION_FINISHED_OWNER || this == AUCTION_NOT_SOLD_OWNER || this == AUCTION_FINISHED_WINNER
        }

        fun isSoldAuction(): Boolean {
            return this == AUCTION_SOLD_VISITOR || this == AUCTION_SOLD_OWNER
        }

        /**
         * Only the started-auction owner and the active fixed-price owner match.
         */
        fun isActiveAdnIsOwner(): Boolean {
            return this == AUCTION_STARTED_OWNER || this == FIX_PRICE_ACTIVE_OWNER
        }

        /**
         * The five ended-listing owner states. Locked and unavailable owners are not included, and
         * those binds return before reaching this check.
         */
        fun isNotActiveAndIsOwner(): Boolean {
            return this == AUCTION_FINISHED_OWNER ||
                    this == AUCTION_SOLD_OWNER ||
                    this == FIX_PRICE_SOLD_OWNER ||
                    this == AUCTION_NOT_SOLD_OWNER ||
                    this == FIX_PRICE_NOT_SOLD_OWNER
        }
    }

    /**
     * Looks up every base-info view once, at creation. The nested class holds no adapter
     * reference; all data and listeners are applied in onBindViewHolder.
     */
    class BaseInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lneBasicInfo: LinearLayout = itemView.findViewById(R.id.lneBasicInfo)
        val conTime: ConstraintLayout = itemView.findViewById(R.id.conTime)
        val timer: EsTimer = itemView.findViewById(R.id.timer)
        val txtId: EsTextView = itemView.findViewById(R.id.txtId)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtBaseInfoTitle)
        val lblCondition: LabelView2 = itemView.findViewById(R.id.lblCondition)
        val txtShortDesc: EsTextView = itemView.findViewById(R.id.txtShortDesc)
        val timerDivider: View = itemView.findViewById(R.id.timerDivider)

        val txtLabel: EsTextView = itemView.findViewById(R.id.txtLabel)
        val imgLabel: EsImageView = itemView.findViewById(R.id.imgLabel)
        val lneLabel: LinearLayout = itemView.findViewById(R.id.lneLabel)

        val conPrice: ConstraintLayout = itemView.findViewById(R.id.conPrice)
        val txtPrice: EsTextView = itemView.findViewById(R.id.txtPrice)
        val txtOldPrice: EsTextView = itemView.findViewById(R.id.txtOldPrice)
        val reserveLabel: ReserveLabelView = itemView.findViewById(R.id.reserveLabel)

        val lneFollowingCount: LinearLayout = itemView.findViewById(R.id.lneFollowingCount)
        val txtFollowingCount: EsTextView = itemView.findViewById(R.id.txtFollowingCount)

        val txtVisitCount: EsTextView = itemView.findViewById(R.id.txtVisitCount)

        val txtUserBid: EsTextView = itemView.findViewById(R.id.txtUserBid)

        val txtPriceLabel: EsTextView = itemView.findViewById(R.id.txtPriceLabel)

        val lneProperties: LinearLayout = itemView.findViewById(R.id.lneProperties)
        val colorProperty: ProductPropertySelectorView = itemView.findViewById(R.id.colorProperty)
        val sizeProperty: ProductPropertySelectorView = itemView.findViewById(R.id.sizeProperty)
        val guarantyProperty: ProductGuarantyView = itemView.findViewById(R.id.guarantyProperty)

        val lblOriginality: OriginalityLabelView = itemView.findViewById(R.id.lblOriginality)

        val lneCount: LinearLayout = itemView.findViewById(R.id.lneCount)
        val txtCount: EsTextView = itemView.findViewById(R.id.txtCount)
    }

    /**
     * Inner class, so its click handler can reach the adapter's listener. View lookups happen once
     * per holder.
     */
    inner class ActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val lneAuction: LinearLayout = itemView.findViewById(R.id.lneAuction)
        val btnSubmitBid: EsButton = itemView.findViewById(R.id.btnSubmitBid)
        val btnBidTable: EsButton = itemView.findViewById(R.id.btnBidTable)
        val btnRequestForPay: EsButton = itemView.findViewById(R.id.btnRequestForPay)

        val lneFixPrice: LinearLayout = itemView.findViewById(R.id.lneFixPrice)
        val lneBuy: LinearLayout = itemView.findViewById(R.id.lneBuy)
        val btnBuy: EsButton = itemView.findViewById(R.id.btnBuy)
        val btnAddToBasket: EsButton = itemView.findViewById(R.id.btnAddToBasket)
        val btnRequestDiscount: EsButton = itemView.findViewById(R.id.btnRequestDiscount)

        val btnInquiry: EsButton = itemView.findViewById(R.id.btnInquiry)

        val lneOwner: LinearLayout = itemView.findViewById(R.id.lneOwner)
        val btnReList: EsButton = itemView.findViewById(R.id.btnReList)
        val btnEdit: EsButton = itemView.findViewById(R.id.btnEdit)
        val btnRemove: EsButton = itemView.findViewById(R.id.btnRemove)
        val btnDiscount: EsButton = itemView.findViewById(R.id.btnDiscount)

        val btnBuyNow: EsButton = itemView.findViewById(R.id.btnBuyNow)

        val lneAboutSellerActions: LinearLayout = itemView.findViewById(R.id.lneAboutSellerActions)
        val btnAttributes: EsButton = itemView.findViewById(R.id.btnAttributes)
        val btnDesc: EsButton = itemView.findViewById(R.id.btnDesc)

        val lneShowMore: LinearLayout = itemView.findViewById(R.id.lneShowMore)
        val btnAskSeller: EsButton = itemView.findViewById(R.id.btnAskSeller)
        val btnSellerProfile: EsButton = itemView.findViewById(R.id.btnSellerProfile)
        val btnSellerProducts: EsButton = itemView.findViewById(R.id.btnSellerProducts)
        val btnSeeAll: EsButton = itemView.findViewById(R.id.btnSeeAll)

        val btnTrackOrder: EsButton = itemView.findViewById(R.id.btnTrackOrder)

        val lneProtection: LinearLayout = itemView.findViewById(R.id.lneProtection)

        val lneReport: LinearLayout = itemView.findViewById(R.id.lneReport)

        /**
         * Every registered view reports only its own id, so the listener tells the actions apart
         * by comparing R.id values.
         */
        override fun onClick(v: View) {
            listener.onActionClick(v.id)
        }

        /**
         * Registers the same handler on 19 buttons and two layouts when the holder is created.
         * Later binds only change visibility, not these registrations.
         */
        init {
            btnSubmitBid.setOnClickListener(this)
            btnBidTable.setOnClickListener(this)
            btnBuyNow.setOnClickListener(this)
            btnRequestForPay.setOnClickListener(this)
            btnBuy.setOnClickListener(this)
            btnAddToBasket.setOnClickListener(this)
            btnRequestDiscount.setOnClickListener(this)
            btnInquiry.setOnClickListener(this)
            btnAttributes.setOnClickListener(this)
            btnDesc.setOnClickListener(this)
            btnAskSeller.setOnClickListener(this)
            btnSellerProfile.setOnClickListener(this)
            btnSellerProducts.setOnClickListener(this)
            btnSeeAll.setOnClickListener(this)
            btnReList.setOnClickListener(this)
            btnEdit.setOnClickListener(this)
            btnRemove.setOnClickListener(this)
            btnTrackOrder.setOnClickListener(this)
            lneProtection.setOnClickListener(this)
            lneReport.setOnClickListener(this)
            btnDiscount.setOnClickListener(this)
        }
    }

    /**
     * Looks up the note row's views once. The nested note list gets its adapter during bind.
     */
    class NoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val frmRclNoteContainer: FrameLayout = itemView.findViewById(R.id.frmRclNoteContainer)

        val conTime: ConstraintLayout = itemView.findViewById(R.id.conTime)

        val timer: EsTimer = itemView.findViewById(R.id.timer)

        val txtId: EsTextView = itemView.findViewById(R.id.txtId)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtNoteTitle)
        val txtCondition: EsTextView = itemView.findViewById(R.id.txtCondition)

        val rclNote: RecyclerView = itemView.findViewById(R.id.rclNote)

        val txtVisitCount: EsTextView = itemView.findViewById(R.id.txtVisitCount)
    }

    /**
     * Inner class holding the similar-product views. Its container click is handed to a separate
     * listener object built from this holder.
     */
    inner class SimilarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lneContainer: LinearLayout = itemView.findViewById(R.id.lneContainer)
        val image: EsImageView = itemView.findViewById(R.id.image)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtItemTitle)
        val txtPrice: EsTextView = itemView.findViewById(R.id.txtPrice)
        val label: LabelView = itemView.findViewById(R.id.label)
        val fileLabel: LabelView = itemView.findViewById(R.id.fileLabel)

        init {
            lneContainer.setOnClickListener(ProductItemDetailAdapterSimilarViewHolderClosure(this))
        }
    }

    class LockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtMessage: EsTextView = itemView.findViewById(R.id.txtMessage)
    }

    class AnnounceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val frmContainer: FrameLayout = itemView.findViewById(R.id.frmContainer)
        val rclAnnounce: RecyclerView = itemView.findViewById(R.id.rclAnnounce)
    }

    /**
     * Inner class. The post-price text's click goes to a listener object built with this holder
     * and its root view.
     */
    inner class PostPriceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val conContainer: ConstraintLayout = itemView.findViewById(R.id.conContainer)
        val txtPostPrice: EsTextView = itemView.findViewById(R.id.txtPostPrice)

        init {
            txtPostPrice.setOnClickListener(ProductItemDetailAdapterPostPriceViewHolderClosure(this, itemView))
        }
    }

    /**
     * Callbacks from rows to the hosting screen. The bind code calls onActionClick with view ids,
     * onIdClick, onAttributeChanged and onGuarantyClick.
     */
    interface ActionListener {
        fun onActionClick(actionId: Int)
        fun loginFirst()
        fun addAddressFirst()
        /**
         * type is 0 for a colour pick and 1 for a size pick, as passed by the base-info bind.
         */
        fun onAttributeChanged(data: ProductPropertySelectorModel, type: Int)
        fun onShowPostPrice()
        fun onIdClick(id: Long)
        fun onSimilarProductClick(item: ProductItemDetailSimilarItemModel)
        fun onGuarantyClick(data: List<ProductPropertySelectorModel>)
    }
}
