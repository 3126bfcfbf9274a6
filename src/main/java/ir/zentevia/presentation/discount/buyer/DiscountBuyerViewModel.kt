/*
 * Holds the buyer's discount requests as an ordered set of entities, together with paging network
 * state and the results of removal and cart submission. Pages come through convertRxToPagination,
 * which maps each response with DiscountItemMapper. Local edits such as marking an entry accepted
 * or dropping a removed one are posted back to the same LiveData, so the observing adapter
 * redraws. Basket insertion runs on its own, and its subscription is kept in compositeDisposable.
 */
package ir.zentevia.presentation.discount.buyer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.addTo
import ir.zentevia.core.extensions.copy
import ir.zentevia.core.model.ConditionalResponse
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.domain.basket.usecase.AddItemToBasketLocalUseCase
import ir.zentevia.domain.discount.entity.DiscountModel
import ir.zentevia.domain.discount.usecase.GetListDiscountProductsUseCase
import ir.zentevia.domain.discount.usecase.GetListDiscountProductsUseCaseParams
import ir.zentevia.domain.discount.usecase.RemoveItemProductFromDiscountUseCase
import ir.zentevia.domain.discount.usecase.RemoveItemProductFromDiscountUseCaseParams
import ir.zentevia.domain.discount.usecase.SubmitDiscountProductToCartUseCase
import ir.zentevia.presentation.discount.entity.DiscountEntity
import ir.zentevia.presentation.discount.entity.DiscountMapper
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class DiscountBuyerViewModel @Inject constructor(
	private val getListDiscountsUseCase: GetListDiscountProductsUseCase,
	private val removeDiscountUseCase: RemoveItemProductFromDiscountUseCase,
	private val submitDiscountUseCase: SubmitDiscountProductToCartUseCase,
	private val addItemToBasketLocalUseCase: AddItemToBasketLocalUseCase) :
	BaseViewModel() {

	private val _networkState = MutableLiveData<PagingAdapter.PagingNetworkState>()
	val networkState: LiveData<PagingAdapter.PagingNetworkState> = _networkState

	/**
	 * The items are stored as a Set, so entities that compare equal collapse into one; Kotlin's
	 * toSet keeps insertion order, which lets positions index it.
	 */
	private val _listDiscounts = MutableLiveData<Set<DiscountEntity>>()
	val listDiscounts: LiveData<Set<DiscountEntity>> = _listDiscounts

	private val _removeDiscount = ResultMutableLiveData<Long>()
	val removeDiscount: ResultLiveData<Long> = _removeDiscount

	private val _submitDiscountToCart = ResultMutableLiveData<ConditionalResponse>()
	val submitDiscountToCart: ResultLiveData<ConditionalResponse> = _submitDiscountToCart

	/**
	 * Changes the element in place and posts the set again so observers rebind. With no list yet,
	 * or with an out-of-range position, nothing happens: a set of 3 entries ignores position 3.
	 */
	fun changeToAccepted(position: Int) {
		val list = _listDiscounts.copy()
		if (list != null && list.size > position) {
			list.elementAt(position).isAccepted = 1
			_listDiscounts.postValue(list)
		}
	}

	fun removeDiscount(id: Long) {
		_removeDiscount.convertRxToLiveData(RemoveItemProductFromDiscountUseCaseParams(id), removeDiscountUseCase)
	}

	fun removeItemFromList(discountRequestId: Long) {
		val list = _listDiscounts.copy()
		// Matches on lowerPriceOfferId, not on id, so passing 42 drops every entry whose offer id
		// is 42.
		if (list != null) _listDiscounts.postValue(list.filter { it.lowerPriceOfferId != discountRequestId }.toSet())
	}

	fun submitDiscountToCart(body: DiscountModel.BodyItemToCart) {
		_submitDiscountToCart.convertRxToLiveData(body, submitDiscountUseCase)
	}

	fun getListDiscounts(page: Int, refresh: Boolean = false) {
		convertRxToPagination(GetListDiscountProductsUseCaseParams(page), getListDiscountsUseCase, _listDiscounts,
				_networkState, refresh, DiscountItemMapper)
	}

	fun addItemToBasketLocal(item: BasketEntity.ItemLocal) {
		// Both handlers are empty, so success and failure alike go unreported to the caller.
		addItemToBasketLocalUseCase.invoke(item).subscribe({}, {}).addTo(compositeDisposable)
	}

	object DiscountItemMapper : (List<DiscountModel.Item>) -> Set<DiscountEntity> {
		override fun invoke(items: List<DiscountModel.Item>): Set<DiscountEntity> {
			// A new DiscountMapper is built for each item, and the mapped entities keep the
			// response order.
			return items.map { DiscountMapper().map(it) }.toSet()
		}
	}
}
