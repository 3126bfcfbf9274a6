/*
 * Holds the list of image URIs chosen for a message and sends the message with its upload images
 * through the repository. The URI list is edited in place and then reassigned, so observers of
 * uploadImages are told of each change.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.MutableLiveData
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.body.MessageUploadImageBody
import ir.zentevia.app.model.body.SendMessageBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.repository.SendMessageRepo

class SendMessageVM(requestSellerRepo: SendMessageRepo) :
    BaseViewModel<SendMessageRepo>(requestSellerRepo) {

    /**
     * Stays null until the first image is added.
     */
    val uploadImages = MutableLiveData<MutableList<String>>()
    fun addImageForUpload(uri: String) {
        uploadImages.value?.let {
            it.add(uri)
            uploadImages.value = it
        } ?: run {
            uploadImages.value = mutableListOf(uri)
        }
    }

    fun removeAllImagesFromUpload() {
        uploadImages.value?.let { uploadImages.value = ArrayList() }
    }

    fun removeImageFromUpload(index: Int) {
        uploadImages.value?.let {
            // Indices at or past the end are ignored, so with three images, index 3 changes
            // nothing.
            if (index < it.size) {
                it.removeAt(index)
                uploadImages.value = it
            }
        }
    }

    private val _sendMessage = ResponseMutableLiveData<BaseAPIResponse<*>>()
    val sendMessage: ResponseLiveData<BaseAPIResponse<*>> = _sendMessage
    fun sendMessage(body: SendMessageBody, images: List<MessageUploadImageBody>) {
        convertObservableToLiveData(repo.sendMessage(body, images), _sendMessage)
    }
}
