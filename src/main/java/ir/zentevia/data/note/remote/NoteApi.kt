/*
 * Declares the Retrofit endpoints for a sell item's note: two GET calls take the item id in the
 * path to fetch or remove the note, and a POST sends the note body. Each call returns one Single.
 */
package ir.zentevia.data.note.remote

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.note.entity.NoteEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface NoteApi {

    @GET("sell/{auctionOrFixPriceId}/GetItemNote")
    fun getItemNote(@Path("auctionOrFixPriceId") auctionOrFixPriceId: Long): Single<BaseResponse<NoteEntity.Item>>

    @GET("sell/{auctionOrFixPriceId}/RemoveItemNote")
    fun removeNote(@Path("auctionOrFixPriceId") auctionOrFixPriceId: Long): Single<BaseResponse<Any>>

    @POST("sell/UpdateItemNote")
    fun updateNote(@Body body: NoteEntity.Body): Single<BaseResponse<Any>>

}
