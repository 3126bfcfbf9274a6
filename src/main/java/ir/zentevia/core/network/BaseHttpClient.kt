/*
 * Builds one shared OkHttp client whose every request passes through the injected
 * InterceptorHelper.
 */
package ir.zentevia.core.network

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient

@Singleton
class BaseHttpClient @Inject constructor(
    interceptor: InterceptorHelper
) {

    val okHttpClient: OkHttpClient = OkHttpClient().newBuilder()
        .addInterceptor(interceptor)
        .build()
}
