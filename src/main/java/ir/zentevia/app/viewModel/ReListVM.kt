/*
 * Exposes re-list operations from ReListRepo as response states the UI can observe. Creating a
 * re-list, removing an item and loading products with no attribute each pass the repository's
 * observable to convertObservableToLiveData together with a matching private holder, and only the
 * read-only views are public. doReList is wired by hand instead. It marks its holder loading on
 * subscribe, reduces the server reply to the request items that failed, and registers its observer
 * in disposable.
 */
package ir.zentevia.app.viewModel

import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.body.CreateReListBody
import ir.zentevia.app.model.body.DoReListBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.CreateReListResponse
import ir.zentevia.app.model.response.DoReListResponse
import ir.zentevia.app.model.response.myEsam.ProductWithNoAttributeResponse
import ir.zentevia.app.model.wrapper.reList.CreateReListWrapper
import ir.zentevia.app.model.wrapper.reList.DoReListWrapper
import ir.zentevia.app.repository.ReListRepo
import ir.zentevia.app.utility.extension.validate

class ReListVM(
    repo: ReListRepo
) : BaseViewModel<ReListRepo>(repo) {

    private val _createReList = ResponseMutableLiveData<CreateReListWrapper>()
    val createReList: ResponseLiveData<CreateReListWrapper> get() = _createReList

    private val _removeItemFromReList =
        ResponseMutableLiveData<BaseAPIResponse<List<CreateReListResponse>>>()
    val removeItemFromReList: ResponseLiveData<BaseAPIResponse<List<CreateReListResponse>>> get() = _removeItemFromReList

    private val _productsWithNoAttribute =
        ResponseMutableLiveData<BaseAPIResponse<List<ProductWithNoAttributeResponse>>>()
    val productsWithNoAttribute: ResponseLiveData<BaseAPIResponse<List<ProductWithNoAttributeResponse>>> get() = _productsWithNoAttribute

    private val _doReList = ResponseMutableLiveData<DoReListWrapper>()
    val doReList: ResponseLiveData<DoReListWrapper> get() = _doReList

    fun createReList(body: CreateReListBody) {
        convertObservableToLiveData(repo.createReList(body), _createReList)
    }

    /**
     * cost is passed to the repository unchanged, and the outcome reaches _doReList as loading,
     * then success or error.
     */
    fun doReList(body: DoReListBody, cost: Int) {
        val observer = object : DisposableObserver<BaseAPIResponse<DoReListResponse>>() {
            override fun onError(e: Throwable) {
                _doReList.error(createError(e))
            }
            override fun onNext(t: BaseAPIResponse<DoReListResponse>) {

                val wrapper = DoReListWrapper()

                // Keep the body items the server reported as failed
                with(t.data!!.unsuccessfulItems) {
                    // Filters in request order and keeps the original body item objects: with body
                    // item ids 5, 7 and 9 and unsuccessfulItems [7], only the item with id 7 goes
                    // into the wrapper.
                    body.items.forEach {
                        if (this.contains(it.itemId)) wrapper.unsuccessfulItems.add(it)
                    }
                }

                _doReList.success(wrapper)
            }
            override fun onComplete() {}
        }
        repo.doReList(body, cost)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // Set when the subscription starts, before any reply arrives, so observers see
                // loading first.
                _doReList.loading()
            }
            .validate()
            .subscribe(observer)
        // Added to disposable so this subscription can be disposed along with it.
        disposable.add(observer)
    }

    fun productsWithNoAttribute() {
        convertObservableToLiveData(repo.productsWithNoAttribute(), _productsWithNoAttribute)
    }

    fun removeItemFromReList(id: Long) {
        convertObservableToLiveData(repo.removeItemFromReList(id), _removeItemFromReList)
    }

}
