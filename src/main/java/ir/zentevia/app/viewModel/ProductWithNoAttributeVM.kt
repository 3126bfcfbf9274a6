/*
 * Fetches the products that have no attributes as one unpaged response and starts the request on
 * creation; calling productsWithNoAttribute again repeats the request into the same holder.
 */
package ir.zentevia.app.viewModel

import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.myEsam.ProductWithNoAttributeResponse
import ir.zentevia.app.repository.ProductWithNoAttributeRepo

class ProductWithNoAttributeVM(repo: ProductWithNoAttributeRepo) :
    BaseViewModel<ProductWithNoAttributeRepo>(repo) {

    /**
     * Holds the whole list inside one response envelope, unlike the Set-based paged holders in the
     * list view models.
     */
    private val _productsWithNoAttribute =
        ResponseMutableLiveData<BaseAPIResponse<List<ProductWithNoAttributeResponse>>>()
    val productsWithNoAttribute: ResponseLiveData<BaseAPIResponse<List<ProductWithNoAttributeResponse>>>
        get() = _productsWithNoAttribute

    init {
        productsWithNoAttribute()
    }

    fun productsWithNoAttribute() {
        convertObservableToLiveData(
            repo.productsWithNoAttribute(),
            _productsWithNoAttribute
        )
    }
}
