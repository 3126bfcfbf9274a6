/*
 * Implements the product repository by turning ProductApi calls, plus some UserApi calls, into
 * RxJava Singles of ResultState. Most methods forward their argument to one API call, converting
 * request bodies with toData() where needed, and finish with the shared fetchPagination,
 * fetchList, fetchObject, call or getInt extension, each given the Android Resources. Three
 * methods chain several requests: product detail zips the detail and similar-product calls, the
 * resell listing zips the account balance with the resell list, and resell submission reads the
 * balance before submitting. Each of these chains is handed to
 * FailureMessageHelper.withFailureMessage together with a string resource id, and their helper
 * objects receive the repository itself.
 */
package ir.zentevia.data.product.repository

import android.content.res.Resources
import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.extensions.call
import ir.zentevia.core.extensions.fetchList
import ir.zentevia.core.extensions.fetchObject
import ir.zentevia.core.extensions.fetchPagination
import ir.zentevia.core.extensions.getInt
import ir.zentevia.core.extensions.validate
import ir.zentevia.core.model.ResultState
import ir.zentevia.core.network.InterceptorHelper
import ir.zentevia.data.R
import ir.zentevia.data.auction.remote.AuctionApi
import ir.zentevia.data.favorite.remote.FavoriteApi
import ir.zentevia.data.home.datasource.LastVisitedProductLocalDataSource
import ir.zentevia.data.product.entity.toData
import ir.zentevia.data.product.remote.ProductApi
import ir.zentevia.data.user.remote.UserApi
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.domain.product.repository.ProductRepository
import javax.inject.Inject
import unnamed.BalanceResellZipper
import unnamed.FailureMessageHelper
import unnamed.HistoryListMapper
import unnamed.InventoryMapper
import unnamed.LoginValidationMapper
import unnamed.ProductDetailFallbacks
import unnamed.ProductDetailSaver
import unnamed.ProductDetailZipper
import unnamed.ProductDetailsMapper
import unnamed.RegisterFlatMapper
import unnamed.ResellBalanceMapper
import unnamed.SubmitResellFlatMapper

/**
 * Dependencies arrive through constructor injection and are kept as public properties; the chained
 * helpers are built with `this`, so they get the whole repository rather than single dependencies.
 */
class ProductRepositoryImpl @Inject constructor(
    val api: ProductApi,
    val auctionApi: AuctionApi,
    val userApi: UserApi,
    val favoriteApi: FavoriteApi,
    val localDataSource: LastVisitedProductLocalDataSource,
    val resources: Resources,
    val interceptorHelper: InterceptorHelper
) : ProductRepository {

    /**
     * The response passes validate() and InventoryMapper.mapToString then turns it into the String
     * carried by the result, with msgFailedApiValidation as the failure message resource.
     */
    override fun getInventoryOfProduct(body: ProductModel.BodyInventoryOfProduct): Single<ResultState<String>> =
        FailureMessageHelper.withFailureMessage(
            resources, R.string.msgFailedApiValidation, "resources.getString(R.st\u2026g.msgFailedApiValidation)",
            api.getInventoryOfProduct(body.toData()).validate()
                .map(InventoryMapper.mapToString)
        )

    /**
     * Paged lists like this one forward the body's page number and filter unchanged and leave
     * paging and error handling to fetchPagination.
     */
    override fun getListReadyProductsToSell(body: ProductSellerModel.BodyPagingWithFilter): Single<ResultState<ArrayList<ProductSellerModel.ItemReady>>> =
        api.getListReadyProductsToSell(body.pageNumber, body.filter)
            .fetchPagination(resources)

    /**
     * Single.zip subscribes to both the balance and the resell-list requests and calls
     * BalanceResellZipper.combine only once both succeed; neither source has an error fallback, so
     * a failure in either fails the whole Single before ResellBalanceMapper runs.
     */
    override fun getListResellProducts(body: ProductSellerModel.BodyResell): Single<ResultState<ProductSellerModel.ItemResellWrapper>> =
        FailureMessageHelper.withFailureMessage(
            resources, R.string.msgFailedApiValidation, "resources.getString(R.st\u2026g.msgFailedApiValidation)",
            Single.zip(
                userApi.getAccountBalance().validate(),
                api.getListResellProducts(body.toData()).validate(),
                BalanceResellZipper.combine
            ).concatMap(ResellBalanceMapper(this, 2))
        )

    override fun getListSellerProducts(body: ProductSellerModel.BodySellerItem): Single<ResultState<ArrayList<ProductSellerModel.ItemSeller>>> =
        api.getListSellerProducts(body.sellerUsername, body.pageNumber)
            .fetchPagination(resources)

    override fun getListSlider(body: ProductModel.BodyListSlider): Single<ResultState<ArrayList<ProductModel.ItemListSlider>>> =
        api.getListSlider(body.query, body.pageNumber).fetchPagination(resources)

    override fun getListSuccessfulSellProducts(body: ProductSellerModel.BodyPagingWithFilter): Single<ResultState<ArrayList<ProductSellerModel.ItemSeller>>> =
        api.getListSuccessfulSellProducts(body.pageNumber, body.filter)
            .fetchPagination(resources)

    override fun getListUnSuccessfulSellProducts(body: ProductSellerModel.BodyPagingWithFilter): Single<ResultState<ArrayList<ProductSellerModel.ItemSeller>>> =
        api.getListUnSuccessfulSellProducts(body.pageNumber, body.filter)
            .fetchPagination(resources)

    override fun getProductDetail(body: ProductModel.BodyDetail): Single<ResultState<ProductModel.DetailsWrapper>> {
        // Build user properties if available (-100 marks a missing id)
        val userProperties = HashMap<String, Any>()
        // Keys are added only for a real user: userId 5 with purPayId 9 gives userId "5" and
        // idPurPayItem 9, userId 5 with purPayId -100 gives only userId, and userId -100 leaves
        // the map empty whatever purPayId is.
        if (body.userId != -100L) {
            // userId goes in as a String while purPayId keeps its Long value, so the map holds
            // mixed value types.
            userProperties["userId"] = body.userId.toString()
            if (body.purPayId != -100L)
                userProperties["idPurPayItem"] = body.purPayId
        }

        // Both sources use onErrorReturn, so a failed detail or similar-products request becomes a
        // fallback value instead of an error and the zip still completes. The combined value then
        // goes through ProductDetailsMapper and LoginValidationMapper. ProductDetailSaver runs
        // through doAfterSuccess, only after the subscriber has received a success, so it cannot
        // change the emitted result. Unlike the other chains, this one uses msgNotExistProduct as
        // its failure message.
        return FailureMessageHelper.withFailureMessage(
            resources, R.string.msgNotExistProduct, "resources.getString(R.string.msgNotExistProduct)",
            Single.zip(
                api.getProductDetail(body.productId, userProperties)
                    .validate()
                    .onErrorReturn(ProductDetailFallbacks.productFallback),

                api.getListSimilarProductsV2(body.productId)
                    .validate()
                    .onErrorReturn(HistoryListMapper.similarFallback),

                ProductDetailZipper.combine
            ).map(ProductDetailsMapper(this, 1))
                .concatMap(LoginValidationMapper(this, body, 1))
                .doAfterSuccess(ProductDetailSaver(this, body, 0))
        )
    }

    /**
     * The balance request has to pass validate() first; its mapped value feeds
     * SubmitResellFlatMapper, which returns the next Single, so the steps run in order and the
     * submission step is never reached if the balance call fails.
     */
    override fun submitResellListProducts(body: ProductSellerModel.BodySubmitResell): Single<ResultState<ProductSellerModel.ItemSubmitResell>> =
        FailureMessageHelper.withFailureMessage(
            resources, R.string.msgFailedApiValidation, "resources.getString(R.st\u2026g.msgFailedApiValidation)",
            userApi.getAccountBalance().validate()
                .map(RegisterFlatMapper(body, this, 2))
                .flatMap(SubmitResellFlatMapper(this, body, 1))
        )

    /**
     * Id-based lists without a page number go through fetchList instead of fetchPagination.
     */
    override fun getListOfDetailsPayment(id: Long): Single<ResultState<ArrayList<ProductSellerModel.ItemPaidDetails>>> =
        api.getListOfDetailsPayment(id).fetchList(resources)

    override fun getListOfLockedProducts(pageNumber: Int): Single<ResultState<ArrayList<ProductModel.ItemLocked>>> =
        api.getListOfLockedProducts(pageNumber).fetchPagination(resources)

    override fun getListPaidOfProductsForSeller(pageNumber: Int): Single<ResultState<ArrayList<ProductSellerModel.ItemPaid>>> =
        api.getListPaidOfProductsForSeller(pageNumber).fetchPagination(resources)

    override fun getListProduct(query: HashMap<String, String>): Single<ResultState<ArrayList<ProductModel.ListItem>>> =
        api.getListProduct(query).fetchPagination(resources)

    override fun getListProductAttribute(productId: Long): Single<ResultState<ArrayList<ProductModel.Attribute>>> =
        api.getListProductAttribute(productId).fetchList(resources)

    override fun getListProductWithoutDetails(): Single<ResultState<ArrayList<ProductSellerModel.WithoutDetails>>> =
        api.getListProductWithoutDetails().fetchList(resources)

    override fun getListProductsWaitingToPay(pageNumber: Int): Single<ResultState<ArrayList<ProductSellerModel.WaitToPay>>> =
        api.getListProductsWaitingToPay(pageNumber).fetchPagination(resources)

    override fun getListQuestionsProduct(id: Long): Single<ResultState<ArrayList<ProductModel.Question>>> =
        api.getListQuestionsProduct(id).fetchList(resources)

    override fun getListResellProductsInputDetails(catId: Long): Single<ResultState<ArrayList<ProductSellerModel.InputDetailsResell>>> =
        api.getListResellProductsInputDetails(catId).fetchList(resources)

    override fun getListSimilarProducts(productId: Long): Single<ResultState<ArrayList<ProductModel.ListItem>>> =
        api.getListSimilarProducts(productId).fetchList(resources)

    /**
     * Unlike the similar-products request inside getProductDetail, a failure here gets no fallback
     * value and reaches the caller through fetchObject.
     */
    override fun getListSimilarProductsV2(productId: Long): Single<ResultState<ProductModel.RelatedItems>> =
        api.getListSimilarProductsV2(productId).fetchObject(resources)

    /**
     * The return type is whatever getInt produces, inferred rather than declared.
     */
    override fun getPostPrice(productId: Long) =
        api.getPostPrice(productId).getInt(resources)

    override fun getProductDescription(productId: Long) =
        api.getProductDescription(productId).call(resources)

    /**
     * body.ids must not be empty: the first id is read while the chain is built, so an empty list
     * throws from this method instead of emitting an error through the Single.
     */
    override fun removeProductsOfSeller(body: ProductSellerModel.BodyRemoveItem): Single<ResultState<Long>> =
        api.removeProductsOfSeller(body.toData())
            .fetchObject(resources, body.ids[0])

    override fun removeResellProducts(idProduct: Long): Single<ResultState<ArrayList<ProductSellerModel.ItemResell>>> =
        api.removeResellProducts(idProduct).fetchList(resources)

    /**
     * Fire-and-forget submissions like this one return whatever call produces, with the type
     * inferred.
     */
    override fun reportViolationsProduct(body: ProductModel.BodyReportViolations) =
        api.reportViolationsProduct(body.toData()).call(resources)

    override fun submitLockItemCheckRequest(productId: Long) =
        api.submitLockItemCheckRequest(productId).call(resources)

    override fun submitQuestionToSeller(body: ProductModel.BodyQuestion) =
        api.submitQuestionToSeller(body.toData()).call(resources)

    override fun submitResellProductsInputDetails(body: ProductSellerModel.BodySubmitResellDetails) =
        api.submitResellProductsInputDetails(body.toData()).call(resources)

    /**
     * The request body itself is handed to fetchObject, which is why the result type is BodyUpdate
     * rather than a server model.
     */
    override fun updateProduct(body: ProductSellerModel.BodyUpdate): Single<ResultState<ProductSellerModel.BodyUpdate>> =
        api.updateProduct(body.toData()).fetchObject(resources, body)

    /**
     * The updated body is sent and the response is read as a list of resell items, the same shape
     * that removeResellProducts returns.
     */
    override fun updateResellProduct(body: ProductSellerModel.BodyUpdateResell): Single<ResultState<ArrayList<ProductSellerModel.ItemResell>>> =
        api.updateResellProduct(body.toData()).fetchList(resources)
}
