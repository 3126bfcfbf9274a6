package ir.zentevia.domain.product.repository

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.domain.product.entity.ProductSellerModel

/**
 * Domain-side contract for product and seller data; every call returns a cold Single wrapping a
 * ResultState, so nothing runs until a caller subscribes, and the implementation decides how
 * failures map into ResultState rather than erroring the stream.
 */
interface ProductRepository {
    /**
     * listProduct
     * */
    fun getListProduct(query: HashMap<String, String>): Single<ResultState<ArrayList<ProductModel.ListItem>>>

    /**
     * get inventory of product
     * */
    fun getInventoryOfProduct(body: ProductModel.BodyInventoryOfProduct): Single<ResultState<String>>

    /**
     * get product attributes
     * */
    fun getListProductAttribute(productId: Long): Single<ResultState<ArrayList<ProductModel.Attribute>>>

    /**
     * submit question to product
     * */
    fun submitQuestionToSeller(body: ProductModel.BodyQuestion): Single<ResultState<String>>

    /**
     * get question of product
     * */
    fun getListQuestionsProduct(id: Long): Single<ResultState<ArrayList<ProductModel.Question>>>

    /**
     * report violations to product
     * */
    fun reportViolationsProduct(body: ProductModel.BodyReportViolations): Single<ResultState<String>>

    /**
     * get description product
     */
    fun getProductDescription(productId: Long): Single<ResultState<String>>

    /**
     * get slider list
     * */
    fun getListSlider(body: ProductModel.BodyListSlider): Single<ResultState<ArrayList<ProductModel.ItemListSlider>>>

    /**
     * get similar products
     * */
    fun getListSimilarProducts(productId: Long): Single<ResultState<ArrayList<ProductModel.ListItem>>>

    /**
     * SimilarProductsV2
     * @param productId code product
     * */
    fun getListSimilarProductsV2(productId: Long): Single<ResultState<ProductModel.RelatedItems>>

    /**
     * product details
     * */
    fun getProductDetail(body: ProductModel.BodyDetail): Single<ResultState<ProductModel.DetailsWrapper>>

    /**
     * submitListOfProductsForResale
     * @param body BodySubmitResell
     * */
    fun submitResellListProducts(body: ProductSellerModel.BodySubmitResell): Single<ResultState<ProductSellerModel.ItemSubmitResell>>


    /**
     * get List of products to re-sell
     * */
    fun getListResellProducts(body: ProductSellerModel.BodyResell): Single<ResultState<ProductSellerModel.ItemResellWrapper>>

    /**
     * remove resale item.
     * */
    fun removeResellProducts(idProduct: Long): Single<ResultState<ArrayList<ProductSellerModel.ItemResell>>>

    /**
     * get List of items without details
     * */
    fun getListProductWithoutDetails(): Single<ResultState<ArrayList<ProductSellerModel.WithoutDetails>>>

    /**
     * get list of input fields for resell product details of a category
     * */
    fun getListResellProductsInputDetails(catId: Long): Single<ResultState<ArrayList<ProductSellerModel.InputDetailsResell>>>

    /**
     * resell product inputs
     * */
    fun submitResellProductsInputDetails(body: ProductSellerModel.BodySubmitResellDetails): Single<ResultState<String>>

    /**
     * update product
     * */
    fun updateProduct(body: ProductSellerModel.BodyUpdate): Single<ResultState<ProductSellerModel.BodyUpdate>>

    /**
     * get list of products based on status
     * */
    fun getListSellerProducts(body: ProductSellerModel.BodySellerItem): Single<ResultState<ArrayList<ProductSellerModel.ItemSeller>>>

    /**
     * remove products of seller
     */
    fun removeProductsOfSeller(body: ProductSellerModel.BodyRemoveItem): Single<ResultState<Long>>

    /**
     * SubmitRequestToCheckLockingItem
     * */
    fun submitLockItemCheckRequest(productId: Long): Single<ResultState<String>>

    /**
     * get list of locked products
     * */
    fun getListOfLockedProducts(pageNumber: Int): Single<ResultState<ArrayList<ProductModel.ItemLocked>>>

    /**
     * update resell product
     * */
    fun updateResellProduct(body: ProductSellerModel.BodyUpdateResell): Single<ResultState<ArrayList<ProductSellerModel.ItemResell>>>

    /**
     * get products awaiting payment
     * */
    fun getListProductsWaitingToPay(pageNumber: Int): Single<ResultState<ArrayList<ProductSellerModel.WaitToPay>>>

    /**
     * get payment details of a paid product
     * */
    fun getListOfDetailsPayment(id: Long): Single<ResultState<ArrayList<ProductSellerModel.ItemPaidDetails>>>

    /**
     * Get a list of products that have been paid for.
     * */
    fun getListPaidOfProductsForSeller(pageNumber: Int): Single<ResultState<ArrayList<ProductSellerModel.ItemPaid>>>

    /**
     * get list of items with successful sales status
     * */
    fun getListSuccessfulSellProducts(body: ProductSellerModel.BodyPagingWithFilter): Single<ResultState<ArrayList<ProductSellerModel.ItemSeller>>>

    /**
     * get list of items with unsuccessful sales status
     * */
    fun getListUnSuccessfulSellProducts(body: ProductSellerModel.BodyPagingWithFilter): Single<ResultState<ArrayList<ProductSellerModel.ItemSeller>>>

    /**
     * get list of items ready to sell
     * */
    fun getListReadyProductsToSell(body: ProductSellerModel.BodyPagingWithFilter): Single<ResultState<ArrayList<ProductSellerModel.ItemReady>>>

    /**
     * get post price
     * */
    fun getPostPrice(productId: Long): Single<ResultState<Int>>
}
