package ir.zentevia.app.api

import ir.zentevia.app.model.body.UpdateNoteBody
import ir.zentevia.app.model.body.UpdateReListBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.CreateReListResponse
import ir.zentevia.app.model.response.NoteResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Api requests of Sell.
 */
interface SellApi {
    /*
    * Request to get product note
    * */
    @GET("sell/{auctionOrFixPriceId}/GetItemNote")
    fun getNote(
        @Header("Authorization") token: String,
        @Path("auctionOrFixPriceId") id: Long
    ): Deferred<Response<BaseAPIResponse<NoteResponse?>>>

    /*
    * Request to remove product note
    * */
    @GET("sell/{auctionOrFixPriceId}/RemoveItemNote")
    fun getRemoveNote(
        @Header("Authorization") token: String,
        @Path("auctionOrFixPriceId") id: Long
    ): Deferred<Response<BaseAPIResponse<Any?>>>

    /*
    * Request to update product note
    * */
    @Headers("Content-Type: application/json")
    @POST("sell/UpdateItemNote")
    fun getUpdateNote(
        @Header("Authorization") token: String,
        @Body body: UpdateNoteBody
    ): Deferred<Response<BaseAPIResponse<Any?>>>

    /*
   * Request to update relistFaktor
   * */
    @Headers("Content-Type: application/json")
    @POST("sell/UpdateRelistFaktorItems")
    fun getUpdateReList(
        @Header("Authorization") token: String,
        @Body body: UpdateReListBody
    ): Deferred<Response<BaseAPIResponse<List<CreateReListResponse?>?>>>
}
