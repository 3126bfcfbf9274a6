package ir.zentevia.app.api

import io.reactivex.Observable

import ir.zentevia.app.model.body.ReportProductBody
import ir.zentevia.app.model.response.BaseAPIResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Api requests of Report-Product.
 */
interface ReportProductApi {
    /**
     * Request send a new product report
     *
     * @param token our access token that user get it after login
     * @param body model of request body
     */
    @Headers("Content-Type: application/json")
    @POST("item/reportabuse")
    fun reportProduct(
        @Header("Authorization") token: String,
        @Body body: ReportProductBody
    ): Observable<BaseAPIResponse<Any?>>
}
