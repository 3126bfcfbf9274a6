/*
 * Loads the attribute list for a subcategory when the view model is built and keeps it in
 * _productAttributes as the editable form state. updateAttribute writes a user's choice into the
 * matching entry and republishes the list. allMandatoryAttributesSet and getValues read that same
 * list back to check completeness and to build the values for a request body, which
 * enterProductAttributes then submits. Any call that reads the list sees nothing until the first
 * load has succeeded.
 */
package ir.zentevia.app.viewModel

import io.reactivex.schedulers.Schedulers as a

import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.body.EnterProductAttributesBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.EnterProductAttributesResponse
import ir.zentevia.app.repository.EnterProductAttributesRepo
import ir.zentevia.app.utility.extension.validate

class EnterProductAttributesVM constructor(
    repo: EnterProductAttributesRepo,
    subCategoryId: Long
) :
    BaseViewModel<EnterProductAttributesRepo>(repo) {
    private val _productAttributes =
        ResponseMutableLiveData<List<EnterProductAttributesResponse>?>()
    val productAttributes: ResponseLiveData<List<EnterProductAttributesResponse>?> =
        _productAttributes

    private val _enterProductAttributes = ResponseMutableLiveData<BaseAPIResponse<*>?>()
    val enterProductAttributes: ResponseLiveData<BaseAPIResponse<*>?> = _enterProductAttributes

    init {
        productAttributes(subCategoryId)
    }


    // An attribute value id of -100 means no value has been chosen yet
    fun allMandatoryAttributesSet(): Boolean {
        // Gives false while no list is loaded. Otherwise it gives true only if no mandatory entry
        // still holds -100; one mandatory entry at -100 makes find return it, and the result is
        // false.
        return _productAttributes.value?.apiResponse?.let { list -> list.find { it.isMandatory && it.attributeValueId == -100L } == null } ?: false
    }


    fun enterProductAttributes(body: EnterProductAttributesBody) {
        super.convertObservableToLiveData(
            repo.enterProductAttributes(body),
            _enterProductAttributes
        )
    }


    fun getValues(): List<EnterProductAttributesBody.Value> {
        return arrayListOf<EnterProductAttributesBody.Value>().apply {
            // Entries still at -100 are skipped, so only attributes with a chosen value become
            // id/value pairs; with no list loaded the result is empty.
            _productAttributes.value?.apiResponse?.forEach { itt ->
                if (itt.attributeValueId != -100L)
                    this.add(
                        EnterProductAttributesBody.Value(
                            itt.id,
                            itt.attributeValueId
                        )
                    )
            }
        }
    }

    fun productAttributes(subCategoryId: Long) {
        disposable.c(
            repo.productAttributes(
                subCategoryId
            )
                .N(a.b())
                .validate()
                .q {
                    _productAttributes.loading()
                }
                .O(object : g.c.d0.a<BaseAPIResponse<List<EnterProductAttributesResponse>>>() {
                    override fun onComplete() {}

                    override fun onNext(t: BaseAPIResponse<List<EnterProductAttributesResponse>>) {
                        // sortedBy on a Boolean puts false before true, so optional attributes
                        // come first and mandatory ones last. The sort is stable, so the server
                        // order is kept within each group.
                        _productAttributes.success(t.data!!.sortedBy { it.isMandatory })
                    }

                    override fun onError(e: Throwable) {
                        _productAttributes.error(e.createError())
                    }
                })
        )
    }

    /**
     * attributePosition is matched against each entry's id, and attributeValuePosition is stored
     * as that entry's chosen value id. When no entry matches, the list is republished unchanged.
     */
    fun updateAttribute( attributePosition: Long,attributeValuePosition : Long, attributeValueTitle: String) {
        _productAttributes.value?.let { value ->
            val list = value.apiResponse!!
            val attribute = list.find { it.id == attributePosition }
            attribute?.attributeValueId = attributeValuePosition
            attribute?.attributeValueTitle = attributeValueTitle
            // The same list instance is posted again as a success so that observers redraw with
            // the edited entry.
            _productAttributes.success(list)
        }

    }
}
