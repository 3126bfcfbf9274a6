/*
 * Implements the support repository over SupportApi, mapping domain bodies to entities on the way
 * out and responses to domain models inside ResultState on the way back. Resources supplies both
 * the section titles and the failure message. Ticket details come from two requests joined with
 * zip, so either one can fail without losing the other. Product search is grouped into titled
 * sections, while paging and simple submissions go through the shared fetchPagination and call
 * helpers.
 */
package ir.zentevia.data.support.repository

import android.content.res.Resources
import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.extensions.CODE_SUCCESS
import ir.zentevia.core.extensions.call
import ir.zentevia.core.extensions.fetchPagination
import ir.zentevia.core.extensions.validate
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.R
import ir.zentevia.data.support.entity.SupportEntity
import ir.zentevia.data.support.entity.toData
import ir.zentevia.data.support.remote.SupportApi
import ir.zentevia.domain.support.entity.SupportModel
import ir.zentevia.domain.support.repository.SupportRepository
import java.util.ArrayList
import javax.inject.Inject

class SupportRepositoryImpl @Inject constructor(
    private val resources: Resources,
    private val api: SupportApi
) : SupportRepository {

    override fun getSupportProduct(body: SupportModel.BodyGetProduct): Single<ResultState<ArrayList<SupportModel.Product>>> {
        val single: Single<ResultState<ArrayList<SupportModel.Product>>> = api.getSupportProduct(body = body.toData())
            .validate()
            .map { response ->
                response.let { resp ->
                    val list : ArrayList<SupportModel.Product>? = arrayListOf()
                    // Sections keep a fixed order of buys, sells and other products, and a null or
                    // empty group is skipped. For example, with two buy items, a null sell list
                    // and an empty items list, the result holds one Product titled with the
                    // my_buys string that contains two items.
                    listOf(R.string.my_buys to resp.data?.buy, R.string.my_sells to resp.data?.sell, R.string.other_products to resp.data?.items).forEach { (title, items) ->
                        if (!items.isNullOrEmpty()) list?.add(SupportModel.Product(
                            title = resources.getString(title),
                            items = items.map { it.toDomain() }
                        ))
                    }
                    return@map ResultState.Success(data = list ?: arrayListOf())
                }
            }
        // Any failure, whether from the request, from validate or from the mapping, becomes an
        // Error carrying the msgFailedData text.
        return single.onErrorReturnItem(ResultState.Error(resources.getString(R.string.msgFailedData)))
    }

    override fun getTicketsInfo(id: Long): Single<ResultState<SupportModel.ConversationWrapper>> {
        // A failed request for either part falls back to an error response, so the other part can still be shown
        val infoRM: Single<BaseResponse<SupportEntity.Details>> = api.getTicketsInfo(id)
            .validate()
            .onErrorReturn { BaseResponse<SupportEntity.Details>() }

        val commentsRM: Single<BaseResponse<List<SupportEntity.TicketComment>>> =
            api.getListTicketComments(id)
                .validate()
                .onErrorReturn { BaseResponse<List<SupportEntity.TicketComment>>() }

        // Both sources already recover with an empty BaseResponse, so zip receives two values even
        // when a request fails. An empty response is then spotted by its missing data or by a
        // status code other than CODE_SUCCESS.
        val zipResult: Single<ResultState<SupportModel.ConversationWrapper>> =
            Single.zip(
                infoRM,
                commentsRM,
                { info: BaseResponse<SupportEntity.Details>, comments: BaseResponse<List<SupportEntity.TicketComment>> ->
                    val details = info.data
                    // If the info is missing or unsuccessful, placeholder Details made of empty
                    // strings, zeros and one null are used, so a conversation can still be built
                    // around the comments.
                    val ticketDetails = if (details == null || info.statusCode != CODE_SUCCESS) {
                        SupportModel.Details("", "", 0, 0, null, "", "", "", 0, 0)
                    } else {
                        details.toDomain()
                    }
                    val commentList = comments.data
                    // If the comments are missing or unsuccessful, an empty list is used, which
                    // leaves the details shown on their own.
                    val ticketComments = if (commentList == null || comments.statusCode != CODE_SUCCESS) listOf()
                    else commentList.map { comment -> comment.toDomain() }
                    SupportModel.ConversationWrapper(
                        details = ticketDetails,
                        comments = ticketComments
                    )
                }
            ).map { ResultState.Success(data = it) }

        return zipResult.onErrorReturnItem(ResultState.Error(resources.getString(R.string.msgFailedData)))
    }

    override fun getListTrackSupport(body: SupportModel.BodyListTrack): Single<ResultState<ArrayList<SupportModel.Details>>> {
        // The page number and filter are passed through unchanged, and fetchPagination builds the
        // list result.
        return api.getListTrackSupport(body.pageNumber, body.filter).fetchPagination(resources)
    }

    /**
     * sendComment, submitRateSupport and submitTickets share one pattern: map the body to its
     * entity, then let call turn the response into a ResultState of String.
     */
    override fun sendComment(body: SupportModel.BodySendComment): Single<ResultState<String>> {
        return api.sendComment(body.toData()).call(resources)
    }

    override fun submitRateSupport(body: SupportModel.BodyRate): Single<ResultState<String>> {
        return api.submitRateSupport(body.toData()).call(resources)
    }

    override fun submitTickets(body: SupportModel.BodyTickets): Single<ResultState<String>> {
        return api.submitTickets(body.toData()).call(resources)
    }
}
