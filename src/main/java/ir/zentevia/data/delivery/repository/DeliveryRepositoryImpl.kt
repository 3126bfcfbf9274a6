/*
 * Implements DeliveryRepository by sending each request to DeliveryApi and wrapping the reply in a
 * Single of ResultState through shared core extensions. fetchObject handles single objects,
 * fetchList handles lists, fetchPagination handles paged lists, and call handles submissions whose
 * only result is success or failure. Domain request bodies are converted with toData, or their
 * fields are passed one by one. Resources is handed to every extension call. The class keeps no
 * state between calls, so the methods can be called in any order.
 */
package ir.zentevia.data.delivery.repository

import android.content.res.Resources
import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.extensions.call
import ir.zentevia.core.extensions.fetchList
import ir.zentevia.core.extensions.fetchObject
import ir.zentevia.core.extensions.fetchPagination
import ir.zentevia.core.extensions.validate
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.R
import ir.zentevia.data.delivery.entity.toData
import ir.zentevia.data.delivery.remote.DeliveryApi
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.domain.delivery.repository.DeliveryRepository
import javax.inject.Inject
import unnamed.ErrorMessageHelper
import unnamed.ShippingPostCombiner

/**
 * Built by the injector from a DeliveryApi and Resources, and both are only read.
 */
class DeliveryRepositoryImpl @Inject constructor(
    private val api: DeliveryApi,
    private val resources: Resources
) : DeliveryRepository {

    // Combines the current shipping post, its list and its history; failures map to msgFailedApiData
    override fun getShippingPost(): Single<ResultState<DeliveryModel.ShippingPostWrap>> =
        ErrorMessageHelper.withFailureMessage(
            resources,
            R.string.msgFailedApiData,
            "resources.getString(R.string.msgFailedApiData)",
            Single.zip(
                api.getShippingPost().validate(),
                api.getListShippingPost().validate(),
                api.getListHistoryShippingPost().validate(),
                ShippingPostCombiner.combiner
            )
        )

    /**
     * The body's position is passed to fetchObject along with the reply, as also done in
     * submitIncreasePostTimeByUser and submitReplyToDelayPostForSeller.
     */
    override fun updateWaysToDelivery(body: DeliveryModel.BodyDeliveryStatus) =
        api.updateWaysToDelivery(body.shoppingType, body.isActive)
            .fetchObject(resources, body.position)

    override fun getHolidaysSendingProduct(): Single<ResultState<DeliveryModel.ItemHoliday>> =
        api.getHolidaysSendingProduct().fetchObject(resources)

    override fun getListOfWaysToDelivery(): Single<ResultState<ArrayList<DeliveryModel.ItemWayToDelivery>>> =
        api.getListOfWaysToDelivery().fetchList(resources)

    /**
     * This is the only getter here that goes through fetchPagination, yet its declared result is
     * still a plain ArrayList, like the lists from fetchList.
     */
    override fun getListPostType(): Single<ResultState<ArrayList<DeliveryModel.PostType>>> =
        api.getListPostType().fetchPagination(resources)

    override fun getListReasonsToNotPostOrder(): Single<ResultState<ArrayList<DeliveryModel.ItemReason>>> =
        api.getListReasonsToNotPostOrder().fetchList(resources)

    override fun removeHolidaysSendingProduct() =
        api.removeHolidaysSendingProduct().call(resources)

    /**
     * Submission methods like this one convert the domain body with toData and map the reply
     * through call, so no payload comes back to the caller.
     */
    override fun submitAskToDelayPostBySeller(body: DeliveryModel.BodyAskToDelayPost) =
        api.submitAskToDelayPostBySeller(body.toData()).call(resources)


    /**
     * This method sends the two fields directly instead of converting the whole body.
     */
    override fun submitCancelMotorCourier(body: DeliveryModel.BodyCancelMotorCourier) =
        api.submitCancelMotorCourier(body.payId, body.receipt).call(resources)

    override fun submitHolidaysSendingProduct(body: DeliveryModel.BodyHoliday) =
        api.submitHolidaysSendingProduct(body.toData()).call(resources)

    override fun submitIncreasePostTimeByUser(body: DeliveryModel.BodyIncreasePostTime) =
        api.submitIncreasePostTimeByUser(body.toData()).fetchObject(resources, body.position)


    override fun submitMotorCourierRequest(body: DeliveryModel.BodyMotorCourier) =
        api.submitMotorCourierRequest(body.toData()).call(resources)

    override fun submitPostReceiptInfo(body: DeliveryModel.BodyPostReceipt) =
        api.submitPostReceiptInfo(body.toData()).call(resources)

    override fun submitReasonToNotPostOrderBySeller(body: DeliveryModel.BodyReasonNotPost) =
        api.submitReasonToNotPostOrderBySeller(body.toData()).call(resources)

    override fun submitReplyToDelayPostForSeller(body: DeliveryModel.BodyReplyToDelayPost) =
        api.submitReplyToDelayPostForSeller(body.toData()).fetchObject(resources, body.position)

    /**
     * The day count goes to the API exactly as given.
     */
    override fun submitShippingPost(days: Long) =
        api.submitShippingPost(days).call(resources)

}
