/*
 * Sends a product report through ReportProductApi and returns the raw response stream.
 */
package ir.zentevia.app.repository

import io.reactivex.Observable
import ir.zentevia.app.api.ReportProductApi
import ir.zentevia.app.model.body.ReportProductBody
import ir.zentevia.app.model.response.BaseAPIResponse

class ReportProductRepo : BaseRepo() {

    /**
     * The token is a parameter here because this class is built without one.
     */
    fun reportProduct(token: String, body: ReportProductBody): Observable<BaseAPIResponse<Any?>> {

        return createApi(ReportProductApi::class.java).reportProduct(token, body)
    }
}
