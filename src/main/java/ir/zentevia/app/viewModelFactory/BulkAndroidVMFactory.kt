/*
 * Reflectively builds a BaseAndroidViewModel subclass from an Application and a BaseRepo.
 */
package ir.zentevia.app.viewModelFactory

import android.app.Application

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

import ir.zentevia.app.repository.BaseRepo
import ir.zentevia.app.viewModel.BaseAndroidViewModel

@Suppress("UNCHECKED_CAST")
class BulkAndroidVMFactory<V : BaseAndroidViewModel<*>>(
    private val viewModelClass: Class<V>,
    private val application: Application,
    private val repo: BaseRepo
) :
    ViewModelProvider.NewInstanceFactory() {
    /**
     * The lookup uses the runtime classes of application and repo, so V needs a public constructor
     * with exactly those types, or NoSuchMethodException is thrown; modelClass is ignored.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        viewModelClass
            .getConstructor(application::class.java, repo::class.java)
            .newInstance(application, repo) as T
}
