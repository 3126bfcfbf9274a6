/*
 * Backs a message thread screen: loading a thread, replying with images, removing a message, and
 * keeping a list of image URIs waiting to be uploaded. Network actions go through
 * convertObservableToLiveData, while the pending upload list lives only in uploadImages.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.MutableLiveData
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.body.MessageUploadImageBody
import ir.zentevia.app.model.body.MyEsamMessageRemoveBody
import ir.zentevia.app.model.body.ReplyMessageBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.MessageThreadResponse
import ir.zentevia.app.repository.MessageThreadRepo

class MessageThreadVM(repo: MessageThreadRepo) : BaseViewModel<MessageThreadRepo>(repo) {

    private val _messageThread = ResponseMutableLiveData<BaseAPIResponse<List<MessageThreadResponse>>>()
    val messageThread: ResponseLiveData<BaseAPIResponse<List<MessageThreadResponse>>> = _messageThread
    fun messageThread(threadId: Long) {
        convertObservableToLiveData(repo.messageThread(threadId), _messageThread)
    }

    private val _reply = ResponseMutableLiveData<BaseAPIResponse<*>>()
    val reply: ResponseLiveData<BaseAPIResponse<*>> = _reply
    fun reply(body: ReplyMessageBody, uploadImages: List<MessageUploadImageBody>) {
        convertObservableToLiveData(repo.reply(body, uploadImages), _reply)
    }

    private val _removeMessage = ResponseMutableLiveData<Int>()
    val removeMessage: ResponseLiveData<Int> = _removeMessage
    /**
     * The caller's index is passed to the repository together with the body.
     */
    fun removeMessage(body: MyEsamMessageRemoveBody, index: Int) {
        convertObservableToLiveData(repo.removeMessage(body, index), _removeMessage)
    }

    val uploadImages = MutableLiveData<MutableList<String>>()

    fun addImageForUpload(uri: String){
        val elements = uploadImages.value
        if (elements != null) {
            // The list is changed in place, and reassigning the same instance to value is what
            // notifies observers.
            elements.add(uri)
            uploadImages.value = elements
        } else {
            val newList = mutableListOf(uri)
            uploadImages.value = newList
        }
    }


    fun removeImageFromUpload(index: Int) {
        val elements = uploadImages.value
        // Indices at or past the end are ignored. For example, with two items, index 2 leaves the
        // list unchanged.
        if (elements != null && index<elements.size) {
            elements.removeAt(index)
            uploadImages.value = elements
        }
    }


    fun removeAllImagesFromUpload(){
        // A null list stays null; otherwise a new empty list replaces it.
        if (uploadImages.value != null) {
            uploadImages.value = mutableListOf()
        }
    }

    var isFreshPage: Boolean = true
}
