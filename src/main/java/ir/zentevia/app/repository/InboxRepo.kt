/*
 * Wraps the messages API and creates a new API instance per call. The move and remove calls run on
 * the io scheduler and pass through validate. They then emit the ids from the request body, so
 * callers learn which messages were affected.
 */
package ir.zentevia.app.repository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ir.zentevia.app.api.MessagesApi
import ir.zentevia.app.model.body.MoveToFolderBody
import ir.zentevia.app.model.body.MyEsamMessageRemoveBody
import ir.zentevia.app.utility.extension.validate

class InboxRepo : BaseRepo() {
    fun inbox(accessToke: String, page: Int) = createApi(MessagesApi::class.java)
        .inbox(accessToke, page)

    fun moveToFolder(token: String, body: MoveToFolderBody) = createApi(MessagesApi::class.java)
        .moveToFolder(token, body)
        .subscribeOn(Schedulers.io())
        .validate()
        .map { body.messagesIds }

    fun removeMessage(token: String, body: MyEsamMessageRemoveBody): Observable<LongArray> =
        createApi(MessagesApi::class.java)
            .removeMessage(token, body)
            .subscribeOn(Schedulers.io())
            .validate()
            .map { body.ids }
}
