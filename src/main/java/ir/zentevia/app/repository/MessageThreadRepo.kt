/*
 * Sends replies, loads a thread and deletes messages as RxJava Observables rather than LiveData,
 * so callers subscribe to the results themselves. One MessageApi client is built at construction
 * and shared by every call. Except for messageThread, each request is moved to the io scheduler
 * and passed through validate before its payload is replaced with a value the caller needs.
 */
package ir.zentevia.app.repository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import ir.zentevia.app.api.MessageApi
import ir.zentevia.app.model.body.MessageUploadImageBody
import ir.zentevia.app.model.body.MyEsamMessageRemoveBody
import ir.zentevia.app.model.body.ReplyMessageBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.utility.extension.validate

class MessageThreadRepo(token: String) : BaseAuthRepo(token) {

    private val api: MessageApi =
            createApi(MessageApi::class.java)

    /**
     * Emits one BaseAPIResponse with statusCode 0 after a validated reply, discarding the server's
     * body.
     */
    private fun sendMessage(model: ReplyMessageBody): Observable<BaseAPIResponse<Any>> = api.replyMessage(token, model)
            .subscribeOn(Schedulers.io())
            .validate()
            .flatMap {
                Observable.just(BaseAPIResponse<Any>().apply {
                    statusCode = 0
                })
            }

    private fun sendMessageWithPhoto(model: ReplyMessageBody, list: List<MessageUploadImageBody>) =
            api.replyMessage(token, model)
                    .subscribeOn(Schedulers.io())
                    .validate()
                    .flatMap { replyResponse ->
                        // upload the images one after another, attached to the new reply
                        Observable.fromIterable(list)
                                .concatMap {
                                    // concatMap waits for each upload to finish before starting
                                    // the next; each image body is given the new reply's id from
                                    // replyResponse.data, changing the caller's objects, and a
                                    // null data makes the !! throw and end the stream with an
                                    // error.
                                    api.uploadImage(token, it.apply {
                                        id = replyResponse.data!!
                                    })
                                            .subscribeOn(Schedulers.io())
                                            .validate()
                                }
                                .flatMap {
                                    // This maps every finished upload, so three images yield three
                                    // statusCode 0 emissions.
                                    Observable.just(BaseAPIResponse<Any>().apply {
                                        statusCode = 0
                                    })
                                }
                    }

    /**
     * No scheduler or validate is applied here; the caller chooses both.
     */
    fun messageThread(userName: Long) = api.messageThread(token, userName)

    /**
     * A validated result is replaced with the position passed in, so the caller learns which item
     * to remove.
     */
    fun removeMessage(body: MyEsamMessageRemoveBody, position: Int) = api.removeMessage(token, body)
            .subscribeOn(Schedulers.io())
            .validate()
            .flatMap { Observable.just(position) }

    /**
     * An empty image list takes the plain reply path; otherwise the reply is sent first and the
     * images follow.
     */
    fun reply(body: ReplyMessageBody, images: List<MessageUploadImageBody>) = if (images.isNotEmpty()) sendMessageWithPhoto(body, images) else sendMessage(body)

}
