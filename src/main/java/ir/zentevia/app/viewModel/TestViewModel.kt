/*
 * Runs test and product-list fetches on the repo inside viewModelScope, so they are cancelled when
 * the ViewModel is cleared. Results are exposed directly from the repo's test and productList
 * properties.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.viewModelScope

import ir.zentevia.app.model.response.TestProductListModel
import ir.zentevia.app.repository.TestRepo

import kotlinx.coroutines.launch

class TestViewModel(repo: TestRepo) : BaseViewModel<TestRepo>(repo) {

    private val _products = LinkedHashSet<TestProductListModel>()
    val products: Set<TestProductListModel> = _products

    val test = repo.test

    val productList = repo.productList

    /**
     * Each fetch launches and returns at once; the two fetchTest overloads differ only in whether
     * a page number is sent.
     */
    fun fetchTest(id: Long, pageNumber: Int) {
        viewModelScope.launch {
            repo.fetchTest(id, pageNumber)
        }
    }

    fun fetchTest(id: Long) {
        viewModelScope.launch {
            repo.fetchTest(id)
        }
    }

    fun fetechList(pageNumber: Int) {
        viewModelScope.launch {
            repo.fetechList(pageNumber)
        }
    }

}
