/*
 * Backs a slider product screen by paging products for a query map, loading dynamic filters for a
 * type and mirroring the repository's excluded-category list. Exclusion changes go to the
 * repository, whose excludedCats LiveData feeds back into excludedCats here, so the UI reads those
 * updates only through that field.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.ExcludeCatModel
import ir.zentevia.app.model.LiveDataModelWrapper
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ProductListResponse
import ir.zentevia.app.model.response.SliderFilterResponse
import ir.zentevia.app.repository.SliderRepo
import java.util.HashMap


class SliderVM(sliderRepo: SliderRepo) : BaseViewModel<SliderRepo>(sliderRepo) {

    /**
     * get items for SliderFragment
     */
    private val _products = MutableLiveData<Set<ProductListResponse>>()
    val products: LiveData<Set<ProductListResponse>> = _products

    private val _networkState = MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState

    /**
     * The query map and page go straight to repo.items, and refresh is handed to
     * convertObservableToPagination along with both LiveData.
     */
    fun products(query: HashMap<String, String>, page: Int, refresh: Boolean = false) {
        convertObservableToPagination(
            repo.items(query, page),
            _products,
            _networkState,
            refresh
        )
    }

    /**
     * get dynamic filter
     */
    private val _filters = ResponseMutableLiveData<BaseAPIResponse<List<SliderFilterResponse>>>()
    val filters: ResponseLiveData<BaseAPIResponse<List<SliderFilterResponse>>> = _filters
    fun filters(type: String) {
        convertObservableToLiveData(repo.filters(type), _filters)
    }

    /**
     * excluded category list
     */
    private val _excludedCats = MediatorLiveData<LiveDataModelWrapper<List<ExcludeCatModel>>>()
    val excludedCats: LiveData<LiveDataModelWrapper<List<ExcludeCatModel>>> = _excludedCats

    init {
        // Each emission of repo.excludedCats is wrapped and posted, and the mediator listens to
        // that source only while excludedCats itself has an active observer.
        _excludedCats.addSource(repo.excludedCats) {
            _excludedCats.postValue(LiveDataModelWrapper(it))
        }
    }

    fun removeExcludedCat(id: Long) {
        repo.removeExcludedCat(id)
    }

    fun excludeCat(id: Long, title: String) {
        repo.excludeCat(id, title)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the repository's own coroutines once the ViewModel is cleared.
        repo.cancelCoroutine()
    }
}
