/*
 * Rewrites outgoing requests before they are sent: payment-gateway and cart-creation calls are
 * re-pointed to an address fetched from the server, then a bearer token is attached when one is
 * held. The token is shared mutable state, read at send time on every request.
 */
package ir.zentevia.core.network

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import ir.zentevia.core.BuildType
import ir.zentevia.core.extensions.isNotNullOrEmpty
import ir.zentevia.core.utils.Logger

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

@Singleton
open class InterceptorHelper @Inject constructor(
    @ApplicationContext appContext: Context
) : Interceptor {

    /**
     * Null or empty means no Authorization header is added; the setter logs only whether a value
     * is present.
     */
    var token: String? = null
        set(data) {
            field = data
            Logger.log("Init Token: ${if (data.isNullOrEmpty()) "empty" else "set"}")
        }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Substring match on the encoded path, case-sensitive.
        if (request.url.encodedPath.contains("GoToPaymentGateWay") or request.url.encodedPath.contains(
                "creatshoppingcartservice"
            )
        ) {
            // Payment and cart requests are redirected to the cloud address returned by the server
            val basicRequest = OkHttpClient().newBuilder().build()
            // Fetched synchronously on a separate client, so this lookup skips this interceptor
            // and carries no token.
            val req: Request = Request.Builder()
                .url(BuildType.BASE_URL + "shoppingcart/GetCloudAddress")
                .method("GET", null).build()
            try {
                val res = basicRequest.newCall(req).execute().body!!
                val responseText = res.string()
                val jsonObject = JSONObject(responseText)
                val baseUrl = jsonObject.getString("data")
                // Joins the returned address with the original encoded path and query, e.g.
                // address A, path /x and query id=1 give A/x?id=1.
                val newUrl: HttpUrl = baseUrl.plus(request.url.encodedPath)
                    .plus(request.url.encodedQuery?.let { "?$it" } ?: "").toHttpUrlOrNull()!!
                val builder: Request.Builder = request.newBuilder()
                request = builder.url(newUrl).build()
            } catch (e: IOException) {
                throw e
            } catch (e: Exception) {
                // A missing body, bad JSON or an unparsable URL becomes an IOException, the
                // failure type OkHttp interceptors report.
                throw IOException(e)
            }
        }
        try {
            if (token.isNotNullOrEmpty()) {
                request = request.newBuilder()
                    .header("Authorization", "Bearer $token")
                    .build()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val response = chain.proceed(request)
        try {
            val responseCode = response.code

            Logger.log("Check Auth with code #$responseCode")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return response
    }

    enum class Level {
        NONE, BASIC, HEADERS, BODY
    }
}
