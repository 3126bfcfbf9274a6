/*
 * Holds the seller's ready-to-sell products as a paged Set and mirrors server actions on that set
 * locally. The first page is requested with refresh on creation, and later pages go through
 * readyToSells into convertObservableToPagination, which feeds _readyToSells and _networkState.
 * Server calls such as addDiscount, updateItem or changeStatus publish only on their own response
 * holder. The matching ...InList method edits the item at a given position in the set and posts
 * the set again.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.body.AddDiscountBody
import ir.zentevia.app.model.body.RemoveProductBody
import ir.zentevia.app.model.body.UpdateItemBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.DiscountHistoryResponse
import ir.zentevia.app.model.response.myEsam.ReadyToSellResponse
import ir.zentevia.app.repository.ReadyToSellRepo
import ir.zentevia.app.utility.extension.copy
import ir.zentevia.app.utility.extension.remove
import ir.zentevia.esamviewslibrary.utility.PriceCalculator

class ReadyToSellVM(
    repo: ReadyToSellRepo,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<ReadyToSellRepo>(repo) {

    /**
     * Items are addressed by position in this set's iteration order, so an index passed in must
     * come from the same order the list was shown in.
     */
    private val _readyToSells = MutableLiveData<Set<ReadyToSellResponse>>()
    val readyToSells: LiveData<Set<ReadyToSellResponse>> get() = _readyToSells

    private val _networkState = MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> get() = _networkState

    private val _removeProduct = ResponseMutableLiveData<Long>()
    val removeProduct: ResponseLiveData<Long> get() = _removeProduct

    private val _discountHistory =
        ResponseMutableLiveData<BaseAPIResponse<List<DiscountHistoryResponse>>>()
    val discountHistory: ResponseLiveData<BaseAPIResponse<List<DiscountHistoryResponse>>> get() = _discountHistory

    private val _addDiscount = ResponseMutableLiveData<BaseAPIResponse<*>>()
    val addDiscount: ResponseLiveData<BaseAPIResponse<*>> get() = _addDiscount

    private val _removeDiscount = ResponseMutableLiveData<BaseAPIResponse<*>>()
    val removeDiscount: ResponseLiveData<BaseAPIResponse<*>> get() = _removeDiscount

    private val _updateItem = ResponseMutableLiveData<UpdateItemBody>()
    val updateItem: ResponseLiveData<UpdateItemBody> get() = _updateItem

    private val _changeStatus = ResponseMutableLiveData<Int>()
    val changeStatus: ResponseLiveData<Int> get() = _changeStatus

    init {
        readyToSells(1, true)
    }

    fun addDiscount(body: AddDiscountBody) {
        convertObservableToLiveData(repo.addDiscount(body), _addDiscount)
    }

    /**
     * The new price is always derived from oldPrice, not from the current price, so applying 10
     * and then 20 percent gives the same result as applying 20 percent once, not a compounded cut.
     */
    fun addDiscountInList(percent: Int, index: Int) {
        _readyToSells.copy()?.apply {

            // Because apply is inline, this return leaves the whole function, so an out-of-range
            // index posts nothing.
            if (size <= index) return

            elementAt(index).also { item ->
                item.price = PriceCalculator.calculateDiscountedPrice(
                    currentPrice = item.oldPrice,
                    discountPercent = percent
                )
                item.discountPercent = percent
            }

            _readyToSells.postValue(this)

        }
    }

    /**
     * Sets noteId to 1L, and removeNoteInList sets it back to 0L; no other field is touched.
     */
    fun addNoteInList(index: Int) {
        _readyToSells.copy()?.apply {

            if (size <= index) return

            elementAt(index).also { item ->
                item.noteId = 1L
            }

            _readyToSells.postValue(this)

        }
    }

    fun changeStatus(body: UpdateItemBody, status: Int) {
        convertObservableToLiveData(repo.changeStatus(body, status), _changeStatus)
    }

    /**
     * Flips isAvailable instead of reading the status sent to changeStatus, so calling it twice
     * restores the original value.
     */
    fun changeStatusInList(index: Int) {
        _readyToSells.copy()?.apply {

            if (size <= index) return

            elementAt(index).also { item ->
                item.isAvailable = !item.isAvailable
            }

            _readyToSells.postValue(this)

        }
    }

    fun discountHistory(id: Long) {
        convertObservableToLiveData(repo.discountHistory(id), _discountHistory)
    }

    /**
     * refresh defaults to false, and init passes true for page 1.
     */
    fun readyToSells(page: Int, refresh: Boolean = false) {
        convertObservableToPagination(repo.readyToSell(page), _readyToSells, _networkState, refresh)
    }

    fun removeDiscount(id: Long) {
        convertObservableToLiveData(repo.removeDiscount(id), _removeDiscount)
    }

    /**
     * Undoes addDiscountInList: price returns to oldPrice, the undiscounted base that
     * addDiscountInList never changes.
     */
    fun removeDiscountInList(index: Int) {
        _readyToSells.copy()?.apply {

            if (size <= index) return

            elementAt(index).also { item ->
                item.price = item.oldPrice
                item.discountPercent = 0
            }

            _readyToSells.postValue(this)

        }
    }

    /**
     * Matches by id rather than by position, so it still finds the item after the order has
     * changed.
     */
    fun removeItemFromList(id: Long) {
        _readyToSells.remove { it.id == id }
    }

    fun removeNoteInList(index: Int) {
        _readyToSells.copy()?.apply {

            if (size <= index) return

            elementAt(index).also { item ->
                item.noteId = 0L
            }

            _readyToSells.postValue(this)

        }
    }

    fun removeProduct(body: RemoveProductBody) {
        convertObservableToLiveData(repo.removeProduct(body), _removeProduct)
    }

    fun updateItem(body: UpdateItemBody) {
        convertObservableToLiveData(repo.updateItem(body), _updateItem)
    }

    /**
     * oldPrice receives the base price from the form and price receives the discounted result,
     * which keeps the pair consistent with addDiscountInList and removeDiscountInList.
     */
    fun updateItemInList(index: Int, updatedItem: UpdateItemBody) {
        _readyToSells.copy()?.apply {

            if (size <= index) return

            elementAt(index).also { item ->
                val newPrice = PriceCalculator.calculateDiscountedPrice(
                    currentPrice = updatedItem.price,
                    discountPercent = updatedItem.discountPercent
                )
                item.buyNowPrice = updatedItem.buyNowPrice
                item.allowBestOffer = updatedItem.allowBestOffer
                item.isAvailable = updatedItem.isAvailable
                item.numberOfRemain = updatedItem.count
                item.discountPercent = updatedItem.discountPercent
                item.postPaymentType = updatedItem.postPaymentType
                item.reservePrice = updatedItem.reservePrice
                item.oldPrice = updatedItem.price
                item.price = newPrice
            }

            _readyToSells.postValue(this)
        }
    }

    fun updatePrice(id: Long, price: Int) {

        // The position is looked up on the current value before copy() and then checked against
        // the copy's size. A missing id gives -1 and an unloaded list gives null, and either one
        // ends the call without posting.
        val index = _readyToSells.value?.indexOfFirst { it.id == id }

        _readyToSells.copy()?.apply {

            if (index == null || index < 0) return
            if (size <= index) return

            elementAt(index).also { item ->
                item.oldPrice = price
            }

            _readyToSells.postValue(this)

        }

    }

}
