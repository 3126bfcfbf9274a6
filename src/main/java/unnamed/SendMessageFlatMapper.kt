/*
 * Sends images after a message. The flat mapper takes the new id from the reply and passes it,
 * with the body's images, to uploadImages, which ReplyFlatMapper also uses. concatMap starts each
 * upload only after the previous one finishes, so the order is kept and the first failed upload
 * ends the chain with its error.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import ir.zentevia.core.extensions.validate
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.inbox.entity.toData
import ir.zentevia.data.inbox.repository.InboxRepositoryImpl
import ir.zentevia.domain.inbox.entity.InboxModel

/**
 * Body 0 (InboxRepositoryImpl.sendMessage): once the message is sent, its images are uploaded one
 * after another under the new message's id; the result is that id.
 */
class SendMessageFlatMapper(
    private val body: InboxModel.BodyMessageWrapper,
    private val repository: InboxRepositoryImpl,
    private val id: Int
) : Function<BaseResponse<Long>, SingleSource<ResultState<String>>> {
    /**
     * A reply without data uses id 0. Each image's id is overwritten in place before it is sent.
     * toList waits for every upload, so an empty list succeeds at once, and id 42 gives "42".
     */
    override fun apply(response: BaseResponse<Long>): SingleSource<ResultState<String>> =
        uploadImages(repository, body.bodyUploadImage, response.data ?: 0L)
}

/** Uploads [images] one after another for message [messageId]; the result is the message id. */
internal fun uploadImages(repository: InboxRepositoryImpl, images: List<InboxModel.BodyUploadImage>, messageId: Long): SingleSource<ResultState<String>> =
    Observable.fromIterable(images)
        .concatMap { image -> image.id = messageId; repository.api.uploadImageMessage(image.toData()).validate() }
        .toList()
        .map { ResultState.success(messageId.toString()) }
