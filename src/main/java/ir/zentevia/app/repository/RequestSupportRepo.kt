/*
 * Sends support requests and looks up products for support through TrackSupportApi with the stored
 * token. Sending returns the raw response. The product lookup runs validate() on the response and
 * turns its buy, sell and items lists into labelled groups.
 */
package ir.zentevia.app.repository

import android.app.Application
import io.reactivex.schedulers.Schedulers as a
import io.reactivex.Observable as o
import ir.zentevia.app.R
import ir.zentevia.app.api.TrackSupportApi
import ir.zentevia.app.model.body.GetSupportProductBody
import ir.zentevia.app.model.body.SendSupportRequestBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.wrapper.SupportProductWrapper
import ir.zentevia.app.utility.extension.validate

class RequestSupportRepo(token: String, private val context: Application) : BaseAuthRepo(token) {

    val api = createApi(TrackSupportApi::class.java)

    fun sendSupportRequest(body: SendSupportRequestBody): o<BaseAPIResponse<*>> {

        return api.sendSupportRequest(token, body)
    }

    fun supportProduct2(body: GetSupportProductBody): o<List<SupportProductWrapper>> {

        // Inside the lambda, a null data gives an empty list. Otherwise up to three groups are
        // added in the fixed order buy, sell, items, each titled from a string resource and
        // skipped when null or empty.
        return api.getSupportProduct(token, body).validate().N(a.b()).t {

            val list = mutableListOf<SupportProductWrapper>()

            it.data?.also {

                // For example, buy with 2 products, sell empty and items null give a list with
                // only the my_buys group.
                if (!it.buy.isNullOrEmpty()) {

                    list.add(
                        SupportProductWrapper(
                            context.getString(R.string.my_buys),
                            it.buy!!
                        )
                    )
                }

                if (!it.sell.isNullOrEmpty()) {

                    list.add(
                        SupportProductWrapper(
                            context.getString(R.string.my_sells),
                            it.sell!!
                        )
                    )
                }

                if (!it.items.isNullOrEmpty()) {

                    list.add(
                        SupportProductWrapper(
                            context.getString(R.string.other_products),
                            it.items!!
                        )
                    )
                }
            }

            return@t o.B(list)
        }
    }
}
