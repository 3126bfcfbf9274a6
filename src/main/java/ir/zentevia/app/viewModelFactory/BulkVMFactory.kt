package ir.zentevia.app.viewModelFactory

import androidx.lifecycle.ViewModelProvider as b0
import androidx.lifecycle.ViewModel as z

import ir.zentevia.app.repository.BaseRepo

@Suppress("UNCHECKED_CAST")
class BulkVMFactory<V>(
    private val viewModelClass: Class<V>,
    private val repo: BaseRepo
) :
    b0.d_2() {
    /**
     * V must have a public one-argument constructor whose parameter is the exact runtime class of
     * repo; a supertype parameter is not matched.
     */
    override fun <T : z?> create(modelClass: Class<T>): T =
        viewModelClass.getConstructor(repo::class.java).newInstance(repo) as T
}
