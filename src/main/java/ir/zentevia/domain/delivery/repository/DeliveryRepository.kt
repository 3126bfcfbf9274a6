/*
 * Declares the delivery operations the domain layer calls. They read post types, delivery ways,
 * reasons, shipping post settings and holidays, and they submit courier, post receipt, delay and
 * holiday requests. Every method returns a Single of ResultState, so a caller subscribes and then
 * inspects the wrapped result for success or failure.
 */
package ir.zentevia.domain.delivery.repository

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.delivery.entity.DeliveryModel
import java.util.ArrayList

interface DeliveryRepository {

    fun getListPostType(): Single<ResultState<ArrayList<DeliveryModel.PostType>>>
    fun getShippingPost(): Single<ResultState<DeliveryModel.ShippingPostWrap>>
    /**
     * Takes days as a bare Long, while the other submit methods take a body type.
     */
    fun submitShippingPost(days: Long): Single<ResultState<String>>
    fun submitMotorCourierRequest(body: DeliveryModel.BodyMotorCourier): Single<ResultState<String>>
    fun submitCancelMotorCourier(body: DeliveryModel.BodyCancelMotorCourier): Single<ResultState<String>>
    fun submitPostReceiptInfo(body: DeliveryModel.BodyPostReceipt): Single<ResultState<String>>
    /**
     * This method, submitIncreasePostTimeByUser and submitReplyToDelayPostForSeller return
     * ResultState<Int>. Every other write returns ResultState<String>.
     */
    fun updateWaysToDelivery(body: DeliveryModel.BodyDeliveryStatus): Single<ResultState<Int>>
    fun submitIncreasePostTimeByUser(body: DeliveryModel.BodyIncreasePostTime): Single<ResultState<Int>>
    fun getListOfWaysToDelivery(): Single<ResultState<ArrayList<DeliveryModel.ItemWayToDelivery>>>
    fun getListReasonsToNotPostOrder(): Single<ResultState<ArrayList<DeliveryModel.ItemReason>>>
    fun submitReasonToNotPostOrderBySeller(body: DeliveryModel.BodyReasonNotPost): Single<ResultState<String>>
    fun submitAskToDelayPostBySeller(body: DeliveryModel.BodyAskToDelayPost): Single<ResultState<String>>
    fun submitReplyToDelayPostForSeller(body: DeliveryModel.BodyReplyToDelayPost): Single<ResultState<Int>>
    /**
     * Yields a single ItemHoliday rather than a list.
     */
    fun getHolidaysSendingProduct(): Single<ResultState<DeliveryModel.ItemHoliday>>
    /**
     * Takes no body, so the caller gives no way to pick which holiday to remove.
     */
    fun removeHolidaysSendingProduct(): Single<ResultState<String>>
    fun submitHolidaysSendingProduct(body: DeliveryModel.BodyHoliday): Single<ResultState<String>>
}
