/*
 * Holds the paged set of favourite sellers and the result of removing one, each exposed as
 * read-only LiveData over a private mutable holder. getListFavoriteSellers feeds pages through
 * convertRxToPagination and maps every domain seller to a FavoriteSellerEntity.
 * removeFavoriteSeller sends the removal request and publishes its Long result. removeItem drops a
 * seller from the held set locally, without fetching again.
 */
package ir.zentevia.presentation.favorite.seller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.zentevia.core.extensions.copy
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.favorite.usecase.GetListFavoriteSellersUseCase
import ir.zentevia.domain.favorite.usecase.GetListFavoriteSellersUseCaseParams
import ir.zentevia.domain.favorite.usecase.RemoveFavoriteSellerUseCase
import ir.zentevia.domain.favorite.usecase.RemoveFavoriteSellerUseCaseParams
import ir.zentevia.presentation.favorite.seller.entity.FavoriteSellerEntity
import ir.zentevia.presentation.favorite.seller.entity.FavoriteSellerMapper
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel

import javax.inject.Inject

@HiltViewModel
class FavoriteSellerViewModel @Inject constructor(
    private val getListFavoriteSellersUseCase: GetListFavoriteSellersUseCase,
    private val removeFavoriteSellerUseCase: RemoveFavoriteSellerUseCase,
) :
    BaseViewModel() {


    /**
     * These getters read the private holders declared below on each access, so declaring them
     * first does not expose uninitialised fields.
     */
    val networkState: LiveData<PagingAdapter.PagingNetworkState> get() = networkStateMutable
    val listFavoriteSeller: LiveData<Set<FavoriteSellerEntity>> get() = listFavoriteSellerMutable
    val removeFavoriteSeller: ResultLiveData<Long> get() = removeResultMutable


    private val networkStateMutable = MutableLiveData<PagingAdapter.PagingNetworkState>()
    private val listFavoriteSellerMutable = MutableLiveData<Set<FavoriteSellerEntity>>()
    private val removeResultMutable = ResultMutableLiveData<Long>()


    /**
     * The result is turned into a Set, so two sellers that are equal in all four fields collapse
     * into one entry.
     */
    fun getListFavoriteSellers(pageNumber: Int, refresh: Boolean = false) {
        convertRxToPagination(
            GetListFavoriteSellersUseCaseParams(pageNumber),
            getListFavoriteSellersUseCase,
            listFavoriteSellerMutable,
            networkStateMutable,
            refresh,
            { list -> list.map { FavoriteSellerMapper().map(it) }.toSet() }
        )
    }

    fun removeFavoriteSeller(sellerId: Long) {
        removeResultMutable.convertRxToLiveData(
            RemoveFavoriteSellerUseCaseParams(sellerId),
            removeFavoriteSellerUseCase
        )
    }

    /**
     * If copy() yields null, nothing is posted. Otherwise every entry whose userId equals id is
     * dropped and the remaining set is posted; postValue lets this run off the main thread.
     */
    fun removeItem(id: Long) {
        listFavoriteSellerMutable.copy()?.filter { it.userId != id }?.toSet()?.let {
            listFavoriteSellerMutable.postValue(it)
        }
    }

}
