/*
 * Holds the result streams for the account balance, withdrawal, charging, sell info, bank
 * accounts, primary-account changes, new bank accounts, bank names and power seller levels, with a
 * trigger method for each. Most streams are read from the repository once at construction. The
 * matching triggers run the repository call inside viewModelScope, so results arrive through the
 * repository's own holders and the work ends when the view model is cleared. Power seller levels
 * use a holder owned here instead, passed with the repository's source to the base class helper.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.viewModelScope
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.body.AddBankAccountBody
import ir.zentevia.app.model.body.ChargeAccountBody
import ir.zentevia.app.model.body.WithdrawFromAccountBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.PowerSellerLevelsResponse
import ir.zentevia.app.model.response.myEsam.AllAmountResponse
import ir.zentevia.app.model.response.myEsam.BankNameResponse
import ir.zentevia.app.model.response.myEsam.UserBankAccountResponse
import ir.zentevia.app.model.wrapper.sellInfoWrapper.SellInfoWrapper
import ir.zentevia.app.repository.InvoiceRepo
import kotlinx.coroutines.launch

class InvoiceVM(repo: InvoiceRepo) : BaseViewModel<InvoiceRepo>(repo) {
    /**
     * Because this is a val read once from the repository, calling allAmount() later does not swap
     * out the object observers are bound to.
     */
    val allAmount: ResponseLiveData<BaseAPIResponse<AllAmountResponse>> = repo.allAmount

    fun allAmount() {
        viewModelScope.launch { repo.allAmount() }
    }

    val withdrawFromAccount = repo.withdrawFromAccount

    fun withdrawFromAccount(body: WithdrawFromAccountBody) {
        viewModelScope.launch { repo.withdrawFromAccount(body) }
    }

    val chargeAccount = repo.chargeAccount

    fun chargeAccount(body: ChargeAccountBody) {
        viewModelScope.launch { repo.chargeAccount(body) }
    }

    val sellInfo = repo.sellInfo

    fun sellInfo() {
        viewModelScope.launch { repo.sellInfo() }
    }

    val bankAccounts: ResponseLiveData<List<UserBankAccountResponse>> = repo.bankAccounts

    fun bankAccounts() {
        viewModelScope.launch { repo.bankAccounts() }
    }

    val changePrimaryBankAccount: ResponseLiveData<Int> = repo.changePrimaryBankAccount

    /**
     * Passes positionInList to the repository along with the id, and its result stream carries a
     * plain Int rather than an API response wrapper.
     */
    fun changePrimaryBankAccount(bankAccountId: Long, positionInList: Int) {
        viewModelScope.launch { repo.changePrimaryBankAccount(bankAccountId, positionInList) }
    }

    val addBankAccount: ResponseLiveData<BaseAPIResponse<*>> = repo.addBankAccount

    fun addBankAccount(body: AddBankAccountBody) {
        viewModelScope.launch { repo.addBankAccount(body) }
    }

    val bankNames: ResponseLiveData<BaseAPIResponse<List<BankNameResponse>>> = repo.bankNames

    fun bankNames() {
        viewModelScope.launch { repo.bankNames() }
    }

    /**
     * Unlike the other streams, this holder belongs to the view model and is written only through
     * getPowerSellerLevels.
     */
    private val _powerSellerLevels = ResponseMutableLiveData<BaseAPIResponse<List<PowerSellerLevelsResponse>>>()
    val powerSellerLevels: ResponseLiveData<BaseAPIResponse<List<PowerSellerLevelsResponse>>> =
        _powerSellerLevels

    /**
     * Nothing is requested until this runs, and each call reads repo.powerSellerLevels again and
     * points it at the same holder.
     */
    fun getPowerSellerLevels() {
        convertObservableToLiveData(repo.powerSellerLevels, _powerSellerLevels)
    }
}
