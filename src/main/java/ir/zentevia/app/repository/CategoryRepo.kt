/*
 * Loads product categories through BaseRepo's coroutine path into one live data field that both
 * methods share, so whichever call finishes last sets what observers see.
 */
package ir.zentevia.app.repository

import ir.zentevia.app.api.CategoryApi
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.CategoryResponse

class CategoryRepo : BaseRepo() {

    val category = ResponseMutableLiveData<BaseAPIResponse<List<CategoryResponse>>>()

    suspend fun allCategory(categoryId: Long) {

        // An id of 0 selects the productCategories list; any other id, for example 12, requests
        // getAllCatChild(12).
        val api = if (categoryId == 0.toLong())
            retrofit.b(CategoryApi::class.java).productCategories
        else
            retrofit.b(CategoryApi::class.java).getAllCatChild(categoryId)

        sendDataToUI(api, category)
    }

    suspend fun category(categoryId: Long) {
        // Same zero rule as allCategory, but a nonzero id goes to getCatChild.
        val api = if (categoryId == 0.toLong())
            retrofit.b(CategoryApi::class.java).productCategories
        else
            retrofit.b(CategoryApi::class.java).getCatChild(categoryId)

        sendDataToUI(api, category)
    }
}
