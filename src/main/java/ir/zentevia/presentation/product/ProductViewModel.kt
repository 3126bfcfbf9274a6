/*
 * Supports the product screens with three flows: a product's questions, posting a new question to
 * the seller, and paging through the seller's other products. The first two use
 * convertRxToLiveData, so their result live data carries loading, error and success. The seller
 * list uses convertRxToPagination instead, which writes mapped items to listSellerProducts and
 * paging progress to networkState. Callers pass the page number themselves and say when a load
 * starts over through refresh.
 */
package ir.zentevia.presentation.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.domain.product.usecase.GetListQuestionsProductUseCase
import ir.zentevia.domain.product.usecase.GetListQuestionsProductUseCaseParams
import ir.zentevia.domain.product.usecase.GetListSellerProductsUseCase
import ir.zentevia.domain.product.usecase.SubmitQuestionToSellerUseCase
import ir.zentevia.presentation.product.listSeller.entity.ProductSellerEntity
import ir.zentevia.presentation.product.listSeller.entity.ProductSellerMapper
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 * A product's questions to its seller, and the seller's other products.
 */
@HiltViewModel
class ProductViewModel @Inject constructor(
    private val listQuestionsProductUseCase: GetListQuestionsProductUseCase,
    private val submitQuestionToSellerUseCase: SubmitQuestionToSellerUseCase,
    private val getListSellerProductsUseCase: GetListSellerProductsUseCase
) : BaseViewModel() {

    private val listQuestionsProductMutable = ResultMutableLiveData<ArrayList<ProductModel.Question>>()
    val listQuestionsProduct: ResultLiveData<ArrayList<ProductModel.Question>> = listQuestionsProductMutable

    /**
     * Carries the String result of the submit use case after a question is sent.
     */
    private val questionToSellerMutable = ResultMutableLiveData<String>()
    val questionToSeller: ResultLiveData<String> = questionToSellerMutable

    /**
     * Held as a Set, so equal items within a mapped page collapse into one.
     */
    private val listSellerProductsMutable = MutableLiveData<Set<ProductSellerEntity>>()
    val listSellerProducts: LiveData<Set<ProductSellerEntity>> get() = listSellerProductsMutable

    /**
     * Paging state applies to the seller list only, since the question flows report through their
     * own result data.
     */
    private val networkStateMutable = MutableLiveData<PagingAdapter.PagingNetworkState>()
    val networkState: LiveData<PagingAdapter.PagingNetworkState> get() = networkStateMutable

    fun getListQuestionsProduct(auctionOrFixPriceId: Long) {
        listQuestionsProductMutable.convertRxToLiveData(GetListQuestionsProductUseCaseParams(auctionOrFixPriceId), listQuestionsProductUseCase)
    }

    /**
     * The text and the auction-or-fixed-price id travel in one body, which is passed to the use
     * case directly instead of through a params wrapper.
     */
    fun questionToSeller(question: String, auctionOrFixPriceId: Long) {
        questionToSellerMutable.convertRxToLiveData(
            ProductModel.BodyQuestion(content = question, auctionOrFixPriceId = auctionOrFixPriceId),
            submitQuestionToSellerUseCase
        )
    }

    /**
     * refresh defaults to false, so a plain call asks for the given page without starting over.
     */
    fun getListSellerProducts(username: String, page: Int, refresh: Boolean = false) {
        // Both live data and the refresh flag go to convertRxToPagination. Each page's models
        // become ProductSellerEntity through a new mapper for each item before the Set is formed.
        convertRxToPagination(
            ProductSellerModel.BodySellerItem(sellerUsername = username, pageNumber = page),
            getListSellerProductsUseCase,
            listSellerProductsMutable,
            networkStateMutable,
            refresh
        ) { list -> list.map { ProductSellerMapper().map(it) }.toSet() }
    }
}
