/*
 * Sends a message and, when images are attached, uploads each one against the id that the send
 * call returns. Both paths reply with fresh responses whose statusCode is 0 rather than with the
 * server's own responses.
 */
package ir.zentevia.app.repository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import ir.zentevia.app.api.MessageApi
import ir.zentevia.app.model.body.MessageUploadImageBody
import ir.zentevia.app.model.body.SendMessageBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.utility.extension.validate

class SendMessageRepo(token: String) : BaseAuthRepo(token) {

    val api = createApi(MessageApi::class.java)

    fun sendMessage(param: SendMessageBody, images: List<MessageUploadImageBody>): Observable<BaseAPIResponse<*>> {
        // An empty list takes the plain path, so no upload step runs.
        return if (images.isNotEmpty())
            sendMessageWithPhoto(param, images)
        else
            sendMessage(param)
    }

    private fun sendMessage(param: SendMessageBody): Observable<BaseAPIResponse<*>> {
        return api.sendMessage(token, param).subscribeOn(Schedulers.io())
                .validate().flatMap {
                    // Only the fact that validate() let the response through is kept; the send
                    // response itself is dropped.
                    val result = BaseAPIResponse<Any>()
                    result.statusCode = 0
                    Observable.just(result)
                }
    }

    private fun sendMessageWithPhoto(param: SendMessageBody, images: List<MessageUploadImageBody>): Observable<BaseAPIResponse<*>> {
        return api.sendMessage(token, param).subscribeOn(Schedulers.io())
                .validate()
                .flatMap { response ->
                    Observable.fromIterable(images)
                            .flatMap({ uploadModel ->
                                uploadModel.id = (response.data!! as Number).toLong()
                                // The send response's data must be numeric; its value is written
                                // into each caller-supplied body before upload, and the uploads
                                // run concurrently on IO threads.
                                api.uploadImage(token, uploadModel).subscribeOn(Schedulers.io())
                                        .validate()
                            })
                            .flatMap {
                                // This emits once per upload response, so three images give three
                                // success results, not one.
                                val result = BaseAPIResponse<Any>()
                                result.statusCode = 0
                                Observable.just(result)
                            }
                }
    }

}
