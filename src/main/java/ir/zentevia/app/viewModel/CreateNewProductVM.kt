/*
 * Serves saved products, their removal and category suggestions to observers as response LiveData.
 * Saved-product calls go straight through the base-class helper. Category suggestions instead go
 * through a subject that init wires up once, so each suggestCategory call only queues a [token,
 * phrase] pair and the init pipeline makes the repository request.
 */
package ir.zentevia.app.viewModel

import io.reactivex.schedulers.Schedulers as a
import io.reactivex.subjects.PublishSubject as b

import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.CategoryResponse
import ir.zentevia.app.model.response.SavedProductRespnse
import ir.zentevia.app.repository.CreateNewProductRepo
import ir.zentevia.app.utility.extension.validate

import java.util.concurrent.TimeUnit

class CreateNewProductVM constructor(repo: CreateNewProductRepo) : BaseViewModel<CreateNewProductRepo>(repo) {

    var firstTimeToOpen = true

    private val _savedProduct = ResponseMutableLiveData<BaseAPIResponse<List<SavedProductRespnse>>>()
    val savedProduct: ResponseLiveData<BaseAPIResponse<List<SavedProductRespnse>>> = _savedProduct

    private val _removeSavedProduct = ResponseMutableLiveData<BaseAPIResponse<*>?>()
    val removeSavedProduct: ResponseLiveData<BaseAPIResponse<*>?> = _removeSavedProduct

    /**
     * Carries [token, phrase] arrays; the pipeline in init reads index 0 as the token and index 1
     * as the phrase.
     */
    private val suggestCategorySubject = b.a0<Array<String>>()
    private val _suggestCategory = ResponseMutableLiveData<BaseAPIResponse<List<CategoryResponse>>>()
    val suggestCategory: ResponseLiveData<BaseAPIResponse<List<CategoryResponse>>> = _suggestCategory

    init {
        // Debounced: only the last [token, phrase] pair within 500 ms triggers a request
        disposable.c(
            suggestCategorySubject
                .l(500, TimeUnit.MILLISECONDS)
                .Q { repo.suggestCategory(it[0], it[1]).N(a.b()).validate().q { _suggestCategory.loading() }.H { _suggestCategory.error(it.createError());BaseAPIResponse() } }
                .O(object : g.c.d0.a<BaseAPIResponse<List<CategoryResponse>>>() {
                    override fun onComplete() {}

                    override fun onNext(t: BaseAPIResponse<List<CategoryResponse>>) {
                        // Responses without data are not published, so observers keep the last
                        // successful suggestion list.
                        if (t.data != null)
                            _suggestCategory.success(t)
                    }

                    override fun onError(e: Throwable) {
                        _suggestCategory.error(e.createError())
                    }
                })
        )
    }

    fun savedProduct(token: String) {
        super.convertObservableToLiveData(repo.savedProduct(token), _savedProduct)
    }

    fun removeSavedProduct(token: String, id: Long) {
        super.convertObservableToLiveData(repo.removeSavedProduct(token, id), _removeSavedProduct)
    }

    /**
     * Only queues the pair here, so calls arriving close together collapse into the one request
     * made by the init pipeline.
     */
    fun suggestCategory(token: String, phrase: String) {
        val array = arrayOf(token, phrase)
        suggestCategorySubject.onNext(array)
    }
}
