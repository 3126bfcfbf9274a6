/*
 * Exposes bill pages and the account balance to the UI as read-only LiveData, each backed by a
 * private mutable source. getListBills passes the page number, the bills use case, the bills and
 * network-state sources and the refresh flag to the base class's convertRxToPagination. That call
 * maps each loaded page into a set of BillEntity. getAccountBalance fills the balance result
 * through convertRxToLiveData.
 */
package ir.zentevia.presentation.bill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.payment.usecase.GetListOfBillsUseCase
import ir.zentevia.domain.payment.usecase.GetListOfBillsUseCaseParams
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.usecase.GetAccountBalanceUseCase
import ir.zentevia.domain.user.usecase.GetAccountBalanceUseCaseParams
import ir.zentevia.presentation.bill.entity.BillEntity
import ir.zentevia.presentation.bill.entity.BillMapper
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel

import javax.inject.Inject

@HiltViewModel
class BillViewModel @Inject constructor(
    private val listBillsUseCase: GetListOfBillsUseCase,
    private val accountBalanceUseCase: GetAccountBalanceUseCase
) : BaseViewModel() {

    private val networkStateSource = MutableLiveData<PagingAdapter.PagingNetworkState>()
    /**
     * toSet keeps first-seen order and merges any bills whose mapped entities are equal under
     * BillEntity's equals.
     */
    private val billsSource = MutableLiveData<Set<BillEntity>>()
    val listBills: LiveData<Set<BillEntity>> = billsSource

    private val accountBalanceSource = ResultMutableLiveData<UserModel.ItemBalance>()
    val accountBalance: ResultLiveData<UserModel.ItemBalance> = accountBalanceSource

    val networkState: LiveData<PagingAdapter.PagingNetworkState> = networkStateSource

    /**
     * refresh defaults to false and is passed unchanged to convertRxToPagination;
     * networkStateSource goes with it so paging progress is published alongside the bills.
     */
    fun getListBills(pageNumber: Int, refresh: Boolean = false) {
        convertRxToPagination(
            GetListOfBillsUseCaseParams(pageNumber),
            listBillsUseCase,
            billsSource,
            networkStateSource,
            refresh
        ) { it.map { bill -> BillMapper().map(bill) }.toSet() }
    }

    /**
     * The result arrives only through accountBalance, so callers observe that first;
     * StatisticOfBillDialog registers its observer before calling this.
     */
    fun getAccountBalance() {
        accountBalanceSource.convertRxToLiveData(
            GetAccountBalanceUseCaseParams(""),
            accountBalanceUseCase
        )
    }
}
