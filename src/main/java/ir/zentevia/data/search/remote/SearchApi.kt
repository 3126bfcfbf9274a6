/*
 * Declares the Retrofit call that fetches autocomplete suggestions for a phrase and emits the
 * wrapped list once as a Single.
 */
package ir.zentevia.data.search.remote

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.search.entity.SearchEntity

import retrofit2.http.GET
import retrofit2.http.Path

interface SearchApi {
    /**
     * Retrofit URL-encodes the phrase into this path segment, since encoded is not set.
     */
    @GET("items/SearchRecommendation/{phrase}")
    fun getSearchAutocomplete(
        @Path("phrase") phrase: String
    ): Single<BaseResponse<List<SearchEntity.ItemAutocomplete>>>
}
