/*
 * Lists the user's penalties and pays one by id, both as authorized POSTs awaited through Deferred
 * Responses.
 */
package ir.zentevia.app.api

import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.PenaltyResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PenaltyApi {
    /**
     * This POST has no body, so the token is the only thing that identifies the user.
     */
    @POST("sell/GetUserPenaltyList")
    fun getPanalty(@Header("Authorization") token: String): Deferred<Response<BaseAPIResponse<List<PenaltyResponse>>>>

    @POST("sell/{id}/UsersPenaltyPaymentByPenaltyId")
    fun getPayPenalty(
        @Header("Authorization") token: String,
        @Path("id") id: Long
    ): Deferred<Response<BaseAPIResponse<*>>>
}
