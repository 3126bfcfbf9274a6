/*
 * Holds the bank-account, bank-name and balance state behind the account screens, and starts each
 * request that fills it. Each public action pairs one injected use case with one private
 * ResultMutableLiveData. The action hands its argument and that use case to the holder's
 * convertRxToLiveData, and no action returns a value. Callers observe the matching public property
 * instead, as the fragment does for the list and for the primary account.
 */
package ir.zentevia.presentation.account

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.payment.entity.PaymentModel
import ir.zentevia.domain.payment.usecase.ChangePrimaryBankAccountUseCase
import ir.zentevia.domain.payment.usecase.GetListNameBanksUseCase
import ir.zentevia.domain.payment.usecase.GetListNameBanksUseCaseParams
import ir.zentevia.domain.payment.usecase.GetListOfBankAccountsUseCase
import ir.zentevia.domain.payment.usecase.GetListOfBankAccountsUseCaseParams
import ir.zentevia.domain.payment.usecase.SubmitAccountRechargeUseCase
import ir.zentevia.domain.payment.usecase.SubmitBankAccountUseCase
import ir.zentevia.domain.payment.usecase.SubmitToWithdrawFromAccountUseCase
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.usecase.GetAccountBalanceUseCase
import ir.zentevia.domain.user.usecase.GetAccountBalanceUseCaseParams
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class BankAccountViewModel @Inject constructor(
    private val getListOfBankAccountsUseCase: GetListOfBankAccountsUseCase,
    private val changePrimaryBankAccountUseCase: ChangePrimaryBankAccountUseCase,
    private val submitBankAccountUseCase: SubmitBankAccountUseCase,
    private val getListNameBanksUseCase: GetListNameBanksUseCase,
    private val submitAccountRechargeUseCase: SubmitAccountRechargeUseCase,
    private val getAccountBalanceUseCase: GetAccountBalanceUseCase,
    private val submitToWithdrawFromAccountUseCase: SubmitToWithdrawFromAccountUseCase
) : BaseViewModel() {

    /**
     * The fragment swaps this list's success value straight into its adapter, so each result
     * replaces the displayed accounts rather than adding to them.
     */
    private val mutableListBankAccount = ResultMutableLiveData<ArrayList<PaymentModel.ItemAccount>>()
    val listBankAccount: ResultLiveData<ArrayList<PaymentModel.ItemAccount>> = mutableListBankAccount

    /**
     * Its success value is taken by the fragment as the adapter position of the new primary
     * account.
     */
    private val mutablePrimaryBankAccount = ResultMutableLiveData<Int>()
    val primaryBankAccount: ResultLiveData<Int> = mutablePrimaryBankAccount

    private val mutableListNameBanks = ResultMutableLiveData<ArrayList<PaymentModel.ItemBank>>()
    val listNameBanks: ResultLiveData<ArrayList<PaymentModel.ItemBank>> = mutableListNameBanks

    /**
     * Result of adding an account, kept apart from listBankAccount, which only changes when the
     * list is fetched again.
     */
    private val mutableAddBankAccount = ResultMutableLiveData<String>()
    val addBankAccount: ResultLiveData<String> = mutableAddBankAccount

    private val mutableAccountRecharge = ResultMutableLiveData<String>()
    val accountRecharge = mutableAccountRecharge

    private val mutableAccountBalance = ResultMutableLiveData<UserModel.ItemBalance>()
    val accountBalance: ResultLiveData<UserModel.ItemBalance> = mutableAccountBalance

    private val mutableWithdrawFromAccount = ResultMutableLiveData<String>()
    val withdrawFromAccount = mutableWithdrawFromAccount

    /**
     * Starts the primary-account change; the outcome arrives later through primaryBankAccount, not
     * as a return value.
     */
    fun changePrimaryBankAccount(body: PaymentModel.BodyPrimaryAccount) {
        mutablePrimaryBankAccount.convertRxToLiveData(body, changePrimaryBankAccountUseCase)
    }

    fun submitAccountRecharge(body: PaymentModel.BodyAccountRecharge) {
        mutableAccountRecharge.convertRxToLiveData(body, submitAccountRechargeUseCase)
    }

    fun submitBankAccount(body: PaymentModel.BodyBankAccount) {
        mutableAddBankAccount.convertRxToLiveData(body, submitBankAccountUseCase)
    }

    fun submitWithdrawFromAccount(body: PaymentModel.BodyWithdraw) {
        mutableWithdrawFromAccount.convertRxToLiveData(body, submitToWithdrawFromAccountUseCase)
    }

    /**
     * The fetch methods take no caller input and build their own params. Repeated calls, such as
     * one on each refresh, re-run the same request into the same holder.
     */
    fun fetchAccountBalance() {
        mutableAccountBalance.convertRxToLiveData(GetAccountBalanceUseCaseParams(""), getAccountBalanceUseCase)
    }

    /**
     * Called from the fragment on view creation, on refresh and after an account is added; every
     * call reloads the full list.
     */
    fun fetchListBankAccount() {
        mutableListBankAccount.convertRxToLiveData(GetListOfBankAccountsUseCaseParams(""), getListOfBankAccountsUseCase)
    }

    /**
     * Loads the bank names into listNameBanks, separately from the user's own accounts.
     */
    fun fetchListNameBanks() {
        mutableListNameBanks.convertRxToLiveData(GetListNameBanksUseCaseParams(""), getListNameBanksUseCase)
    }
}
