package ir.zentevia.app.api

import io.reactivex.Observable

import ir.zentevia.app.model.body.ReportIssueBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ReportIssueTypeResponse

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Api requests of Report-Issue.
 */
interface ReportIssueApi {
    /**
     * Request all issue types
     */
    @POST("form/AppSuggestionType_Select")
    fun types(): Observable<BaseAPIResponse<List<ReportIssueTypeResponse>?>>

    /**
     * Request send a new report
     *
     * @param body model of request body
     */
    @Headers("Content-Type: application/json")
    @POST("form/AppSuggestion_Insert")
    fun send(
        @Body body: ReportIssueBody
    ): Observable<BaseAPIResponse<Any?>>
}
