/*
 * Builds the app's Retrofit client: an OkHttp client with basic logging and modern TLS only, Moshi
 * for JSON, and call adapters so API interfaces may return RxJava Observables or coroutine
 * Deferreds.
 */
package ir.zentevia.app.api

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitKt {

    fun newInstance(): Retrofit {

        val logging = HttpLoggingInterceptor()
        // BASIC logs request and response lines only, not headers or bodies, so Authorization
        // values are not written.
        logging.level = HttpLoggingInterceptor.Level.BASIC

        val client = OkHttpClient.Builder()
            .addInterceptor(logging)
            // Use TLS with the modern versions and cipher suites only
            .connectionSpecs(
                listOf(
                    ConnectionSpec.MODERN_TLS
                )
            )
            .build()

        // Each call builds a new OkHttpClient and Retrofit instance.
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    /**
     * Relative paths in the API interfaces resolve against this base, which Retrofit requires to
     * end with a slash.
     */
    private const val BASE_URL = "https://api.shop.example/api/"
}
