/*
 * Abstract base holding a BaseRepo for NewInstanceFactory-based ViewModel factories; it overrides
 * nothing.
 */
package ir.zentevia.app.viewModelFactory

import androidx.lifecycle.ViewModelProvider

import ir.zentevia.app.repository.BaseRepo

@Suppress("UNCHECKED_CAST")
abstract class BaseVMlFactory(val repo: BaseRepo) :
    ViewModelProvider.NewInstanceFactory()
