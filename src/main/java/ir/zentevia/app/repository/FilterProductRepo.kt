/*
 * Loads filter attributes for a category selection into two observable response holders that the
 * UI can watch. filterAttribute marks loading, joins the category codes into a comma list, and
 * asks whether those categories have virtual products. It then fetches the attributes for the
 * first code and publishes both results together in one wrapper. A failed response publishes its
 * error and stops. filterAttributeValue hands a single value request to sendDataToUI.
 */
package ir.zentevia.app.repository

import ir.zentevia.app.api.ProductListApi
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.FilterAttributeResponse
import ir.zentevia.app.model.response.FilterAttributeValueResponse
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.wrapper.filter.FilterAttributeWrapper
import ir.zentevia.app.utility.extension.error
import ir.zentevia.app.utility.extension.isSuccess

class FilterProductRepo : BaseRepo() {
    private val api = createApi(ProductListApi::class.java)

    val filterAttribute = ResponseMutableLiveData<FilterAttributeWrapper>()
    val filterAttributeValue =
        ResponseMutableLiveData<BaseAPIResponse<List<FilterAttributeValueResponse>>>()

    suspend fun filterAttribute(catCodes: LongArray) {
        try {

            // Observers see the opaque loading state until a success or an error replaces it.
            filterAttribute.loading(ResponseLoading.OPAQUE)

            val wrapper = FilterAttributeWrapper()

            var cats = ""

            // For example, codes [3, 7, 12] become "3,7,12" with no trailing comma.
            catCodes.forEachIndexed { index, item ->
                cats += item

                //Comma separator add if it's not last item
                if (index < catCodes.size - 1)
                    cats += ","

            }


            api.getHasCatVirtualProducts(cats).await()
                .also { hasCatResponse ->

                    if (!hasCatResponse.isSuccess) {
                        filterAttribute.error(hasCatResponse.error!!)
                        // also is inline, so this return leaves filterAttribute itself, skipping
                        // the attribute request.
                        return
                    }

                    // Attributes are requested for the first id only, and the call only happens
                    // after the virtual-product check succeeds; an empty catCodes throws here and ends
                    // in the generic error.
                    createApi(ProductListApi::class.java).getFilterAttribute(catCodes[0]).await().also {
                        if (!it.isSuccess) {
                            filterAttribute.error(it.error!!)
                            return
                        }


                        // A missing body or data makes these assertions throw, which the catch
                        // below reports.
                        val hasCat = hasCatResponse.body()!!.data!!
                        val list: List<FilterAttributeResponse> = it.body()!!.data!!

                        wrapper.hasCatVirtualProduct = hasCat
                        wrapper.items = list

                        filterAttribute.success(wrapper)

                    }

                }

        } catch (e: Exception) {
            // Network failures and failed assertions both end here as an error on filterAttribute.
            createErrorFromException(filterAttribute)
        }
    }

    suspend fun filterAttributeValue(id: Long) {
      sendDataToUI(api.getFilterAttributeValue(id),filterAttributeValue)
    }

}
