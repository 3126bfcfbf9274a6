/*
 * Holds the filter data that one activity's filter screens observe: the filterable properties for
 * a set of category ids, the values of one chosen property, and the filter being edited. The two
 * lists are loaded through use cases whose loading, error and success states reach observers
 * through convertRxToLiveData. The current filter is set directly by selectFilter.
 */
package ir.zentevia.presentation.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.filter.entity.FilterModel
import ir.zentevia.domain.filter.usecase.GetListOfProductFilterPropertiesUseCase
import ir.zentevia.domain.filter.usecase.GetListOfProductFilterPropertiesUseCaseParams
import ir.zentevia.domain.filter.usecase.GetListOfProductFilterValuesUseCase
import ir.zentevia.domain.filter.usecase.GetListOfProductFilterValuesUseCaseParams
import ir.zentevia.presentation.filter.entity.FilterEntity
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 * Shared by the filter screens of one activity: the properties of the categories, the values of a
 * property, and the filter being edited.
 */
@HiltViewModel
class FilterViewModel @Inject constructor(
    private val propertiesUseCase: GetListOfProductFilterPropertiesUseCase,
    private val valuesUseCase: GetListOfProductFilterValuesUseCase
) : BaseViewModel() {

    /**
     * Exposed only as the read-only listFilterProperties, so observers cannot post results
     * themselves.
     */
    private val listFilterPropertiesMutable = ResultMutableLiveData<ArrayList<FilterModel.ProductListFilterProperty>>()
    val listFilterProperties: ResultLiveData<ArrayList<FilterModel.ProductListFilterProperty>> = listFilterPropertiesMutable

    private val listFilterValuesMutable = ResultMutableLiveData<ArrayList<FilterModel.ProductListFilterValue>>()
    val listFilterValues: ResultLiveData<ArrayList<FilterModel.ProductListFilterValue>> = listFilterValuesMutable

    /**
     * Holds no value until selectFilter is first called, so observers get nothing before then.
     */
    private val selectPropertyMutable = MutableLiveData<FilterEntity>()
    val selectProperty: LiveData<FilterEntity> get() = selectPropertyMutable

    /**
     * Each call starts a new load for the given category ids, and its outcome arrives on
     * listFilterProperties.
     */
    fun getListFilterProperties(catIds: LongArray) {
        listFilterPropertiesMutable.convertRxToLiveData(GetListOfProductFilterPropertiesUseCaseParams(catIds), propertiesUseCase)
    }

    /**
     * Loads the values of one property into listFilterValues, in the same result form as the
     * properties.
     */
    fun getListFilterValues(propertyId: Long) {
        listFilterValuesMutable.convertRxToLiveData(GetListOfProductFilterValuesUseCaseParams(propertyId), valuesUseCase)
    }

    /**
     * Publishes the edited filter to every screen observing selectProperty.
     */
    fun selectFilter(filter: FilterEntity) {
        // setValue must run on the main thread, and observers are notified again even when the
        // same filter is set twice.
        selectPropertyMutable.value = filter
    }
}
