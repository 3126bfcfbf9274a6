/*
 * Holds the favorite-products screen state: the listed products as a set of FavoriteProductEntity,
 * the paging network state, and the result of removal requests. getListFavorites hands paging to
 * convertRxToPagination with a mapper from domain products. removeFavoriteById feeds the removal
 * use case's result into removeFavoriteProduct. removeItem drops one product from the current list
 * without reloading.
 */
package ir.zentevia.presentation.favorite.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.zentevia.core.extensions.copy
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.favorite.usecase.GetListFavoriteProductsUseCase
import ir.zentevia.domain.favorite.usecase.GetListFavoriteProductsUseCaseParams
import ir.zentevia.domain.favorite.usecase.RemoveFavoriteProductUseCase
import ir.zentevia.domain.favorite.usecase.RemoveFavoriteProductUseCaseParams
import ir.zentevia.presentation.favorite.product.entity.FavoriteProductEntity
import ir.zentevia.presentation.favorite.product.entity.FavoriteProductMapper
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel

import javax.inject.Inject

@HiltViewModel
class FavoriteProductViewModel @Inject constructor(
	private val listFavoritesUseCase: GetListFavoriteProductsUseCase,
	private val removeFavoriteUseCase: RemoveFavoriteProductUseCase
) : BaseViewModel() {

	private val _networkState = MutableLiveData<PagingAdapter.PagingNetworkState>()
	val networkState: LiveData<PagingAdapter.PagingNetworkState> = _networkState

	private val _listFavorites = MutableLiveData<Set<FavoriteProductEntity>>()
	val listFavorites: LiveData<Set<FavoriteProductEntity>> = _listFavorites

	private val _removeFavoriteProduct = ResultMutableLiveData<Long>()
	val removeFavoriteProduct: ResultLiveData<Long> = _removeFavoriteProduct

	/**
	 * Each page is mapped into a Set, so entities that are equal to each other appear only once.
	 */
	fun getListFavorites(
		pageNumber: Int, refresh: Boolean = false
	) = convertRxToPagination(
		GetListFavoriteProductsUseCaseParams(pageNumber),
		listFavoritesUseCase,
		_listFavorites,
		_networkState,
		refresh,
		{ it.map { product -> FavoriteProductMapper().map(product) }.toSet() }
	)

	fun removeFavoriteById(productId: Long) {

		_removeFavoriteProduct.convertRxToLiveData(
			RemoveFavoriteProductUseCaseParams(productId),
			removeFavoriteUseCase
		)

	}

	fun removeItem(id: Long) {

		// If copy() returns null, nothing is posted. Otherwise the set without that id is posted,
		// and observers receive it later on the main thread.
		_listFavorites.copy()?.let {
			_listFavorites.postValue(it.filterNot { it.id == id }.toSet())
		}

	}
}
