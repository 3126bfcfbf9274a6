/*
 * Handles a seller's note and relisting calls on SellApi. Each suspend method builds the API
 * client and calls one endpoint with the stored token. It then hands that call to sendDataToUI
 * along with its own LiveData field and the DIALOG loading mode, so a screen observes the field
 * that matches the action it started.
 */
package ir.zentevia.app.repository

import ir.zentevia.app.api.SellApi
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.body.UpdateNoteBody
import ir.zentevia.app.model.body.UpdateReListBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.CreateReListResponse
import ir.zentevia.app.model.response.NoteResponse
import ir.zentevia.app.model.response.ResponseLoading

class SellRepo(token: String) : BaseAuthRepo(token) {

    /**
     * Each field is fed by exactly one method below, so observers of note see only getNote results
     * and never those of the update or remove calls.
     */
    val note = ResponseMutableLiveData<BaseAPIResponse<NoteResponse>>()

    val updateNote = ResponseMutableLiveData<BaseAPIResponse<*>>()

    val removeNote = ResponseMutableLiveData<BaseAPIResponse<*>>()

    val updateReList = ResponseMutableLiveData<BaseAPIResponse<List<CreateReListResponse>>>()

    suspend fun note(productId: Long) {

        sendDataToUI(
            api = createApi(SellApi::class.java).getNote(token, productId),
            liveData = note,
            responseLoading = ResponseLoading.DIALOG
        )
    }

    suspend fun removeNote(productId: Long) {

        sendDataToUI(
            api = createApi(SellApi::class.java).getRemoveNote(token, productId),
            liveData = removeNote,
            responseLoading = ResponseLoading.DIALOG
        )
    }

    suspend fun updateNote(body: UpdateNoteBody) {

        sendDataToUI(
            api = createApi(SellApi::class.java).getUpdateNote(token, body),
            liveData = updateNote,
            responseLoading = ResponseLoading.DIALOG
        )
    }

    /**
     * createApi runs on every call in this class instead of being kept in a field as other repos
     * do.
     */
    suspend fun updateReList(body: UpdateReListBody) {

        sendDataToUI(
            api = createApi(SellApi::class.java).getUpdateReList(token, body),
            liveData = updateReList,
            responseLoading = ResponseLoading.DIALOG
        )
    }
}
