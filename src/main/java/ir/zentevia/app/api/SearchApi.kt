package ir.zentevia.app.api

import io.reactivex.Observable

import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.SearchSuggestionResponse

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Api requests of Search.
 */
interface SearchApi {
    /**
     * Request get search suggestion
     *
     * @param phrase search phrase
     */
    @GET("items/SearchRecommendation/{phrase}")
    fun searchSuggestion(
        @Path("phrase") phrase: String
    ): Observable<BaseAPIResponse<List<SearchSuggestionResponse>?>>
}
