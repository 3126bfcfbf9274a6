/*
 * Builds one shared Retrofit instance on the injected OkHttp client, with Gson conversion and
 * RxJava 3 adapters that subscribe every call on the IO scheduler.
 */
package ir.zentevia.core.network

import com.google.gson.Gson

import io.reactivex.rxjava3.schedulers.Schedulers

import ir.zentevia.core.BuildType

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class BaseRetrofit @Inject constructor(
    baseHttpClient: OkHttpClient,
    gson: Gson
) {

    /**
     * Retrofit rejects a base URL that does not end in a slash, and endpoint paths resolve
     * relative to it.
     */
    private val baseRetrofit: Retrofit = Retrofit.Builder()
        .baseUrl(BuildType.BASE_URL)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .client(baseHttpClient)
        .build()

    val retrofit get() = baseRetrofit
}
