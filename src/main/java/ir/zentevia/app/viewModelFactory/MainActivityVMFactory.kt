/*
 * Builds MainActivityVM from the main-activity repository and the account-info repository.
 */
package ir.zentevia.app.viewModelFactory

import androidx.lifecycle.ViewModelProvider as b0
import androidx.lifecycle.ViewModel as z

import ir.zentevia.app.repository.AccountInfoRepo
import ir.zentevia.app.repository.MainActivityRepo
import ir.zentevia.app.viewModel.MainActivityVM

@Suppress("UNCHECKED_CAST")
class MainActivityVMFactory(
    private val mainRepo: MainActivityRepo, private val accountInfoRepo: AccountInfoRepo
) :
    b0.d_2() {
    override fun <T : z?> create(modelClass: Class<T>): T {
        // Each call constructs a new MainActivityVM regardless of modelClass, cast unchecked to T.
        return MainActivityVM(mainRepo, accountInfoRepo) as T
    }
}
