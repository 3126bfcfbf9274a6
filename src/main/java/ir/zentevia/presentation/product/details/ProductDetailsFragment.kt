/*
 * Shows one product's detail page and routes every action on it: it loads details through a view
 * model shared with the activity, maps the result into row entities and hands them to a grid
 * adapter with a layout type. The details observer picks one of three builders: locked, available,
 * or not available (sold, ended, not started). Each builder fills a list, adds similar-product
 * cards when there are any, and calls swapData. Button ids arrive through onActionClick and lead
 * to other screens, basket writes, favourite or follow calls, or dialogs. A countdown timer pushes
 * remaining time into the adapter and, when an auction ends, loads the details again.
 */
package ir.zentevia.presentation.product.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import ir.zentevia.core.BuildType
import ir.zentevia.core.constants.ITEM_TYPE_PHYSICAL
import ir.zentevia.core.constants.VALIDATE_ADDRESS
import ir.zentevia.core.constants.VALIDATE_LOGIN
import ir.zentevia.core.enums.Basket
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.extensions.FireBaseAnalyticsUtils
import ir.zentevia.core.extensions.addEcommersEvent
import ir.zentevia.core.extensions.convertSecondToMinute
import ir.zentevia.core.extensions.openURL
import ir.zentevia.core.extensions.removeEnter
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.core.route.NewProductRout
import ir.zentevia.core.route.Router
import ir.zentevia.domain.auction.entity.AuctionModel
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.auctions.bid.AuctionBidsFragment
import ir.zentevia.presentation.auctions.bid.SubmitBidFragment
import ir.zentevia.presentation.basket.BasketFragment
import ir.zentevia.presentation.basket.dialog.BasketDialog
import ir.zentevia.presentation.discount.request.RequestDiscountDialog
import ir.zentevia.presentation.image.ProductImagesFragment
import ir.zentevia.presentation.order.tracking.TrackingOrderFragment
import ir.zentevia.presentation.product.details.adapter.ProductItemDetailAdapter
import ir.zentevia.presentation.product.details.adapter.ProductItemDetailAdapter.Type
import ir.zentevia.presentation.product.details.entity.ProductDetailActionEntity
import ir.zentevia.presentation.product.details.entity.ProductDetailAnnounceEntity
import ir.zentevia.presentation.product.details.entity.ProductDetailAttributeEntity
import ir.zentevia.presentation.product.details.entity.ProductDetailBaseEntity
import ir.zentevia.presentation.product.details.entity.ProductDetailBaseInfoEntity
import ir.zentevia.presentation.product.details.entity.ProductDetailItemAnnounceEntity
import ir.zentevia.presentation.product.details.entity.ProductDetailLockEntity
import ir.zentevia.presentation.product.details.entity.ProductDetailNoteEntity
import ir.zentevia.presentation.product.details.entity.ProductDetailPostPriceEntity
import ir.zentevia.presentation.product.details.entity.ProductDetailSimilarEntity
import ir.zentevia.presentation.product.details.entity.ProductDetailsEntity
import ir.zentevia.presentation.product.details.entity.ProductDetailsWrapper
import ir.zentevia.presentation.product.details.entity.ProductPropertySelectorEntity
import ir.zentevia.presentation.product.details.entity.getColorProperties
import ir.zentevia.presentation.product.details.entity.getGuarantyProperties
import ir.zentevia.presentation.product.details.entity.getSizeProperties
import ir.zentevia.presentation.product.details.mapper.ProductDetailsMapper
import ir.zentevia.presentation.product.details.mapper.ProductDetailsWrapperMapper
import ir.zentevia.presentation.product.details.utils.ProductItemDetailUtility
import ir.zentevia.presentation.product.details.views.ProductPropertySelectorView
import ir.zentevia.presentation.product.details.views.ProductSlideShowView
import ir.zentevia.presentation.product.list.ProductListFragment
import ir.zentevia.presentation.product.listSeller.ProductsSellerWrapperFragment
import ir.zentevia.presentation.product.questions.ListQuestionsToSellerFragment
import ir.zentevia.presentation.product.readyToSell.AddDiscountDialog
import ir.zentevia.presentation.product.resell.ReSellProductFragment
import ir.zentevia.presentation.product.resell.entity.BodyResellEntity
import ir.zentevia.presentation.product.resell.entity.BodyResellItemEntity
import ir.zentevia.presentation.profile.info.ProfilePagerFragment
import ir.zentevia.presentation.searchResult.SearchResultFragment
import ir.zentevia.presentation.validate
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.recycler.RecyclerViewLayoutManagerUtility
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.extensions.dip
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.share
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.extensions.toCurrency
import ir.zentevia.views.extensions.toPx
import ir.zentevia.views.utility.FontUtility
import ir.zentevia.views.utility.TextUtility
import javax.inject.Inject

/**
 * Acts as the adapter's action listener, the basket quantity dialog's callback and the discount
 * dialog's callback, so clicks inside rows and dialogs come back to this fragment. The details
 * load is sent from onCreateView, from onRefresh, from loginFirst, from the login result listener
 * and from the timer's finish, and every load ends in observeObservers.
 */
@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment(), ProductItemDetailAdapter.ActionListener,
    BasketDialog.IBuyQuantityDialog, AddDiscountDialog.IAddDiscountDialog {

    /**
     * Scoped to the activity, so each ProductDetailsFragment in the same activity, including ones
     * pushed from similar-product cards, shares this instance and its live data.
     */
    private val viewModel: ProductDetailsViewModel by activityViewModels()
    /**
     * Grid of detail rows; its layout manager and span lookup are set in onCreateView.
     */
    private lateinit var productRecycler: RecyclerView
    /**
     * Used both as favourite toggle and as auction follow toggle; its icon and tint are set by
     * prepareFavorite and by the four favourite and follow observers.
     */
    private lateinit var favoriteButton: FloatingActionButton
    private lateinit var collapsingToolbar: CollapsingToolbarLayout
    /**
     * Made visible only by productIsLock, which also hides the slide show.
     */
    private lateinit var lockFrame: FrameLayout
    lateinit var slideShowView: ProductSlideShowView
    /**
     * Last mapped details, null until the first response arrives; click handlers that need product
     * data do nothing while it is null.
     */
    private var details: ProductDetailsEntity? = null
    /**
     * Starts at -100 and is replaced first by the argument in onCreate, then by the id in each
     * response, so later reloads use the id the server returned.
     */
    private var productId = -100L
    /**
     * Sent unchanged in every details request; -100 is used when no value was passed.
     */
    private var purPayId = -100L
    /**
     * Copied from each response; no other code in this class reads it.
     */
    private var catCode = 0L
    private var userLoginWhenOpensThisPage = false
    private lateinit var toolbarTitle: EsTextView
    /**
     * Set when the relist screen is opened so that onResume reloads the details once on return,
     * then clears it.
     */
    private var needsRefresh = false
    /**
     * The single running timer; startCountdown cancels it before creating a new one, and the tick
     * handler stops updating once it is null.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Taken when the fragment is built; it is handed to the adapter.
     */
    private val createdTime = System.currentTimeMillis()
    var attributes: ArrayList<ProductDetailAttributeEntity>? = null
    /**
     * Column count of the grid; 2 is only the value before onCreateView computes it from the
     * screen.
     */
    private var spanCount = 2
    private var pendingMessage: String? = null
    /**
     * Read by startCountdown; while true no new timer is started.
     */
    private var timeListenerDisabled = false

    override var useDefaultToolbar = false

    @Inject
    @NewProductRout
    lateinit var newProductRout: Router

    /**
     * Layout id handed to the base class, which inflates it and passes the root to onCreateView.
     */
    override val layout = R.layout.fragment_product_item_detail

    /**
     * The adapter gets the creation time and a breadcrumb click callback; a click opens the
     * product list with the crumb's title under "title" and its code under "catCode".
     */
    val adapter = ProductItemDetailAdapter(createdTime) { crumb ->
        push(ProductListFragment(), Bundle().apply {
            putString("title", crumb.title)
            putLong("catCode", crumb.code)
        })
    }

    override val defaultToolbarMenu: Int
        get() = R.menu.product_item_detail_menu

    override val loginToolbarMenu: Int
        get() = R.menu.product_item_detail_menu_login

    companion object {
        /**
         * Stores the product id under "product_id" and the purchase id under "pur_pay_id", the
         * keys onCreate reads back; the default -100 matches onCreate's fallback.
         */
        fun newInstance(productId: Long, purPayId: Long = -100): ProductDetailsFragment {
            return ProductDetailsFragment().apply {
                arguments = Bundle().also {
                    it.putLong("product_id", productId)
                    it.putLong("pur_pay_id", purPayId)
                }
            }
        }
    }

    /**
     * Reads the ids before any load, since onCreateView sends the first request with productId and
     * purPayId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            productId = it.getLong("product_id", -100L)
            purPayId = it.getLong("pur_pay_id", -100L)
        }
        // Both analytics events use the id from the arguments, before the server id replaces it.
        FireBaseAnalyticsUtils.viewItemEvent(productId)
        FireBaseAnalyticsUtils.selectItemEvent(productId)
        // After a successful login the user id is different, so the details are fetched again with
        // it; the flag is only set here and nowhere else in this class.
        setFragmentResultListener("login_successfull") { _, _ ->
            userLoginWhenOpensThisPage = true
            viewModel.getProductDetails(
                ProductModel.BodyDetail(
                    userId = userId,
                    productId = productId,
                    purPayId = purPayId
                )
            )
        }
    }

    /**
     * Logged-in users get a fresh load; others are sent to the authentication screen, and the
     * login result listener set in onCreate reloads after they return.
     */
    override fun loginFirst() {
        if (isLogin()) {
            viewModel.getProductDetails(ProductModel.BodyDetail(userId = userId, productId = productId, purPayId = purPayId))
        } else {
            startActivity(mainActivity.authenticationRouter.getIntent(requireContext()))
        }
    }


    /**
     * Binds views, sets up the grid and its listeners, and sends the first details request; the
     * response is handled in observeObservers.
     */
    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        productRecycler = rootView.findViewById(R.id.rclProductItemDetail)
        favoriteButton = rootView.findViewById(R.id.fabFavorite)
        val appBarLayout = rootView.findViewById<AppBarLayout>(R.id.appBarLayout)
        collapsingToolbar = rootView.findViewById(R.id.collapsingToolbar)
        toolbarTitle = rootView.findViewById(R.id.txtToolbarTitle)

        slideShowView = rootView.findViewById(R.id.slideShow)
        lockFrame = rootView.findViewById(R.id.frmLock)

        productRecycler.adapter = adapter
        isLogin()

        // The light font is applied to the collapsed toolbar title only.
        val iranYekanLight = FontUtility.getFont(requireContext(), R.font.iran_yekan_light)
        collapsingToolbar.setCollapsedTitleTypeface(iranYekanLight)

        // Shows the product name in the toolbar only once the list has scrolled past a threshold;
        // a single space marks the blank title, and the text is changed only when it differs from
        // the wanted state.
        productRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                details?.let { detailsEntity ->
                    val defaultThreshold = 70.toPx()
                    // Auction and discounted pages use the larger threshold, since their top rows
                    // are taller. Example: with discountPercent 10 and an offset between the toPx
                    // results of 70 and 120, the title stays blank; a page with no discount and no
                    // auction would already show it.
                    val auctionOrDiscountThreshold = if (detailsEntity.isAuction || detailsEntity.discountPercent > 0) 120.toPx() else defaultThreshold

                    val currentOffset = recyclerView.computeVerticalScrollOffset()

                    if (currentOffset >= auctionOrDiscountThreshold) {
                        if (toolbarTitle.text == " ") {
                            toolbarTitle.text = detailsEntity.itemName.removeEnter()
                        }
                    } else if (toolbarTitle.text != " ") {
                        toolbarTitle.text = " "
                    }
                }
            }
        })


        // Column count comes from the utility with a 150 dip cell width and the current context.
        spanCount = RecyclerViewLayoutManagerUtility.calculateSpanCount(dip(150), requireContext())
        val layoutManager = GridLayoutManager(context, spanCount)
        productRecycler.layoutManager = layoutManager
        // Similar-product cards take one column each so several fit side by side; every other row
        // spans the whole width.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.items[position] is ProductDetailSimilarEntity) 1 else spanCount
            }
        }
        // Must be set before rows that report clicks are bound, which happens only after the first
        // swapData.
        adapter.listener = this
        viewModel.getProductDetails(ProductModel.BodyDetail(userId = userId, productId = productId, purPayId = purPayId))

        // Opens the full-screen gallery at the tapped image, passing a copy of the image list;
        // ignored until details are loaded.
        slideShowView.setOnClickListener { position, _ ->
            details?.let {
                push(ProductImagesFragment.newInstance(ArrayList<String>().also { itemList -> itemList.addAll(it.images) }, position))
            }
        }

        // Runs through the address validation first. Non-HMS builds always toggle the favourite
        // flag. HMS builds branch on typeValue: 1, 10 and 2 toggle the favourite, 3 and 31 toggle
        // auction following, and any other value does nothing.
        favoriteButton.setOnClickListener {
            details?.let { productDetailsEntity ->
                validate(VALIDATE_ADDRESS) {
                    if (BuildType.type != BuildType.Type.HMS) {
                        if (productDetailsEntity.isFavorite) {
                            viewModel.removeProductFavorite(productId)
                        } else {
                            viewModel.submitProductToFav(productId)
                        }
                    } else {
                        when (productDetailsEntity.typeValue) {
                            1, 10 -> {
                                if (productDetailsEntity.isFavorite) {
                                    viewModel.removeProductFavorite(productId)
                                } else {
                                    viewModel.submitProductToFav(productId)
                                }
                            }

                            2 -> {
                                if (productDetailsEntity.isFavorite) {
                                    viewModel.removeProductFavorite(productId)
                                } else {
                                    viewModel.submitProductToFav(productId)
                                }
                            }

                            3, 31 -> {
                                if (productDetailsEntity.isFollowedByUser) {
                                    viewModel.removeFollowingAuction(productId)
                                } else {
                                    viewModel.submitFollowAuction(productId)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Crash reports carry the product id only on non-HMS builds.
        if (BuildType.type != BuildType.Type.HMS) {
            FirebaseCrashlytics.getInstance().setCustomKey("product_id", productId)
        }
    }

    /**
     * Registers every view model observer; each success callback updates the page or moves to
     * another screen, and the product details result drives the full rebuild of the list.
     */
    override fun observeObservers() {
        viewModel.productDetails.observeResult(this) {
            // Two mappers read the same response: one gives the details kept in the field and used
            // for the branch, the other gives the wrapper passed to the row builders.
            val productsDetailEntity = ProductDetailsMapper().map(it.details)
            details = productsDetailEntity
            val wrapperEntity = ProductDetailsWrapperMapper().map(it)
            catCode = productsDetailEntity.catCode
            productId = productsDetailEntity.id
            slideShowView.setUrls(productsDetailEntity.images)

            // Locked page when the item is locked and not sold, or when the seller or the seller's
            // selling is locked; these checks come before availability.
            if ((productsDetailEntity.isLock && !productsDetailEntity.isSold) || productsDetailEntity.isSellerLock || productsDetailEntity.isSellerSellLock) {
                productIsLock(wrapperEntity)
            } else {
                // Available when started, time remains and the item is available, and the item is
                // either an auction or unsold. Example: a fixed-price item with remainSeconds 300
                // but isSold true fails both halves and goes to productIsNotAvailable; an auction
                // with the same values still counts as available, since the first half does not
                // check isSold.
                if ((productsDetailEntity.isAuction && productsDetailEntity.isStarted && productsDetailEntity.remainSeconds > 0 && productsDetailEntity.isAvailable) || (!productsDetailEntity.isSold && productsDetailEntity.remainSeconds > 0 && productsDetailEntity.isAvailable && productsDetailEntity.isStarted)) {
                    prepareFavorite(wrapperEntity)
                    productIsAvailable(wrapperEntity)
                } else {
                    productIsNotAvailable(wrapperEntity)
                }
                // The view_item e-commerce event is sent only for non-HMS builds and only for
                // pages that are not locked.
                if (BuildType.type != BuildType.Type.HMS) {
                    addEcommersEvent("view_item", ProductViewItemAction(productsDetailEntity))
                }
            }
        }
        // Every observer below shows its loading state as a dialog.
        val loadingType = LoadingType.DIALOG
        viewModel.listAttribute.observeResult(this, loadingType, onSuccess = {
            tryCatch(AttributeListUpdate(this, it))
        })
        viewModel.descProduct.observeResult(this, loadingType, onSuccess = {
            tryCatch(DescriptionUpdate(this, it))
        })
        // After a pay request is accepted, the details are reloaded so the winner messages reflect
        // the request.
        viewModel.requestPayAuction.observeResult(this, loadingType, onSuccess = {
            showToast(R.string.request_successfully_sent)
            onRefresh()
        })
        // Marks the cached details as favourite so the next tap on the button removes it instead
        // of adding again.
        viewModel.addProductToFav.observeResult(this, loadingType, onSuccess = {
            details?.let {
                it.isFavorite = true
                favoriteButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_favorite))
                favoriteButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.favorite_icon_on))
            }
        })
        // Updates the icon even if no details are cached, then clears the cached flag.
        viewModel.removeProductFav.observeResult(this, loadingType, onSuccess = {
            favoriteButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_favorite))
            favoriteButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.favorite_icon_off))
            details?.let {
                it.isFavorite = false
            }
        })
        // Following state is kept in isFollowedByUser, which the HMS branch of the button reads to
        // choose between follow and unfollow.
        viewModel.followAuction.observeResult(this, loadingType, onSuccess = {
            details?.let {
                it.isFollowedByUser = true
                favoriteButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_follow))
                favoriteButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.follow_icon_on))
            }
        })

        viewModel.removeFollowingAuction.observeResult(this, loadingType, onSuccess = {
            details?.let {
                it.isFollowedByUser = false
                favoriteButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_follow))
                favoriteButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.follow_icon_off))
            }
        })

        // On removal the fragment that opened this page receives RESULT_OK with the removed value
        // under "id", then this page closes.
        viewModel.removeProduct.observeResult(this, loadingType, onSuccess = {
            showToast(R.string.product_removed)
            targetFragment?.let { fragment ->
                fragment.onActivityResult(
                    targetRequestCode,
                    Activity.RESULT_OK,
                    Intent().also { intent ->
                        intent.putExtra("id", it)
                    }
                )
            }
            pop()
        })

        // The adapter shows the fetched postage price; onActionClick later reads it back as
        // adapter.postPrice for bid submission.
        viewModel.postPrice.observeResult(this, loadingType, onSuccess = {
            adapter.updatePostPrice(it)
        })

        viewModel.inventoryProduct.observeResult(this, loadingType, onSuccess = {
            showToast(R.string.inquery_sent)
        })
    }

    /**
     * Dispatches every button id reported by the adapter; most branches need loaded details and
     * silently do nothing without them.
     */
    override fun onActionClick(id: Int) {
        when (id) {
            // The bid table gets the postage price computed from the details, not the adapter's
            // fetched value; request code 3000 routes its result to the bid update in
            // onActivityResult.
            R.id.btnBidTable -> {
                this.details?.let { details ->
                    val postPrice = ProductItemDetailUtility.calculatePostPrice(requireContext(), details)
                    push(
                        AuctionBidsFragment.newInstance(details.sellerId, details.auctionOrFixPriceId, details.reservePrice, postPrice, details.purPayItemId),
                        requestCode = 3000
                    )
                }
            }

            // Bid submission uses the adapter's postage price and also returns under request code
            // 3000.
            R.id.btnSubmitBid -> {
                validate(VALIDATE_LOGIN) {
                    this.details?.let {
                        push(
                            SubmitBidFragment.newInstance(
                                auctionOrFixPriceId = it.auctionOrFixPriceId,
                                productId = it.id,
                                reservePrice = it.reservePrice,
                                postPrice = adapter.postPrice
                            ),
                            requestCode = 3000
                        )
                    }
                }
            }

            R.id.btnAskSeller -> {
                validate(VALIDATE_LOGIN) {
                    details?.let {
                        push(ListQuestionsToSellerFragment.newInstance(auctionOrFixPriceId = it.auctionOrFixPriceId, sellerId = it.sellerId))
                    }
                }
            }

            R.id.btnSellerProfile -> {
                details?.let {
                    push(ProfilePagerFragment.newInstance(it.sellerId, it.sellerUsername))
                }
            }

            R.id.btnSellerProducts -> {
                details?.let {
                    push(
                        ProductsSellerWrapperFragment.newInstance(it.sellerUsername)
                    )
                }
            }

            // The discount request dialog gets the current price, the listing id and the remaining
            // count.
            R.id.btnRequestDiscount -> {
                validate(VALIDATE_LOGIN) {
                    details?.let {
                        RequestDiscountDialog.newInstance(
                            price = it.price,
                            auctionOrFixPriceId = it.auctionOrFixPriceId,
                            remainCount = it.numberOfRemain
                        ).show(this)
                    }
                }
            }

            // Inventory questions use the purchase line id for sold items and the listing id
            // otherwise.
            R.id.btnInquiry -> {
                details?.let { productsDetailEntity ->
                    validate(VALIDATE_LOGIN) {
                        viewModel.getInventoryOfProduct(
                            if (productsDetailEntity.isSold) ProductModel.BodyInventoryOfProduct(purPayItemId = productsDetailEntity.purPayItemId)
                            else ProductModel.BodyInventoryOfProduct(auctionOrFixPriceId = productsDetailEntity.auctionOrFixPriceId)
                        )
                    }
                }
            }
            R.id.btnRequestForPay -> {
                // The pay request sends the product id with -100 as the second value; success is
                // handled by the requestPayAuction observer.
                viewModel.submitRequestToPayAuction(AuctionModel.BodyPayAuction(productId, -100))
            }

            // Add-to-basket and buy both go through addToBasket; only buy opens the basket screen
            // afterwards.
            R.id.btnAddToBasket -> {
                addToBasket(Basket.ADD_TO_BASKET)
            }

            R.id.btnBuy -> {
                addToBasket(Basket.OPEN_BASKET)
            }
            // Buy-now on an auction adds one unit at the buy-now price with price id 0 and no
            // subtitle, then opens the basket.
            R.id.btnBuyNow -> {
                details?.let {
                    viewModel.addItemToBasketLocal(
                        BasketEntity.ItemLocal(
                            idProduct = it.id,
                            quantity = 1,
                            idPrice = 0,
                            idSeller = it.sellerId,
                            username = it.sellerUsername,
                            title = it.itemName,
                            subtitle = "",
                            image = it.mainImage,
                            price = it.buyNowPrice,
                            oldPrice = it.oldPrice,
                            totalQuantity = it.numberOfRemain
                        )
                    )
                    openBasketIfNeeded(Basket.OPEN_BASKET)
                }
            }
            // Uses the view-all parameters of the latest details result; its search phrase serves
            // both as query and as title.
            R.id.btnSeeAll -> {
                push(
                    SearchResultFragment.newInstance(
                        viewAllApplicationParameters = viewModel.productDetails.value!!.data!!.viewAllApplicationParameters,
                        searchPhrase = viewModel.productDetails.value!!.data!!.viewAllApplicationParameters.searchPhrase!!,
                        title = viewModel.productDetails.value!!.data!!.viewAllApplicationParameters.searchPhrase!!
                    )
                )
            }

            // The relist screen gets the item and purchase line ids; needsRefresh makes onResume
            // reload when the user comes back.
            R.id.btnReList -> {
                details?.let {
                    push(
                        ReSellProductFragment.newInstance(body = BodyResellEntity(listOf(BodyResellItemEntity(itemId = it.id, purPayItemId = it.purPayItemId)))),
                    )
                    needsRefresh = true
                }
            }
            // The edit screen is started for a result under request code 14000 with "mode" set to
            // "Edit" and the item id.
            R.id.btnEdit -> {
                details?.let {
                    startActivityForResult(newProductRout.getIntent(requireActivity()).also { intent ->
                        intent.putExtra("mode", "Edit")
                        intent.putExtra("id", it.id)
                    }, 14000)
                }
            }
            // Removal is sent only after confirmation; the removeProduct observer then reports
            // back and closes the page.
            R.id.btnRemove -> {
                details?.let { productsDetailEntity ->
                    AlertDialog.Builder()
                        .setTitle(getString(R.string.remove_product))
                        .setMessage(String.format(getString(R.string.remove_product_question), productsDetailEntity.itemName))
                        .setPositiveButton { _, dialog ->
                            viewModel.removeProduct(ProductSellerModel.BodyRemoveItem(listOf(productsDetailEntity.id)))
                            dialog.dismiss()
                        }
                        .build()
                        .show(this)

                }
            }

            R.id.btnTrackOrder -> {
                push(
                    TrackingOrderFragment()
                )
            }

            R.id.lneReport -> {
                details?.let {
                    ReportViolationProductDialog.newInstance(it.id).show(this)
                }
            }

            // Opens the money-back guarantee page in the browser.
            R.id.lneProtection -> {
                openURL("https://shop.example/service/money-back-guarantee")
            }

            // The discount dialog starts at position 0 and 0 percent; its callbacks only reload
            // the details.
            R.id.btnDiscount -> {
                details?.let {
                    AddDiscountDialog.newInstance(
                        productName = it.itemName,
                        productId = it.id,
                        price = it.price,
                        priceOld = it.oldPrice,
                        position = 0,
                        discountPercent = 0
                    ).show(this)
                }
            }
        }
    }


    /**
     * Builds rows for a product that can still be bought or bid on: base info, postage for
     * physical items, announcements when present, actions, then similar cards. The layout type
     * starts as fixed-price visitor and switches to the auction or owner types below.
     */
    private fun productIsAvailable(wrapperEntity: ProductDetailsWrapper) {
        var type = Type.FIX_PRICE_ACTIVE_VISITOR
        wrapperEntity.details.let { productsDetailEntity ->
            val favorite = productsDetailEntity.isFavorite
            val followingCount = wrapperEntity.followingAuctionCount
            val list = arrayListOf<ProductDetailBaseEntity>()

            val baseInfoDetailEntity = ProductDetailBaseInfoEntity().also {
                it.id = productsDetailEntity.id
                it.title = productsDetailEntity.itemName
                it.condition = productsDetailEntity.condition
                it.shortDesc = productsDetailEntity.shortDesc
                it.itemType = productsDetailEntity.itemType
                it.visitCount = productsDetailEntity.numberOfView
                it.prices = productsDetailEntity.prices
                it.colors = productsDetailEntity.getColorProperties()
                it.sizes = productsDetailEntity.getSizeProperties()
                it.guaranties = productsDetailEntity.getGuarantyProperties()
                // The default price entry becomes the active selection; it is null when no entry
                // is marked default, which addToBasket handles through its fallback.
                it.activePrice = productsDetailEntity.prices.firstOrNull { it.isDefault }
                // Each selector is shown only if some price entry carries a real id; -1 marks an
                // entry without that property.
                it.showColorProperty = productsDetailEntity.prices.any { it.colorId != -1L }
                it.showSizeProperty = productsDetailEntity.prices.any { it.sizeId != -1L }
                it.showGuarantyProperty = productsDetailEntity.prices.any { it.guarantyId != -1L }
                it.isFake = productsDetailEntity.isFake
                it.propertiesTitle = productsDetailEntity.propertiesTitle
                it.price = productsDetailEntity.price
                it.count = productsDetailEntity.numberOfRemain
            }
            val actionEntity = ProductDetailActionEntity()
            val announceDetailEntity = ProductDetailAnnounceEntity()
            val announceList = arrayListOf<ProductDetailItemAnnounceEntity>()
            val postPriceProductDetailEntity = ProductDetailPostPriceEntity().apply {
                shippingPostSeller = productsDetailEntity.shippingPostSeller
                postPrice = ProductItemDetailUtility.calculatePostPrice(requireContext(), productsDetailEntity)
                // The postage row's count comes from the default price entry, or 0 when there is
                // none.
                this.count = productsDetailEntity.prices.firstOrNull { it.isDefault }?.count ?: 0
            }

            actionEntity.also {
                it.checkItemInManage = productsDetailEntity.checkItemInManage
                it.breadCrumb = wrapperEntity.listBreadCrumb
                it.description = productsDetailEntity.description
                it.partnerClassName = productsDetailEntity.partnerClassName
                it.isPartner = productsDetailEntity.isPartner
                it.listAttribute = productsDetailEntity.listAttribute
            }

            when {
                // Auction pages start the countdown from remainSeconds and use the auction type,
                // which becomes the owner type when the seller is the current user.
                productsDetailEntity.isAuction -> {
                    type = Type.AUCTION_STARTED_VISITOR
                    actionEntity.bidCount = productsDetailEntity.bidCount
                    startCountdown(productsDetailEntity.remainSeconds)
                    baseInfoDetailEntity.apply {
                        maxBidPrice = productsDetailEntity.maxBidPrice
                        this.auctionRemainTime = productsDetailEntity.remainSeconds
                        this.bidCount = productsDetailEntity.bidCount
                        isFollowing = productsDetailEntity.isFollowedByUser
                        reservePrice = productsDetailEntity.reservePrice
                        userLastBid = productsDetailEntity.userBidPrice
                        this.followingCount = followingCount
                    }

                    when {
                        productsDetailEntity.sellerId == userId -> type = Type.AUCTION_STARTED_OWNER
                    }

                    // The buy-now action is offered only when a positive buy-now price exists and
                    // the auction allows paying it.
                    if (productsDetailEntity.buyNowPrice > 0 && productsDetailEntity.isPayableAuctionBuyNowPrice) {
                        actionEntity.buyNowPrice = productsDetailEntity.buyNowPrice
                    }
                }

                else -> {
                    // Fixed-price pages show the buy button unless the item is private to another
                    // user.
                    actionEntity.showBuyButton = true
                    actionEntity.allowBestOffer = productsDetailEntity.allowBestOffer
                    baseInfoDetailEntity.isFavorite = favorite
                    baseInfoDetailEntity.discountPercent = productsDetailEntity.discountPercent
                    // The shown remaining discount time prefers amazingRemainTime when it is
                    // positive, while the timer is started from discountRemainTime and only when a
                    // discount exists.
                    baseInfoDetailEntity.discountRemainTime = if (productsDetailEntity.amazingRemainTime > 0) productsDetailEntity.amazingRemainTime else productsDetailEntity.discountRemainTime

                    if (productsDetailEntity.discountPercent > 0) {
                        startCountdown(productsDetailEntity.discountRemainTime)
                    }

                    // A non-zero private user id marks a private item: the owner of that private
                    // deal sees a "you" notice, anyone else sees the other username and loses the
                    // buy button.
                    if (productsDetailEntity.privateItemUserId != 0L) {
                        announceList.add(
                            ProductDetailItemAnnounceEntity(
                                desc = if (productsDetailEntity.privateItemUserId == userId) String.format(getString(R.string.this_product_is_private), getString(R.string.you))
                                else {
                                    actionEntity.showBuyButton = false
                                    String.format(getString(R.string.this_product_is_private), productsDetailEntity.privateItemUsername)
                                },
                                icon = R.drawable.ic_private_user,
                            )
                        )
                    }

                    when {
                        productsDetailEntity.sellerId == userId -> type = Type.FIX_PRICE_ACTIVE_OWNER
                    }
                }
            }

            // A non-empty vacation end date adds a red notice with that date.
            if (productsDetailEntity.sellerVacationEndDate.isNotEmpty()) {
                announceList.add(
                    ProductDetailItemAnnounceEntity(
                        desc = String.format(getString(R.string.seller_vacation_note), productsDetailEntity.sellerVacationEndDate),
                        icon = R.drawable.ic_event_busy,
                        tintColor = R.color.redNote
                    )
                )
            }


            wrapperEntity.listSimilar?.let {
                actionEntity.showSeeMore = it.isNotEmpty()
            }


            // Row order is fixed here and the adapter relies on it; the action row is added before
            // showSeeMore is settled, which still works because the same object is changed
            // afterwards.
            list.add(baseInfoDetailEntity)
            if (productsDetailEntity.itemType == ITEM_TYPE_PHYSICAL) {
                list.add(postPriceProductDetailEntity)
            }
            if (announceList.size > 0) {
                announceDetailEntity.items = announceList
                list.add(announceDetailEntity)
            }
            list.add(actionEntity)


            // With no similar products the "see more" link is hidden and the rows are shown as
            // they are; otherwise the cards are appended first.
            when {
                wrapperEntity.listSimilar == null || wrapperEntity.listSimilar.isEmpty() -> {
                    actionEntity.showSeeMore = false
                    adapter.swapData(list, type)
                }

                else -> showListWithSimilar(wrapperEntity, list, type)
            }
        }
    }

    /**
     * Builds rows for a locked product: lock message plus actions, with the lock frame shown in
     * place of the slide show.
     */
    private fun productIsLock(wrapperEntity: ProductDetailsWrapper) {
        slideShowView.visibility = View.GONE
        lockFrame.visibility = View.VISIBLE
        val productsDetailEntity = wrapperEntity.details
        // Always set to true here, even when the lock came from isLock or isSellerSellLock. The
        // later `when` reads the value held before this assignment.
        val sellerLock = productsDetailEntity.isSellerLock
        productsDetailEntity.isSellerLock = true
        // Visitor layout unless the current user is the seller of an item-locked or sell-locked
        // product; the seller-locked branch always keeps the visitor layout.
        var type = Type.LOCK_VISITOR
        val list = arrayListOf<ProductDetailBaseEntity>()
        val lockDetailEntity = ProductDetailLockEntity()
        val actionDetailEntity = ProductDetailActionEntity().also {
            it.breadCrumb = wrapperEntity.listBreadCrumb
            it.description = productsDetailEntity.description
            it.partnerClassName = productsDetailEntity.partnerClassName
            it.isPartner = productsDetailEntity.isPartner
            it.listAttribute = productsDetailEntity.listAttribute
        }

        when {
            // Item lock comes first; the owner is told it is hidden from all users, others get the
            // plain lock message.
            productsDetailEntity.isLock && !productsDetailEntity.isSold -> {
                when (productsDetailEntity.sellerId == userId) {
                    true -> {
                        type = Type.LOCK_OWNER
                        lockDetailEntity.message = getString(R.string.product_is_lock_for_all_users)
                    }

                    else -> {
                        lockDetailEntity.message = getString(R.string.product_is_lock)
                    }
                }
            }

            // Uses the seller lock as it was received, so a seller sell lock alone reaches the
            // isSellerSellLock branch below.
            sellerLock -> lockDetailEntity.message = getString(R.string.seller_is_lock)

            productsDetailEntity.isSellerSellLock -> {
                when (productsDetailEntity.sellerId == userId) {
                    true -> {
                        type = Type.LOCK_OWNER
                        lockDetailEntity.message = getString(R.string.your_sell_is_lock)
                    }

                    else -> lockDetailEntity.message = getString(R.string.seller_sell_is_lock)
                }
            }
        }

        list.add(lockDetailEntity)
        list.add(actionDetailEntity)

        when {
            wrapperEntity.listSimilar == null || wrapperEntity.listSimilar.isEmpty() -> {
                actionDetailEntity.showSeeMore = false
                adapter.swapData(list, type)
            }

            else -> showListWithSimilar(wrapperEntity, list, type)
        }
    }

    /**
     * Builds rows for products that cannot be bought now; a note row collects the status lines in
     * itemList, and type starts as finished auction for a visitor.
     */
    private fun productIsNotAvailable(wrapperEntity: ProductDetailsWrapper) {
        val productsDetailEntity = wrapperEntity.details
        var type = Type.AUCTION_FINISHED_VISITOR
        val list = arrayListOf<ProductDetailBaseEntity>()
        val actionDetailEntity = ProductDetailActionEntity()
        val noteDetailEntity = ProductDetailNoteEntity().also {
            it.title = productsDetailEntity.itemName
            it.id = productsDetailEntity.id
            it.condition = productsDetailEntity.condition
            it.visitCount = productsDetailEntity.numberOfView
            it.followingCount = productsDetailEntity.followingCount
        }
        // The same list object is stored in the note, so lines added below appear in it without
        // being assigned again.
        val itemList = arrayListOf<String>().also { noteDetailEntity.items = it }
        actionDetailEntity.also {
            it.breadCrumb = wrapperEntity.listBreadCrumb
            it.description = productsDetailEntity.description
            it.partnerClassName = productsDetailEntity.partnerClassName
            it.isPartner = productsDetailEntity.isPartner
            it.listAttribute = productsDetailEntity.listAttribute
        }

        when {
            // Time left but not available gives the not-available layout, with the owner variant
            // only for a logged-in seller.
            productsDetailEntity.remainSeconds > 0 && !productsDetailEntity.isAvailable -> {
                when {
                    isLogin() && userId == productsDetailEntity.sellerId -> type = Type.NOT_AVAILABLE_OWNER
                    else -> type = Type.NOT_AVAILABLE_VISITOR
                }
                itemList.add(getString(R.string.product_is_not_available_at_this_time))
            }

            else -> {
                when {
                    productsDetailEntity.isAuction -> {
                        when {
                            // For a sold auction the buyer gets order tracking and a purchase line
                            // with date and price; anyone else sees the sold date plus either the
                            // buy-now price or the final and starting prices.
                            productsDetailEntity.isSold -> {
                                type = Type.AUCTION_SOLD_VISITOR
                                when {
                                    userId == productsDetailEntity.purchaserId -> {
                                        actionDetailEntity.showTrackOrder = userId == productsDetailEntity.purchaserId
                                        itemList.add(
                                            String.format(
                                                getString(R.string.you_bought_this_product),
                                                productsDetailEntity.persianSoldDate,
                                                productsDetailEntity.price.toCurrency()
                                            )
                                        )
                                    }

                                    else -> {
                                        when (userId == productsDetailEntity.sellerId) {
                                            true -> type = Type.AUCTION_SOLD_OWNER
                                            else -> Unit
                                        }
                                        itemList.add(String.format(getString(R.string.sold_product_in_date), productsDetailEntity.persianSoldDate))
                                        when {
                                            productsDetailEntity.isBuyItNowAuctionSold -> itemList.add(String.format(getString(R.string.last_sold_price_buy_now), TextUtility.convertToCurrency(productsDetailEntity.price)))
                                            else -> {
                                                itemList.add(String.format(getString(R.string.last_sold_price), TextUtility.convertToCurrency(productsDetailEntity.price)))
                                                itemList.add(String.format(getString(R.string.auction_with_price), TextUtility.convertToCurrency(productsDetailEntity.auctionStartPrice)))
                                            }
                                        }
                                    }
                                }
                            }

                            else -> {
                                when {
                                    // Logged-in users who are the winner, or any user when the
                                    // seller has asked for payment, follow the winner branches;
                                    // other logged-in users go to the owner checks.
                                    isLogin() -> {
                                        when {
                                            productsDetailEntity.sellerPayRequestPrice != 0 || userId == productsDetailEntity.winnerUserId -> {
                                                when {
                                                    productsDetailEntity.isSellerLock -> {
                                                        type = Type.AUCTION_FINISHED_VISITOR
                                                        itemList.add(String.format(getString(R.string.visitor_won_auction_seller_sell_lock), userInfo?.firstName ?: this.username))
                                                    }

                                                    // With a winner the pay countdown starts; the first
                                                    // matching case wins, so remaining pay time outranks
                                                    // a missing pay request, which outranks an accepted
                                                    // one.
                                                    productsDetailEntity.hasWinner -> {
                                                        startCountdown(productsDetailEntity.remainSecondForPayAuction)
                                                        type = Type.AUCTION_FINISHED_WINNER

                                                        when {
                                                            productsDetailEntity.remainSecondForPayAuction > 0 -> {
                                                                actionDetailEntity.showBuyButton = true
                                                                noteDetailEntity.remainTime = productsDetailEntity.remainSecondForPayAuction
                                                                itemList.add(String.format(getString(R.string.visitor_won_auction), this.username, TextUtility.convertToCurrency(productsDetailEntity.maxBidPrice)))
                                                            }

                                                            !productsDetailEntity.hasRequestForPay -> {
                                                                actionDetailEntity.showRequestForPay = true
                                                                itemList.add(String.format(getString(R.string.visitor_won_auction), this.username, TextUtility.convertToCurrency(productsDetailEntity.maxBidPrice)))
                                                                itemList.add(getString(R.string.auction_winner_time_finished))
                                                                itemList.add(getString(R.string.auction_winner_time_finished_request_pay))
                                                            }

                                                            productsDetailEntity.isAllowedToPayBuyRequest -> {
                                                                actionDetailEntity.showBuyButton = true
                                                                itemList.add(getString(R.string.your_pay_request_accepted))
                                                            }

                                                            productsDetailEntity.hasRequestForPay -> {
                                                                itemList.add(getString(R.string.request_for_pay_sent))
                                                            }
                                                        }
                                                    }

                                                    else -> {
                                                        type = Type.AUCTION_FINISHED_VISITOR
                                                        itemList.add(String.format(getString(R.string.auction_price_not_met_reserve), this.username))
                                                    }
                                                }
                                            }

                                            else -> {
                                                when {
                                                    // Seller view of an unsold finished auction: bids
                                                    // with a winner give the payment-pending or unpaid
                                                    // lines; bids with no winner give the not-sold
                                                    // layout with reserve lines.
                                                    userId == productsDetailEntity.sellerId && !productsDetailEntity.isSold -> {
                                                        type = Type.AUCTION_FINISHED_OWNER
                                                        when {
                                                            productsDetailEntity.bidCount > 0 -> {
                                                                when {
                                                                    productsDetailEntity.hasWinner -> {
                                                                        when {
                                                                            productsDetailEntity.remainSecondForPayAuction > 0 -> {
                                                                                itemList.add(String.format(getString(R.string.seller_auction_sold_1), this.username))
                                                                                itemList.add(getString(R.string.seller_auction_sold_2))
                                                                            }

                                                                            else -> {
                                                                                itemList.add(getString(R.string.winner_did_not_pay_and_time_finished_seller))
                                                                                if (productsDetailEntity.reservePrice > 0) {
                                                                                    itemList.add(String.format(getString(R.string.seller_auction_did_not_receive_to_reserve2), productsDetailEntity.reservePrice.toString()))
                                                                                }
                                                                            }
                                                                        }
                                                                    }

                                                                    else -> {
                                                                        type = Type.AUCTION_NOT_SOLD_OWNER
                                                                        if (productsDetailEntity.isReserveConfirm) {
                                                                            when {
                                                                                // The reserve-not-met line is added only when the
                                                                                // top bid is below the reserve. Example: reserve
                                                                                // 100000 and top bid 80000 add it, then the reserve
                                                                                // and the last bid lines follow.
                                                                                productsDetailEntity.maxBidPrice < productsDetailEntity.reservePrice -> itemList.add(getString(R.string.seller_auction_did_not_receive_to_reserve))
                                                                            }

                                                                            itemList.add(String.format(getString(R.string.seller_auction_did_not_receive_to_reserve2), TextUtility.convertToCurrency(productsDetailEntity.reservePrice)))
                                                                            itemList.add(String.format(getString(R.string.last_sold_price), TextUtility.convertToCurrency(productsDetailEntity.maxBidPrice)))
                                                                        } else {
                                                                            itemList.add(getString(R.string.your_product_did_not_sell))
                                                                        }
                                                                        // An extra line appears when the starting price is
                                                                        // above 5000 and the item has never been relisted.
                                                                        if (productsDetailEntity.auctionStartPrice > 5000 && productsDetailEntity.reListCount == 0) {
                                                                            itemList.add(getString(R.string.seller_auction_change_reserve_price_2000))
                                                                        }
                                                                    }
                                                                }
                                                            }

                                                            // Started with no bids also shows the not-sold
                                                            // layout; with no bids and not started nothing is
                                                            // added here.
                                                            productsDetailEntity.isStarted -> {
                                                                type = Type.AUCTION_NOT_SOLD_OWNER
                                                                itemList.add(getString(R.string.your_product_did_not_sell))
                                                            }
                                                        }
                                                    }

                                                    // Logged-in users who are not the seller get the
                                                    // finished auction lines when time is over and the
                                                    // item is unsold.
                                                    productsDetailEntity.remainSeconds <= 0 && !productsDetailEntity.isSold -> {
                                                        type = addFinishedAuctionMessages(itemList, productsDetailEntity)
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Logged-out users reach only this branch; with time left or a
                                    // sold item they get no lines here.
                                    productsDetailEntity.remainSeconds <= 0 && !productsDetailEntity.isSold -> {
                                        type = addFinishedAuctionMessages(itemList, productsDetailEntity)
                                    }
                                }

                                // A not-started auction overrides whatever type was chosen above
                                // and adds its line after any lines already added.
                                if (!productsDetailEntity.isStarted) {
                                    type = Type.AUCTION_NOT_STARTED
                                    itemList.add(getString(R.string.auction_not_started))
                                }
                            }
                        }
                    }

                    else -> {
                        when {
                            // Fixed-price items that ran out of time unsold get the not-sold
                            // layout for owner or visitor.
                            productsDetailEntity.remainSeconds <= 0 && !productsDetailEntity.isSold -> {
                                type = when {
                                    userId == productsDetailEntity.sellerId -> Type.FIX_PRICE_NOT_SOLD_OWNER
                                    else -> Type.FIX_PRICE_NOT_SOLD_VISITOR
                                }
                                itemList.add(getString(R.string.product_remain_second_ended))
                            }

                            // Sold fixed-price items use the owner or visitor sold layout; the
                            // buyer also gets tracking and a purchase line.
                            productsDetailEntity.isSold -> {
                                type = when {
                                    userId == productsDetailEntity.sellerId -> Type.FIX_PRICE_SOLD_OWNER
                                    else -> Type.FIX_PRICE_SOLD_VISITOR
                                }
                                when (userId == productsDetailEntity.purchaserId) {
                                    true -> {
                                        type = when {
                                            userId == productsDetailEntity.sellerId -> Type.FIX_PRICE_SOLD_OWNER
                                            else -> Type.FIX_PRICE_SOLD_VISITOR
                                        }
                                        actionDetailEntity.showTrackOrder = userId == productsDetailEntity.purchaserId
                                        itemList.add(
                                            String.format(
                                                getString(R.string.you_bought_this_product),
                                                productsDetailEntity.persianSoldDate,
                                                productsDetailEntity.price.toCurrency()
                                            )
                                        )
                                    }

                                    else -> {
                                        itemList.add(String.format(getString(R.string.sold_product_in_date), productsDetailEntity.persianSoldDate))
                                        itemList.add(getString(R.string.product_sold_in_normal))

                                        when {
                                            // When the sold price differs from the fixed price and
                                            // offers were allowed, the price is shown as agreed
                                            // rather than as a number.
                                            productsDetailEntity.price != productsDetailEntity.fixPrice && productsDetailEntity.allowBestOffer -> itemList.add(getString(R.string.last_sold_price_is_an_agreement))
                                            else -> itemList.add(String.format(getString(R.string.last_sold_price), TextUtility.convertToCurrency(productsDetailEntity.price)))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Same similar-product handling as the other two builders, so the last three steps match
        // productIsAvailable.
        wrapperEntity.listSimilar?.let {
            actionDetailEntity.showSeeMore = it.isNotEmpty()
        }

        list.add(noteDetailEntity)
        list.add(actionDetailEntity)
        when {
            wrapperEntity.listSimilar == null || wrapperEntity.listSimilar.isEmpty() -> {
                actionDetailEntity.showSeeMore = false
                adapter.swapData(list, type)
            }

            else -> showListWithSimilar(wrapperEntity, list, type)
        }
    }


    /**
     * Appends the end date, a price line and, when needed, the reserve line for a finished
     * auction, and always returns the finished visitor type.
     */
    private fun addFinishedAuctionMessages(
        itemList: MutableList<String>,
        productsDetailEntity: ProductDetailsEntity
    ): Type {
        val type: Type = Type.AUCTION_FINISHED_VISITOR
        itemList.add(String.format(getString(R.string.finished_auction_in_date), productsDetailEntity.endDatePersian))

        // When the top bid equals the starting price the base price line shows the item price;
        // otherwise the top bid is shown.
        when (productsDetailEntity.maxBidPrice == productsDetailEntity.auctionStartPrice) {
            true -> itemList.add(String.format(getString(R.string.base_price_is), TextUtility.convertToCurrency(productsDetailEntity.price)))
            else -> itemList.add(String.format(getString(R.string.top_most_bid_is), TextUtility.convertToCurrency(productsDetailEntity.maxBidPrice)))
        }
        when {
            productsDetailEntity.maxBidPrice < productsDetailEntity.reservePrice -> itemList.add(getString(R.string.auction_has_not_received_to_reserve_price))
        }
        return type
    }

    /**
     * Sets the floating button only for visitors or logged-out users; for the seller its state is
     * left as it was.
     */
    private fun prepareFavorite(wrapperEntity: ProductDetailsWrapper) {
        val productsDetailEntity = wrapperEntity.details
        if (!isLogin() || userId != productsDetailEntity.sellerId) {
            when {
                productsDetailEntity.isAuction -> {
                    // Auctions show the follow button only when more than 15 minutes remain as
                    // given by convertSecondToMinute; a not-followed auction uses the favourite
                    // off colour.
                    if (convertSecondToMinute(productsDetailEntity.remainSeconds) > 15) {
                        val resId = if (productsDetailEntity.isFollowedByUser) R.color.follow_icon_on else R.color.favorite_icon_off
                        favoriteButton.visibility = View.VISIBLE
                        favoriteButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_follow))
                        favoriteButton.setColorFilter(ContextCompat.getColor(requireContext(), resId))
                    } else {
                        favoriteButton.visibility = View.GONE
                    }
                }

                else -> {
                    val resId = if (productsDetailEntity.isFavorite) R.color.favorite_icon_on else R.color.favorite_icon_off
                    favoriteButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_favorite))
                    favoriteButton.setColorFilter(ContextCompat.getColor(requireContext(), resId))
                    favoriteButton.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Adds the selected price to the local basket. More than one unit in stock opens the quantity
     * dialog, whose choice returns through onSelectQuantity; otherwise one unit is added at once.
     */
    private fun addToBasket(basket: Basket) {
        details?.let { productsDetailEntity ->
            try {
                // A missing active price throws here, and the catch below adds one unit with price
                // id 0 and no subtitle.
                val priceEntity = adapter.activePrice!!
                val tag = buildPriceTitle(priceEntity)
                if (priceEntity.count > 1) {
                    BasketDialog.newInstance(
                        productId = productsDetailEntity.id,
                        price = priceEntity,
                        type = basket,
                        desc = tag
                    ).show(this)
                } else {
                    // The single-unit path uses the product's own price, old price and remaining
                    // count rather than the selected price entry's values.
                    viewModel.addItemToBasketLocal(
                        BasketEntity.ItemLocal(
                            idProduct = productsDetailEntity.id,
                            quantity = 1,
                            idPrice = priceEntity.id,
                            idSeller = productsDetailEntity.sellerId,
                            username = productsDetailEntity.sellerUsername,
                            title = productsDetailEntity.itemName,
                            subtitle = tag,
                            image = productsDetailEntity.mainImage,
                            price = productsDetailEntity.price,
                            oldPrice = productsDetailEntity.oldPrice,
                            totalQuantity = productsDetailEntity.numberOfRemain
                        )
                    )
                    openBasketIfNeeded(basket)
                }
            } catch (e: Exception) {
                viewModel.addItemToBasketLocal(
                    BasketEntity.ItemLocal(
                        idProduct = productsDetailEntity.id,
                        quantity = 1,
                        idPrice = 0,
                        idSeller = productsDetailEntity.sellerId,
                        username = productsDetailEntity.sellerUsername,
                        title = productsDetailEntity.itemName,
                        subtitle = "",
                        image = productsDetailEntity.mainImage,
                        price = productsDetailEntity.price,
                        oldPrice = productsDetailEntity.oldPrice,
                        totalQuantity = productsDetailEntity.numberOfRemain
                    )
                )
                openBasketIfNeeded(basket)
            }
        }
    }

    /**
     * Labels the price by its first set property in the order color, guaranty, size, with -1
     * meaning unset. Example: colorId 3 with colorTitle Red gives the color label from
     * propertiesTitle, a colon and Red; no property gives an empty string.
     */
    private fun buildPriceTitle(price: ProductDetailsEntity.Price) = when {
        price.colorId != -1L -> "${details?.propertiesTitle?.color}: ${price.colorTitle}"
        price.guarantyId != -1L -> "${details?.propertiesTitle?.guaranty}: ${price.guarantyTitle}"
        price.sizeId != -1L -> "${details?.propertiesTitle?.size}: ${price.sizeTitle}"
        else -> ""
    }

    /**
     * The added-to-basket toast is always shown; only OPEN_BASKET also pushes the basket screen.
     */
    private fun openBasketIfNeeded(basket: Basket) {
        showToast(R.string.product_added_to_basket)
        when (basket) {
            Basket.OPEN_BASKET -> push(
                BasketFragment()
            )

            else -> Unit
        }
    }

    /**
     * Replaces any running timer; a zero or negative time leaves none running. Example: 90 seconds
     * becomes 90000 ms for the timer.
     */
    private fun startCountdown(remainSeconds: Long) {
        countDownTimer?.cancel()
        countDownTimer = null
        if (remainSeconds > 0 && !timeListenerDisabled) _startCountdown(
            remainSeconds * 1000
        )
    }

    private fun _startCountdown(remainSeconds: Long) {
        countDownTimer = SetTimeListener(remainSeconds, this).start()
    }

    /**
     * Ticks once per second and writes the remaining seconds into the adapter's current time item,
     * which is either the base info row or a plain Long count.
     */
    private class SetTimeListener(
        remainSeconds: Long,
        private val weakRefHandler: ProductDetailsFragment,
    ) : CountDownTimer(remainSeconds, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Once the fragment has cleared its timer reference, further ticks are ignored.
            weakRefHandler.countDownTimer ?: return
            when (val item = weakRefHandler.adapter.timeItem) {
                is ProductDetailBaseInfoEntity -> item.auctionRemainTime = converterMillsSecondToSeconds(millisUntilFinished)

                is Long -> weakRefHandler.adapter.updateTimeCount(converterMillsSecondToSeconds(millisUntilFinished))
                else -> Unit
            }
        }

        /**
         * Integer division drops the fraction. Example: 45500 ms gives 45 seconds.
         */
        private fun converterMillsSecondToSeconds(millis: Long) = millis / 1000

        /**
         * A plain count is set to 0; a base info row is zeroed, the timer reference cleared and
         * the details reloaded so the page moves to its ended state.
         */
        override fun onFinish() {
            when (val item = weakRefHandler.adapter.timeItem) {
                is Long -> weakRefHandler.adapter.updateTimeCount(0)
                is ProductDetailBaseInfoEntity -> {
                    item.auctionRemainTime = 0
                    weakRefHandler.countDownTimer = null
                    weakRefHandler.viewModel.getProductDetails(ProductModel.BodyDetail(userId = weakRefHandler.userId, productId = weakRefHandler.productId, purPayId = weakRefHandler.purPayId))
                }
            }
        }
    }

    /**
     * Appends one card per similar product after the given rows and hands everything to the
     * adapter; positions count from 1 in list order.
     */
    private fun showListWithSimilar(
        wrapperEntity: ProductDetailsWrapper,
        list: MutableList<ProductDetailBaseEntity>,
        type: Type
    ) {
        var index = 0
        wrapperEntity.listSimilar?.forEach {
            ++index
            list.add(
                ProductDetailSimilarEntity().also { entity ->
                    entity.id = it.id
                    entity.sellerId = it.sellerId
                    // Missing thumbnails and names become empty strings; bid count is set only for
                    // auctions and discount only when positive.
                    entity.thumbnailUrl = it.itemBigThumbUrl ?: ""
                    entity.title = it.itemName ?: ""
                    entity.price = it.price
                    when {
                        it.isAuction -> entity.bidCount = it.auctionBidCount
                    }

                    when {
                        it.discountPercent > 0 -> entity.discountPercent = it.discountPercent
                    }
                    // isFile is set when typeValue equals 1; the category name comes from this
                    // page's product, not from the similar item.
                    entity.isFile = it.typeValue == 1
                    entity.categoryName = details?.categoryName ?: ""
                    entity.position = index
                }
            )
        }
        adapter.swapData(list, type)
    }

    /**
     * Postage is fetched only after the address validation passes; the result reaches the
     * postPrice observer.
     */
    override fun onShowPostPrice() {
        validate(VALIDATE_ADDRESS) {
            viewModel.getPostPrice(productId)
        }
    }

    /**
     * Non-HMS builds log the select_item event; a new details page is pushed for the tapped
     * product, sharing this activity-scoped view model.
     */
    override fun onSimilarProductClick(item: ProductDetailSimilarEntity) {
        if (BuildType.type != BuildType.Type.HMS) {
            addEcommersEvent("select_item", SimilarItemsBundle(item))
        }
        push(
            newInstance(item.id)
        )
    }

    /**
     * The timer is cancelled but its reference is kept; a new one is created on the next details
     * load.
     */
    override fun onStop() {
        super.onStop()
        countDownTimer?.cancel()
    }

    override fun addAddressFirst() {
        validate(VALIDATE_ADDRESS) { onRefresh() }
    }

    /**
     * The bottom sheet lists guaranty options and forwards the chosen one to the adapter.
     */
    override fun onGuarantyClick(property: List<ProductPropertySelectorEntity>) {
        val bottomSheet = ProductGuarantyBottomSheet.newInstance(property).also {
            it.listener = {
                adapter.onGuarantyPropertyChanged(it)
            }
        }
        bottomSheet.show(this)
    }

    override fun onIdClick(productId: Long) {
        TextUtility.copyTextIntoClipboard(
            requireContext(),
            productId.toString(),
            object : TextUtility.OnTextCopyListener {
                override fun onTextCopy() {
                    showToast(R.string.product_id_copied_into_clipboard)
                }
            }
        )
    }

    /**
     * Only color and size types are forwarded to the adapter; guaranty changes arrive through
     * onGuarantyClick instead.
     */
    override fun onAttributeChanged(property: ProductPropertySelectorEntity, type: Int) {
        when (type) {
            ProductPropertySelectorView.TYPE_COLOR -> adapter.onColorPropertyChanged(property)
            ProductPropertySelectorView.TYPE_SIZE -> adapter.onSizePropertyChanged(property)
            else -> Unit
        }
    }

    /**
     * Share is handled only once details are loaded; before that the menu item falls through to
     * the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.itemShare -> {
                details?.let {
                    requireContext().share(it.completeLinkItem)
                    return true
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The dialog's choice is stored with the chosen price entry's own price, old price and count,
     * unlike the single-unit path in addToBasket.
     */
    override fun onSelectQuantity(
        quantity: Int,
        price: ProductDetailsEntity.Price,
        type: Basket,
        desc: String
    ) {
        details?.let { productsDetailEntity ->
            viewModel.addItemToBasketLocal(
                BasketEntity.ItemLocal(
                    idProduct = productsDetailEntity.id,
                    quantity = quantity,
                    idPrice = price.id,
                    idSeller = productsDetailEntity.sellerId,
                    username = productsDetailEntity.sellerUsername,
                    title = productsDetailEntity.itemName,
                    subtitle = desc,
                    image = productsDetailEntity.mainImage,
                    price = price.price,
                    oldPrice = price.oldPrice,
                    totalQuantity = price.count
                )
            )
            openBasketIfNeeded(type)
        }
    }

    /**
     * Both discount callbacks reload the whole page instead of changing rows in place.
     */
    override fun onRemoveDiscount(position: Int) {
        onRefresh()
    }

    override fun onAddDiscount(percent: Int, position: Int) {
        onRefresh()
    }

    /**
     * Results without data are ignored; otherwise the price extra, 0 when absent, goes either to
     * the user's last bid or to the product price.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data ?: return
        when {
            resultCode == Activity.RESULT_OK == (requestCode == 3000) -> {
                val price = data.getIntExtra("price", 0)
                tryCatch {
                    adapter.updateUserLastBid(price)
                }
            }

            resultCode == Activity.RESULT_OK == (requestCode == 14000) -> {
                val price = data.getIntExtra("price", 0)
                tryCatch {
                    adapter.updatePrice(price)
                }
            }
        }
    }

    /**
     * Reloads with the current productId, which the last response may have replaced.
     */
    override fun onRefresh() {
        super.onRefresh()
        viewModel.getProductDetails(ProductModel.BodyDetail(userId = userId, productId = productId, purPayId = purPayId))
    }


    /**
     * Reloads once after the relist screen closes, then clears the flag so later resumes do not
     * reload.
     */
    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            onRefresh()
            needsRefresh = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
