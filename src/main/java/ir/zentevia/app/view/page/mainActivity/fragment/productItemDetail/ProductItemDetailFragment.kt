/*
 * Shows a single product's detail page: it loads the product through the view model, then builds
 * the list of rows that a ProductItemDetailAdapter draws under an image slide show. Each
 * product-detail response goes to one of three builders: locked, available, or not available
 * (finished, sold or paused). Each builder picks an adapter Type for the viewer (visitor, owner,
 * winner, purchaser), fills base, note, announce and action models, and appends any similar
 * products as one-column grid cells. Row button clicks come back through onActionClick and open
 * dialogs, child fragments or more view-model requests, whose results arrive through the observers
 * registered in observeObservers. A countdown timer tied to initTime tracks auction, discount or
 * payment deadlines, and several flows call onRefresh to reload the whole page.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.crashlytics.FirebaseCrashlytics

import ir.zentevia.app.R
import ir.zentevia.app.model.body.CreateReListBody
import ir.zentevia.app.model.body.CreateReListBodyItem
import ir.zentevia.app.model.response.ProductAttributeResponse
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.response.productItemDetail.ProductItemDetailResponse
import ir.zentevia.app.model.wrapper.productItemDetail.ProductAnnounceItemModel
import ir.zentevia.app.model.wrapper.productItemDetail.ProductItemDetailActionItemModel
import ir.zentevia.app.model.wrapper.productItemDetail.ProductItemDetailAnnounceItemModel
import ir.zentevia.app.model.wrapper.productItemDetail.ProductItemDetailBaseInfoItemModel
import ir.zentevia.app.model.wrapper.productItemDetail.ProductItemDetailBaseItemModel
import ir.zentevia.app.model.wrapper.productItemDetail.ProductItemDetailLockItemModel
import ir.zentevia.app.model.wrapper.productItemDetail.ProductItemDetailNoteItemModel
import ir.zentevia.app.model.wrapper.productItemDetail.ProductItemDetailPostPriceItemModel
import ir.zentevia.app.model.wrapper.productItemDetail.ProductItemDetailSimilarItemModel
import ir.zentevia.app.model.wrapper.productItemDetail.ProductItemDetailWrapper
import ir.zentevia.app.repository.ProductItemDetailRepo
import ir.zentevia.app.utility.RecyclerViewLayoutManagerUtility
import ir.zentevia.app.utility.extension.addEcommersEvent
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.openURL
import ir.zentevia.app.utility.extension.share
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.utility.extension.validate
import ir.zentevia.app.utility.extension.toCurrency
import ir.zentevia.app.utility.extension.toPx
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.removeEnter
import ir.zentevia.app.utility.global.convertSecondToMinute
import ir.zentevia.app.utility.listener.ProductItemDetailUtility
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.authentication.LoginDialog
import ir.zentevia.app.view.customView.productPropertySelector.ProductPropertySelectorModel
import ir.zentevia.app.view.customView.productPropertySelector.getColorProperties
import ir.zentevia.app.view.customView.productPropertySelector.getSizeProperties
import ir.zentevia.app.view.customView.productPropertySelector.getGuarantyProperties
import ir.zentevia.app.view.customView.productSlideShow.ProductSlideShowView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.dialog.shoppingCart.ShoppingCartDialog
import ir.zentevia.app.view.page.mainActivity.fragment.addBid.SubmitBidFragment
import ir.zentevia.app.view.page.mainActivity.fragment.bidList.BidListFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.trackOrder.TrackOrderFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.reList.ReListFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.readyToSell.AddDiscountDialog
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.guaranty.ProductGuarantyBottomSheet
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo.SellerInfoFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo.askSeller.AskSellerFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerProductsWrapper.SellerProductsWrapperFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productList.ProductListFragment
import ir.zentevia.app.view.page.submitProductWrapperActivity.SubmitProductWrapperActivity
import ir.zentevia.app.viewModel.ProductItemDetailVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.util.FontLoader
import ir.zentevia.esamviewslibrary.util.TextUtility

import org.jetbrains.anko.dip

/**
 * Page fragment that also acts as the adapter's action listener and as the callback target for the
 * login, buy-quantity and discount dialogs it opens.
 */
class ProductItemDetailFragment : MainActivityBaseFragment(), ProductItemDetailAdapter.ActionListener, LoginDialog.ILoginDialog, BuyQuantityDialog.IBuyQuantityDialog, AddDiscountDialog.IAddDiscountDialog {


    override val loginToolbarMenu: Int? get() = R.menu.product_item_detail_menu_login
    override val defaultToolbarMenu: Int? get() = R.menu.product_item_detail_menu
    override val layout: Int get() = R.layout.fragment_product_item_detail
    override var useDefaultToolbar: Boolean = false

    /**
     * Creation time of the fragment. The adapter and setTimeListener both measure elapsed time
     * from it, so countdowns stay consistent across reloads of the same page.
     */
    private val initTime: Long = System.currentTimeMillis()
    /**
     * The adapter is created with the fragment and reused for every response; each build path
     * replaces its contents through swapData.
     */
    private val adapter: ProductItemDetailAdapter = ProductItemDetailAdapter(initTime)
    /**
     * Attribute list cached after the first fetch, so later taps on the attributes button skip the
     * request; null means not fetched yet.
     */
    private var attributes: ArrayList<ProductAttributeResponse>? = null
    /**
     * Description text cached the same way; null means not fetched yet, and an empty string means
     * fetched with no text.
     */
    private var desc: String? = null
    /**
     * Last loaded product. It is null until the first product-detail response, which is why click
     * handlers use let or null checks.
     */
    var product: ProductItemDetailResponse? = null
    /**
     * At most one countdown is kept; setTimeListener cancels the previous one before creating
     * another.
     */
    private var countDownTimer: CountDownTimer? = null
    internal var timerFinished: Boolean = false
    internal lateinit var txtToolbarTitle: EsTextView
    internal lateinit var slideShow: ProductSlideShowView
    private lateinit var frmLock: FrameLayout
    internal lateinit var fabFavorite: FloatingActionButton
    private lateinit var rclProductItemDetail: RecyclerView
    private  lateinit var collapsingToolbar: CollapsingToolbarLayout
    private lateinit var appBarLayout: AppBarLayout
    /**
     * Read from the arguments in onCreate (kept at -100 if the key is missing) and then
     * overwritten by the id in each product-detail response.
     */
    var productId: Long = -100
    internal lateinit var viewModel: ProductItemDetailVM
    /**
     * Read from the "pur_pay_id" argument and sent with every product-detail request.
     */
    internal var purPayId: Long = -100
    private var isUserLoginWhenOpensThisPage: Boolean = false
    /**
     * Category code from the last response, passed on to the product list opened by the "see all"
     * action.
     */
    internal var catCode: Long = 0

    /**
     * Registers every live-data observer; each one reacts to a single request type issued
     * elsewhere in the fragment.
     */
    override fun observeObservers() {
        observeProductDetail()
        observeAttribute()
        observeDescription()
        observeRequestForPay()
        observeAddToFav()
        observeRemoveFav()
        observeRemoveProduct()
        observePostPrice()
        observeInquery()
    }

    private fun observeInquery() {
        // Inquiry results only produce a toast; the page is not reloaded.
        viewModel.inquery.observeResponse(this, ResponseLoading.DIALOG) {
            showToast(R.string.inquery_sent)
        }
    }

    private fun observePostPrice() {
        viewModel.postPrice.observeResponse(this, ResponseLoading.DIALOG) {
            // Only the post-price row in the adapter is updated, so the rest of the list and any
            // running timer are left as they are.
            adapter.updatePostPrice(it.data!!)
        }
    }

    private fun observeProductDetail() {
        // Main entry for page content. It stores product, category and id, feeds the slide show,
        // and then picks exactly one of the three list builders.
        viewModel.productDetail.observeResponse(this) {
            product = it.productItemDetail
            catCode = it.productItemDetail.catCode
            productId = it.productItemDetail.id
            slideShow.setUrls(it.productItemDetail.images)
            // Locked state wins over everything else. For example, a product that is not locked
            // itself but whose seller has a sell lock still shows the lock layout, and the early
            // return also skips the view_item analytics event.
            if ((it.productItemDetail.isLock && !it.productItemDetail.isSold) || it.productItemDetail.isSellerLock || it.productItemDetail.isSellerSellLock) {
                productIsLock(it)
                return@observeResponse
            }
            // Both alternatives need remaining seconds above zero, isAvailable and isStarted. An
            // auction passes even when isSold is set, while a fixed-price item must also be
            // unsold; anything else, such as remainSeconds 0, is handled as not available.
            if ((it.productItemDetail.isAuction && it.productItemDetail.isStarted && it.productItemDetail.remainSeconds > 0 && it.productItemDetail.isAvailable) || (!it.productItemDetail.isSold && it.productItemDetail.remainSeconds > 0 && it.productItemDetail.isAvailable && it.productItemDetail.isStarted)) {
                // The favorite/follow button is configured only on the available path; the other
                // paths leave it as it was.
                prepareFavorite(it)
                productIsAvailable(it)
            } else {
                productIsNotAvailable(it)
            }
            addEcommersEvent("view_item", ProductItemDetailFragmentViewItemEventParams(it.productItemDetail))
        }
    }

    private fun observeAttribute() {
        viewModel.attributes.observeResponse(this, ResponseLoading.DIALOG) {
            // The response is copied into a new ArrayList so the cached field is separate from the
            // response object; data is expected to be non-null here.
            attributes = ArrayList(it.data!!)
            // An empty list is still cached, so a later tap shows the same toast from
            // onActionClick without another request.
            if (attributes!!.size == 0) {
                showToast(R.string.attribute_is_not_set)
            } else {
                push(ProductAttributeFragment.newInstance(attributes!!))
            }
        }
    }

    private fun observeDescription() {
        viewModel.description.observeResponse(this, ResponseLoading.DIALOG) {
            // Reset first so that a null description still produces an empty, non-null cache that
            // the push below can use.
            desc = ""
            it.data?.let {
                desc = it
            }
            push(ProductDescriptionFragment.newInstance(desc!!))
        }
    }

    private fun observeRequestForPay() {
        viewModel.requestForPay.observeResponse(this, ResponseLoading.DIALOG) {
            // After a successful pay request the whole page is reloaded, so the winner's action
            // row reflects hasRequestForPay.
            showToast(R.string.request_successfully_sent)
            onRefresh()
        }
    }

    private fun observeAddToFav() {
        viewModel.addToFav.observeResponse(this, ResponseLoading.DIALOG) {
            // Ignored until a product is loaded. Auctions are marked as followed with the follow
            // icon, and other products as favorites with the heart icon.
            if (product != null) {
                val icon: Int
                val color: Int
                if (product!!.isAuction) {
                    icon = R.drawable.ic_follow
                    color = R.color.follow_icon_on
                    product!!.isFollowedByUser = true
                } else {
                    icon = R.drawable.ic_favorite
                    color = R.color.favorite_icon_on
                    product!!.isFavorite = true
                }
                fabFavorite.setImageDrawable(ContextCompat.getDrawable(context!!, icon))
                fabFavorite.setColorFilter(ContextCompat.getColor(context!!, color))
            }
        }
    }

    private fun observeRemoveFav() {
        viewModel.removeFav.observeResponse(this, ResponseLoading.DIALOG) {
            // Always restores the favorite icon in its off color and clears isFavorite on the
            // cached product.
            fabFavorite.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_favorite))
            fabFavorite.setColorFilter(ContextCompat.getColor(context!!, R.color.favorite_icon_off))
            product?.isFavorite = false
        }
    }

    private fun observeRemoveProduct() {
        // The observed value is the removed product's id.
        viewModel.removeProduct.observeResponse(this, ResponseLoading.DIALOG) {
            val id: Long = it
            showToast(R.string.product_removed)
            // When a target fragment was set, it receives RESULT_OK with the id under "id" so it
            // can drop the item. In both cases this page is then popped.
            when (targetFragment) {
                null -> {

                }
                else -> {
                    val intent = Intent()
                    intent.putExtra("id", id)
                    targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)

                }
            }
            pop()

        }
    }

    /**
     * Called when an action needs a logged-in user. If already logged in, it just reloads the
     * details with the current user id and token; otherwise it shows the login dialog, whose
     * success callback (onLoginSuccess) reloads them.
     */
    override fun loginFirst() {
        if (isLogin()) {
            isUserLoginWhenOpensThisPage = true
            viewModel.productDetail(productId, getUserId(), purPayId, getAccessToken())
        } else {
            val dialog = LoginDialog()
            dialog.show(this)

        }
    }


    /**
     * type is 1 for the add-to-basket button and 2 for the buy-now buttons, and is passed through
     * unchanged to the quantity or cart dialog.
     */
    private fun addToShoppingCart(type: Int) {
        // The cart flow runs only when validate(4, ...) lets the callback through; buy_gap is the
        // message resource passed along with it.
        validate(4, R.string.buy_gap) {
            val item = product
            if (item == null)
                return@validate
            // Uses the price entry flagged isDefault; first throws if the prices list has no such
            // entry, so the response is expected to always flag one.
            val price = item.prices.first { x -> x.isDefault }
            // With more than one unit in stock the user picks a quantity first, and
            // BuyQuantityDialog then calls onSelectQuantity, which opens the cart dialog. With a
            // single unit the cart dialog opens directly.
            if (price.count > 1) {
                val dialog = BuyQuantityDialog.newInstance(price.count, price.id, type)
                dialog.show(this)
            } else {
                val dialog =
                    ShoppingCartDialog.newInstance(item.id, item.catId, item.price, item.itemName, isAuction = item.isAuction, priceId = price.id, categoryName = item.categoryName, type = type)
                dialog.show(this)
            }
        }
    }

    /**
     * Sets the visibility, icon and tint of the floating button. Sellers looking at their own
     * product get no change at all, so the button keeps its layout default.
     */
    private fun prepareFavorite(it: ProductItemDetailWrapper) {
        if (isLogin() && getUserId() == it.productItemDetail.sellerId)
            return
        if (it.productItemDetail.isAuction) {
            // Auctions hide the follow button once convertSecondToMinute of the remaining seconds
            // is 15 or less. For example, 600 seconds hides it, while a value above 15 after
            // conversion shows it with the follow icon.
            if (convertSecondToMinute(it.productItemDetail.remainSeconds) <= 15) {
                fabFavorite.visibility = View.GONE
            } else {
                fabFavorite.visibility = View.VISIBLE
                val color = if (it.productItemDetail.isFollowedByUser) R.color.follow_icon_on else R.color.favorite_icon_off
                fabFavorite.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_follow))
                fabFavorite.setColorFilter(ContextCompat.getColor(context!!, color))
            }
        } else {
            // Fixed-price items always show the heart icon, with the "on" color only when the
            // product is already a favorite.
            val color = if (it.productItemDetail.isFavorite) R.color.favorite_icon_on else R.color.favorite_icon_off
            fabFavorite.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_favorite))
            fabFavorite.setColorFilter(ContextCompat.getColor(context!!, color))
            fabFavorite.visibility = View.VISIBLE
        }
    }

    /**
     * Builds rows for a live product in this order: base info, post price (only when itemType is
     * 0), announcements (only if any were collected), the action row, then similar products. The
     * adapter Type starts as fixed-price visitor and is changed in the when block below.
     */
    private fun productIsAvailable(it: ProductItemDetailWrapper) {
        var itemType = ProductItemDetailAdapter.Type.FIX_PRICE_ACTIVE_VISITOR
        val isFav = it.productItemDetail.isFavorite
        val items: MutableList<ProductItemDetailBaseItemModel> = ArrayList()

        //Add base info
        val base = ProductItemDetailBaseInfoItemModel()
        base.id = it.productItemDetail.id
        base.title = it.productItemDetail.itemName
        base.condition = it.productItemDetail.condition
        base.shortDesc = it.productItemDetail.shortDesc
        base.itemType = it.productItemDetail.itemType
        base.visitCount = it.productItemDetail.numberOfView
        base.prices = it.productItemDetail.prices
        // Color, size and guaranty options come from the price entries through the selector
        // helpers. Each selector is shown only when at least one price carries a real id for it
        // instead of -1.
        base.colors = it.productItemDetail.getColorProperties()
        base.sizes = it.productItemDetail.getSizeProperties()
        base.guaranties = it.productItemDetail.getGuarantyProperties()
        // The default price entry, if any, is the variant selected when the page opens.
        base.activePrice = it.productItemDetail.prices.firstOrNull { z -> z.isDefault  }
        base.isShowColorProperty = it.productItemDetail.prices.firstOrNull { x -> x.colorId != -1L } != null
        base.isShowSizeProperty = it.productItemDetail.prices.firstOrNull { x -> x.sizeId != -1L } != null
        base.isShowGuarantyProperty = it.productItemDetail.prices.firstOrNull { x -> x.guarantyId != -1L } != null
        base.isFake = it.productItemDetail.isFake
        base.propertiesTitle = it.productItemDetail.propertiesTitle

        //Add Action
        val action = ProductItemDetailActionItemModel()

        val announce = ProductItemDetailAnnounceItemModel()
        val announceItems = ArrayList<ProductAnnounceItemModel>()

        //Add Post Price
        val postPrice = ProductItemDetailPostPriceItemModel()
        // Post price is worked out locally by ProductItemDetailUtility from the product; the
        // adapter can later replace it through observePostPrice.
        postPrice.postPrice = ProductItemDetailUtility.calculatePostPrice(context!!, it.productItemDetail)
        // Stock count of the default price entry, or 0 when there is no default entry.
        postPrice.count = it.productItemDetail.prices.firstOrNull { x -> x.isDefault }?.count ?: 0

        when {
            it.productItemDetail.isAuction -> {
                itemType = ProductItemDetailAdapter.Type.AUCTION_STARTED_VISITOR
                action.bidCount = it.productItemDetail.bidCount
                // Auctions count down their remaining seconds; the timer starts only if the value
                // is positive.
                setTimeListener(it.productItemDetail.remainSeconds)
                base.maxBidPrice = it.productItemDetail.maxBidPrice
                base.auctionRemainTime = it.productItemDetail.remainSeconds
                base.bidCount = it.productItemDetail.bidCount
                base.isFollowing = it.productItemDetail.isFollowedByUser
                base.reservePrice = it.productItemDetail.reservePrice
                base.userLastBid = it.productItemDetail.userBidPrice
                base.followingCount = it.followingAuctionCount


                // The seller viewing a running auction gets the owner layout; getUserId is
                // compared without checking login.
                if (getUserId() == it.productItemDetail.sellerId) {
                    itemType = ProductItemDetailAdapter.Type.AUCTION_STARTED_OWNER
                }
                // Buy-now is offered only when its price is positive and the response allows
                // paying it.
                if (it.productItemDetail.buyNowPrice > 0 && it.productItemDetail.isPayableAuctionBuyNowPrice) {
                    action.buyNowPrice = it.productItemDetail.buyNowPrice
                }
            }
            else -> {
                action.isShowBuyButton = true
                action.isAllowBestOffer = it.productItemDetail.allowBestOffer
                base.isFavorite = isFav
                base.discountPercent = it.productItemDetail.discountPercent
                // The shown discount deadline prefers amazingRemainTime when it is above zero. The
                // timer below always uses discountRemainTime and starts only when a discount
                // percent is set.
                base.discountRemainTime = if (it.productItemDetail.amazingRemainTime > 0) it.productItemDetail.amazingRemainTime else it.productItemDetail.discountRemainTime

                if (it.productItemDetail.discountPercent > 0) {
                    setTimeListener(it.productItemDetail.discountRemainTime)
                }


                // A non-zero privateItemUserId marks an item reserved for one user. That user sees
                // the notice with the "you" string, and everyone else sees the reserved username
                // and loses the buy button.
                if (it.productItemDetail.privateItemUserId != 0L) {
                    val message = if (it.productItemDetail.privateItemUserId == getUserId())
                        String.format(getString(R.string.this_product_is_private), getString(R.string.you))
                    else {
                        action.isShowBuyButton = false
                        String.format(getString(R.string.this_product_is_private), it.productItemDetail.privateItemUsername)
                    }
                    announceItems.add(ProductAnnounceItemModel(message, R.drawable.ic_private_user))
                }

                if (getUserId() == it.productItemDetail.sellerId) {
                    itemType = ProductItemDetailAdapter.Type.FIX_PRICE_ACTIVE_OWNER
                }
            }
        }

        //Add announce
        if (it.productItemDetail.sellerVacationEndDate != null) {
            val message = String.format(getString(R.string.seller_vacation_note), it.productItemDetail.sellerVacationEndDate)
            announceItems.add(ProductAnnounceItemModel(message, R.drawable.ic_event_busy, R.color.redNote))
        }

        //Is Show See More
        if (it.similar != null) {
            action.isShowSeeMore = it.similar.isNotEmpty()
        }

        //Add To List
        items.add(base)
        // The post-price row is added only for itemType 0; other item types skip it.
        if (it.productItemDetail.itemType == 0) {
            items.add(postPrice)
        }
        if (announceItems.size > 0) {
            announce.items = announceItems
            items.add(announce)
        }
        items.add(action)
        // If there are no similar products the list is swapped in now and "see more" is forced
        // off. Otherwise similarProducts appends the grid cells and does the swap.
        if (it.similar == null || it.similar.isEmpty()) {
            action.isShowSeeMore = false
            adapter.swapData(items, itemType)
        } else {
            similarProducts(it, items, itemType)
        }
    }

    /**
     * Locked layout: hides the slide show, shows the lock overlay, and builds a lock row plus an
     * action row. The branches are checked in the same priority as the lock test in
     * observeProductDetail.
     */
    private fun productIsLock(it: ProductItemDetailWrapper) {
        slideShow.visibility = View.GONE
        frmLock.visibility = View.VISIBLE


        val items: MutableList<ProductItemDetailBaseItemModel> = ArrayList()
        //Add Lock
        val lock = ProductItemDetailLockItemModel()

        //Add action
        val action = ProductItemDetailActionItemModel()

        var itemType = ProductItemDetailAdapter.Type.LOCK_VISITOR

        // Product-level lock, checked first. The owner gets LOCK_OWNER with a notice that all
        // users are blocked, and others get the plain lock message.
        if (it.productItemDetail.isLock && !it.productItemDetail.isSold) {
            if (it.productItemDetail.sellerId == getUserId()) {
                itemType = ProductItemDetailAdapter.Type.LOCK_OWNER
                lock.message = getString(R.string.product_is_lock_for_all_users)
            } else {
                lock.message = getString(R.string.product_is_lock)
            }
        } else if (it.productItemDetail.isSellerLock) {
            lock.message = getString(R.string.seller_is_lock)
        } else if (it.productItemDetail.isSellerSellLock) {
            // A sell lock gives the seller LOCK_OWNER with a personal message; other viewers see
            // the seller-sell-lock message.
            if (it.productItemDetail.sellerId == getUserId()) {
                itemType = ProductItemDetailAdapter.Type.LOCK_OWNER
                lock.message = getString(R.string.your_sell_is_lock)
            } else {
                lock.message = getString(R.string.seller_sell_is_lock)
            }
        }

        items.add(lock)
        items.add(ProductItemDetailActionItemModel())

        if (it.similar == null || it.similar.isEmpty()) {
            action.isShowSeeMore = false
            adapter.swapData(items, itemType)
        } else {
            similarProducts(it, items, itemType)
        }
    }

    /**
     * Builds a note row (title, id, condition, visit count plus a list of message lines) and an
     * action row for products that are no longer purchasable. The nested when sets both the
     * adapter Type and the messages for the viewer's role.
     */
    private fun productIsNotAvailable(it: ProductItemDetailWrapper) {
        var itemType = ProductItemDetailAdapter.Type.AUCTION_FINISHED_VISITOR
        val items: MutableList<ProductItemDetailBaseItemModel> = ArrayList()

        //Add action
        val action = ProductItemDetailActionItemModel()

        //Add Note
        val note = ProductItemDetailNoteItemModel()
        note.title = it.productItemDetail.itemName
        note.id = it.productItemDetail.id
        note.condition = it.productItemDetail.condition
        note.visitCount = it.productItemDetail.numberOfView

        val messages = ArrayList<String>()
        // The messages list is attached to the note before being filled; later adds still appear
        // because the same list object is used.
        note.items = messages

        when {
            // Checked first: time is left but the item is not available, meaning a temporary
            // pause. The seller, when logged in, gets the owner type; everyone else gets the
            // visitor type.
            it.productItemDetail.remainSeconds > 0 && !it.productItemDetail.isAvailable -> {
                itemType = if (!isLogin() || getUserId() != it.productItemDetail.sellerId) {
                    ProductItemDetailAdapter.Type.NOT_AVAILABLE_VISITOR
                } else {
                    ProductItemDetailAdapter.Type.NOT_AVAILABLE_OWNER
                }
                messages.add(getString(R.string.product_is_not_available_at_this_time))
            }

            it.productItemDetail.isAuction -> {
                // Sold auction. The purchaser gets track-order and the bought-on message. Others
                // see the sold date, and the seller also gets the owner type. The price lines
                // depend on whether it was sold through buy-now.
                if (it.productItemDetail.isSold) {
                    itemType = ProductItemDetailAdapter.Type.AUCTION_SOLD_VISITOR
                    if (getUserId() == it.productItemDetail.purchaserId) {
                        action.isShowTrackOrder = getUserId() == it.productItemDetail.purchaserId
                        messages.add(String.format(getString(R.string.you_bought_this_product), it.productItemDetail.persianSoldDate, it.productItemDetail.price.toCurrency()))
                    } else {
                        if (getUserId() == it.productItemDetail.sellerId) {
                            itemType = ProductItemDetailAdapter.Type.AUCTION_SOLD_OWNER
                        }
                        messages.add(String.format(getString(R.string.sold_product_in_date), it.productItemDetail.persianSoldDate))
                        if (it.productItemDetail.isBuyItNowAuctionSold) {
                            val message = String.format(getString(R.string.last_sold_price_buy_now), TextUtility.formatPrice(it.productItemDetail.price))
                            messages.add(message)
                        } else {
                            messages.add(String.format(getString(R.string.last_sold_price), TextUtility.formatPrice(it.productItemDetail.price)))
                            messages.add(String.format(getString(R.string.auction_with_price), TextUtility.formatPrice(it.productItemDetail.auctionStartPrice)))
                        }
                    }
                } else {

                    // Shared message builder for a plain finished auction. It resets the type to
                    // finished visitor, adds the end date, and shows the base price when the top
                    // bid equals the start price, or the top bid otherwise. For example, maxBid
                    // 5000 with reserve 8000 adds the top-bid line and the reserve-not-reached
                    // line.
                    val messageSection = {
                        itemType = ProductItemDetailAdapter.Type.AUCTION_FINISHED_VISITOR
                        messages.add(String.format(getString(R.string.finished_auction_in_date), it.productItemDetail.endDatePersian))
                        if (it.productItemDetail.maxBidPrice == it.productItemDetail.auctionStartPrice) {
                            messages.add(String.format(getString(R.string.base_price_is), TextUtility.formatPrice(it.productItemDetail.price)))
                        } else {
                            messages.add(String.format(getString(R.string.top_most_bid_is), TextUtility.formatPrice(it.productItemDetail.maxBidPrice)))
                        }
                        if (it.productItemDetail.maxBidPrice < it.productItemDetail.reservePrice) {
                            messages.add(getString(R.string.auction_has_not_received_to_reserve_price))
                        }
                    }

                    // Logged-out viewers get the finished-auction messages only when time has run
                    // out and the item is unsold.
                    if (!isLogin()) {
                        if (it.productItemDetail.remainSeconds <= 0 && !it.productItemDetail.isSold) {
                            messageSection()
                        }
                    } else {
                        // The winner branch is entered when a seller pay-request price is set or
                        // the current user is the winner.
                        if (it.productItemDetail.sellerPayRequestPrice != 0 || getUserId() == it.productItemDetail.winnerUserId) {
                            // A seller lock takes precedence and shows the win notice with the
                            // user's first name, or the username when no user info is available.
                            if (it.productItemDetail.isSellerLock) {
                                itemType = ProductItemDetailAdapter.Type.AUCTION_FINISHED_VISITOR
                                messages.add(String.format(getString(R.string.visitor_won_auction_seller_sell_lock), getUserInfo()?.firstName
                                        ?: getUsername()))
                            } else if (it.productItemDetail.hasWinner) {
                                // The winner's payment deadline drives the timer. While seconds
                                // remain the buy button is shown with that remaining time.
                                setTimeListener(it.productItemDetail.remainSecondForPayAuction)
                                itemType = ProductItemDetailAdapter.Type.AUCTION_FINISHED_WINNER
                                if (it.productItemDetail.remainSecondForPayAuction > 0) {
                                    action.isShowBuyButton = true
                                    action.remainTime = it.productItemDetail.remainSecondForPayAuction
                                    messages.add(String.format(getString(R.string.visitor_won_auction), getUsername(), TextUtility.formatPrice(it.productItemDetail.maxBidPrice)))

                                } else {
                                    // After the deadline, the branches check in turn: no pay
                                    // request yet offers the request button with explanations; an
                                    // accepted request re-enables buying; otherwise the
                                    // request-sent notice is shown.
                                    if (!it.productItemDetail.hasRequestForPay) {
                                        action.isShowRequestForPay = true
                                        messages.add(String.format(getString(R.string.visitor_won_auction), getUsername(), TextUtility.formatPrice(it.productItemDetail.maxBidPrice)))
                                        messages.add(getString(R.string.auction_winner_time_finished))
                                        messages.add(getString(R.string.auction_winner_time_finished_request_pay))
                                    } else if (it.productItemDetail.isAllowedToPayBuyRequest) {
                                        action.isShowBuyButton = true
                                        messages.add(getString(R.string.your_pay_request_accepted))
                                    } else if (it.productItemDetail.hasRequestForPay) {
                                        messages.add(getString(R.string.request_for_pay_sent))
                                    }
                                }
                            } else {
                                itemType = ProductItemDetailAdapter.Type.AUCTION_FINISHED_VISITOR
                                messages.add(String.format(getString(R.string.auction_price_not_met_reserve), getUsername()))
                            }
                        } else if (getUserId() == it.productItemDetail.sellerId && !it.productItemDetail.isSold) {
                            itemType = ProductItemDetailAdapter.Type.AUCTION_FINISHED_OWNER
                            when {
                                it.productItemDetail.bidCount > 0 -> {
                                    if (it.productItemDetail.hasWinner) {
                                        if (it.productItemDetail.remainSecondForPayAuction > 0) {
                                            messages.add(String.format(getString(R.string.seller_auction_sold_1), getUsername()))
                                            messages.add(getString(R.string.seller_auction_sold_2))
                                        } else {
                                            messages.add(getString(R.string.winner_did_not_pay_and_time_finished_seller))
                                            if (it.productItemDetail.reservePrice > 0) {
                                                messages.add(String.format(getString(R.string.seller_auction_did_not_receive_to_reserve2), it.productItemDetail.reservePrice.toString()))
                                            }
                                        }
                                    } else {
                                        itemType = ProductItemDetailAdapter.Type.AUCTION_NOT_SOLD_OWNER
                                        // isReserveConfirm explicitly false gives the plain
                                        // did-not-sell line; null or true gives the
                                        // reserve-not-reached explanation with reserve and top-bid
                                        // prices.
                                        if (it.productItemDetail.isReserveConfirm != null && !it.productItemDetail.isReserveConfirm!!) {
                                            messages.add(getString(R.string.your_product_did_not_sell))
                                        } else {
                                            messages.add(getString(R.string.seller_auction_did_not_receive_to_reserve))
                                            messages.add(String.format(getString(R.string.seller_auction_did_not_receive_to_reserve2), TextUtility.formatPrice(it.productItemDetail.reservePrice)))
                                            messages.add(String.format(getString(R.string.last_sold_price), TextUtility.formatPrice(it.productItemDetail.maxBidPrice)))
                                        }

                                        // An extra line is added only when the start price is
                                        // above 2000 and the item has never been relisted.
                                        if (it.productItemDetail.auctionStartPrice > 2000 && it.productItemDetail.reListCount == 0) {
                                            messages.add(getString(R.string.seller_auction_change_reserve_price_2000))
                                        }
                                    }

                                }
                                // Reached only with zero bids. A started auction with no bids is
                                // shown as not sold; with zero bids and not started, the type
                                // stays finished-owner until the check below.
                                it.productItemDetail.isStarted -> {
                                    itemType = ProductItemDetailAdapter.Type.AUCTION_NOT_SOLD_OWNER
                                    messages.add(getString(R.string.your_product_did_not_sell))
                                }
                            }
                        } else if (it.productItemDetail.remainSeconds <= 0 && !it.productItemDetail.isSold) {
                            messageSection()
                        }
                    }
                    // Applied last for every unsold auction, so a not-yet-started auction
                    // overrides whatever type was chosen above and appends its notice after any
                    // earlier lines.
                    if (!it.productItemDetail.isStarted) {
                        itemType = ProductItemDetailAdapter.Type.AUCTION_NOT_STARTED
                        messages.add(getString(R.string.auction_not_started))
                    }
                }
            }
            else -> {
                // Fixed price: expired and unsold gives the not-sold type for the seller or
                // visitors. Sold gives the sold type, replaced by AUCTION_SOLD_VISITOR with
                // track-order for the purchaser. With neither, the type stays at its initial value
                // with no messages.
                if (it.productItemDetail.remainSeconds <= 0 && !it.productItemDetail.isSold) {
                    itemType = if (getUserId() == it.productItemDetail.sellerId) ProductItemDetailAdapter.Type.FIX_PRICE_NOT_SOLD_OWNER else ProductItemDetailAdapter.Type.FIX_PRICE_NOT_SOLD_VISITOR
                    messages.add(getString(R.string.product_remain_second_ended))
                } else if (it.productItemDetail.isSold) {
                    itemType = if (getUserId() == it.productItemDetail.sellerId) ProductItemDetailAdapter.Type.FIX_PRICE_SOLD_OWNER else ProductItemDetailAdapter.Type.FIX_PRICE_SOLD_VISITOR
                    if (getUserId() == it.productItemDetail.purchaserId) {
                        itemType = ProductItemDetailAdapter.Type.AUCTION_SOLD_VISITOR
                        action.isShowTrackOrder = getUserId() == it.productItemDetail.purchaserId
                        messages.add(String.format(getString(R.string.you_bought_this_product), it.productItemDetail.persianSoldDate, it.productItemDetail.price.toCurrency()))
                    } else {
                        messages.add(String.format(getString(R.string.sold_product_in_date), it.productItemDetail.persianSoldDate))
                        messages.add(getString(R.string.product_sold_in_normal))
                        // When the sale price differs from the fixed price and best offers were
                        // allowed, the amount is hidden behind an "agreement" line; otherwise the
                        // sale price is shown.
                        if (it.productItemDetail.price != it.productItemDetail.fixPrice && it.productItemDetail.allowBestOffer) {
                            messages.add(getString(R.string.last_sold_price_is_an_agreement))
                        } else {
                            messages.add(String.format(getString(R.string.last_sold_price), TextUtility.formatPrice(it.productItemDetail.price)))
                        }
                    }
                }
            }
        }


        //Is Show See More
        if (it.similar != null) {
            action.isShowSeeMore = it.similar.isNotEmpty()
        }

        //Add To List
        items.add(note)
        items.add(action)
        if (it.similar == null || it.similar.isEmpty()) {
            action.isShowSeeMore = false
            adapter.swapData(items, itemType)
        } else {
            similarProducts(it, items, itemType)
        }
    }

    /**
     * Replaces any running countdown. The remaining time is reduced by the time since initTime, so
     * a reload does not restart the clock. For example, 90 seconds left and a fragment created 10
     * seconds ago gives 80000 ms. Nothing starts when the input is not positive or timerFinished
     * is already set.
     */
    private fun setTimeListener(remainSeconds: Long) {
        if (countDownTimer != null)
            countDownTimer!!.cancel()

        countDownTimer = null
        if (remainSeconds > 0 && !timerFinished) {
            val millis = (remainSeconds * 1000) - (System.currentTimeMillis() - initTime)
            // The closure object receives the fragment, the duration as both total and remaining
            // time, and a 1000 ms tick interval; start returns the timer so it can be stored for
            // later cancellation.
            countDownTimer = ProductItemDetailFragmentSetTimeListenerClosure(this, millis, millis, 1000L).start()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops ticks while the page is not visible; a new timer is created only on the next
        // setTimeListener call, for example after a refresh.
        countDownTimer?.cancel()
    }

    /**
     * Appends one grid cell per similar product after the rows already built, then swaps the whole
     * list into the adapter with the given Type.
     */
    private fun similarProducts(it: ProductItemDetailWrapper, items: MutableList<ProductItemDetailBaseItemModel>, itemType: ProductItemDetailAdapter.Type) {
        var position = 0
        it.similar?.let {
            for (item in it) {
                val similarItem = ProductItemDetailSimilarItemModel()
                similarItem.id = item.id
                similarItem.sellerId = item.sellerId
                similarItem.thumbnailUrl = item.itemBigThumbUrl
                similarItem.title = item.itemName
                similarItem.price = item.price
                if (item.isAuction) {
                    similarItem.bidCount = item.auctionBidCount
                }
                if (item.discountPercent > 0) {
                    similarItem.discountPercent = item.discountPercent
                }
                // isFile is true only for items whose typeValue is 1.
                similarItem.isFile = item.typeValue == 1
                // Every cell takes the category name of the product shown on this page, not of the
                // similar item, with an empty fallback.
                similarItem.categoryName = product?.categoryName ?: ""
                // Pre-increment gives 1-based positions: the first similar item is 1, the second
                // 2.
                similarItem.position = ++position

                items.add(similarItem)
            }
        }
        adapter.swapData(items, itemType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments keep -100 for both ids, which differs from the 0 default that
        // newInstance writes for purPayId.
        arguments?.let {
            productId = it.getLong("product_id", -100)
            purPayId = it.getLong("pur_pay_id", -100)
        }
        // The view model is scoped to this fragment through the bulk factory, which is given a
        // repository built on the application context.
        viewModel = ViewModelProvider(this, BulkVMFactory(ProductItemDetailVM::class.java, ProductItemDetailRepo(this.activity!!.application))).get(ProductItemDetailVM::class.java)
    }

    /**
     * Binds views and the adapter, sets up the grid and the scroll-driven title, then starts the
     * first product-detail request. Listeners are attached after that request is issued, but
     * results arrive later through the observers.
     */
    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rclProductItemDetail = rootView.findViewById(R.id.rclProductItemDetail)
        fabFavorite = rootView.findViewById(R.id.fabFavorite)
        appBarLayout = rootView.findViewById(R.id.appBarLayout)
        collapsingToolbar = rootView.findViewById(R.id.collapsingToolbar)
        slideShow = rootView.findViewById(R.id.slideShow)
        frmLock = rootView.findViewById(R.id.frmLock)
        txtToolbarTitle = rootView.findViewById(R.id.txtToolbarTitle)

        rclProductItemDetail.adapter = adapter

        // Records whether the user was logged in when the view was built; loginFirst and
        // onLoginSuccess set it to true later.
        isUserLoginWhenOpensThisPage = isLogin()

        val typeface = FontLoader.load(context, R.font.iran_yekan_light)
        collapsingToolbar.setCollapsedTitleTypeface(typeface)

        // Shows the product name in the toolbar only after scrolling past a threshold of 70, or
        // 120 for auctions and discounted items (both converted with toPx), and otherwise clears
        // it. A single space marks the cleared state, and the checks keep the text from being set
        // again on every scroll event.
        rclProductItemDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (product != null) {
                    var threshold = 70
                    if (product!!.isAuction || product!!.discountPercent > 0) {
                        threshold = 120
                    }
                    if (recyclerView.computeVerticalScrollOffset() >= threshold.toPx()) {
                        if (txtToolbarTitle.text == " ")
                            txtToolbarTitle.text = product!!.itemName.removeEnter()
                    } else {
                        if (txtToolbarTitle.text != " ")
                            txtToolbarTitle.text = " "
                    }
                }
            }
        })

        // Column count comes from fitting 150dp columns into the screen; similar products use one
        // column and all other rows span the row.
        val colWidth = requireActivity().dip(150)
        spanCount = RecyclerViewLayoutManagerUtility.calculateSpanCount(colWidth, context!!)
        val layoutManager = GridLayoutManager(context, spanCount)
        rclProductItemDetail.layoutManager = layoutManager

        // similar products take one column, every other item spans the full row
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Reads spanCount at layout time, so it uses the value computed just above rather
                // than the field's initial 2.
                return if (adapter.items[position] is ProductItemDetailSimilarItemModel) 1 else spanCount
            }
        })

        adapter.setListener(this)

        // First load of the page; later loads go through onRefresh, loginFirst and onLoginSuccess
        // with the same arguments.
        viewModel.productDetail(productId, getUserId(), purPayId, getAccessToken())

        // Tapping a slide opens the full image viewer at that position, using a copy of the loaded
        // image list.
        slideShow.setOnClickListener { position, _ ->
            if (product != null) {
                val images = ArrayList<String>()
                images.addAll(product!!.images)
                push(ProductImagesFragment.newInstance(images, position))
            }
        }

        fabFavorite.setOnClickListener(ProductItemDetailFragmentOnCreateViewClosure5(this))
        // Attaches the product id to crash reports as a custom key. This uses the id from the
        // arguments, because no response has arrived yet.
        FirebaseCrashlytics.getInstance().setCustomKey("product_id", productId)
    }

    /**
     * Reloads the product detail with the current user and token. Several result handlers (pay
     * request, discount changes, the address check) call it to rebuild the page.
     */
    override fun onRefresh() {
        super.onRefresh()
        viewModel.productDetail(productId, getUserId(), purPayId, getAccessToken())
    }

    /**
     * Dispatches row button clicks from the adapter by view id. Most product-dependent actions do
     * nothing until a product is loaded.
     */
    override fun onActionClick(id: Int) {
        when (id) {
            R.id.btnAddToBasket -> {
                addToShoppingCart(1)
            }
            R.id.btnAttributes -> {
                // Cached attributes are used directly; only the first tap triggers a request,
                // whose observer then opens the screen.
                if (attributes != null) {
                    if (attributes?.size == 0)
                        showToast(R.string.attribute_is_not_set)
                    else
                        push(ProductAttributeFragment.newInstance(attributes!!))
                } else {
                    viewModel.attributes(productId)
                }
            }
            R.id.btnDesc -> {
                // The same caching as attributes: the first tap fetches, and later taps push the
                // cached text.
                if (desc == null) {
                    viewModel.description(productId)
                } else {
                    push(ProductDescriptionFragment.newInstance(desc!!))
                }
            }
            R.id.btnAskSeller -> {
                // Asking the seller, requesting a discount, making an inquiry and submitting a bid
                // each go through validate(1), which runs the callback only when the user is let
                // through.
                validate(1) {
                    product?.let {
                        push(AskSellerFragment.newInstance(it.auctionOrFixPriceId, it.sellerId))
                    }
                }
            }
            R.id.btnRequestDiscount -> {
                validate(1) {
                    product?.let {
                        // The discount request is built from the current price, the listing id and
                        // the remaining stock.
                        val dialog = RequestDiscountDialog.newInstance(it.price, it.auctionOrFixPriceId, it.numberOfRemain)
                        dialog.show(this@ProductItemDetailFragment)
                    }
                }
            }
            R.id.btnInquiry -> {
                validate(1, callback = ProductItemDetailFragmentOnActionClickClosure9(this))
            }
            R.id.txtSellerName -> {
                product?.let {
                    push(SellerProductsWrapperFragment.newInstance(it.sellerUsername))
                }
            }
            R.id.btnSellerProfile -> {
                product?.let {
                    push(SellerInfoFragment.newInstance(it.sellerId, it.sellerUsername))
                }
            }
            R.id.btnDiscount -> {
                product?.let {
                    val dialog = AddDiscountDialog.newInstance(it.itemName, it.id, it.price, 0, 0)
                    dialog.show(this)
                }
            }
            R.id.btnReList -> {
                // Relisting sends a body with just this one item, identified by product id and
                // purchase-payment item id.
                product?.let {
                    val item =
                        CreateReListBodyItem(it.id, it.purPayItemId)

                    val order = CreateReListBody(listOf(item))

                    push(ReListFragment.newInstance(order))
                }
            }
            R.id.btnSeeAll -> {
                // Opens a product list for this page's category; catCode stays 0 until a response
                // sets it.
                val bundle = Bundle()
                bundle.putLong("catCode", catCode)
                push(ProductListFragment(), bundle)
            }
            R.id.lneProtection -> {
                openURL("https://marketplace.example/service/money-back-guarantee.aspx")
            }
            R.id.btnTrackOrder -> {
                push(TrackOrderFragment.newInstance())
            }
            R.id.btnBuyItNow -> {
                addToShoppingCart(2)
            }
            R.id.btnSubmitBid -> {
                validate(1) {
                    product?.let {
                        val fragment = SubmitBidFragment.newInstance(it.id, it.auctionOrFixPriceId, it.reservePrice, adapter.getPostPrice())
                        // Request code 3000 ties the bid screen's result to onActivityResult,
                        // which updates the user's last bid in the adapter.
                        push(fragment, requestCode = 3000)
                    }
                }
            }
            R.id.btnEdit -> {
                product?.let {
                    // Editing opens the product submission activity in "Edit" mode for this
                    // product id.
                    val intent = Intent(context, SubmitProductWrapperActivity::class.java)
                    intent.putExtra("mode", "Edit")
                    intent.putExtra("id", it.id)
                    startActivity(intent)
                }
            }
            R.id.lneReport -> {
                product?.let {
                    ReportProductDialog.newInstance(it.id).show(this)
                }
            }
            R.id.btnRequestForPay -> {
                // Uses the productId field, which stays in step with the loaded product after each
                // response.
                viewModel.requestForPay(getAccessToken(), productId)
            }
            R.id.btnDelete -> {
                product?.let {
                    val title = getString(R.string.remove_product)
                    val message = String.format(getString(R.string.remove_product_question), it.itemName)
                    val dialog = ConfirmDialog.newInstance(title, message)
                    // The yes-callback gets the product and the fragment. The removal result comes
                    // back through observeRemoveProduct, which notifies the target fragment and
                    // pops the page.
                    dialog.setOnYesClick(ProductItemDetailFragmentOnActionClickInlinedLetLambda1(it, this))
                    dialog.show(this)
                }
            }
            R.id.btnBuyNow -> {
                addToShoppingCart(2)
            }
            R.id.btnBidTable -> {
                product?.let {
                    val price = ProductItemDetailUtility.calculatePostPrice(context!!, it)
                    // The bid table is given a freshly computed post price and also returns
                    // results under request code 3000.
                    push(BidListFragment.newInstance(it.sellerId, it.auctionOrFixPriceId, it.reservePrice, price, it.purPayItemId), requestCode = 3000)

                }
            }
        }
    }

    override fun onSimilarProductClick(item: ProductItemDetailSimilarItemModel) {
        addEcommersEvent("select_item", ProductItemDetailFragmentSelectSimilarItemEventParams(item))
        // Opens the similar product as a new page on top, after logging the select_item event.
        push(newInstance(item.id))
    }

    /**
     * Type 0 means color and type 1 means size; any other value is ignored. Guaranty selection
     * goes through onGuarantyClick instead.
     */
    override fun onAttributeChanged(property: ProductPropertySelectorModel, type: Int) {
        when (type) {
            0 -> {
                adapter.onColorPropertyChanged(property)
            }
            1 -> {
                adapter.onSizePropertyChanged(property)
            }
        }
    }

    override fun onGuarantyClick(property: List<ProductPropertySelectorModel>) {
        val sheet = ProductGuarantyBottomSheet.newInstance(property)
        // The bottom sheet reports the chosen guaranty back into the adapter.
        sheet.setListener { guaranty -> adapter.onGuarantyPropertyChanged(guaranty) }
        sheet.show(this)
    }

    /**
     * Callback from BuyQuantityDialog. It opens the cart dialog with the chosen quantity and price
     * entry, and does nothing if the product was cleared.
     */
    override fun onSelectQuantity(quantity: Int, priceId: Long, type: Int) {
        if (product != null) {
            val item = product!!
            val cartDialog = ShoppingCartDialog.newInstance(
                item.id,
                item.catId,
                item.price,
                item.itemName,
                quantity,
                item.isAuction,
                priceId,
                item.categoryName,
                type
            )
            cartDialog.show(this)

        }
    }

    override fun onShowPostPrice() {
        // The post price is requested only when validate(3) lets the callback through; the result
        // updates the adapter through observePostPrice.
        validate(3) {
            viewModel.postPrice(getBaseActivity().getAccessToken(), productId)
        }
    }

    override fun onIdClick(id: Long) {
        // Copies the product id as text to the clipboard and shows a toast once the copy is
        // reported.
        TextUtility.copy(context, id.toString(), object : TextUtility.OnTextCopyListener {
            override fun onTextCopy() {
                this@ProductItemDetailFragment.showToast(R.string.product_id_copied_into_clipboard)
            }
        })
    }

    /**
     * Called by LoginDialog after a successful login; it reloads the page so role-based types
     * (owner, winner, purchaser) are worked out with the new user id.
     */
    override fun onLoginSuccess() {
        isUserLoginWhenOpensThisPage = true
        viewModel.productDetail(productId, getUserId(), purPayId, getAccessToken())
    }

    /**
     * Any discount change reloads the page so prices and the discount timer come from the server
     * again.
     */
    override fun onAddDiscount(index: Int, discount: Int) {
        onRefresh()
    }

    override fun onRemoveDiscount(index: Int) {
        onRefresh()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Sharing uses the product's full link; before any product has loaded, the item falls
        // through to the base handling.
        if (item.itemId == R.id.itemShare) {
            if (product != null) {
                share(product!!.completeLinkItem)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only bid results (request code 3000) with RESULT_OK and data are handled; a missing
        // "price" extra becomes 0.
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK && data != null) {
            val price = data.getIntExtra("price", 0)
            adapter.updateUserLastBid(price)
        }
    }


    /**
     * Reloads the page once the address check in validate(3) lets the callback through.
     */
    override fun addAddressFirst() {
        validate(3) {
            onRefresh()
        }
    }

    companion object {
        /**
         * Builds the fragment with its ids in arguments; purPayId defaults to 0 when the caller
         * has none.
         */
        fun newInstance(productId: Long, purPayId: Long = 0): ProductItemDetailFragment {
            val fragment = ProductItemDetailFragment()
            val bundle = Bundle()
            bundle.putLong("product_id", productId)
            bundle.putLong("pur_pay_id", purPayId)
            fragment.arguments = bundle
            return fragment
        }


    }

    /**
     * Grid column count. It starts at 2 and is recalculated in onCreateView before the span lookup
     * reads it.
     */
    internal var spanCount = 2
}
