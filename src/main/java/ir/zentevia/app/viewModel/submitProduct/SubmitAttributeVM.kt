/*
 * Keeps the draft's attribute list for the attribute step and records the value picked for each
 * attribute. attributeValues(id) launches a repository fetch in viewModelScope, and its result
 * appears on the repository's attributeValues LiveData. setAttributes must be called first: until
 * then _attributes is null, so updateAttribute changes nothing and getAttributesWithValue returns
 * an empty list.
 */
package ir.zentevia.app.viewModel.submitProduct

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.DraftResponse
import ir.zentevia.app.model.response.FilterAttributeValueResponse
import ir.zentevia.app.repository.submitProduct.SubmitAttributeRepo
import ir.zentevia.app.viewModel.BaseViewModel
import kotlinx.coroutines.launch

class SubmitAttributeVM(
    repo: SubmitAttributeRepo
) : BaseViewModel<SubmitAttributeRepo>(repo) {

    val attributeValues = repo.attributeValues

    private val _attributes = MutableLiveData<List<DraftResponse.Attribute>>()
    val attributes: LiveData<List<DraftResponse.Attribute>> get() = _attributes

    fun attributeValues(attributeId: Long) {
        viewModelScope.launch {
            repo.attributeValues(attributeId)
        }
    }

    fun getAttributesWithValue(): List<DraftResponse.Attribute> {
        val attributes = mutableListOf<DraftResponse.Attribute>()

        // Entries whose attributeValueId is 0 are left out, so the result holds only attributes
        // that have a value set.
        _attributes.value?.let { updatedAttributes ->
            attributes.addAll(
                updatedAttributes
                    .filter { it.attributeValueId != 0 }
            )
        }

        return attributes
    }

    fun updateAttribute(attributeId: Long, attributeValueId: Long, attributeValueTitle: String) {
        // Only the first entry with a matching attributeId is changed; if none matches, the list
        // is re-emitted unchanged.
        _attributes.value?.find { it.attributeId == attributeId }?.apply {
            this.attributeValueId = attributeValueId.toInt()
            this.attributeValueTitle = attributeValueTitle
        }

        // Re-emit the same list so observers pick up the in-place change
        _attributes.value = _attributes.value
    }

    fun setAttributes(attributes: List<DraftResponse.Attribute>) {
        _attributes.value = attributes
    }

}
