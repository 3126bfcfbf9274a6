/*
 * Chains image uploads after a sent reply by passing the reply's images and new id to the
 * uploadImages helper defined with SendMessageFlatMapper.
 */
package unnamed

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.inbox.repository.InboxRepositoryImpl
import ir.zentevia.domain.inbox.entity.InboxModel

/**
 * Body 0 (InboxRepositoryImpl.replyMessage): once the reply is sent, its images are uploaded under
 * the reply's id; the result is that id.
 */
class ReplyFlatMapper(
    private val body: InboxModel.BodyReply,
    private val repository: InboxRepositoryImpl,
    private val id: Int
) : Function<BaseResponse<Long>, SingleSource<ResultState<String>>> {
    /**
     * A null images list uploads nothing. A reply without data gives id 0, so the images go under
     * message 0 and the result is "0".
     */
    override fun apply(response: BaseResponse<Long>): SingleSource<ResultState<String>> =
        uploadImages(repository, body.images.orEmpty(), response.data ?: 0L)
}
