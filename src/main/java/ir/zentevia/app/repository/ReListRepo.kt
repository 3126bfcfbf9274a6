/*
 * Runs the relist flow against SellApi2 with the BaseAuthRepo token. createReList first calls
 * checkReListValidation and throws code -100 on a false result, then requests the account amount
 * and the relist items and merges both responses into one CreateReListWrapper. doReList reads the
 * account amount and throws code 4034 when availableCharge is below the given cost, before calling
 * api.doReList. The other methods return API Observables untouched.
 */
package ir.zentevia.app.repository

import io.reactivex.schedulers.Schedulers as a
import io.reactivex.Observable as o
import ir.zentevia.app.api.SellApi2
import ir.zentevia.app.exception.ApiValidationException
import ir.zentevia.app.model.body.CreateReListBody
import ir.zentevia.app.model.body.DoReListBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.CreateReListResponse
import ir.zentevia.app.model.response.DoReListResponse
import ir.zentevia.app.model.response.myEsam.ProductWithNoAttributeResponse
import ir.zentevia.app.model.wrapper.reList.CreateReListWrapper
import ir.zentevia.app.utility.extension.validate

class ReListRepo(token: String) : BaseAuthRepo(token) {
    val api = createApi(SellApi2::class.java)

    fun createReList(body: CreateReListBody): o<CreateReListWrapper> {
        return api.checkReListValidation(token)
            .N(a.b())
            .validate()
            .C {
                // A null data field fails the !! here, so the response must carry a Boolean; false
                // means products without attributes exist, which productsWithNoAttribute can list.
                if (!it.data!!)
                    throw ApiValidationException("There are products with no attributes", -100)
            }
            .d {
                val allAmount = api.allAmount(token)
                    .N(a.b())
                    .validate()

                val createReList = api.createReList(token, body)
                    .N(a.b())
                    .validate()

                o.X(allAmount, createReList,
                    { allAmountResponse, createReListResponse ->
                        CreateReListWrapper().also {
                            it.allAmount = allAmountResponse.data!!
                            it.items = createReListResponse.data!!
                        }
                    })
            }
    }

    fun doReList(body: DoReListBody, cost: Int): o<BaseAPIResponse<DoReListResponse>> {
        return api.allAmount(token)
            .N(a.b())
            .validate()
            .C {
                // Example: availableCharge 500 with cost 600 throws; equal values pass, since the
                // check is strictly less than.
                if (it.data!!.availableCharge < cost)
                    throw ApiValidationException("موجودی حساب کافی نمی‌باشد", 4034)
            }
            .t { api.doReList(token, body) }
    }

    fun productsWithNoAttribute(): o<BaseAPIResponse<List<ProductWithNoAttributeResponse>>> {
        return api.productsWithNoAttribute(token)
    }

    fun removeItemFromReList(itemId: Long): o<BaseAPIResponse<List<CreateReListResponse>>> {
        return api.removeItemFromReList(token, itemId)
    }
}
