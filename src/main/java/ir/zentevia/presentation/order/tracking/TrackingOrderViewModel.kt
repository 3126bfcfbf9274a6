/*
 * Holds the tracking-order list as a Set of TrackOrderEntity, with paging network state and two
 * result streams for seller delay replies and post-time increases. Pages load through
 * BaseViewModel's convertRxToPagination, and each model is mapped by TrackOrderMapper into a set
 * that keeps the mapped order. The other list methods take a copy of the current set, change it
 * and post it back. Positions from the UI are resolved with elementAt over that iteration order.
 */
package ir.zentevia.presentation.order.tracking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.extensions.copy
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.domain.delivery.usecase.SubmitIncreasePostTimeUseCase
import ir.zentevia.domain.delivery.usecase.SubmitReplyToDelayPostForSellerUseCase
import ir.zentevia.domain.order.usecase.GetListTrackOrdersUseCase
import ir.zentevia.domain.order.usecase.GetListTrackOrdersUseCaseParams
import ir.zentevia.presentation.order.tracking.entity.TrackOrderEntity
import ir.zentevia.presentation.order.tracking.entity.TrackOrderMapper
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class TrackingOrderViewModel @Inject constructor(
    private val getListTrackOrdersUseCase: GetListTrackOrdersUseCase,
    private val submitReplyToDelayPostForSellerUseCase: SubmitReplyToDelayPostForSellerUseCase,
    private val submitIncreasePostTimeUseCase: SubmitIncreasePostTimeUseCase
) : BaseViewModel() {

    private val networkStateMutable = MutableLiveData<PagingAdapter.PagingNetworkState>()
    val networkState: LiveData<PagingAdapter.PagingNetworkState> = networkStateMutable

    /**
     * Being a Set, any mapped entity equal to an earlier one is dropped by toSet.
     */
    private val listTrackingOrderMutable = MutableLiveData<Set<TrackOrderEntity>>()
    val listTrackingOrder: LiveData<Set<TrackOrderEntity>> = listTrackingOrderMutable

    private val replyToDelayPostMutable = ResultMutableLiveData<Int>()
    val replyToDelayPost: ResultLiveData<Int> = replyToDelayPostMutable

    private val increasePostTimeMutable = ResultMutableLiveData<Int>()
    val increasePostTime: ResultLiveData<Int> = increasePostTimeMutable

    fun getListTrackingOrders(pageNumber: Int, refresh: Boolean = false) {
        convertRxToPagination(
            GetListTrackOrdersUseCaseParams(pageNumber = pageNumber),
            useCase = getListTrackOrdersUseCase,
            resultLiveData = listTrackingOrderMutable,
            networkStateLiveData = networkStateMutable,
            refresh = refresh,
            mapToUI = {
                it.map { trackOrderItemModel ->
                    val mapper = TrackOrderMapper()
                    mapper.map(trackOrderItemModel)
                }.toSet()
            }
        )
    }

    /**
     * For example, a set with ids 5 and 9 becomes just 5 when removing 9. With no current value,
     * nothing is posted. postValue applies the result later on the main thread, so this can be
     * called off it.
     */
    fun removeItemFromList(productId: Long) {
        val list = listTrackingOrderMutable.copy()
        list?.let {
            listTrackingOrderMutable.postValue(
                list.filter {
                    it.id != productId
                }.toSet()
            )
        }
    }

    fun submitIncreasePostTime(body: DeliveryModel.BodyIncreasePostTime) {
        increasePostTimeMutable.convertRxToLiveData(
            body = body,
            useCase = submitIncreasePostTimeUseCase
        )
    }

    fun submitReplyToDelayPost(body: DeliveryModel.BodyReplyToDelayPost) {
        replyToDelayPostMutable.convertRxToLiveData(
            body = body,
            useCase = submitReplyToDelayPostForSellerUseCase
        )
    }

    fun updateDelayItemFromList(position: Int) {
        val list = listTrackingOrderMutable.copy()
        // The size check skips stale positions. With 3 entries, position 3 or more leaves the list
        // untouched and posts nothing.
        if (list != null && list.size > position) {
            val item = list.elementAt(position)
            // The flag is changed on the element taken from the copy, and the whole set is then
            // reposted so observers rebind.
            item.apply {
                hasDelayRequest = false
            }
            listTrackingOrderMutable.postValue(list)
        }
    }

    /**
     * Called from the fragment's onDialogUpdate with the position the dialog reports, and follows
     * the same copy, bounds check and repost steps as updateDelayItemFromList.
     */
    fun updateDelayTimeItemFromList(position: Int) {
        val list = listTrackingOrderMutable.copy()
        if (list != null && list.size > position) {
            val item = list.elementAt(position)
            item.apply {
                isAllowedToAddDelayTime = false
            }
            listTrackingOrderMutable.postValue(list)
        }
    }
}
