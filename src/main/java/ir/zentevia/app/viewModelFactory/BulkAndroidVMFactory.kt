package ir.zentevia.app.viewModelFactory

import android.app.Application

import androidx.lifecycle.ViewModelProvider as b0
import androidx.lifecycle.ViewModel as z

import ir.zentevia.app.repository.BaseRepo
import ir.zentevia.app.viewModel.BaseAndroidViewModel

@Suppress("UNCHECKED_CAST")
class BulkAndroidVMFactory<V : BaseAndroidViewModel<*>>(
    private val viewModelClass: Class<V>,
    private val application: Application,
    private val repo: BaseRepo
) :
    b0.d_2() {
    /**
     * The lookup uses the runtime classes of application and repo, so V needs a public constructor
     * with exactly those types, or this throws.
     */
    override fun <T : z?> create(modelClass: Class<T>): T =
        viewModelClass
            .getConstructor(application::class.java, repo::class.java)
            .newInstance(application, repo) as T
}
