/*
 * Outbox operations for the token holder, each of which creates a MessagesApi when called.
 * Removing and moving emit the ids from their request body after the call, so the caller can drop
 * those messages. The outbox list is returned unchanged.
 */
package ir.zentevia.app.repository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ir.zentevia.app.api.MessagesApi
import ir.zentevia.app.model.body.MoveToFolderBody
import ir.zentevia.app.model.body.MyEsamMessageRemoveBody
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.myEsam.MyEsamMessageResponse
import ir.zentevia.app.utility.extension.validate

class OutboxRepo(token: String) : BaseAuthRepo(token) {

    fun outbox(page: Int): Observable<ListAPIResponse<MyEsamMessageResponse>> {
        // No subscribeOn or validate here, so the caller chooses the scheduler and checks the
        // response.
        return createApi(MessagesApi::class.java).outbox(token, page);
    }

    fun removeMessage(body: MyEsamMessageRemoveBody): Observable<LongArray> {
        return createApi(MessagesApi::class.java).removeMessage(token, body)
            .subscribeOn(Schedulers.io()).validate().map { body.ids };
    }

    fun moveToFolder(body: MoveToFolderBody): Observable<LongArray> {
        return createApi(MessagesApi::class.java).moveToFolder(token, body)
            .subscribeOn(Schedulers.io()).validate().map { body.messagesIds; }
    }


}
