/*
 * Builds ProductListVM from the repository and a string-to-string query map.
 */
package ir.zentevia.app.viewModelFactory

import androidx.lifecycle.ViewModelProvider as b0
import androidx.lifecycle.ViewModel as z

import ir.zentevia.app.repository.ProductListRepo
import ir.zentevia.app.viewModel.ProductListVM

import java.util.HashMap

@Suppress("UNCHECKED_CAST")
class ProductListVMFactory(
    private val repo: ProductListRepo,
    private val query: HashMap<String, String>
) :
    b0.d_2() {
    /**
     * The query map is passed as given; modelClass is ignored.
     */
    override fun <T : z?> create(modelClass: Class<T>): T =
        ProductListVM(repo, query) as T
}
