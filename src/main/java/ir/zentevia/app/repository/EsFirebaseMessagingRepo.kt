/*
 * Sends a device's new notification token to two endpoints, a private one that takes the access
 * token and a public one, and merges both replies into one BaseAPIResponse; image returns a URL's
 * content as an okhttp ResponseBody.
 */
package ir.zentevia.app.repository

import android.content.Context

import io.reactivex.functions.BiFunction as b
import io.reactivex.schedulers.Schedulers as a
import io.reactivex.Observable as o

import ir.zentevia.app.api.NotificationApi
import ir.zentevia.app.model.body.SavePublicNotificationBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.utility.extension.validate

import okhttp3.ResponseBody as d0

class EsFirebaseMessagingRepo(val context: Context) : BaseRepo() {
    //region APIs :
    val api = createApi<NotificationApi>()
    //endregion

    //region API Calls :
    fun image(url: String): o<d0> =
        api.image(url)
    //endregion

    fun saveNotificationTokens(currentToken: String, newToken: String ,androidId: String, accessToken: String): o<BaseAPIResponse<Any>> {
        // currentToken goes only into the public body; the private call gets accessToken, newToken
        // and androidId as separate arguments.
        val body = SavePublicNotificationBody(currentToken, newToken, androidId)
        val p = api.savePrivateNotificationToken(accessToken, newToken, androidId)
            .N(a.b())
            .validate()
            .H {
                val r = BaseAPIResponse<Any>()
                r.statusCode = -1000
                r
            }

        val pr = api.savePublicNotificationToken(body)
            .N(a.b())
            .validate()
            .H {
                val r = BaseAPIResponse<Any>()
                r.statusCode = -1000
                r
            }

        return o.X(p, pr, b { r1, r2 ->
            val r = BaseAPIResponse<Any>()

            // Either reply at 0 makes the result 0: a private reply of -1000 (the value the
            // lambdas above build) with a public 0 gives 0; if neither is 0, r keeps whatever
            // statusCode a new BaseAPIResponse starts with.
            if (r1.statusCode == 0 || r2.statusCode == 0)
                r.statusCode = 0

            r
        })
    }
}
