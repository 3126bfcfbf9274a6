/*
 * Reflectively builds a view model of class V from a single BaseRepo.
 */
package ir.zentevia.app.viewModelFactory

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

import ir.zentevia.app.repository.BaseRepo

@Suppress("UNCHECKED_CAST")
class BulkVMFactory<V>(
    private val viewModelClass: Class<V>,
    private val repo: BaseRepo
) :
    ViewModelProvider.NewInstanceFactory() {
    /**
     * V needs a public constructor whose one parameter is repo's exact runtime class; modelClass
     * is ignored.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        viewModelClass.getConstructor(repo::class.java).newInstance(repo) as T
}
