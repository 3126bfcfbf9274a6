/*
 * Starts category loads in coroutines and exposes the repository's own category LiveData, so
 * results arrive through the repository rather than through the Rx converters.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.viewModelScope
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.CategoryResponse
import ir.zentevia.app.repository.CategoryRepo
import kotlinx.coroutines.launch

class CategoryVM(repo: CategoryRepo) : BaseViewModel<CategoryRepo>(repo) {

    val category: ResponseLiveData<BaseAPIResponse<List<CategoryResponse>>> = repo.category

    /**
     * Launched in viewModelScope, so the work is cancelled when the ViewModel is cleared.
     */
    fun allCategory(id: Long) {
        viewModelScope.launch {
            repo.allCategory(id)
        }
    }

    fun category(id: Long) {
        viewModelScope.launch {
            repo.category(id)
        }
    }

}
