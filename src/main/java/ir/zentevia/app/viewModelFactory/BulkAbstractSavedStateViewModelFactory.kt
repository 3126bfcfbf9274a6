package ir.zentevia.app.viewModelFactory

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory as a
import androidx.lifecycle.SavedStateHandle as x
import androidx.lifecycle.ViewModel as z
import androidx.savedstate.SavedStateRegistryOwner as b

import ir.zentevia.app.repository.BaseRepo

@Suppress("UNCHECKED_CAST")
class BulkAbstractSavedStateViewModelFactory<V>(
    private val viewModelClass: Class<V>,
    private val repo: BaseRepo,
    owner: b,
    bundle: Bundle?
) :
    a(owner, bundle) {
    /**
     * getConstructor looks up the exact runtime class of repo, not BaseRepo, so V needs a public
     * constructor taking that class and x, or this throws.
     */
    override fun <T : z?> create(key: String, modelClass: Class<T>, handle: x): T =
        viewModelClass
            .getConstructor(repo::class.java, x::class.java)
            .newInstance(repo, handle) as T
}
