/*
 * Wraps the messages API for removed messages and passes the stored token on every call. Listing
 * returns the raw paged stream. Moving and removing subscribe on the RxJava io scheduler, apply
 * validate(), and replace the server reply with ids taken from the request body.
 */
package ir.zentevia.app.repository

import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import ir.zentevia.app.api.MessagesApi
import ir.zentevia.app.model.body.MoveToFolderBody
import ir.zentevia.app.model.body.MyEsamMessageRemoveBody
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.myEsam.MyEsamMessageResponse
import ir.zentevia.app.utility.extension.validate

class RemovedMessagesRepo(token: String) : BaseAuthRepo(token) {

    fun removedMessages(page: Int): Observable<ListAPIResponse<MyEsamMessageResponse>> {
        return createApi(MessagesApi::class.java).removedMessages(token, page)
    }

    /**
     * The result is body.messagesIds rather than the server payload, so downstream code gets
     * exactly the ids it sent: [4, 9] in gives [4, 9] out.
     */
    fun moveToFolder(body: MoveToFolderBody): Observable<LongArray> {

        return createApi(MessagesApi::class.java).moveToFolder(token, body)
            .subscribeOn(Schedulers.io()).validate().map { body.messagesIds }
    }

    /** remove message */
    fun removeMessage(body: MyEsamMessageRemoveBody): Observable<LongArray> {

        return createApi(MessagesApi::class.java).removeMessage(token, body)
            .subscribeOn(Schedulers.io()).validate().map { body.ids }
    }
}
