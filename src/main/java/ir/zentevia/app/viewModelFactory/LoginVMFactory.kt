/*
 * Builds LoginVM, which takes both the login repository and the account-info repository.
 */
package ir.zentevia.app.viewModelFactory

import androidx.lifecycle.ViewModelProvider as b0
import androidx.lifecycle.ViewModel as z

import ir.zentevia.app.repository.AccountInfoRepo
import ir.zentevia.app.repository.LoginRepo
import ir.zentevia.app.viewModel.LoginVM

class LoginVMFactory(
    private val loginRepo: LoginRepo,
    private val accountInfoRepo: AccountInfoRepo
) :
    b0.d_2() {
    /**
     * modelClass is ignored; the result is cast to T unchecked.
     */
    override fun <T : z?> create(modelClass: Class<T>): T = LoginVM(
        loginRepo,
        accountInfoRepo
    ) as T
}
