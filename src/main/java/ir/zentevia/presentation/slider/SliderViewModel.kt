/*
 * Holds the state of a slider screen: a paged set of slider products, the category list loaded on
 * creation, excluded categories, and filter definitions with their selected values. Each use case
 * result goes into a private mutable LiveData that is exposed read-only, and Rx subscriptions are
 * added to the compositeDisposable from BaseViewModel. Paging goes through convertRxToPagination,
 * which also updates networkState. Inserting and deleting excluded categories publish nothing
 * here.
 */
package ir.zentevia.presentation.slider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.addTo
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.category.entity.CategoryModel
import ir.zentevia.domain.category.usecase.DeleteCategorySliderByIdUseCase
import ir.zentevia.domain.category.usecase.DeleteCategorySliderByIdUseCaseParams
import ir.zentevia.domain.category.usecase.GetListCategorySliderUseCase
import ir.zentevia.domain.category.usecase.GetListCategorySliderUseCaseParams
import ir.zentevia.domain.category.usecase.InsertCategorySliderUseCase
import ir.zentevia.domain.filter.entity.FilterModel
import ir.zentevia.domain.filter.usecase.GetListFilterOfSliderUseCase
import ir.zentevia.domain.filter.usecase.GetListFilterOfSliderUseCaseParams
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.domain.product.usecase.GetListSliderUseCase
import ir.zentevia.presentation.slider.entity.ExcludeCatEntity
import ir.zentevia.presentation.slider.entity.FilterSliderEntity
import ir.zentevia.presentation.slider.entity.SliderEntity
import ir.zentevia.presentation.slider.entity.SliderEntityMapper
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject
import unnamed.CategoryListConsumer

@HiltViewModel
class SliderViewModel @Inject constructor(
        private val listFilterOfSliderUseCase: GetListFilterOfSliderUseCase,
        private val listSliderUseCase: GetListSliderUseCase,
        private val listCategorySliderUseCase: GetListCategorySliderUseCase,
        private val deleteCategorySliderUseCase: DeleteCategorySliderByIdUseCase,
        private val insertCategorySliderUseCase: InsertCategorySliderUseCase
) : BaseViewModel() {

    /**
     * Written by convertRxToPagination together with sliderProductsMutable.
     */
    private val networkStateMutable = MutableLiveData<PagingAdapter.PagingNetworkState>()
    val networkState: LiveData<PagingAdapter.PagingNetworkState> = networkStateMutable

    /**
     * Holds products as a Set, so entries that are equal under SliderEntity's equals appear only
     * once.
     */
    private val sliderProductsMutable = MutableLiveData<Set<SliderEntity>>()
    val listSliderProduct: LiveData<Set<SliderEntity>> = sliderProductsMutable

    /**
     * Starts loading categories as soon as the ViewModel is constructed.
     */
    init {
        getListCategory()
    }

    /**
     * Internal rather than private, so code in the same module can write it.
     */
    internal val excludedCatsMutable = MutableLiveData<ArrayList<ExcludeCatEntity>>()
    val excludedCats: LiveData<ArrayList<ExcludeCatEntity>> = excludedCatsMutable

    private val filterItemsMutable = ResultMutableLiveData<ArrayList<FilterModel.ItemFilterSlider>>()
    val listFilters: ResultLiveData<ArrayList<FilterModel.ItemFilterSlider>> = filterItemsMutable

    private val filtersMutable = MutableLiveData<List<FilterSliderEntity>>()
    val filters: LiveData<List<FilterSliderEntity>> = filtersMutable

    private val selectedValuesMutable = MutableLiveData<List<FilterSliderEntity.Value>>()
    val valuesOfSelectsFilter: LiveData<List<FilterSliderEntity.Value>> = selectedValuesMutable

    /**
     * CategoryListConsumer receives this ViewModel and handles the results, and the subscription
     * is added to compositeDisposable.
     */
    fun getListCategory() {
        listCategorySliderUseCase.invoke(GetListCategorySliderUseCaseParams(""))
                .subscribe(CategoryListConsumer(this))
                .addTo(compositeDisposable)
    }

    /**
     * Each call builds a request body from query and pageNumber. The returned list is mapped
     * through ListToSliderSetMapper before it reaches sliderProductsMutable.
     */
    fun getListSlider(query: HashMap<String, String>, pageNumber: Int, refresh: Boolean = false) {
        val slider = ProductModel.BodyListSlider(query, pageNumber)
        convertRxToPagination(slider, listSliderUseCase, sliderProductsMutable, networkStateMutable, refresh, ListToSliderSetMapper())
    }


    /**
     * Subscribes without callbacks, so neither success nor error is reported to any LiveData here.
     */
    fun insertExcludeCat(catId: Long, title: String) {
        insertCategorySliderUseCase.invoke(CategoryModel.ItemSlider(catId, title))
                .subscribe()
                .addTo(compositeDisposable)
    }

    fun removeExcludedCat(catId: Long) {
        deleteCategorySliderUseCase.invoke(DeleteCategorySliderByIdUseCaseParams(catId))
                .subscribe()
                .addTo(compositeDisposable)
    }

    /**
     * filterItemsMutable receives the result for the given type through convertRxToLiveData.
     */
    fun getListFilters(type: String) {
        filterItemsMutable.convertRxToLiveData(GetListFilterOfSliderUseCaseParams(type), listFilterOfSliderUseCase)
    }

    /**
     * Uses value, so it must be called on the main thread, unlike setValuesOfSelectedFilter.
     */
    fun setFilters(filters: List<FilterSliderEntity>) {
        filtersMutable.value = filters
    }

    /**
     * postValue lets callers on any thread set the values, and observers get the update later on
     * the main thread.
     */
    fun setValuesOfSelectedFilter(values: List<FilterSliderEntity.Value>) {
        selectedValuesMutable.postValue(values)
    }

    /**
     * Example: three items where two map to equal SliderEntity objects give a set of two, kept in
     * first-seen order.
     */
    class ListToSliderSetMapper : Function1<List<ProductModel.ItemListSlider>, Set<SliderEntity>> {
        override fun invoke(items: List<ProductModel.ItemListSlider>): Set<SliderEntity> {
            return items.map { SliderEntityMapper().map(it) }.toSet()
        }
    }

}
