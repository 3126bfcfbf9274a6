package ir.zentevia.app.viewModelFactory

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import ir.zentevia.app.repository.BaseRepo

@Suppress("UNCHECKED_CAST")
class BulkAbstractSavedStateViewModelFactory<V>(
    private val viewModelClass: Class<V>,
    private val repo: BaseRepo,
    owner: SavedStateRegistryOwner,
    bundle: Bundle?
) :
    AbstractSavedStateViewModelFactory(owner, bundle) {
    /**
     * getConstructor looks up the exact runtime class of repo, not BaseRepo, so V needs a public
     * constructor taking that class and SavedStateHandle, or this throws.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        viewModelClass
            .getConstructor(repo::class.java, SavedStateHandle::class.java)
            .newInstance(repo, handle) as T
}
