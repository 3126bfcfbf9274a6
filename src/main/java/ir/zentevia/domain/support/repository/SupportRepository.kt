/*
 * Declares six support operations, each returning a Single of ResultState: loading a ticket's
 * conversation by id, rating, commenting, listing track details, fetching support products and
 * submitting tickets. Use cases such as SubmitTicketsUseCase forward to these methods with their
 * parameters unchanged.
 */
package ir.zentevia.domain.support.repository

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.support.entity.SupportModel

interface SupportRepository {
    fun getTicketsInfo(id:Long): Single<ResultState<SupportModel.ConversationWrapper>>
    fun submitRateSupport(body: SupportModel.BodyRate): Single<ResultState<String>>
    fun sendComment(body: SupportModel.BodySendComment): Single<ResultState<String>>
    fun getListTrackSupport(body: SupportModel.BodyListTrack):Single<ResultState<ArrayList<SupportModel.Details>>>
    fun getSupportProduct(body: SupportModel.BodyGetProduct):Single<ResultState<java.util.ArrayList<SupportModel.Product>>>
    fun submitTickets(body: SupportModel.BodyTickets): Single<ResultState<String>>
}
