/*
 * Backs the ready-to-sell product screen by paging the seller's ready products into a Set-typed
 * LiveData and running seller actions through the injected use cases. Each server action passes
 * its use case and body to convertRxToLiveData on its own ResultMutableLiveData, so every action
 * has its own observable result. Most local edits share one pattern: take
 * readyProductsSource.copy(), reach a row by position or id, change its fields in place, and post
 * the set back. Server calls and local edits are separate methods, so a caller that wants both
 * must invoke each.
 */
package ir.zentevia.presentation.product.readyToSell

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.extensions.copy
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.discount.entity.DiscountSellerModel
import ir.zentevia.domain.discount.usecase.GetListDiscountHistoryProductUseCase
import ir.zentevia.domain.discount.usecase.GetListDiscountHistoryProductUseCaseParams
import ir.zentevia.domain.discount.usecase.RemoveSellerDiscountFromProductUseCase
import ir.zentevia.domain.discount.usecase.RemoveSellerDiscountFromProductUseCaseParams
import ir.zentevia.domain.discount.usecase.SubmitSellerDiscountToProductUseCase
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.domain.product.usecase.GetListReadyProductsToSellUseCase
import ir.zentevia.domain.product.usecase.RemoveProductsOfSellerUseCase
import ir.zentevia.domain.product.usecase.SubmitLockItemCheckRequestUseCase
import ir.zentevia.domain.product.usecase.UpdateProductOfSellerUseCase
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.utility.MathUtility
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class ReadyToSellViewModel @Inject constructor(
    private val readyProductsUseCase: GetListReadyProductsToSellUseCase,
    private val discountHistoryUseCase: GetListDiscountHistoryProductUseCase,
    private val removeProductsUseCase: RemoveProductsOfSellerUseCase,
    private val submitDiscountUseCase: SubmitSellerDiscountToProductUseCase,
    private val updateProductUseCase: UpdateProductOfSellerUseCase,
    private val removeDiscountUseCase: RemoveSellerDiscountFromProductUseCase,
    private val lockItemCheckUseCase: SubmitLockItemCheckRequestUseCase
) : BaseViewModel() {

    // Paging //
    private val networkStateSource: MutableLiveData<PagingAdapter.PagingNetworkState> = MutableLiveData()
    /**
     * Read-only view of the paging load state, which getListReadyProductsToSell feeds through
     * convertRxToPagination.
     */
    val networkState: LiveData<PagingAdapter.PagingNetworkState> = networkStateSource

    /**
     * Rows are held in a Set, so the position-based edits below reach a row through elementAt, in
     * the iteration order of the set that was last posted.
     */
    private val readyProductsSource: MutableLiveData<Set<ProductSellerModel.ItemReady>> = MutableLiveData()
    val listReadyProductsToSell: LiveData<Set<ProductSellerModel.ItemReady>> = readyProductsSource

    // Normal
    private val removeProductsSellerSource: ResultMutableLiveData<Long> =
        ResultMutableLiveData()

    /**
     * Each public ResultLiveData here is the read-only face of the private source declared just
     * before it, which only the matching action method writes to.
     */
    val removeProductsSeller: ResultLiveData<Long> =
        removeProductsSellerSource

    private val discountHistorySource: ResultMutableLiveData<ArrayList<DiscountSellerModel.ItemHistory>> =
        ResultMutableLiveData()

    val listDiscountHistory: ResultLiveData<ArrayList<DiscountSellerModel.ItemHistory>> = discountHistorySource
    private val submitDiscountSource: ResultMutableLiveData<String> =
        ResultMutableLiveData()

    val submitDiscountToProduct: ResultLiveData<String> = submitDiscountSource
    private val removeDiscountSource: ResultMutableLiveData<String> =
        ResultMutableLiveData()

    val removeDiscount: ResultLiveData<String> = removeDiscountSource
    private val updateItemSource: ResultMutableLiveData<ProductSellerModel.BodyUpdate> =
        ResultMutableLiveData()

    val updateItem: ResultLiveData<ProductSellerModel.BodyUpdate> = updateItemSource

    private val changeStatusSource: ResultMutableLiveData<ProductSellerModel.BodyUpdate> =
        ResultMutableLiveData()

    /**
     * Shares updateProductUseCase with updateItem but has its own result, so a status toggle and a
     * full edit can be observed apart.
     */
    val changeStatus: ResultLiveData<ProductSellerModel.BodyUpdate> = changeStatusSource

    private val lockItemCheckSource: ResultMutableLiveData<String> =
        ResultMutableLiveData()

    val submitLockItemCheckRequest: ResultLiveData<String> = lockItemCheckSource

    // Normal
    fun removeProduct(body: ProductSellerModel.BodyRemoveItem) {
        removeProductsSellerSource.convertRxToLiveData(
            useCase = removeProductsUseCase,
            body = body
        )
    }

    fun addDiscountInList(percent: Int, position: Int) {
        val list = readyProductsSource.copy()

        // Positions at or past the end of the set are ignored and nothing is posted, the same
        // guard every position-based edit below uses.
        if (list != null && list.size > position) {
            list.elementAt(position).apply {
                // The percent comes off the row's price, as the dialog shows it and the server
                // stores it.
                price = MathUtility.getPercentOfValue(price, percent)
                discountPercent = percent
            }

            // postValue hands delivery to the main thread, so this may run off it; if several
            // posts arrive before delivery, observers see only the last.
            readyProductsSource.postValue(list)
        }
    }

    fun updateItemInList(position: Int, updatedItem: ProductSellerModel.BodyUpdate) {
        val list = readyProductsSource.copy()

        if (list != null && list.size > position) {
            val item = list.elementAt(position)

            // Example: a request with price 1000 passes 1000 and its discountPercent through
            // MathUtility, while the undiscounted 1000 is kept in oldPrice so removeDiscountInList
            // can restore it.
            val newPrice = MathUtility.getPercentOfValue(
                updatedItem.price,
                updatedItem.discountPercent
            )

            item.apply {
                isAvailable = updatedItem.isAvailable
                allowBestOffer = updatedItem.allowBestOffer
                numberOfRemain = updatedItem.count
                discountPercent = updatedItem.discountPercent
                reservePrice = updatedItem.reservePrice
                postPaymentType = updatedItem.postPaymentType
                buyNowPrice = updatedItem.buyNowPrice
                price = newPrice
                oldPrice = updatedItem.price
            }

            readyProductsSource.postValue(list)
        }
    }

    fun submitLockItemCheckRequest(productId: Long) {
        lockItemCheckSource.convertRxToLiveData(
            useCase = lockItemCheckUseCase,
            body = productId
        )
    }

    /**
     * Reaches the server only; changeStatusInList makes the matching local change.
     */
    fun changeStatus(body: ProductSellerModel.BodyUpdate) {
        changeStatusSource.convertRxToLiveData(
            useCase = updateProductUseCase,
            body = body
        )
    }

    fun changeStatusInList(position: Int) {
        val list = readyProductsSource.copy()

        if (list != null && list.size > position) {
            val item = list.elementAt(position)
            // Flips rather than sets, so calling this twice for the same row brings back the
            // original flag.
            item.isAvailable = !item.isAvailable

            readyProductsSource.postValue(list)
        }
    }

    fun removeNoteInList(position: Int) {
        val list = readyProductsSource.copy()

        if (list != null && list.size > position) {
            val item = list.elementAt(position)
            item.noteId = 0

            readyProductsSource.postValue(list)
        }
    }

    fun removeDiscountInListById(id: Long) {
        // Maps an id to a position: indexOfFirst gives -1 when no row matches, takeIf turns that
        // into null, and the elvis returns early, as it also does when the set is null. Example:
        // ids 5, 9, 12 with id 9 gives position 1.
        removeDiscountInList(readyProductsSource.value?.indexOfFirst { it.id == id }?.takeIf { it >= 0 } ?: return)
    }

    fun removeDiscountInList(position: Int) {
        val list = readyProductsSource.copy()

        if (list != null && list.size > position) {
            val item = list.elementAt(position)
            // The price goes back to oldPrice along with the cleared percent.
            item.price = item.oldPrice
            item.discountPercent = 0

            readyProductsSource.postValue(list)
        }
    }

    /**
     * Clears the discount on the server only; the row is reset locally through
     * removeDiscountInList or removeDiscountInListById.
     */
    fun removeDiscount(productId: Long) {
        removeDiscountSource.convertRxToLiveData(
            useCase = removeDiscountUseCase,
            body = RemoveSellerDiscountFromProductUseCaseParams(productId)
        )
    }

    fun getListDiscountHistory(productNumber: Long) {
        discountHistorySource.convertRxToLiveData(
            useCase = discountHistoryUseCase,
            body = GetListDiscountHistoryProductUseCaseParams(productNumber)
        )
    }

    fun submitSellerDiscountToProduct(body: DiscountSellerModel.BodySubmit) {
        submitDiscountSource.convertRxToLiveData(
            useCase = submitDiscountUseCase,
            body = body
        )
    }

    fun updateProduct(body: ProductSellerModel.BodyUpdate) {
        updateItemSource.convertRxToLiveData(
            useCase = updateProductUseCase,
            body = body
        )
    }

    fun updatePrice(id: Long, price: Int) {
        // The index is found in the current value and the edit is then made on copy(); a null set
        // returns before any lookup.
        val readyProducts = readyProductsSource.value ?: return
        val index = readyProducts.indexOfFirst { it.id == id }

        val list = readyProductsSource.copy()

        if (list != null && index >= 0 && list.size > index) {
            val item = list.elementAt(index)
            // A price of zero or less leaves oldPrice unchanged, but the set is still posted, so
            // observers are notified either way.
            if (price > 0) {
                item.oldPrice = price
            }

            readyProductsSource.postValue(list)
        }
    }

    fun removeItemFromList(id: Long) {
        // filter returns a List, so toSet restores the Set type; an id that matches nothing
        // re-posts the same rows, and a null set returns without posting.
        val items = readyProductsSource.copy()
            ?.filter { it.id != id }?.toSet() ?: return

        readyProductsSource.postValue(items)
    }

    fun addNoteInList(position: Int) {
        val list = readyProductsSource.copy()

        if (list != null && list.size > position) {
            val item = list.elementAt(position)
            item.noteId = 1
            readyProductsSource.postValue(list)
        }
    }

    fun getListReadyProductsToSell(
        pageNumber: Int,
        refresh: Boolean = false,
        filter: String = ""
    ) {
        val body = ProductSellerModel.BodyPagingWithFilter(pageNumber, filter)

        // The last argument turns each fetched page into a Set to match readyProductsSource, so
        // rows that are equal to each other collapse into one.
        convertRxToPagination(
            body,
            readyProductsUseCase,
            readyProductsSource,
            networkStateSource,
            refresh,
            { it.toSet() }
        )
    }
}
