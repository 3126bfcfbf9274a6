/*
 * Base for repositories: it builds Retrofit API interfaces and turns a pending Retrofit call (a
 * Deferred Response) into loading, success or error states on a ResponseMutableLiveData. Each
 * sendDataToUI variant posts the loading state, awaits the call, and then posts the body, runs a
 * callback or posts the server error. Any exception, during the wait or while handling the
 * response, goes to createErrorFromException, which picks its message from the device's
 * connectivity state. Paged requests past page one switch to a hidden indicator and write the page
 * number onto list responses.
 */
package ir.zentevia.app.repository

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import ir.zentevia.app.Application
import ir.zentevia.app.R
import ir.zentevia.app.api.RetrofitKt
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.ResponseError
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.utility.extension.error
import ir.zentevia.app.utility.extension.isSuccess
import java.net.InetAddress
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.Retrofit

open class BaseRepo {

    /**
     * Each repository instance gets its own Retrofit from RetrofitKt.newInstance(), created when
     * the subclass is constructed; createApi builds on it.
     */
    val retrofit: Retrofit = RetrofitKt.newInstance()

    private val isInternetAvailable: Boolean
        get() {
            try {
                // Resolves a host name, and any failure, such as an unknown host, lands in the
                // catch and yields false; the value is read only for the log line below.
                val address = InetAddress.getByName("google.com")
                return !address.equals("")
            } catch (e: Exception) {
                return false

            }

        }

    private val isNetworkConnected: Boolean
        get() {
            val cm = Application.context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Counts as connected whenever any active network exists, whether or not it reaches
            // the server.
            return cm.getActiveNetworkInfo() != null
        }

    fun <T> createApi(service: Class<T>): T {
        return retrofit.create(service)
    }

    fun createErrorFromException(
        mutableLiveData: ResponseMutableLiveData<*>,
        loadingType: ResponseLoading = ResponseLoading.OPAQUE
    ) {
        Log.d(
            "INTERNTET_CONNECTION",
            "isNetworkConnected $isNetworkConnected | isInternetAvailable $isInternetAvailable"
        )
        // No active network gives sub-code 100 with the no-internet text; every other failure
        // gives 150 with the connection text, both under code 300, with the caller's loading type
        // passed through.
        if (!isNetworkConnected)
            mutableLiveData.error(
                ResponseError(
                    300,
                    100,
                    Application.context.getString(R.string.err_no_internet)
                ), loadingType
            )
        else
            mutableLiveData.error(
                ResponseError(
                    300,
                    150,
                    Application.context.getString(R.string.err_connection)
                ), loadingType
            )
    }

    suspend fun <T> Deferred<Response<T>>.sendDataToUI(
        data: ResponseMutableLiveData<T>,
        pageNumber: Int? = null,
        loading: ResponseLoading = ResponseLoading.OPAQUE
    ) {
        // Shadows the parameter so it can be overridden, and the result is used on every path; for
        // example, page 3 with OPAQUE posts HIDE for loading, error and exception alike.
        var loading = loading
        // pages after the first load without a visible indicator
        if (pageNumber != null && pageNumber > 1)
            loading = ResponseLoading.HIDE

        val response: Response<T>
        try {
            // Loading is posted before awaiting, so observers see it even when the await throws; a
            // failed await returns early after posting the error.
            data.loading(loading)
            response = await()
        } catch (e: Exception) {
            createErrorFromException(data, loading)
            return
        }

        try {
            if (response.isSuccess) {
                // For paged list responses, the page number is written into the body's data before
                // delivery; a null data there throws and is reported through
                // createErrorFromException.
                if (response.body() is ListAPIResponse<*> && pageNumber != null) {
                    (response.body() as ListAPIResponse<*>).data!!.pageNumber = pageNumber
                }
                // A successful response with a null body throws here and is reported as a
                // connection error, not as success.
                data.success(response.body()!!)
            } else {
                // Error type 200 is only logged and still posted as an error below; a missing
                // error object throws and falls to createErrorFromException.
                if (response.error!!.type == 200) {
                    Log.d("VERSION_ONE_TAG", "AUTHORIZATION")

                }
                data.error(response.error!!, loading)
            }
        } catch (e: Exception) {
            createErrorFromException(data, loading)
        }

    }

    /**
     * For callers holding a star-projected live data, the unchecked cast assumes its type matches
     * T; no page number is passed, so loading never switches to HIDE.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> sendDataToUI(api: Deferred<Response<T>>, liveData: ResponseMutableLiveData<*>, responseLoading: ResponseLoading = ResponseLoading.OPAQUE) =
        api.sendDataToUI(liveData as ResponseMutableLiveData<T>, loading = responseLoading)

    /**
     * The callback variant defaults to DIALOG loading.
     */
    suspend fun <T> sendDataToUI(api: Deferred<Response<T>>, liveData: ResponseMutableLiveData<*>, responseLoading: ResponseLoading = ResponseLoading.DIALOG, successTask: () -> Unit) =
        api.sendDataToUI(liveData, loading = responseLoading, onSuccess = successTask)

    /**
     * For example, createApi<CategoryApi>() is the same as createApi(CategoryApi::class.java).
     */
    inline fun <reified T> createApi(): T = createApi(T::class.java)

    suspend fun <T> Deferred<Response<T>>.sendDataToUI(
        data: ResponseMutableLiveData<*>,
        pageNumber: Int? = null,
        loading: ResponseLoading = ResponseLoading.DIALOG,
        onSuccess: () -> Unit
    ) {
        var loading = loading
        // pages after the first load without a visible indicator
        if (pageNumber != null && pageNumber > 1)
            loading = ResponseLoading.HIDE

        val response: Response<T>
        try {
            data.loading(loading)
            response = await()
        } catch (e: Exception) {
            createErrorFromException(data, loading)
            return
        }

        try {
            if (response.isSuccess) {
                if (response.body() is ListAPIResponse<*> && pageNumber != null) {
                    (response.body() as ListAPIResponse<*>).data!!.pageNumber = pageNumber
                }
                // Nothing is posted to data on success; onSuccess is the only signal.
                onSuccess()
            } else {
                // Unlike the other extension, error type 200 is not logged here.
                data.error(response.error!!, loading)
            }
        } catch (e: Exception) {
            createErrorFromException(data, loading)
        }

    }
}
