/*
 * Holds basket state for the screens by running injected use cases and publishing their outcomes
 * through read-only streams. Server requests go through convertRxToLiveData on a result holder,
 * which receives the request parameters, the use case and, for removal, a follow-up callback.
 * Local basket changes subscribe to the use-case streams directly and add the subscriptions to
 * compositeDisposable, and most of them publish nothing. Removing an item on the server then
 * deletes the same item locally.
 */
package ir.zentevia.presentation.basket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.kotlin.addTo

import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.domain.basket.usecase.AddItemToBasketLocalUseCase
import ir.zentevia.domain.basket.usecase.AddItemToBasketUseCase
import ir.zentevia.domain.basket.usecase.ClearBasketUseCase
import ir.zentevia.domain.basket.usecase.ClearBasketUseCaseParams
import ir.zentevia.domain.basket.usecase.DeleteBasketItemLocalUseCase
import ir.zentevia.domain.basket.usecase.GetBasketItemByIdUseCase
import ir.zentevia.domain.basket.usecase.GetBasketItemByIdUseCaseParams
import ir.zentevia.domain.basket.usecase.GetBasketLocalUseCase
import ir.zentevia.domain.basket.usecase.GetBasketLocalUseCaseParams
import ir.zentevia.domain.basket.usecase.GetBasketUseCase
import ir.zentevia.domain.basket.usecase.GetBasketUseCaseParams
import ir.zentevia.domain.basket.usecase.GetCheckoutItemsUseCase
import ir.zentevia.domain.basket.usecase.GetCheckoutItemsUseCaseParams
import ir.zentevia.domain.basket.usecase.RemoveBasketItemUseCase
import ir.zentevia.domain.basket.usecase.RemoveBasketItemUseCaseParams
import ir.zentevia.domain.basket.usecase.RemoveCouponUseCase
import ir.zentevia.domain.basket.usecase.RemoveCouponUseCaseParams
import ir.zentevia.domain.basket.usecase.SubmitCouponUseCase
import ir.zentevia.domain.basket.usecase.SubmitCouponUseCaseParams
import ir.zentevia.domain.basket.usecase.SubmitPaymentCheckoutUseCase
import ir.zentevia.views.viewmodel.BaseViewModel

import javax.inject.Inject

/**
 * Hilt builds this view model with all twelve use cases, and it keeps no state apart from the
 * result holders declared below.
 */
@HiltViewModel
class BasketViewModel @Inject constructor(
    private val getBasketLocalUseCase: GetBasketLocalUseCase,
    private val addItemToBasketLocalUseCase: AddItemToBasketLocalUseCase,
    private val addItemToBasketUseCase: AddItemToBasketUseCase,
    private val getBasketUseCase: GetBasketUseCase,
    private val getBasketItemByIdUseCase: GetBasketItemByIdUseCase,
    private val deleteBasketItemLocalUseCase: DeleteBasketItemLocalUseCase,
    private val submitCouponUseCase: SubmitCouponUseCase,
    private val removeCouponUseCase: RemoveCouponUseCase,
    private val getCheckoutItemsUseCase: GetCheckoutItemsUseCase,
    private val submitPaymentCheckoutUseCase: SubmitPaymentCheckoutUseCase,
    private val removeBasketItemUseCase: RemoveBasketItemUseCase,
    private val clearBasketUseCase: ClearBasketUseCase
) : BaseViewModel() {

    /**
     * Each mutable holder is private and is exposed only through a read-only view, so only this
     * class can set its value; getBasket writes to this holder.
     */
    private val basketResult = ResultMutableLiveData<BasketEntity.Item>()
    val basket: ResultLiveData<BasketEntity.Item> = basketResult
    /**
     * Unlike the other holders, this one is a plain list with no result wrapper, so observers see
     * the data but not a loading or error state.
     */
    private val basketLocalList = MutableLiveData<List<BasketEntity.ItemLocal>>()
    val basketLocal: LiveData<List<BasketEntity.ItemLocal>> = basketLocalList
    private val itemBasketResult = ResultMutableLiveData<BasketEntity.ItemLocal>()
    val itemBasket: ResultLiveData<BasketEntity.ItemLocal> = itemBasketResult

    private val removeBasketItemResult = ResultMutableLiveData<String>()
    val removeBasketItem: ResultLiveData<String> = removeBasketItemResult
    private val addItemBasketResult = ResultMutableLiveData<String>()
    val addItemBasket: ResultLiveData<String> = addItemBasketResult
    private val submitCouponResult = ResultMutableLiveData<String>()
    val submitCoupon: ResultLiveData<String> = submitCouponResult
    private val removeCouponResult = ResultMutableLiveData<String>()
    val removeCoupon: ResultLiveData<String> = removeCouponResult
    /**
     * This holder has the same type as basketResult but is kept separate, so loading checkout
     * items does not change what observers of basket see.
     */
    private val checkoutItemsResult = ResultMutableLiveData<BasketEntity.Item>()
    val checkoutItems: ResultLiveData<BasketEntity.Item> = checkoutItemsResult
    private val submitPaymentResult = ResultMutableLiveData<String>()
    val submitPayment: ResultLiveData<String> = submitPaymentResult


    /**
     * This sends the body through the server add use case, while addItemToBasketLocal only changes
     * the local store; the two are not chained here.
     */
    fun addItemToBasket(body: BasketEntity.Body) {
        addItemBasketResult.convertRxToLiveData(
            body,
            addItemToBasketUseCase
        )
    }

    /**
     * The deletion's completion publishes nothing, so observers of basketLocal see the change only
     * if the local stream emits again.
     */
    fun deleteBasketItemLocal(item: BasketEntity.ItemLocal) {
        deleteBasketItemLocalUseCase.invoke(item).subscribe().addTo(compositeDisposable)
    }

    /**
     * The local item is passed in so that its idProduct is used for the server request and the
     * same object can then be deleted locally.
     */
    fun removeBasketItem(item: BasketEntity.ItemLocal) {
        // once the server removed it, drop the local copy too
        removeBasketItemResult.convertRxToLiveData(
            RemoveBasketItemUseCaseParams(item.idProduct),
            removeBasketItemUseCase
        ) { deleteBasketItemLocal(item) }
    }

    fun removeCoupon() {
        // The caller does not choose which coupon is removed, and the outcome is published through
        // removeCoupon.
        removeCouponResult.convertRxToLiveData(RemoveCouponUseCaseParams(""), removeCouponUseCase)
    }

    fun submitCoupon(coupon: String) {
        submitCouponResult.convertRxToLiveData(
            SubmitCouponUseCaseParams(coupon),
            submitCouponUseCase
        )
    }

    fun submitPayment(body: BasketEntity.BodyPayment) {
        submitPaymentResult.convertRxToLiveData(
            body,
            submitPaymentCheckoutUseCase
        )
    }

    /**
     * With no argument this sends GetBasketUseCaseParams(false), and getBasket(true) sends
     * GetBasketUseCaseParams(true); the use case decides what the flag changes.
     */
    fun getBasket(useBalance: Boolean = false) {
        basketResult.convertRxToLiveData(GetBasketUseCaseParams(useBalance), getBasketUseCase)
    }

    /**
     * The local basket emits on the io thread, so the list is posted to the main thread.
     * Each emission replaces the whole list instead of merging into it.
     */
    fun loadBasketLocal() {
        getBasketLocalUseCase.invoke(
            GetBasketLocalUseCaseParams("")
        ).subscribe { basketLocalList.postValue(it.data) }
    }

    /**
     * The checkout list uses the same balance flag as getBasket but fills checkoutItemsResult
     * instead of basketResult.
     */
    fun getCheckoutItems(useBalance: Boolean = false) {
        checkoutItemsResult.convertRxToLiveData(
            GetCheckoutItemsUseCaseParams(useBalance),
            getCheckoutItemsUseCase
        )
    }

    /**
     * The lookup takes a Long id and yields a local item, which is published to itemBasket.
     */
    fun getItemBasket(id: Long) {
        itemBasketResult.convertRxToLiveData(
            GetBasketItemByIdUseCaseParams(id),
            getBasketItemByIdUseCase
        )
    }

    fun addItemToBasketLocal(body: BasketEntity.ItemLocal) {
        // Both handlers are empty, so success and failure are ignored and the caller is not told
        // the outcome.
        addItemToBasketLocalUseCase.invoke(body).subscribe({}, {}).addTo(compositeDisposable)
    }

    /**
     * clearCheckoutData also calls this method, so a change here changes both paths.
     */
    fun clearBasketLocal() {
        clearBasketUseCase.invoke(ClearBasketUseCaseParams("")).subscribe().addTo(compositeDisposable)
    }

    /** After a checkout has been sent to payment, the basket it was made from is emptied. */
    fun clearCheckoutData() = clearBasketLocal()
}
