/*
 * Loads locked products page by page through GetListLockedProductsUseCase and exposes them,
 * together with a paging network state, as read-only LiveData. Each request hands the use case,
 * both mutable holders and the refresh flag to BaseViewModel's convertRxToPagination. It also
 * passes a lambda that maps domain items to LockedProductEntity.
 */
package ir.zentevia.presentation.product.lock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.zentevia.domain.product.usecase.GetListLockedProductsUseCase
import ir.zentevia.domain.product.usecase.GetListLockedProductsUseCaseParams
import ir.zentevia.presentation.product.lock.entity.LockedProductEntity
import ir.zentevia.presentation.product.lock.entity.LockedProductMapper
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel

import javax.inject.Inject

@HiltViewModel
class LockProductViewModel @Inject constructor(val getListLockedProductsUseCase: GetListLockedProductsUseCase) : BaseViewModel() {

    /**
     * Only this class can post to this holder. The fragment sees it through the read-only
     * networkState.
     */
    private val networkStateLiveData = MutableLiveData<PagingAdapter.PagingNetworkState>()
    val networkState: LiveData<PagingAdapter.PagingNetworkState> = networkStateLiveData

    /**
     * The list is held as a Set, so entries that are equal under LockedProductEntity's equals
     * appear only once.
     */
    private val listLockedProductsLiveData = MutableLiveData<Set<LockedProductEntity>>()
    val listLockedProducts: LiveData<Set<LockedProductEntity>> = listLockedProductsLiveData
    fun getListLockedProducts(pageNumber: Int, refresh: Boolean = false) {


        // The params carry only the page number. The refresh flag travels separately to
        // convertRxToPagination.
        val params =
            GetListLockedProductsUseCaseParams(
                pageNumber
            )

        return convertRxToPagination(
            params, getListLockedProductsUseCase, listLockedProductsLiveData,
            networkStateLiveData, refresh
        ) {
            // toSet keeps the items in first-seen order and drops any item equal to an earlier
            // one. For example, mapped items A, B, A become the set A, B.
            it.map { item ->
                LockedProductMapper().map(item)
            }.toSet()
        }
    }
}
