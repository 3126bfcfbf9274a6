/*
 * Builds EnterProductAttributesVM for one category, passing the repository and category id.
 */
package ir.zentevia.app.viewModelFactory

import androidx.lifecycle.ViewModelProvider as b0
import androidx.lifecycle.ViewModel as z

import ir.zentevia.app.repository.EnterProductAttributesRepo
import ir.zentevia.app.viewModel.EnterProductAttributesVM

class EnterProductAttributeVMFactory(
    private val repo: EnterProductAttributesRepo,
    private val catId: Long
) :
    b0.d_2() {
    override fun <T : z?> create(modelClass: Class<T>): T {
        // Returns the same view model type whatever modelClass asks for.
        return EnterProductAttributesVM(repo, catId) as T
    }

}
