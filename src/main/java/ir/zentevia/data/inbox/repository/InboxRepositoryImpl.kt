/*
 * Implements the inbox repository on top of InboxApi and turns responses into ResultState. Sending
 * and replying branch on whether images are attached. Without images, the response data becomes
 * the success text. With images, the validated response goes to a flat mapper together with the
 * request and this repository. On both paths any error becomes an Error carrying the
 * failed-connection string. Listing, reading threads and deleting delegate to the shared fetch
 * helpers with resources.
 */
package ir.zentevia.data.inbox.repository

import android.content.res.Resources

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.extensions.fetchList
import ir.zentevia.core.extensions.fetchObject
import ir.zentevia.core.extensions.fetchPagination
import ir.zentevia.core.extensions.validate
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.R
import ir.zentevia.data.inbox.entity.toData
import ir.zentevia.data.inbox.remote.InboxApi
import ir.zentevia.domain.inbox.entity.InboxModel
import ir.zentevia.domain.inbox.repository.InboxRepository

import javax.inject.Inject

import unnamed.ReplyFlatMapper
import unnamed.SendMessageFlatMapper

class InboxRepositoryImpl @Inject constructor(
    val api: InboxApi,
    private val resources: Resources
) : InboxRepository {
    override fun sendMessage(body: InboxModel.BodyMessageWrapper): Single<ResultState<String>> {
        // A non-empty image list takes the image path, and an empty list takes the plain send.
        return if (body.bodyUploadImage.isNotEmpty())
            api.sendMessage(body.bodyMessage.toData()).validate()
                .flatMap(SendMessageFlatMapper(body, this, 0))
                .onErrorReturnItem(ResultState.Error(resources.getString(R.string.msgFailedConnection)))
        else
            api.sendMessage(body.bodyMessage.toData()).validate().map<ResultState<String>> {
                // The response data is converted to text with toString.
                ResultState.Success(it.data.toString())
            }.onErrorReturnItem(ResultState.Error(resources.getString(R.string.msgFailedConnection)))
    }

    /**
     * The page size is fixed by the endpoint. Only the page number is passed through.
     */
    override fun getListInboxMessages(pageNumber: Int): Single<ResultState<ArrayList<InboxModel.ItemListMessage>>> =
        api.getListInboxMessages(pageNumber).fetchPagination(resources)

    override fun getListMessages(messageId: Long): Single<ResultState<ArrayList<InboxModel.ItemMessageThread>>> =
        api.getListMessages(messageId).fetchList(resources)


    override fun removeMessageFromInbox(body: InboxModel.BodyRemoveMsg): Single<ResultState<List<Long>>> {
        // The requested ids are passed to fetchObject along with resources, because the response
        // payload itself is typed Any.
        return api.removeMessageFromInbox(body.toData()).fetchObject(resources, body.ids)
    }

    override fun replyMessage(body: InboxModel.BodyReply): Single<ResultState<String>> {
        // Both null and empty image lists take the plain path. The check runs in the opposite
        // order to sendMessage, where the image branch comes first.
        return if (body.images.isNullOrEmpty()) api.replyMessage(body.toData()).validate().map<ResultState<String>> {
            ResultState.Success(it.data.toString())
        }.onErrorReturnItem(ResultState.Error(resources.getString(R.string.msgFailedConnection)))
        else api.replyMessage(body.toData()).validate()
            .flatMap(ReplyFlatMapper(body, this, 0))
            .onErrorReturnItem(ResultState.Error(resources.getString(R.string.msgFailedConnection)))
    }
}
