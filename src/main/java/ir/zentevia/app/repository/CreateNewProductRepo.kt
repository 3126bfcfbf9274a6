/*
 * Wraps the CreateNewProductApi calls for saved product drafts and category suggestions, returning
 * RxJava Observable and Single under the aliases o and u; each method takes the token as an
 * argument and forwards it unchanged.
 */
package ir.zentevia.app.repository

import io.reactivex.Observable as o
import io.reactivex.Single as u
import ir.zentevia.app.api.CreateNewProductApi
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.CategoryResponse
import ir.zentevia.app.model.response.SavedProductRespnse

class CreateNewProductRepo : BaseRepo() {

    private val api = createApi(CreateNewProductApi::class.java)

    /**
     * Removal returns a Single, so there is one result or an error, not a stream.
     */
    fun removeSavedProduct(token: String, originProductDraftId: Long): u<BaseAPIResponse<*>> {
        return api.getRemoveSavedProduct(token, originProductDraftId)
    }

    fun savedProduct(token: String): o<BaseAPIResponse<List<SavedProductRespnse>>> {
        return api.getRxSavedProduct(token)
    }

    fun suggestCategory(token: String, phrase: String): o<BaseAPIResponse<List<CategoryResponse>>> {
        return api.getSuggestCategory(token, phrase)
    }

}
