/*
 * Renders a product-detail screen as a RecyclerView list of mixed rows (base info, actions, notes,
 * similar items, lock message, announcements, post price), where each entity's own type code picks
 * the layout and the view holder. One screen-wide Type value, set by swapData, decides which
 * price, countdown and action controls each row shows. The base-info row is expected at index 0
 * and the post-price row at index 1: the property-change and update methods edit the entity at
 * that index and call notifyItemChanged, so the change shows on the next bind. Both type and
 * listener are lateinit, so swapData and assigning listener must happen before rows are bound or
 * clicked. colorState and sizeState carry selector state from one bind to the next.
 */
package ir.zentevia.presentation.product.details.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import ir.zentevia.core.constants.ITEM_TYPE_PHYSICAL
import ir.zentevia.core.extensions.removeEnter
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.details.entity.ProductDetailActionEntity
import ir.zentevia.presentation.product.details.entity.ProductDetailAnnounceEntity
import ir.zentevia.presentation.product.details.entity.ProductDetailBaseEntity
import ir.zentevia.presentation.product.details.entity.ProductDetailBaseInfoEntity
import ir.zentevia.presentation.product.details.entity.ProductDetailLockEntity
import ir.zentevia.presentation.product.details.entity.ProductDetailNoteEntity
import ir.zentevia.presentation.product.details.entity.ProductDetailPostPriceEntity
import ir.zentevia.presentation.product.details.entity.ProductDetailSimilarEntity
import ir.zentevia.presentation.product.details.entity.ProductDetailsEntity
import ir.zentevia.presentation.product.details.entity.ProductPropertySelectorEntity
import ir.zentevia.presentation.product.details.views.ProductGuarantyView
import ir.zentevia.presentation.product.details.views.ProductPropertySelectorView
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.EsTimer
import ir.zentevia.views.customviews.expandableTextView.EsExpandableTextView
import ir.zentevia.views.customviews.label.LabelView
import ir.zentevia.views.customviews.label.LabelView2
import ir.zentevia.views.customviews.originalView.OriginalityLabelView
import ir.zentevia.views.customviews.reserveLabel.ReserveLabelView
import ir.zentevia.views.extensions.dip
import ir.zentevia.views.extensions.visibility
import ir.zentevia.views.utility.TextUtility
import unnamed.ButtonClickListener
import unnamed.FirstBannerClickListener
import unnamed.PostPriceClickListener

/**
 * onClickBreadCrumb is not called directly here; each bind of an ACTION row hands it to a new
 * BreadCrumbAdapter, which gets the breadcrumb list in reverse order.
 */
class ProductItemDetailAdapter(
    val initTime: Long,
    val onClickBreadCrumb: (item: ProductModel.BreadCrumb) -> Unit
) : SimpleAdapter<ProductDetailBaseEntity>() {

    /**
     * Each constant combines the listing kind (auction or fixed price), its phase and the viewer's
     * role (visitor, owner, winner). The predicate methods below group these constants, and
     * onBindViewHolder branches only through them plus a few direct equality checks, so a new
     * constant shows no state-specific controls until it is added to the right predicates.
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

        /**
         * Five constants count as active. AUCTION_NOT_STARTED is among them but is not covered by
         * isStartedAuction or isActiveFixPrice, so in the ACTION bind it passes the isActive gate,
         * matches neither inner branch and keeps only the reset defaults.
         */
        fun isActive(): Boolean {
            return this == AUCTION_NOT_STARTED
                    || this == AUCTION_STARTED_VISITOR
                    || this == AUCTION_STARTED_OWNER
                    || this == FIX_PRICE_ACTIVE_VISITOR
                    || this == FIX_PRICE_ACTIVE_OWNER
        }

        /**
         * Only the two not-sold fixed-price roles; the ACTION bind hides seller actions for the
         * owner and shows the inquiry button for the visitor.
         */
        fun isFixPriceNotSold(): Boolean {
            return this == FIX_PRICE_NOT_SOLD_VISITOR
                    || this == FIX_PRICE_NOT_SOLD_OWNER
        }

        /**
         * Used in the base-info bind to choose the fixed-price layout and in updatePrice to decide
         * whether a new price is written at all.
         */
        fun isActiveFixPrice(): Boolean {
            return this == FIX_PRICE_ACTIVE_VISITOR
                    || this == FIX_PRICE_ACTIVE_OWNER
        }

        fun isSoldFixPrice(): Boolean {
            return this == FIX_PRICE_SOLD_VISITOR
                    || this == FIX_PRICE_SOLD_OWNER
        }

        /**
         * Only the started states; AUCTION_NOT_STARTED falls outside, so base info for a
         * not-yet-started auction shows no price, timer or bid text.
         */
        fun isStartedAuction(): Boolean {
            return this == AUCTION_STARTED_VISITOR
                    || this == AUCTION_STARTED_OWNER
        }

        fun isSoldAuction(): Boolean {
            return this == AUCTION_SOLD_VISITOR
                    || this == AUCTION_SOLD_OWNER
        }

        /**
         * Also covers AUCTION_NOT_SOLD_OWNER and AUCTION_FINISHED_WINNER, so both follow the
         * finished-auction path in the ACTION bind, where the winner case can add buy or
         * request-for-pay controls.
         */
        fun isFinishedAuction(): Boolean {
            return this == AUCTION_FINISHED_VISITOR
                    || this == AUCTION_FINISHED_OWNER
                    || this == AUCTION_NOT_SOLD_OWNER
                    || this == AUCTION_FINISHED_WINNER
        }

        /**
         * Five ended owner states; each of them gets the owner bar with the relist button in the
         * ACTION bind. LOCK_OWNER and NOT_AVAILABLE_OWNER are not included, and both return
         * earlier in that bind anyway.
         */
        fun isNotActiveAndIsOwner(): Boolean {
            return this == AUCTION_FINISHED_OWNER
                    || this == AUCTION_SOLD_OWNER
                    || this == FIX_PRICE_SOLD_OWNER
                    || this == AUCTION_NOT_SOLD_OWNER
                    || this == FIX_PRICE_NOT_SOLD_OWNER
        }

        /**
         * Exactly two constants. There is no owner form of AUCTION_NOT_STARTED, so a not-started
         * auction never shows edit or remove through this check.
         */
        fun isActiveAdnIsOwner(): Boolean {
            return this == AUCTION_STARTED_OWNER
                    || this == FIX_PRICE_ACTIVE_OWNER
        }

        /**
         * Checked first in the ACTION bind; a match hides every action section and returns before
         * any other state logic runs.
         */
        fun isLock(): Boolean {
            return this == LOCK_VISITOR
                    || this == LOCK_OWNER
        }

        /**
         * Checked right after isLock; a match hides the report section and returns, so the active
         * and ended branches never run for these states.
         */
        fun isNotAvailable(): Boolean {
            return this == NOT_AVAILABLE_OWNER
                    || this == NOT_AVAILABLE_VISITOR
        }

    }

    /**
     * DEFAULT_INDEX is the list position where the base-info entity is expected; DEFAULT_VALUE is
     * the bid count at which the auction label is hidden.
     */
    companion object {
        private val DEFAULT_INDEX: Int = 0
        private val DEFAULT_VALUE: Int = 0

        // Shows the timer label either as an auction (bid count) or as a discount
        fun bindAuctionOrDiscount(
            adapter: ProductItemDetailAdapter,
            dataSet: ProductDetailBaseEntity,
            holder: RecyclerView.ViewHolder,
            isAuction: Boolean
        ) {
            // All six values start as the auction version and are all overwritten when isAuction
            // is false, so the discount case keeps nothing from the auction setup.
            var labelColor: Int = ContextCompat.getColor(adapter.context, R.color.auction_bg)
            var labelIcon: Drawable? = ContextCompat.getDrawable(adapter.context, R.drawable.ic_gavel)
            // The entity is cast to ProductDetailBaseInfoEntity here and the holder to
            // BaseInfoViewHolder below, so passing any other row type throws ClassCastException.
            // Both callers are in the BASE_INFO branch of onBindViewHolder.
            var labelText: String =
                (dataSet as ProductDetailBaseInfoEntity).bidCount.toString()
            var dividerColor: Drawable? =
                ContextCompat.getDrawable(adapter.context, R.drawable.product_item_detail_auction_divider_bg)
            var remainTime: Long = dataSet.auctionRemainTime
            // With auctions the label row hides when there are no bids; for example bidCount 0
            // gives GONE, and bidCount 3 gives VISIBLE with the text "3". The discount case always
            // shows it.
            var conditionLabelVisibility: Int =
                if (dataSet.bidCount == DEFAULT_VALUE) View.GONE else View.VISIBLE

            if (!isAuction) {
                labelColor = ContextCompat.getColor(adapter.context, R.color.discount_bg)
                labelIcon = ContextCompat.getDrawable(adapter.context, R.drawable.ic_discount)
                labelText =
                    String.format("%d تخفیف", dataSet.discountPercent)
                dividerColor =
                    ContextCompat.getDrawable(adapter.context, R.drawable.product_item_detail_discount_divider_bg)
                // The discount countdown uses its own remaining time, separate from
                // auctionRemainTime.
                remainTime = dataSet.discountRemainTime
                conditionLabelVisibility = View.VISIBLE
            }

            val baseInfoHolder: BaseInfoViewHolder = holder as BaseInfoViewHolder
            // The base-info bind sets conTime to GONE before calling this method, so the timer
            // area shows only when this method runs for the current row.
            baseInfoHolder.conTime.visibility = View.VISIBLE
            baseInfoHolder.lneLabel.visibility = conditionLabelVisibility

            // The timer, label text and label icon all use the same color, so the auction and
            // discount styles differ only in the values chosen above.
            baseInfoHolder.timer.setTextColor(labelColor)
            baseInfoHolder.txtLabel.setTextColor(labelColor)
            baseInfoHolder.imgLabel.setColorFilter(labelColor)
            baseInfoHolder.timerDivider.background = dividerColor

            // The timer gets both the remaining time and the entity's initTime, the moment that
            // remaining time was taken.
            baseInfoHolder.timer.setTime(remainTime, dataSet.initTime)
            baseInfoHolder.txtLabel.text = labelText
            baseInfoHolder.imgLabel.setImageDrawable(labelIcon)
        }
    }

    /**
     * Read in every bind and in updatePrice; only swapData assigns it, so binding before the first
     * swapData throws UninitializedPropertyAccessException.
     */
    lateinit var type: Type

    /**
     * Used by ActionViewHolder.onClick and the selector lambdas installed in the base-info bind;
     * it must be assigned before the user taps any of these controls.
     */
    lateinit var listener: ActionListener
    var hasLoaded: Boolean = false

    /**
     * Hold the Parcelable state last reported by the color and size selectors; each base-info
     * rebind passes them back into setData, so a rebind caused by notifyItemChanged gives the
     * selectors their previous state.
     */
    var colorState: Parcelable? = null
    var sizeState: Parcelable? = null

    override fun getShowNoResultIfListIsEmpty(): Boolean = false

    /**
     * The entity's own type code is the view type, so getLayout and onCreateViewHolder both branch
     * on the same ProductDetailBaseEntity constants.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        // Unknown view types fall back to the similar-item layout, and onCreateViewHolder falls
        // back to SimilarViewHolder in the same way; the two fallbacks must change together or the
        // holder's findViewById casts fail on the other layout.
        val layout: Int = when (viewType) {
            ProductDetailBaseEntity.BASE_INFO -> {
                R.layout.product_item_detail_base_info_item
            }
            ProductDetailBaseEntity.ACTION -> {
                R.layout.product_item_detail_action_item
            }
            ProductDetailBaseEntity.NOTE -> {
                R.layout.product_item_detail_note_item
            }
            ProductDetailBaseEntity.SIMILAR -> {
                R.layout.product_item_detail_similar_item
            }
            ProductDetailBaseEntity.LOCK -> {
                R.layout.product_item_detail_lock_item
            }
            ProductDetailBaseEntity.ANNOUNCE -> {
                R.layout.product_item_detail_announce_item
            }
            ProductDetailBaseEntity.POST_PRICE -> {
                R.layout.product_item_detail_post_price_item
            }
            else -> {
                R.layout.product_item_detail_similar_item
            }
        }

        return createItemView(layout, parent)
    }

    override fun onCreateViewHolder(
        rootView: View,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each branch pairs with the layout chosen in getLayout for the same view type; the
        // holders look up their views in init, so a mismatched pair fails as soon as the holder is
        // created.
        return when (viewType) {
            ProductDetailBaseEntity.BASE_INFO -> {
                BaseInfoViewHolder(rootView)
            }
            ProductDetailBaseEntity.ACTION -> {
                ActionViewHolder(rootView)
            }
            ProductDetailBaseEntity.NOTE -> {
                NoteViewHolder(rootView)
            }
            ProductDetailBaseEntity.SIMILAR -> {
                SimilarViewHolder(rootView)
            }
            ProductDetailBaseEntity.LOCK -> {
                LockViewHolder(rootView)
            }
            ProductDetailBaseEntity.ANNOUNCE -> {
                AnnounceViewHolder(rootView)
            }
            ProductDetailBaseEntity.POST_PRICE -> {
                PostPriceViewHolder(rootView)
            }
            else -> {
                SimilarViewHolder(rootView)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: ProductDetailBaseEntity,
        viewType: Int
    ) {

        // Base-info row: reset the optional parts, fill the common text, then branch on type for
        // the fixed-price or started-auction price area.
        if (viewType == ProductDetailBaseEntity.BASE_INFO) {
            val baseInfoHolder: BaseInfoViewHolder = holder as BaseInfoViewHolder
            val item: ProductDetailBaseInfoEntity = dataSet as ProductDetailBaseInfoEntity
            // A new tinted drawable is created on every bind rather than kept per holder.
            baseInfoHolder.lneBasicInfo.background =
                createTintedBackground(R.color.white)
            // Holders are recycled, so these views are hidden first; otherwise a holder last used
            // for a started auction would keep its timer, bid text or reserve label when bound for
            // a fixed-price item.
            baseInfoHolder.conTime.visibility = View.GONE
            baseInfoHolder.lneLabel.visibility = View.GONE
            baseInfoHolder.txtOldPrice.visibility = View.GONE
            baseInfoHolder.txtUserBid.visibility = View.GONE
            baseInfoHolder.reserveLabel.visibility = View.GONE
            baseInfoHolder.lneFollowingCount.visibility = View.GONE

            baseInfoHolder.txtId.text = item.id.toString()
            baseInfoHolder.txtTitle.text = item.title.removeEnter()
            baseInfoHolder.txtShortDesc.text = item.shortDesc
            baseInfoHolder.txtVisitCount.text = String.format("بازدید: %d", item.visitCount)
            baseInfoHolder.txtPriceLabel.text = context.getString(R.string.price_label)

            // Physical items show their condition text; anything else gets the file label from the
            // string resource.
            if (item.itemType == ITEM_TYPE_PHYSICAL) {
                baseInfoHolder.lblCondition.setData(
                    item.condition,
                    LabelView2.Type.OTHER,
                    false,
                    R.color.default_text_color
                )
            } else {
                baseInfoHolder.lblCondition.setData(
                    context.getString(R.string.file),
                    LabelView2.Type.FILE
                )
            }

            // The click handler gets this adapter, the bound entity and the code 1.
            baseInfoHolder.txtId.setOnClickListener(
                ButtonClickListener(this@ProductItemDetailAdapter, dataSet, 1)
            )

            // A null isFake leaves the originality label and the count row as they are; true shows
            // FAKE and false shows ORIGINAL.
            val isFake: Boolean? = item.isFake
            if (isFake != null) {
                val value: Boolean = isFake
                baseInfoHolder.lneCount.visibility = View.VISIBLE
                baseInfoHolder.lblOriginality.visibility = View.VISIBLE
                baseInfoHolder.lblOriginality.setData(if (value) OriginalityLabelView.Type.FAKE else OriginalityLabelView.Type.ORIGINAL)
            }

            // The whole fixed-price block runs inside try: the activePrice!! assertion throws when
            // no price variant is active, for example after a property change that matched no
            // price, and the catch then shows item.price and item.count instead. An exception
            // raised further down also ends up in the catch, after some views have already been
            // updated.
            if (type.isActiveFixPrice()) {
                try {
                    val activePrice = item.activePrice!!
                    // For example count 5 shows the count row with 5 in the text; count 1 or 0
                    // clears the text and leaves the row's visibility unchanged.
                    if (activePrice.count > 1) {
                        baseInfoHolder.lneCount.visibility = View.VISIBLE
                        baseInfoHolder.txtCount.text =
                            String.format("تعداد موجود: %d عدد", activePrice.count)
                    } else {
                        baseInfoHolder.txtCount.text = ""
                    }
                    // The price comes from the active variant, not from item.price, so a color,
                    // size or guaranty change that swaps activePrice changes the number shown
                    // here.
                    baseInfoHolder.txtPrice.text = activePrice.price.toString()
                    baseInfoHolder.txtPrice.addPrefix(
                        R.string.toman,
                        R.dimen.product_detail_price_prefix
                    )

                    // A positive discount switches the timer strip to the discount style and shows
                    // the variant's oldPrice beside the current one; for example discountPercent
                    // 20 shows the discount label, countdown and old price.
                    if (item.discountPercent > 0) {
                        bindAuctionOrDiscount(
                            this@ProductItemDetailAdapter,
                            dataSet,
                            holder,
                            false
                        )
                        baseInfoHolder.txtOldPrice.visibility = View.VISIBLE
                        baseInfoHolder.txtOldPrice.text = activePrice.oldPrice.toString()
                    }

                    // The properties container shows when at least one of the three selectors is
                    // enabled; each enabled selector then also makes the count row visible.
                    baseInfoHolder.lneProperties.visibility =
                        if (item.showColorProperty || item.showSizeProperty || item.showGuarantyProperty)
                            View.VISIBLE
                        else
                            View.GONE

                    if (item.showColorProperty) {

                        baseInfoHolder.lneCount.visibility = View.VISIBLE
                        baseInfoHolder.colorProperty.visibility = View.VISIBLE
                        // The color selector gets the variants, the active price, the state saved
                        // from its last click and a title that becomes an empty string when
                        // propertiesTitle or its color field is null.
                        baseInfoHolder.colorProperty.setData(
                            item.colors,
                            activePrice,
                            colorState,
                            item.propertiesTitle?.color ?: ""
                        )
                    }
                    if (item.showSizeProperty) {
                        baseInfoHolder.lneCount.visibility = View.VISIBLE
                        baseInfoHolder.sizeProperty.visibility = View.VISIBLE
                        baseInfoHolder.sizeProperty.setData(
                            item.sizes,
                            activePrice,
                            sizeState,
                            item.propertiesTitle?.size ?: ""
                        )
                    }
                    if (item.showGuarantyProperty) {
                        baseInfoHolder.lneCount.visibility = View.VISIBLE
                        baseInfoHolder.guarantyProperty.visibility = View.VISIBLE
                        baseInfoHolder.guarantyProperty.setData(
                            item.guaranties,
                            activePrice,
                            item.propertiesTitle?.guaranty ?: ""
                        )
                    }

                    // These callbacks are installed on every bind, even when the selector is
                    // hidden. The color and size callbacks first store the new state so the next
                    // rebind passes it back, then report the selection with its TYPE constant;
                    // onColorPropertyChanged and onSizePropertyChanged are the adapter methods
                    // that take such a selection and recompute activePrice.
                    baseInfoHolder.colorProperty.itemClickListener = { item_, state ->
                        colorState = state

                        listener.onAttributeChanged(
                            item_,
                            ProductPropertySelectorView.TYPE_COLOR
                        )
                    }
                    baseInfoHolder.sizeProperty.itemClickListener = { item_, state ->
                        sizeState = state

                        listener.onAttributeChanged(
                            item_,
                            ProductPropertySelectorView.TYPE_SIZE
                        )
                    }
                    // The guaranty view reports a list of entities, which is passed to the
                    // listener unchanged.
                    baseInfoHolder.guarantyProperty.listener = {
                        listener.onGuarantyClick(it)
                    }
                } catch (e: Exception) {
                    // Fallback when the active-price path throws: the item-level price and count
                    // are shown, and the count row's visibility is set from item.count > 1.
                    baseInfoHolder.txtPrice.text = item.price.toString()
                    baseInfoHolder.txtPrice.addPrefix(
                        R.string.toman, R.dimen.product_detail_price_prefix
                    )
                    baseInfoHolder.lneCount.visibility(item.count > 1)
                    baseInfoHolder.txtCount.text =
                        String.format("تعداد موجود: %d عدد", item.count)
                }
            } else if (type.isStartedAuction()) {
                // Started auction: no stock count, and the price shows the current highest bid
                // with the currency prefix.
                baseInfoHolder.lneCount.visibility = View.GONE
                baseInfoHolder.txtPrice.text = item.maxBidPrice.toString()
                baseInfoHolder.txtPrice.addPrefix(
                    R.string.toman, R.dimen.product_detail_price_prefix
                )

                // Shows the countdown strip in the auction style, with the bid-count label hidden
                // while there are no bids.
                bindAuctionOrDiscount(
                    this@ProductItemDetailAdapter,
                    dataSet,
                    holder,
                    true
                )

                // The label says highest bid once at least one bid exists, otherwise base price,
                // because maxBidPrice then holds the starting value the seller set.
                if (item.bidCount > 0) {
                    baseInfoHolder.txtPriceLabel.text =
                        context.getString(R.string.max_bid_label)
                } else {
                    baseInfoHolder.txtPriceLabel.text =
                        context.getString(R.string.base_price_label)
                }

                // A userLastBid of 0 hides the line. Otherwise its color compares the user's bid
                // with the highest bid: 500 against 500 uses myb_bid_label, 400 against 500 uses
                // active_auction_loss_color.
                if (item.userLastBid != 0) {
                    baseInfoHolder.txtUserBid.setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (item.userLastBid >= item.maxBidPrice) R.color.myb_bid_label
                            else R.color.active_auction_loss_color
                        )
                    )
                    baseInfoHolder.txtUserBid.visibility = View.VISIBLE
                    val lastBid =
                        TextUtility.convertToCurrency(item.userLastBid)
                    baseInfoHolder.txtUserBid.text =
                        String.format("پیشنهاد شما: %s تومان", lastBid)
                }

                // A positive reserve price shows the reserve label. Reserve 1000 with highest bid
                // 800 gives the not-achieved text with setData(false, ...); reserve 800 with
                // highest bid 800 counts as achieved, because the check is a strict greater-than.
                // Only AUCTION_STARTED_OWNER sees the reserve amount appended.
                if (item.reservePrice > 0) {
                    baseInfoHolder.reserveLabel.visibility = View.VISIBLE
                    if (item.reservePrice > item.maxBidPrice) {
                        val reserve =
                            if (type == Type.AUCTION_STARTED_OWNER)
                                String.format(
                                    "%s - قیمت رزرو: %s تومان",
                                    context.getString(R.string.not_achieved_to_reserve),
                                    TextUtility.convertToCurrency(
                                        item.reservePrice
                                    )
                                )
                            else
                                context.getString(R.string.not_achieved_to_reserve)
                        baseInfoHolder.reserveLabel.setData(false, reserve)
                    } else {
                        val reserve =
                            if (type == Type.AUCTION_STARTED_OWNER)
                                String.format(
                                    "%s - قیمت رزرو: %s تومان",
                                    context.getString(R.string.achieved_to_reserve),
                                    TextUtility.convertToCurrency(
                                        item.reservePrice
                                    )
                                )
                            else
                                context.getString(R.string.achieved_to_reserve)
                        baseInfoHolder.reserveLabel.setData(true, reserve)
                    }
                }

                // The follower count row shows only for a positive count; it was hidden at the top
                // of the bind.
                if (item.followingCount > 0) {
                    baseInfoHolder.lneFollowingCount.visibility = View.VISIBLE
                    baseInfoHolder.txtFollowingCount.text = item.followingCount.toString()
                }
            }
        }

        // Action row: fill the breadcrumbs and the shared sections, hide the state-dependent
        // buttons, then let type decide which controls come back.
        if (viewType == ProductDetailBaseEntity.ACTION) {
            val actionHolder: ActionViewHolder = holder as ActionViewHolder
            val item: ProductDetailActionEntity = dataSet as ProductDetailActionEntity

            // The breadcrumb list is hidden when empty. A new adapter is attached on every bind,
            // and the crumbs are reversed before display.
            actionHolder.recyclerBreadCrumb.visibility(!item.breadCrumb.isEmpty())
            val breadCrumbAdapter =
                BreadCrumbAdapter(onClickBreadCrumb)
            actionHolder.recyclerBreadCrumb.adapter = breadCrumbAdapter
            breadCrumbAdapter.swapData(item.breadCrumb.reversed())

            // These six controls are hidden on every bind and only the branches below bring them
            // back. Other controls used below, such as lneOwner, btnEdit or btnTrackOrder, are
            // only set where a branch touches them.
            actionHolder.lneAuction.visibility = View.GONE
            actionHolder.btnBuyNow.visibility = View.GONE
            actionHolder.btnRequestForPay.visibility = View.GONE
            actionHolder.lneFixPrice.visibility = View.GONE
            actionHolder.btnRequestDiscount.visibility = View.GONE
            actionHolder.btnInquiry.visibility = View.GONE
            actionHolder.lneShowMore.visibility =
                if (item.showSeeMore) View.VISIBLE else View.GONE
            // The attribute, description and seller-badge binders each go through their own
            // tryCatch call. They run before the lock and not-available checks, so those sections
            // are filled even when the lock branch then hides them.
            tryCatch(
                AttributeBinder(
                    dataSet,
                    holder,
                    this@ProductItemDetailAdapter
                )
            )
            tryCatch(
                DescriptionBinder(
                    dataSet,
                    holder
                )
            )
            tryCatch(
                SellerBadgeBinder(
                    holder,
                    dataSet
                )
            )

            // Locked items hide every action section and stop here, so none of the role or phase
            // logic below applies.
            if (type.isLock()) {
                actionHolder.lneAuction.visibility = View.GONE
                actionHolder.lneFixPrice.visibility = View.GONE
                actionHolder.lneAboutSellerActions.visibility = View.GONE
                actionHolder.lneAttributes.visibility = View.GONE
                actionHolder.lneDesc.visibility = View.GONE
                actionHolder.lneReport.visibility = View.GONE
                return
            }

            // Not-available items lose the report section; the owner also loses the seller-action
            // block, and the visitor keeps it.
            if (type.isNotAvailable()) {
                actionHolder.lneReport.visibility = View.GONE
                if (type == Type.NOT_AVAILABLE_OWNER) {
                    actionHolder.lneAboutSellerActions.visibility = View.GONE
                }
                return
            }

            // isActive also covers AUCTION_NOT_STARTED, which matches neither the fixed-price nor
            // the started-auction branch below and keeps only the defaults set above.
            if (type.isActive()) {
                if (type.isActiveAdnIsOwner()) {
                    actionHolder.lneReport.visibility =
                        View.GONE

                    // Edit and remove appear only while bidCount is 0; this check also runs for
                    // fixed-price owners, using the action entity's bidCount.
                    if (item.bidCount == 0) {
                        actionHolder.lneOwner.visibility =
                            View.VISIBLE
                        actionHolder.btnEdit.visibility =
                            View.VISIBLE
                        actionHolder.btnRemove.visibility =
                            View.VISIBLE
                    }
                    // The discount button is only for the fixed-price owner, not the auction
                    // owner.
                    if (type == Type.FIX_PRICE_ACTIVE_OWNER) actionHolder.btnDiscount.visibility =
                        View.VISIBLE
                }

                if (type.isActiveFixPrice()) {
                    // The owner sees no buy area and no seller block; the note-check card is
                    // hidden when checkItemInManage is true and shown when it is false.
                    if (type == Type.FIX_PRICE_ACTIVE_OWNER) {
                        actionHolder.lneFixPrice.visibility =
                            View.GONE
                        actionHolder.lneAboutSellerActions.visibility =
                            View.GONE

                        if (item.checkItemInManage)
                            actionHolder.containerNoteCheckProduct.visibility =
                                View.GONE
                        else
                            actionHolder.containerNoteCheckProduct.visibility =
                                View.VISIBLE


                    } else {
                        // Visitor path: the buy area is shown, then showBuyButton and
                        // allowBestOffer adjust it. The checkItemInManage check below runs last
                        // and sets lneFixPrice again, so it decides the final visibility; for
                        // example showBuyButton false with checkItemInManage true still ends with
                        // the buy area visible.
                        actionHolder.lneFixPrice.visibility =
                            View.VISIBLE

                        if (item.showBuyButton) {
                            if (item.allowBestOffer)
                                actionHolder.btnRequestDiscount.visibility =
                                    View.VISIBLE
                            else
                                actionHolder.btnRequestDiscount.visibility =
                                    View.GONE
                        } else
                            actionHolder.lneFixPrice.visibility =
                                View.GONE

                        if (item.checkItemInManage) {
                            actionHolder.lneFixPrice.visibility = View.VISIBLE
                            actionHolder.containerNoteCheckProduct.visibility =
                                View.GONE
                        } else {
                            actionHolder.lneFixPrice.visibility =
                                View.GONE
                            actionHolder.containerNoteCheckProduct.visibility =
                                View.VISIBLE
                        }
                    }
                } else if (type.isStartedAuction()) {
                    // The auction owner sees the auction block but cannot bid or buy now, and the
                    // seller block is hidden.
                    if (type == Type.AUCTION_STARTED_OWNER) {
                        actionHolder.lneAuction.visibility =
                            View.VISIBLE
                        actionHolder.lneAboutSellerActions.visibility =
                            View.GONE
                        actionHolder.btnSubmitBid.visibility =
                            View.GONE
                        actionHolder.btnBuyNow.visibility =
                            View.GONE
                        actionHolder.lneAboutSellerActions.visibility =
                            View.GONE
                    } else if (type == Type.AUCTION_STARTED_VISITOR) {
                        // Visitors get the auction block; the buy-now button shows whenever
                        // buyNowPrice is not -100, and for example a price of 250000 is formatted
                        // into the auction_buy_now string.
                        actionHolder.lneAuction.visibility =
                            View.VISIBLE
                        if (item.buyNowPrice != -100) {
                            actionHolder.btnBuyNow.visibility =
                                View.VISIBLE
                            actionHolder.btnBuyNow.text = String.format(
                                context.getString(R.string.auction_buy_now),
                                TextUtility.convertToCurrency(item.buyNowPrice)
                            )
                        }
                    }
                }
            } else {
                // Ended owner states show the owner bar with relist and hide the report section;
                // the phase checks below can add more.
                if (type.isNotActiveAndIsOwner()) {
                    actionHolder.lneReport.visibility =
                        View.GONE
                    actionHolder.lneOwner.visibility =
                        View.VISIBLE
                    actionHolder.btnReList.visibility =
                        View.VISIBLE
                }

                if (type.isSoldFixPrice()) {
                    // A sold fixed-price item shows its area to visitors with the buy row hidden,
                    // offering inquiry and, if showTrackOrder is set, order tracking. The owner
                    // gets only the relist setup above.
                    if (type == Type.FIX_PRICE_SOLD_VISITOR) {
                        actionHolder.lneFixPrice.visibility =
                            View.VISIBLE
                        actionHolder.lneBuy.visibility =
                            View.GONE
                        actionHolder.btnInquiry.visibility =
                            View.VISIBLE
                        actionHolder.btnTrackOrder.visibility =
                            if (item.showTrackOrder) View.VISIBLE else View.GONE
                    }
                } else if (type.isFixPriceNotSold()) {
                    // A not-sold fixed-price item: the owner loses the seller block, while the
                    // visitor gets the fixed-price area without the buy row but with inquiry.
                    if (type == Type.FIX_PRICE_NOT_SOLD_OWNER) {
                        actionHolder.lneAboutSellerActions.visibility =
                            View.GONE
                    } else {
                        actionHolder.lneFixPrice.visibility =
                            View.VISIBLE
                        actionHolder.lneBuy.visibility =
                            View.GONE
                        actionHolder.btnInquiry.visibility =
                            View.VISIBLE
                    }
                } else if (type.isSoldAuction()) {
                    // A sold auction keeps the auction block visible without the bid button.
                    actionHolder.lneAuction.visibility =
                        View.VISIBLE
                    actionHolder.btnSubmitBid.visibility =
                        View.GONE
                } else if (type.isFinishedAuction()) {
                    // Finished auctions show the auction block without the bid button for every
                    // role in the group, then add role-specific controls.
                    actionHolder.lneAuction.visibility =
                        View.VISIBLE
                    actionHolder.btnSubmitBid.visibility =
                        View.GONE
                    if (type == Type.AUCTION_FINISHED_WINNER) {
                        // For the winner, showBuyButton takes priority over showRequestForPay;
                        // when both are true only the buy area appears.
                        if (item.showBuyButton) actionHolder.lneFixPrice.visibility =
                            View.VISIBLE else if (item.showRequestForPay) actionHolder.btnRequestForPay.visibility =
                            View.VISIBLE
                    }

                    if (type == Type.AUCTION_FINISHED_OWNER) {
                        actionHolder.lneAboutSellerActions.visibility =
                            View.GONE
                    }

                    // A visitor of a finished auction gets inquiry, plus order tracking when
                    // showTrackOrder is set.
                    if (type == Type.AUCTION_FINISHED_VISITOR) {
                        actionHolder.btnInquiry.visibility =
                            View.VISIBLE
                        actionHolder.btnTrackOrder.visibility =
                            if (item.showTrackOrder) View.VISIBLE else View.GONE
                    }

                    if (type == Type.AUCTION_FINISHED_OWNER) {
                    }
                }
            }
        }

        // Note row: tinted green for the finished-owner and winner states, red otherwise, with its
        // own list adapter created on each bind.
        if (viewType == ProductDetailBaseEntity.NOTE) {
            val notesHolder: NoteViewHolder = holder as NoteViewHolder
            val item: ProductDetailNoteEntity = dataSet as ProductDetailNoteEntity
            val noteAdapter = ProductNoteAdapter()
            notesHolder.frmRclNoteContainer.background =
                createTintedBackground(
                    if (type == Type.AUCTION_FINISHED_OWNER || type == Type.AUCTION_FINISHED_WINNER) R.color.product_note_green_bg else R.color.product_note_red_bg
                )
            notesHolder.txtId.text = item.id.toString()
            notesHolder.txtTitle.text = item.title
            notesHolder.txtCondition.text = item.condition
            notesHolder.rclNote.adapter = noteAdapter
            notesHolder.txtVisitCount.text =
                String.format("بازدید: %d", item.visitCount)
            // The note items are copied into a new mutable list before being handed to the
            // adapter.
            noteAdapter.swapData(item.items.toMutableList())

            // The countdown is filled only when remainTime is not -100L; updateTimeCount writes to
            // this same field on the first row.
            if (item.remainTime != -100L) {
                notesHolder.conTime.visibility = View.VISIBLE
                notesHolder.timer.setTime(item.remainTime, item.initTime)
            }
        }

        // Similar-item row: both labels are hidden first, then shown again only for the values
        // present.
        if (viewType == ProductDetailBaseEntity.SIMILAR) {
            val similarHolder: SimilarViewHolder = holder as SimilarViewHolder
            val item: ProductDetailSimilarEntity = dataSet as ProductDetailSimilarEntity

            similarHolder.label.visibility = View.GONE
            similarHolder.fileLabel.visibility = View.GONE
            similarHolder.image.setImageFromUrl(item.thumbnailUrl)
            similarHolder.txtTitle.text =
                item.title.removeEnter()
            similarHolder.txtPrice.text = item.price.toString()

            // The bid and discount labels share one view. When bidCount and discountPercent both
            // differ from -100, the discount call runs second, so the label ends up with the
            // discount data.
            if (item.bidCount != -100) {
                similarHolder.label.visibility = View.VISIBLE
                similarHolder.label.setData(
                    item.bidCount.toString(),
                    2
                )
            }
            if (item.discountPercent != -100) {
                similarHolder.label.visibility = View.VISIBLE
                similarHolder.label.setData(
                    item.discountPercent.toString(),
                    1
                )
            }
            // The file label uses a separate view, so it can show beside the bid or discount
            // label.
            if (item.isFile) {
                similarHolder.fileLabel.visibility = View.VISIBLE
                similarHolder.fileLabel.setData(
                    context.getString(R.string.file),
                    3
                )
            }
        }

        // Lock row: only the message text is bound.
        if (viewType == ProductDetailBaseEntity.LOCK) {
            val lockHolder: LockViewHolder = holder as LockViewHolder
            val item: ProductDetailLockEntity = dataSet as ProductDetailLockEntity
            lockHolder.txtMessage.text = item.message
        }

        // Announcement row: white card background and a new list adapter on each bind.
        if (viewType == ProductDetailBaseEntity.ANNOUNCE) {
            val announceHolder: AnnounceViewHolder = holder as AnnounceViewHolder
            val item: ProductDetailAnnounceEntity = dataSet as ProductDetailAnnounceEntity
            announceHolder.frmContainer.background =
                createTintedBackground(R.color.white)
            val adapter = ProductAnnounceAdapter()

            announceHolder.rclAnnounce.adapter = adapter
            adapter.swapData(item.items)
        }

        // Post-price row: the seller-shipping container shows only when shippingPostSeller is not
        // empty.
        if (viewType == ProductDetailBaseEntity.POST_PRICE) {
            var postPriceHolder: PostPriceViewHolder = holder as PostPriceViewHolder
            var item: ProductDetailPostPriceEntity = dataSet as ProductDetailPostPriceEntity
            postPriceHolder.containerShippingPost.visibility(
                item.shippingPostSeller.length > 0
            )
            postPriceHolder.txtShippingPostPrice.text = item.shippingPostSeller
            postPriceHolder.txtPostPrice.text = item.postPrice
            // When the post price text equals the R.string.show resource it is styled as a link;
            // any other text, such as an amount written by updatePostPrice, is shown in black.
            if (item.postPrice == context.getString(R.string.show)) {//show
                postPriceHolder.txtPostPrice.setTextColor(
                    ContextCompat.getColor(context, R.color.link_color)
                )
            } else {
                postPriceHolder.txtPostPrice.setTextColor(
                    ContextCompat.getColor(context, R.color.black)
                )
            }
        }


    }

    /**
     * type is set before super.swapData, so any bind triggered by the swap already reads the new
     * value. The list is cast to MutableList without a check, as the suppression notes.
     */
    @Suppress("UNCHECKED_CAST")
    fun <E : ProductDetailBaseEntity> swapData(
        dataSets: List<E>,
        type: Type
    ) {
        this.type = type
        super.swapData(dataSets as MutableList<ProductDetailBaseEntity>)
    }

    /**
     * Clears every isDefault flag, then picks the first price whose colorId and sizeId both match.
     * With prices A(c1,s1) and B(c1,s2), a selection of c1/s2 makes B active and flags only B. If
     * none match, activePrice becomes null and all flags stay false, so the next bind goes through
     * the catch fallback and shows item.price.
     */
    fun onSizePropertyChanged(property: ProductPropertySelectorEntity) {
        if (items.isEmpty()) return
        if (items[DEFAULT_INDEX].type == ProductDetailBaseEntity.BASE_INFO) {
            val item: ProductDetailBaseInfoEntity =
                items[DEFAULT_INDEX] as ProductDetailBaseInfoEntity
            for (price in item.prices) {
                price.isDefault = false
            }
            item.activePrice = item.prices.firstOrNull {
                property.colorId == it.colorId && property.sizeId == it.sizeId
            }
            // Looks the price up again by id; with unique ids this is activePrice itself. When
            // activePrice is null, it.id == null never holds for the non-null ids, so no flag is
            // set.
            var selected =
                item.prices.firstOrNull { it.id == item.activePrice?.id }
            if (selected != null) {
                selected.isDefault = true
            }
            // Only row 0 is rebound; the rebind reads the new activePrice and the saved selector
            // states.
            notifyItemChanged(DEFAULT_INDEX)
        }
    }

    /**
     * Same flow as the size handler but matching colorId, sizeId and guarantyId together.
     */
    fun onGuarantyPropertyChanged(property: ProductPropertySelectorEntity) {
        if (items.isEmpty()) return

        if (items[DEFAULT_INDEX].type == ProductDetailBaseEntity.BASE_INFO) {
            val item: ProductDetailBaseInfoEntity =
                items[DEFAULT_INDEX] as ProductDetailBaseInfoEntity
            for (price in item.prices) {
                price.isDefault = false
            }
            // Like the colour and size handlers, this falls back to a null active price when no
            // price matches all three ids.
            var selected = item.prices.firstOrNull {
                property.colorId == it.colorId &&
                        property.sizeId == it.sizeId &&
                        property.guarantyId == it.guarantyId
            }

            item.activePrice = selected
            selected = item.prices.firstOrNull { it.id == item.activePrice?.id }
            // A null selection leaves every isDefault flag false, matching the null activePrice
            // set above.
            selected?.isDefault = true
            notifyItemChanged(DEFAULT_INDEX)
        }
    }

    /**
     * Matches on colorId alone; the first price with that color becomes active whatever its size
     * or guaranty, e.g. selecting c2 picks the first c2 entry in the list.
     */
    fun onColorPropertyChanged(property: ProductPropertySelectorEntity) {
        if (items.isEmpty()) return

        if (items[DEFAULT_INDEX].type == ProductDetailBaseEntity.BASE_INFO) {
            val item = items[DEFAULT_INDEX] as ProductDetailBaseInfoEntity
            for (price in item.prices) {
                price.isDefault = false
            }

            item.activePrice =
                item.prices.firstOrNull { property.colorId == it.colorId }
            var selected =
                item.prices.firstOrNull { it.id == item.activePrice?.id }
            if (selected != null) {
                selected.isDefault = true
            }
            notifyItemChanged(DEFAULT_INDEX)
        }
    }

    /**
     * Returns null when the list is empty or row 0 is not base info, so callers must handle a
     * missing price.
     */
    val activePrice: ProductDetailsEntity.Price?
        get() {

            return if (items.size > DEFAULT_INDEX &&
                items[DEFAULT_INDEX].type == ProductDetailBaseEntity.BASE_INFO
            ) {
                val item: ProductDetailBaseInfoEntity =
                    items[DEFAULT_INDEX] as ProductDetailBaseInfoEntity

                item.activePrice
            } else {
                null
            }
        }

    val postPrice: String
        get() {

            // Expects the post-price row at index 1, right after base info; any other layout
            // yields an empty string.
            return if (items.size > 1 &&
                items[1].type == ProductDetailBaseEntity.POST_PRICE
            ) {
                val item: ProductDetailPostPriceEntity =
                    items[1] as ProductDetailPostPriceEntity

                item.postPrice
            } else {
                ""
            }
        }

    /**
     * Writes the new price only in the active fixed-price states and only when activePrice is not
     * null; row 0 is rebound in every case where row 0 is base info.
     */
    fun updatePrice(price: Int) {
        if (items.isEmpty()) return
        if (items[DEFAULT_INDEX].type == ProductDetailBaseEntity.BASE_INFO) {
            val item: ProductDetailBaseInfoEntity =
                items[DEFAULT_INDEX] as ProductDetailBaseInfoEntity
            if (type.isActiveFixPrice()) {
                item.activePrice?.price = price
            }
            notifyItemChanged(DEFAULT_INDEX)
        }
    }

    /**
     * The bid is stored whatever the type, but the base-info bind only displays userLastBid in the
     * started-auction branch.
     */
    fun updateUserLastBid(price: Int) {
        if (items.isEmpty()) return

        if (items[DEFAULT_INDEX].type == ProductDetailBaseEntity.BASE_INFO) {
            val item: ProductDetailBaseInfoEntity =
                items[DEFAULT_INDEX] as ProductDetailBaseInfoEntity
            item.userLastBid = price
            notifyItemChanged(DEFAULT_INDEX)
        }
    }

    /**
     * Needs at least two rows and the post-price row at index 1. For example price 150000 is
     * passed through TextUtility.convertToCurrency and stored with the currency suffix; since that
     * text is not the show resource, the next bind styles it in black.
     */
    fun updatePostPrice(price: Int) {
        if (items.size <= 1) return

        if (items[1].type == ProductDetailBaseEntity.POST_PRICE) {
            val item: ProductDetailPostPriceEntity =
                items[1] as ProductDetailPostPriceEntity
            val newPostPrice =
                String.format("%s تومان", TextUtility.convertToCurrency(price))
            item.count = item.count
            item.postPrice = newPostPrice
            // Rebinding position 1 lets the post-price bind apply the new text and color.
            notifyItemChanged(1)
        }
    }

    /**
     * What the screen's countdown keeps current: the base-info row, or the note row's remaining
     * seconds; null when the first row has no countdown.
     */
    val timeItem: Any?
        get() = when (val item = items.firstOrNull()) {
            is ProductDetailBaseInfoEntity -> item
            is ProductDetailNoteEntity -> item.remainTime
            else -> null
        }

    /**
     * Only a note entity in the first row is updated; when the first row is base info or the list
     * is empty, nothing changes, and no rebind is requested here.
     */
    fun updateTimeCount(seconds: Long) {
        (items.firstOrNull() as? ProductDetailNoteEntity)?.remainTime = seconds
    }

    /**
     * The attributes button switches the list between the three-row preview and every attribute;
     * the arrow turns while the whole list shows.
     */
    fun inflateAllAttribute(attributeAdapter: ProductAttributeAdapter, entity: ProductDetailActionEntity, holder: ActionViewHolder) {
        // The attribute list expands when it currently shows fewer items than exist. With 8
        // attributes and 3 shown, expand is true, all 8 appear and the arrow turns to 180; the
        // next call sees 8, which is not less than 8, and goes back to take(3) with the arrow at
        // 0. With 3 or fewer attributes, expand is always false.
        val expand = attributeAdapter.items.size < entity.listAttribute.size
        attributeAdapter.swapData(if (expand) entity.listAttribute else entity.listAttribute.take(3))
        holder.imgArrowAttributes.rotation = if (expand) 180f else 0f
    }

    /**
     * Builds a card background from a default shape model, tinted with the given color resource,
     * filled, with 1dp elevation. SHADOW_COMPAT_MODE_ALWAYS makes MaterialShapeDrawable draw its
     * own shadow on every API level.
     */
    fun createTintedBackground(colorRes: Int): MaterialShapeDrawable {
        val shapeAppearanceModel = ShapeAppearanceModel()
        val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
            setTint(ContextCompat.getColor(this@ProductItemDetailAdapter.context, colorRes))
            elevation = this@ProductItemDetailAdapter.context.dip(1).toFloat()
            setPaintStyle(Paint.Style.FILL)
            setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
        }
        return materialShapeDrawable
    }

    /**
     * inner so that onClick can reach the adapter's listener. Every registered control sends only
     * its view id, so the listener tells the buttons apart by R.id values.
     */
    inner class ActionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        val lneAuction: LinearLayout
        val btnSubmitBid: EsButton
        val btnBidTable: EsButton
        val btnRequestForPay: EsButton
        val containerNoteCheckProduct: CardView
        val btnAddToBasket: EsButton
        val lneFixPrice: LinearLayout
        val lneBuy: LinearLayout
        val btnBuy: EsButton
        val btnRequestDiscount: EsButton
        val btnInquiry: EsButton
        val lneOwner: LinearLayout
        val btnReList: EsButton
        val btnEdit: EsButton
        val btnRemove: EsButton
        val btnDiscount: EsButton
        val btnBuyNow: EsButton
        val lneAboutSellerActions: LinearLayout
        val lneAttributes: MaterialCardView
        val btnAttributes: LinearLayoutCompat
        val txtStatusAttributes: EsTextView
        val imgArrowAttributes: EsImageView
        val recyclerAttribute: RecyclerView
        val lneDesc: MaterialCardView
        val txtDesc: EsExpandableTextView
        val lneShowMore: LinearLayout
        val btnAskSeller: EsButton
        val btnSellerProfile: EsButton
        val imgLabelSellerProfile: EsImageView
        val btnSellerProducts: EsButton
        val btnSeeAll: EsButton
        val btnTrackOrder: EsButton
        val lneProtection: LinearLayout
        val lneReport: LinearLayout
        val recyclerBreadCrumb: RecyclerView

        /**
         * Each view is found by id and cast; a layout missing one of these ids or using another
         * view class for it makes the cast throw when the holder is created.
         */
        init {
            lneAuction = itemView.findViewById<View>(R.id.lneAuction) as LinearLayout
            btnSubmitBid = itemView.findViewById<View>(R.id.btnSubmitBid) as EsButton
            btnBidTable = itemView.findViewById<View>(R.id.btnBidTable) as EsButton
            btnRequestForPay = itemView.findViewById<View>(R.id.btnRequestForPay) as EsButton
            containerNoteCheckProduct =
                itemView.findViewById<View>(R.id.containerNoteCheckProduct) as CardView
            lneFixPrice = itemView.findViewById<View>(R.id.lneFixPrice) as LinearLayout
            lneBuy = itemView.findViewById<View>(R.id.lneBuy) as LinearLayout
            btnBuy = itemView.findViewById<View>(R.id.btnBuy) as EsButton
            btnAddToBasket = itemView.findViewById<View>(R.id.btnAddToBasket) as EsButton
            btnRequestDiscount = itemView.findViewById<View>(R.id.btnRequestDiscount) as EsButton
            btnInquiry = itemView.findViewById<View>(R.id.btnInquiry) as EsButton
            lneOwner = itemView.findViewById<View>(R.id.lneOwner) as LinearLayout
            btnReList = itemView.findViewById<View>(R.id.btnReList) as EsButton
            btnEdit = itemView.findViewById<View>(R.id.btnEdit) as EsButton
            btnRemove = itemView.findViewById<View>(R.id.btnRemove) as EsButton
            btnDiscount = itemView.findViewById<View>(R.id.btnDiscount) as EsButton
            btnBuyNow = itemView.findViewById<View>(R.id.btnBuyNow) as EsButton
            lneAboutSellerActions =
                itemView.findViewById<View>(R.id.lneAboutSellerActions) as LinearLayout
            lneAttributes = itemView.findViewById<View>(R.id.lneAttributes) as MaterialCardView
            btnAttributes = itemView.findViewById<View>(R.id.btnAttributes) as LinearLayoutCompat
            txtStatusAttributes =
                itemView.findViewById<View>(R.id.txtStatusAttributes) as EsTextView
            imgArrowAttributes = itemView.findViewById<View>(R.id.imgArrowAttributes) as EsImageView
            recyclerAttribute = itemView.findViewById<View>(R.id.recyclerAttribute) as RecyclerView
            lneDesc = itemView.findViewById<View>(R.id.lneDesc) as MaterialCardView
            txtDesc = itemView.findViewById<View>(R.id.txtDesc) as EsExpandableTextView
            lneShowMore = itemView.findViewById<View>(R.id.lneShowMore) as LinearLayout
            btnAskSeller = itemView.findViewById<View>(R.id.btnAskSeller) as EsButton
            btnSellerProfile = itemView.findViewById<View>(R.id.btnSellerProfile) as EsButton
            imgLabelSellerProfile =
                itemView.findViewById<View>(R.id.imgLabelSellerProfile) as EsImageView
            btnSellerProducts = itemView.findViewById<View>(R.id.btnSellerProducts) as EsButton
            btnSeeAll = itemView.findViewById<View>(R.id.btnSeeAll) as EsButton
            btnTrackOrder = itemView.findViewById<View>(R.id.btnTrackOrder) as EsButton
            lneProtection = itemView.findViewById<View>(R.id.lneProtection) as LinearLayout
            lneReport = itemView.findViewById<View>(R.id.lneReport) as LinearLayout
            recyclerBreadCrumb = itemView.findViewById<View>(R.id.recyclerBreadCrumb) as RecyclerView

            // One shared handler serves all nineteen registered views; btnAttributes is not
            // registered here.
            btnSubmitBid.setOnClickListener(this)
            btnBidTable.setOnClickListener(this)
            btnBuyNow.setOnClickListener(this)
            btnRequestForPay.setOnClickListener(this)
            btnBuy.setOnClickListener(this)
            btnAddToBasket.setOnClickListener(this)
            btnRequestDiscount.setOnClickListener(this)
            btnInquiry.setOnClickListener(this)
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

        /**
         * Called when a view has been clicked.
         *
         * @param v The view that was clicked.
         */
        override fun onClick(v: View) {
            // Forwards only the clicked view's id; the row entity and the current type are not
            // passed along.
            this@ProductItemDetailAdapter.listener.onActionClick(v.id)
        }

    }

    class AnnounceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val frmContainer: FrameLayout = itemView.findViewById<View>(R.id.frmContainer) as FrameLayout
        val rclAnnounce: RecyclerView = itemView.findViewById<View>(R.id.rclAnnounce) as RecyclerView

    }

    /**
     * The field names do not always match the layout ids, e.g. txtTitle is read from
     * txtBaseInfoTitle; the binding code above depends on these fields.
     */
    class BaseInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val lneBasicInfo: LinearLayout = itemView.findViewById<View>(R.id.lneBasicInfo) as LinearLayout
        val conTime: ConstraintLayout = itemView.findViewById<View>(R.id.conTime) as ConstraintLayout
        val timer: EsTimer = itemView.findViewById<View>(R.id.timer) as EsTimer
        val txtId: EsTextView = itemView.findViewById<View>(R.id.txtId) as EsTextView
        val txtTitle: EsTextView = itemView.findViewById<View>(R.id.txtBaseInfoTitle) as EsTextView
        val lblCondition: LabelView2 = itemView.findViewById<View>(R.id.lblCondition) as LabelView2
        val txtShortDesc: EsTextView = itemView.findViewById<View>(R.id.txtShortDesc) as EsTextView
        val timerDivider: View = itemView.findViewById(R.id.timerDivider)
        val txtLabel: EsTextView = itemView.findViewById<View>(R.id.txtLabel) as EsTextView
        val imgLabel: EsImageView = itemView.findViewById<View>(R.id.imgLabel) as EsImageView
        val lneLabel: LinearLayout = itemView.findViewById<View>(R.id.lneLabel) as LinearLayout
        val conPrice: ConstraintLayout = itemView.findViewById<View>(R.id.conPrice) as ConstraintLayout
        val txtPrice: EsTextView = itemView.findViewById<View>(R.id.txtPrice) as EsTextView
        val txtOldPrice: EsTextView = itemView.findViewById<View>(R.id.txtOldPrice) as EsTextView
        val reserveLabel: ReserveLabelView =
            itemView.findViewById<View>(R.id.reserveLabel) as ReserveLabelView
        val lneFollowingCount: LinearLayout =
            itemView.findViewById<View>(R.id.lneFollowingCount) as LinearLayout
        val txtFollowingCount: EsTextView =
            itemView.findViewById<View>(R.id.txtFollowingCount) as EsTextView
        val txtVisitCount: EsTextView = itemView.findViewById<View>(R.id.txtVisitCount) as EsTextView
        val txtUserBid: EsTextView = itemView.findViewById<View>(R.id.txtUserBid) as EsTextView
        val txtPriceLabel: EsTextView = itemView.findViewById<View>(R.id.txtPriceLabel) as EsTextView
        val lneProperties: LinearLayout = itemView.findViewById<View>(R.id.lneProperties) as LinearLayout
        val colorProperty: ProductPropertySelectorView =
            itemView.findViewById<View>(R.id.colorProperty) as ProductPropertySelectorView
        val sizeProperty: ProductPropertySelectorView =
            itemView.findViewById<View>(R.id.sizeProperty) as ProductPropertySelectorView
        val guarantyProperty: ProductGuarantyView =
            itemView.findViewById<View>(R.id.guarantyProperty) as ProductGuarantyView
        val lblOriginality: OriginalityLabelView =
            itemView.findViewById<View>(R.id.lblOriginality) as OriginalityLabelView
        val lneCount: LinearLayout = itemView.findViewById<View>(R.id.lneCount) as LinearLayout
        val txtCount: EsTextView = itemView.findViewById<View>(R.id.txtCount) as EsTextView
    }

    class LockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val txtMessage: EsTextView = itemView.findViewById<View>(R.id.txtMessage) as EsTextView

    }

    /**
     * Shares several field names with BaseInfoViewHolder, such as conTime, timer and txtId, but
     * reads them from the note layout.
     */
    class NoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val frmRclNoteContainer: FrameLayout =
            itemView.findViewById<View>(R.id.frmRclNoteContainer) as FrameLayout
        val conTime: ConstraintLayout = itemView.findViewById<View>(R.id.conTime) as ConstraintLayout
        val timer: EsTimer = itemView.findViewById<View>(R.id.timer) as EsTimer
        val txtId: EsTextView = itemView.findViewById<View>(R.id.txtId) as EsTextView
        val txtTitle: EsTextView = itemView.findViewById<View>(R.id.txtTitle) as EsTextView
        val txtCondition: EsTextView = itemView.findViewById<View>(R.id.txtCondition) as EsTextView
        val rclNote: RecyclerView = itemView.findViewById<View>(R.id.rclNote) as RecyclerView
        val txtVisitCount: EsTextView = itemView.findViewById<View>(R.id.txtVisitCount) as EsTextView
    }

    /**
     * inner so that the click handler can be given the adapter along with the row view and this
     * holder.
     */
    inner class PostPriceViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val containerShippingPost: LinearLayoutCompat
        val txtPostPrice: EsTextView
        val txtShippingPostPrice: EsTextView

        init {
            containerShippingPost =
                itemView.findViewById<View>(R.id.containerShippingPost) as LinearLayoutCompat
            txtPostPrice = itemView.findViewById<View>(R.id.txtPostPrice) as EsTextView
            txtShippingPostPrice =
                itemView.findViewById<View>(R.id.txtShippingPostPrice) as EsTextView
            // Set once when the holder is created, so the same listener object serves every entity
            // later bound to this holder; it gets the row view, the holder, the adapter and the
            // code 0.
            txtPostPrice.setOnClickListener(
                PostPriceClickListener(itemView, this, this@ProductItemDetailAdapter, 0)
            )
        }
    }

    /**
     * The similar-item holder is also the fallback for unknown view types, since both getLayout
     * and onCreateViewHolder use it in their else branches.
     */
    inner class SimilarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val lneContainer: LinearLayout
        val image: EsImageView
        val txtTitle: EsTextView
        val txtPrice: EsTextView
        val label: LabelView
        val fileLabel: LabelView

        init {
            lneContainer = itemView.findViewById<View>(R.id.lneContainer) as LinearLayout
            image = itemView.findViewById<View>(R.id.image) as EsImageView
            txtTitle = itemView.findViewById<View>(R.id.txtItemTitle) as EsTextView
            txtPrice = itemView.findViewById<View>(R.id.txtPrice) as EsTextView
            label = itemView.findViewById<View>(R.id.label) as LabelView
            fileLabel = itemView.findViewById<View>(R.id.fileLabel) as LabelView

            // Like the post-price handler, this is installed once in init and gets the holder, the
            // adapter and the code 5 rather than a specific entity.
            lneContainer.setOnClickListener(
                FirstBannerClickListener(
                    this,
                    this@ProductItemDetailAdapter,
                    5
                )
            )
        }
    }

    /**
     * Inside this adapter, onActionClick is called from ActionViewHolder, and onAttributeChanged
     * and onGuarantyClick from the base-info selector callbacks.
     */
    interface ActionListener {
        fun onIdClick(productId: Long)
        fun loginFirst()
        fun addAddressFirst()
        fun onActionClick(id: Int)
        fun onSimilarProductClick(item: ProductDetailSimilarEntity)
        fun onAttributeChanged(property: ProductPropertySelectorEntity, type: Int)
        fun onShowPostPrice()
        fun onGuarantyClick(property: List<ProductPropertySelectorEntity>)
    }
}
