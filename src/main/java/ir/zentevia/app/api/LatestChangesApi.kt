/*
 * Fetches the release history one page at a time through RxJava, sending the token as the
 * Authorization header.
 */
package ir.zentevia.app.api

import io.reactivex.Observable

import ir.zentevia.app.model.response.LatestChangesResponse
import ir.zentevia.app.model.response.ListAPIResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface LatestChangesApi {
    /**
     * The pageSize of 10 is fixed in the path, and the pageNumber argument is appended after it.
     */
    @GET("account/GetReleaseHistory/2?pageSize=10")
    fun latestChanges(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int
    ): Observable<ListAPIResponse<LatestChangesResponse>>

}
