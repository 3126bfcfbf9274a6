/*
 * Fetches test data with suspend calls to TestApiKt and pushes each result into one of three
 * ResponseMutableLiveData holders through sendDataToUI. Each method gets the API object from
 * retrofit on every call and has to run inside a coroutine.
 */
package ir.zentevia.app.repository

import ir.zentevia.app.api.TestApiKt
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.response.TestAPIResponseModel
import ir.zentevia.app.model.response.TestAPIResponseModel2
import ir.zentevia.app.model.response.TestProductListModel

class TestRepo : BaseRepo() {
    val test = ResponseMutableLiveData<BaseAPIResponse<TestAPIResponseModel>>()
    val test2 = ResponseMutableLiveData<ListAPIResponse<TestAPIResponseModel2>>()
    val productList = ResponseMutableLiveData<ListAPIResponse<TestProductListModel>>()

    /**
     * Passes 50 as the first argument of getItems2, and sends page both to the request and to
     * sendDataToUI.
     */
    suspend fun fetechList(page : Int){
        val api = retrofit.b(TestApiKt::class.java)
        sendDataToUI(api.getItems2(50,page), productList, page)
    }

    suspend fun fetchTest(categoryId : Long){
        val api = retrofit.b(TestApiKt::class.java)
        sendDataToUI(api.getTest(categoryId), test)
    }

    /**
     * Makes the same request as the one-argument overload. The page and ResponseLoading.OPAQUE
     * reach only sendDataToUI, not the API call.
     */
    suspend fun fetchTest(categoryId: Long, page: Int) {
        val api = retrofit.b(TestApiKt::class.java)
        sendDataToUI(api.getTest(categoryId), test, page, ResponseLoading.OPAQUE)
    }

    suspend fun fetchTest2(){
        val api = retrofit.b(TestApiKt::class.java)
        sendDataToUI(api.getTest2(), test2)
    }
}
