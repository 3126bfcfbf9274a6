/*
 * Backs the product details screen's remote and local actions. Each public method takes a body or
 * an id, wrapping an id in that use case's params object, and passes it with one injected use case
 * to convertRxToLiveData on a private result holder. The screen then observes the matching
 * read-only property. The holders are separate, so the methods can be called in any order and each
 * touches only its own stream. addItemToBasketLocal is the exception: it subscribes directly and
 * keeps the subscription in compositeDisposable.
 */
package ir.zentevia.presentation.product.details

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.kotlin.addTo

import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.auction.entity.AuctionModel
import ir.zentevia.domain.auction.usecase.FollowTheAuctionUseCase
import ir.zentevia.domain.auction.usecase.FollowTheAuctionUseCaseParams
import ir.zentevia.domain.auction.usecase.RemoveFollowingAuctionByIdUseCase
import ir.zentevia.domain.auction.usecase.RemoveFollowingAuctionByIdUseCaseParams
import ir.zentevia.domain.auction.usecase.SubmitRequestToPayAuctionUseCase
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.domain.basket.usecase.AddItemToBasketLocalUseCase
import ir.zentevia.domain.favorite.usecase.AddProductToFavorite
import ir.zentevia.domain.favorite.usecase.AddProductToFavoriteParams
import ir.zentevia.domain.favorite.usecase.RemoveFavoriteProductUseCase
import ir.zentevia.domain.favorite.usecase.RemoveFavoriteProductUseCaseParams
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.domain.product.usecase.GetInventoryOfProductUseCase
import ir.zentevia.domain.product.usecase.GetListProductAttributeUseCase
import ir.zentevia.domain.product.usecase.GetListProductAttributeUseCaseParams
import ir.zentevia.domain.product.usecase.GetPostPriceUseCase
import ir.zentevia.domain.product.usecase.GetPostPriceUseCaseParams
import ir.zentevia.domain.product.usecase.GetProductDescriptionUseCase
import ir.zentevia.domain.product.usecase.GetProductDescriptionUseCaseParams
import ir.zentevia.domain.product.usecase.GetProductDetailUseCase
import ir.zentevia.domain.product.usecase.RemoveProductsOfSellerUseCase
import ir.zentevia.domain.product.usecase.ReportViolationsProductUseCase
import ir.zentevia.views.viewmodel.BaseViewModel

import javax.inject.Inject

/**
 * Hilt supplies all thirteen use cases through the constructor; apart from them the class declares
 * no state of its own besides the result holders below.
 */
@HiltViewModel
class ProductDetailsViewModel @Inject constructor(
    private val getProductDetailUseCase: GetProductDetailUseCase,
    private val addProductToFavorite: AddProductToFavorite,
    private val followTheAuctionUseCase: FollowTheAuctionUseCase,
    private val removeFavoriteProductUseCase: RemoveFavoriteProductUseCase,
    private val getListProductAttributeUseCase: GetListProductAttributeUseCase,
    private val getProductDescriptionUseCase: GetProductDescriptionUseCase,
    private val getInventoryOfProductUseCase: GetInventoryOfProductUseCase,
    private val getPostPriceUseCase: GetPostPriceUseCase,
    private val removeProductsOfSellerUseCase: RemoveProductsOfSellerUseCase,
    private val submitRequestToPayAuctionUseCase: SubmitRequestToPayAuctionUseCase,
    private val reportViolationsProductUseCase: ReportViolationsProductUseCase,
    private val removeFollowingAuctionUseCase: RemoveFollowingAuctionByIdUseCase,
    private val addItemToBasketLocalUseCase: AddItemToBasketLocalUseCase
) : BaseViewModel() {

    /**
     * Each result is a private mutable holder paired with a read-only property that returns the
     * same object typed as ResultLiveData, so observers can read it but only this class can post
     * to it; every pair below follows this pattern.
     */
    private val productDetailsMutable: ResultMutableLiveData<ProductModel.DetailsWrapper> =
        ResultMutableLiveData()
    val productDetails: ResultLiveData<ProductModel.DetailsWrapper>
        get() = productDetailsMutable

    /**
     * The payload type is nullable, so observers must handle a result carrying null; the same
     * holds for requestPayAuction and listAttribute.
     */
    private val reportViolationsProductMutable: ResultMutableLiveData<String?> =
        ResultMutableLiveData()
    val reportViolationsProduct: ResultLiveData<String?>
        get() = reportViolationsProductMutable

    private val requestPayAuctionMutable: ResultMutableLiveData<Int?> = ResultMutableLiveData()
    val requestPayAuction: ResultLiveData<Int?>
        get() = requestPayAuctionMutable

    private val removeProductMutable: ResultMutableLiveData<Long> = ResultMutableLiveData()
    val removeProduct: ResultLiveData<Long>
        get() = removeProductMutable

    private val postPriceMutable: ResultMutableLiveData<Int> = ResultMutableLiveData()
    val postPrice: ResultLiveData<Int>
        get() = postPriceMutable

    private val inventoryProductMutable = ResultMutableLiveData<String>()
    val inventoryProduct: ResultLiveData<String>
        get() = inventoryProductMutable

    private val descProductMutable = ResultMutableLiveData<String>()
    val descProduct: ResultLiveData<String>
        get() = descProductMutable

    private val listAttributeMutable =
        ResultMutableLiveData<ArrayList<ProductModel.Attribute>?>()
    val listAttribute: ResultLiveData<ArrayList<ProductModel.Attribute>?>
        get() = listAttributeMutable

    private val addProductToFavMutable = ResultMutableLiveData<String>()
    val addProductToFav: ResultLiveData<String>
        get() = addProductToFavMutable

    private val removeProductFavMutable = ResultMutableLiveData<Long>()
    val removeProductFav: ResultLiveData<Long>
        get() = removeProductFavMutable

    private val followAuctionMutable = ResultMutableLiveData<Int>()
    val followAuction: ResultLiveData<Int>
        get() = followAuctionMutable

    private val removeFollowingAuctionMutable = ResultMutableLiveData<String>()
    val removeFollowingAuction: ResultLiveData<String>
        get() = removeFollowingAuctionMutable

    /**
     * The body is passed through unchanged, unlike the id-based methods below. Calls with
     * different bodies share this one holder, so the holder alone does not tell which body a
     * result came from.
     */
    fun getInventoryOfProduct(body: ProductModel.BodyInventoryOfProduct) {
        inventoryProductMutable.convertRxToLiveData(
            body = body,
            useCase = getInventoryOfProductUseCase
        )
    }

    /**
     * Wraps the id in GetListProductAttributeUseCaseParams, the shape the attribute use case
     * takes.
     */
    fun getListProductAttribute(productId: Long) {
        val params = GetListProductAttributeUseCaseParams(productId)
        listAttributeMutable.convertRxToLiveData(params, getListProductAttributeUseCase)
    }

    fun getProductDescription(productId: Long) {
        val params = GetProductDescriptionUseCaseParams(productId)
        descProductMutable.convertRxToLiveData(params, getProductDescriptionUseCase)
    }

    /**
     * Pairs with submitFollowAuction, but the two report on separate holders, followAuction and
     * removeFollowingAuction, so the screen must observe both to track follow state.
     */
    fun removeFollowingAuction(followingAuctionId: Long) {
        val params = RemoveFollowingAuctionByIdUseCaseParams(followingAuctionId)
        removeFollowingAuctionMutable.convertRxToLiveData(
            body = params,
            useCase = removeFollowingAuctionUseCase
        )
    }

    /**
     * The seller-side removal passes the body as given, and its Long result arrives on
     * removeProduct.
     */
    fun removeProduct(body: ProductSellerModel.BodyRemoveItem) {
        removeProductMutable.convertRxToLiveData(body, removeProductsOfSellerUseCase)
    }

    /**
     * Pairs with submitProductToFav: removal reports a Long on removeProductFav, while adding
     * reports a String on addProductToFav.
     */
    fun removeProductFavorite(productId: Long) {
        val params = RemoveFavoriteProductUseCaseParams(productId)
        removeProductFavMutable.convertRxToLiveData(params, removeFavoriteProductUseCase)
    }

    fun submitFollowAuction(auctionId: Long) {

        val params = FollowTheAuctionUseCaseParams(auctionId)
        followAuctionMutable.convertRxToLiveData(params, followTheAuctionUseCase)
    }

    fun submitProductToFav(productId: Long) {
        val params = AddProductToFavoriteParams(productId)
        addProductToFavMutable.convertRxToLiveData(params, addProductToFavorite)
    }

    fun submitReportViolationsProduct(description: ProductModel.BodyReportViolations) {
        reportViolationsProductMutable.convertRxToLiveData(
            body = description,
            useCase = reportViolationsProductUseCase
        )
    }

    fun submitRequestToPayAuction(body: AuctionModel.BodyPayAuction) {
        requestPayAuctionMutable.convertRxToLiveData(body, submitRequestToPayAuctionUseCase)
    }

    fun getPostPrice(productId: Long) {
        val params = GetPostPriceUseCaseParams(productId)
        postPriceMutable.convertRxToLiveData(params, getPostPriceUseCase)
    }

    /**
     * The main detail request fills productDetails with a DetailsWrapper; attributes, description,
     * inventory and post price come from their own calls and holders.
     */
    fun getProductDetails(input: ProductModel.BodyDetail) {
        productDetailsMutable.convertRxToLiveData(input, getProductDetailUseCase)
    }

    /**
     * Fire-and-forget: the success and error callbacks are both empty, so neither outcome reaches
     * the screen. addTo keeps the subscription in compositeDisposable with the view model's other
     * subscriptions, so it ends when that composite is disposed.
     */
    fun addItemToBasketLocal(item: BasketEntity.ItemLocal) {
        addItemToBasketLocalUseCase.invoke(item)
            .subscribe({}, {})
            .addTo(compositeDisposable)
    }

}
