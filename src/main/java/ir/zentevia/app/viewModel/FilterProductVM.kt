/*
 * Drives a product filter screen. The attribute lists and attribute values live in LiveData owned
 * by the repo, which fills them inside coroutines scoped to this view model. The chosen attribute
 * and the filter being built are plain state that the screen sets.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.FilterModel
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.FilterAttributeResponse
import ir.zentevia.app.model.response.FilterAttributeValueResponse
import ir.zentevia.app.model.wrapper.filter.FilterAttributeWrapper
import ir.zentevia.app.repository.FilterProductRepo

class FilterProductVM(
    repo: FilterProductRepo
) : BaseViewModel<FilterProductRepo>(repo) {

    /**
     * This is the repo's own instance, so the repo's results show up here without this class
     * copying anything.
     */
    val filterAttribute: ResponseLiveData<FilterAttributeWrapper> = repo.filterAttribute

    val filterAttributeValue: ResponseMutableLiveData<BaseAPIResponse<List<FilterAttributeValueResponse>>> = repo.filterAttributeValue

    val selectAttribute: MutableLiveData<FilterAttributeResponse?> = MutableLiveData()

    val filter: MutableLiveData<FilterModel?> = MutableLiveData()

    fun filterAttribute(catCodes: LongArray) {
        // Launched in viewModelScope, so the request is cancelled once this view model is cleared.
        viewModelScope.launch {
            repo.filterAttribute(catCodes)
        }
    }

    fun filterAttributeValue(attributeId: Long) {
        viewModelScope.launch {
            repo.filterAttributeValue(attributeId)
        }
    }

    fun selectAttribute(filterAttribute: FilterAttributeResponse) {
        selectAttribute.value = filterAttribute
    }

    fun setFilter(filter: FilterModel) {
        this.filter.value = filter
    }

}
