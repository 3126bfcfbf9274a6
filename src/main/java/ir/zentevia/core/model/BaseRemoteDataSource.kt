package ir.zentevia.core.model

import ir.zentevia.core.mapper.ResponseObject
import retrofit2.Call

open class BaseRemoteDataSource {
    fun <RO : List<ResponseObject<out DO>>, DO> syncListRequest(
        request: Call<RO>,
        onSuccess: (List<DO>?) -> Unit
    ) {
        // Blocks the calling thread, so this must run off the main thread.
        val response = request.execute()
        // Passes null when the body is null, including on HTTP errors.
        onSuccess(response.body()?.map {
            it.toDomain()
        })
    }

    fun <RO : ResponseObject<out DO>, DO> syncRequest(
        request: Call<RO>,
        onSuccess: (DO?) -> Unit
    ) {
        val response = request.execute()
        onSuccess(response.body()?.toDomain())
    }
}
