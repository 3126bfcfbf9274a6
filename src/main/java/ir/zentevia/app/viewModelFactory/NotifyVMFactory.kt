/*
 * Saved-state factory that builds NotifyVM with a repository, a new-notification flag and the
 * SavedStateHandle.
 */
package ir.zentevia.app.viewModelFactory

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory as a
import androidx.lifecycle.SavedStateHandle as x
import androidx.lifecycle.ViewModel as z
import androidx.savedstate.SavedStateRegistryOwner as b

import ir.zentevia.app.repository.NotifyRepo
import ir.zentevia.app.viewModel.NotifyVM

@Suppress("UNCHECKED_CAST")
class NotifyVMFactory(
    val repo: NotifyRepo,
    private val isNewNotify: Boolean,
    owner: b,
    bundle: Bundle?
) :
    a(owner, bundle) {
    /**
     * The base class supplies handle from owner's saved state, seeded by bundle; key and
     * modelClass are ignored.
     */
    override fun <T : z?> create(key: String, modelClass: Class<T>, handle: x): T =
        NotifyVM(repo, isNewNotify, handle) as T
}
