/*
 * Exposes the message endpoints to the UI layer: each call builds a MessageApi client with the
 * stored token, and sendDataToUI publishes the result into the ResponseMutableLiveData field
 * declared beside it, which screens observe. Paged lists forward the page number, and the move and
 * folder-delete calls publish an index instead of the response body.
 */
package ir.zentevia.app.repository

import ir.zentevia.app.api.MessageApi
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.body.MoveToFolderBody
import ir.zentevia.app.model.body.RenameFolderBody
import ir.zentevia.app.model.body.ReplyMessageBody
import ir.zentevia.app.model.body.SendMessageBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.FolderResponse
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.response.myEsam.MyEsamMessageResponse

class MessageRepo(token: String) : BaseAuthRepo(token) {

    val sendMessage = ResponseMutableLiveData<BaseAPIResponse<*>>()

    suspend fun sendMessage(model: SendMessageBody) {
        createApi(MessageApi::class.java).getSendMessage(token, model).sendDataToUI(sendMessage)
    }


    val inbox = ResponseMutableLiveData<ListAPIResponse<MyEsamMessageResponse>>()

    suspend fun inbox(page: Int, folderId: Long) {
        var call = createApi(MessageApi::class.java).getInbox(token, page)
        // -100 means no folder filter
        if (folderId != -100L)
            // A real folder id such as 5 replaces the unfiltered call with getInbox(token, page,
            // 5), so only that folder's messages are requested.
            call = createApi(MessageApi::class.java).getInbox(token, page,folderId)
        // Passing page tells sendDataToUI which page this result is, as outbox and removedMessages
        // also do.
        call.sendDataToUI(inbox, page)
    }

    val removeMessage = ResponseMutableLiveData<Int>()

    val folder = ResponseMutableLiveData<BaseAPIResponse<List<FolderResponse>>>()
    suspend fun folder() = createApi(MessageApi::class.java).getFolder(token).sendDataToUI(folder)

    val moveToFolder = ResponseMutableLiveData<Int>()

    /**
     * On success the lambda posts the caller's id instead of the API response, so observers of
     * moveToFolder receive the Int they need to update that item; the id itself is never sent to
     * the server.
     */
    suspend fun moveToFolder(model: MoveToFolderBody, id: Int) = createApi(MessageApi::class.java).getMoveToFolder(token, model).sendDataToUI(moveToFolder) { moveToFolder.success(id) }

    val replyMessage = ResponseMutableLiveData<BaseAPIResponse<*>>()

    /**
     * Asks sendDataToUI for dialog-style loading instead of its default.
     */
    suspend fun replyMessage(model: ReplyMessageBody) = createApi(MessageApi::class.java).getReplyMessage(token, model).sendDataToUI(replyMessage, loading = ResponseLoading.DIALOG)


    val outbox = ResponseMutableLiveData<ListAPIResponse<MyEsamMessageResponse>>()

    suspend fun outbox(page: Int) = createApi(MessageApi::class.java).getOutbox(token, page).sendDataToUI(outbox, page)

    val removedMessages = ResponseMutableLiveData<ListAPIResponse<MyEsamMessageResponse>>()

    suspend fun removedMessages(page: Int) = createApi(MessageApi::class.java).getRemovedMessages(token, page).sendDataToUI(removedMessages, page)


    val renameFolder = ResponseMutableLiveData<BaseAPIResponse<*>>()

    suspend fun renameFolder(model: RenameFolderBody) = createApi(MessageApi::class.java).getRenameFolder(token, model).sendDataToUI(renameFolder)


    val removeFolder = ResponseMutableLiveData<Int>()

    /**
     * Same pattern as moveToFolder: the server receives folderId, while observers receive the
     * position passed in.
     */
    suspend fun removeFolder(folderId: Long, position: Int) = createApi(MessageApi::class.java).getRemoveFolder(token, folderId).sendDataToUI(removeFolder) { removeFolder.success(position) }

    val createNewFolder = ResponseMutableLiveData<BaseAPIResponse<*>>()

    suspend fun createNewFolder(name: String) = createApi(MessageApi::class.java).getCreateNewFolder(token, name).sendDataToUI(createNewFolder)

}
