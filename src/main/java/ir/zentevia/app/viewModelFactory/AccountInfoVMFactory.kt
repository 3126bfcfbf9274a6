/*
 * Builds AccountInfoVM from an Application and AccountInfoRepo, using the AndroidViewModelFactory
 * base with the same application.
 */
package ir.zentevia.app.viewModelFactory

import android.app.Application

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

import ir.zentevia.app.repository.AccountInfoRepo
import ir.zentevia.app.viewModel.AccountInfoVM

@Suppress("UNCHECKED_CAST")
class AccountInfoVMFactory(
    private val accountInfoRepo: AccountInfoRepo,
    val application: Application
) :
    ViewModelProvider.AndroidViewModelFactory(application) {
    /**
     * Ignores modelClass and always builds AccountInfoVM, cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AccountInfoVM(application, accountInfoRepo) as T
}
