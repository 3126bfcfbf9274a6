/*
 * Keeps the attributes of a product being submitted and loads the values offered for one
 * attribute. Callers set the list, fetch choices into listAttributeValues, record each pick with
 * updateAttribute, and read back the filled entries with getAttributesWithValue.
 */
package ir.zentevia.submit.fragment.attributes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel.FilterAttributeValue
import ir.zentevia.domain.submitProduct.usecase.GetListProductAttributeValuesUseCase
import ir.zentevia.domain.submitProduct.usecase.GetListProductAttributeValuesUseCaseParams
import ir.zentevia.submit.entity.DraftEntity.Attribute
import ir.zentevia.views.viewmodel.BaseViewModel

import javax.inject.Inject

@HiltViewModel
class SubmitAttributeViewModel @Inject constructor(
    private val getListProductAttributeValuesUseCase: GetListProductAttributeValuesUseCase
) : BaseViewModel() {
    private val attributeValuesResult = ResultMutableLiveData<ArrayList<FilterAttributeValue>>()
    val listAttributeValues: ResultLiveData<ArrayList<FilterAttributeValue>> = attributeValuesResult

    private var attributesLiveData = MutableLiveData<List<Attribute>>()
    var listAttributes: LiveData<List<Attribute>> = attributesLiveData


    fun setAttributes(attributes: List<Attribute>?) {
        // postValue publishes on the main thread later, so attributesLiveData.value may still show
        // the old list right after this call.
        attributesLiveData.postValue(attributes)
    }

    fun updateAttribute(
        attributeId: Long,
        attributeValueId: Long,
        attributeValueTitle: String,
    ) {
        // The matching entry is changed in place, and the same list is then posted again so
        // observers see the change. If the list is null or no titleId matches, nothing changes but
        // the list is still reposted.
        val inputAttributes = attributesLiveData.value
        inputAttributes?.firstOrNull { it.titleId == attributeId }?.valueId = attributeValueId.toInt()
        inputAttributes?.firstOrNull { it.titleId == attributeId }?.value = attributeValueTitle
        setAttributes(attributesLiveData.value)
    }

    fun getListAttributeValues(attributeId: Long) {
        attributeValuesResult.convertRxToLiveData(
            GetListProductAttributeValuesUseCaseParams(attributeId),
            this.getListProductAttributeValuesUseCase
        )
    }

    fun getAttributesWithValue(): List<Attribute> {
        val finalAttributes = ArrayList<Attribute>()
        // A valueId of 0 counts as having no value. For example, valueIds [0, 5, 0] give one
        // entry. A null list gives an empty result, and the caller always gets a new ArrayList.
        finalAttributes.addAll(attributesLiveData.value?.filter { it.valueId != 0 } ?: emptyList())
        return finalAttributes
    }
}
