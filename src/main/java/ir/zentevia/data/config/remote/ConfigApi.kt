/*
 * Declares the Retrofit endpoints for checking the app version, paging through release history,
 * loading error-report types and sending an error report. Each call returns a one-shot RxJava
 * Single that wraps the server's response envelope.
 */
package ir.zentevia.data.config.remote

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.BasePagingResponse
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.config.entity.ConfigEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ConfigApi {

    @GET("account/v2/android/checkapplicationversion")
    fun getAppVersion(@Query("versionCode") versionCode: Int): Single<BaseResponse<ConfigEntity.AppVersion>>

    /**
     * The page size is fixed at 10 inside the path string, so callers can only choose pageNumber.
     */
    @GET("account/GetReleaseHistory/2?pageSize=10")
    fun getListLatestChanges(@Query("pageNumber") pageNumber: Int): Single<BasePagingResponse<ConfigEntity.ItemChanges>>

    @POST("form/AppSuggestionType_Select")
    fun getListOfErrorTypes(): Single<BaseResponse<List<ConfigEntity.ItemErrors>>>

    @POST("form/AppSuggestion_Insert")
    fun sendError(@Body body: ConfigEntity.BodyError): Single<BaseResponse<Any>>

}
