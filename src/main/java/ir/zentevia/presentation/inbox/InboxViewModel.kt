/*
 * Backs the inbox screen: it loads paged inbox threads into a set of InboxEntity, tracks selection
 * and read flags on those entities, keeps a list of image URIs queued for upload, and forwards
 * send, reply, thread-list and remove requests to their use cases. Each request writes its outcome
 * into a private mutable holder that the view reads through a paired read-only LiveData or
 * ResultLiveData field. Selection, read and removal edits work on copy() of the current inbox set
 * and post the edited set back. removeMessage only reports the server result; the displayed set
 * shrinks only when removeMessageFromList is called.
 */
package ir.zentevia.presentation.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.zentevia.core.extensions.copy
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.inbox.entity.InboxModel
import ir.zentevia.domain.inbox.usecase.GetListInboxMessagesUseCase
import ir.zentevia.domain.inbox.usecase.GetListInboxMessagesUseCaseParams
import ir.zentevia.domain.inbox.usecase.GetListMessagesUseCase
import ir.zentevia.domain.inbox.usecase.GetListMessagesUseCaseParams
import ir.zentevia.domain.inbox.usecase.RemoveMessageFromInboxUseCase
import ir.zentevia.domain.inbox.usecase.ReplyMessageUseCase
import ir.zentevia.domain.inbox.usecase.SendMessageUseCase
import ir.zentevia.presentation.inbox.entity.InboxEntity
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel

import javax.inject.Inject

@HiltViewModel
class InboxViewModel @Inject constructor(
    private val sendMessageUseCase: SendMessageUseCase,
    private val getListInboxMessagesUseCase: GetListInboxMessagesUseCase,
    private val removeMessageFromInboxUseCase: RemoveMessageFromInboxUseCase,
    private val replyMessageUseCase: ReplyMessageUseCase,
    private val getListMessagesUseCase: GetListMessagesUseCase
) : BaseViewModel() {
    var isFreshPage = true
    var firstTimeToOpen = true

    val isMultiSelectActive = MutableLiveData<Boolean>()

    /**
     * Only this class can reach these private holders, though it hands some of them to base-class
     * helpers that fill them.
     */
    private val pagingNetworkState = MutableLiveData<PagingAdapter.PagingNetworkState>()
    val networkState: LiveData<PagingAdapter.PagingNetworkState> = pagingNetworkState
    private val listMessagesResult =
        ResultMutableLiveData<ArrayList<InboxModel.ItemMessageThread>>()
    val listMessages: ResultLiveData<ArrayList<InboxModel.ItemMessageThread>> = listMessagesResult
    private val replyMessageResult = ResultMutableLiveData<String>()
    val replyMessage: ResultLiveData<String> = replyMessageResult
    private val sendMessageResult = ResultMutableLiveData<String>()
    val sendMessage: ResultLiveData<String> = sendMessageResult
    val uploadImages = MutableLiveData<MutableList<String>>()
    private val inboxEntities = MutableLiveData<Set<InboxEntity>>()
    val inbox: LiveData<Set<InboxEntity>> = inboxEntities

    private val removeMessageResult = ResultMutableLiveData<List<Long>>()
    val removeMessage: ResultLiveData<List<Long>> = removeMessageResult

    fun addImageForUpload(uri: String){
        // Appends to the existing list in place, then reassigns the same list so observers are
        // notified; when nothing is queued yet, a first call with "a" sets a new list ["a"].
        uploadImages.value?.apply {
            this.add(uri)
            uploadImages.value = this
        } ?: kotlin.run { uploadImages.value = mutableListOf(uri) }

    }

    /**
     * Returns ids of entities whose isSelected is true, in the set's iteration order, or an empty
     * list when the inbox has no value yet.
     */
    fun getIdOfSelectedItems() : List<Long>{
        val ids = mutableListOf<Long>()
        inboxEntities.value?.forEach {
            if (it.isSelected)
                ids.add(it.id)
        }
        return ids
    }
    fun removeAllImagesFromUpload() {
        // Only a list that already exists is replaced by an empty one; a null value stays null.
        uploadImages.value?.let {
            uploadImages.value = arrayListOf()
        }
    }

    fun removeImageFromUpload(index: Int) {
        uploadImages.value?.let {
            // Indices at or past the size are ignored, e.g. with three queued URIs index 3 does
            // nothing.
            if (index < it.size) {
                it.removeAt(index)
                uploadImages.value = it
            }
        }
    }
    fun removeMessage( body: InboxModel.BodyRemoveMsg){
        removeMessageResult.convertRxToLiveData(
            body,
            removeMessageFromInboxUseCase
        )
    }

    fun removeMessageFromList(ids: List<Long>){
        // A set gives a quick membership check for each entity while filtering, and duplicate ids
        // collapse.
        val idSet = ids.toSet()
        inboxEntities.apply {
            // postValue delivers the new set later on the main thread, so reading inbox right
            // after this call may still return the old set.
            copy()?.let{ set->
                postValue(set.filter { entity ->
                    !idSet.contains(entity.id)
                }.toSet())
            }
        }
    }
    fun removeSelectedItems(){
        inboxEntities.apply {
            copy()?.let {
                it.forEach { e-> e.isSelected = false }
                postValue(it)
            }
        }
    }
    fun selectItem(position: Int){
        inboxEntities.apply {
            copy()?.let {
                // position indexes the set's iteration order through elementAt; a position at or
                // past the size leaves the set untouched, and calling twice on the same position
                // deselects the item again.
                if (it.size > position){
                    val item = it.elementAt(position)
                    item.isSelected = !item.isSelected
                    postValue(it)
                }
            }
        }
    }
    fun setItemAsRead( position: Int){
        inboxEntities.apply {
            copy()?.let {
                // Unlike selectItem this only sets isRead to true, so repeating the call has the
                // same effect as one call.
                if (it.size > position){
                    val item = it.elementAt(position)
                    item.isRead = true
                    postValue(it)
                }
            }
        }
    }
    fun getInbox(
        pageNumber: Int,
        refresh: Boolean = false
    ) {


        // Delegates paging to the base class with the page number, the refresh flag and
        // ListToEntitySetMapper, which turns each page's message list into a set of InboxEntity;
        // results go to inboxEntities and load state to pagingNetworkState.
        convertRxToPagination(
            GetListInboxMessagesUseCaseParams(pageNumber),
            getListInboxMessagesUseCase,
            inboxEntities,
            pagingNetworkState,
            refresh, ListToEntitySetMapper
        )


    }

    fun getListMessages(id: Long) {
        listMessagesResult.convertRxToLiveData(
            GetListMessagesUseCaseParams(id),
            getListMessagesUseCase
        )
    }

    fun replyMessage(body: InboxModel.BodyReply) {
        replyMessageResult.convertRxToLiveData(
            body,
            replyMessageUseCase
        )
    }

    fun sendMessage(body : InboxModel.BodyMessageWrapper) {
        sendMessageResult.convertRxToLiveData(
            body,
            sendMessageUseCase
        )
    }
}
