/*
 * Passes message and folder requests from the UI to MessageRepo. Each method starts a coroutine in
 * viewModelScope, calls the repository function of the same name and returns nothing itself.
 * Results are read from the properties at the top, which hold the repository's own objects, so
 * observers see whatever the repository writes there. Launched work is cancelled when the
 * ViewModel is cleared. Nothing here orders, queues or deduplicates calls, so two quick calls run
 * as separate coroutines.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.viewModelScope
import ir.zentevia.app.model.body.MoveToFolderBody
import ir.zentevia.app.model.body.RenameFolderBody
import ir.zentevia.app.model.body.ReplyMessageBody
import ir.zentevia.app.model.body.SendMessageBody
import ir.zentevia.app.repository.MessageRepo
import kotlinx.coroutines.launch

class MessageVM(repo: MessageRepo) : BaseViewModel<MessageRepo>(repo) {
    /**
     * Each property is read once at construction and keeps the object the repository held then, so
     * replacing a repository field later would not reach it.
     */
    val sendMessage = repo.sendMessage
    val inbox = repo.inbox
    val removeMessage = repo.removeMessage
    val folder = repo.folder
    val moveToFolder = repo.moveToFolder
    val replyMessage = repo.replyMessage
    val outbox = repo.outbox
    val removedMessages = repo.removedMessages
    val renameFolder = repo.renameFolder
    val removeFolder = repo.removeFolder
    val createNewFolder = repo.createNewFolder


    /**
     * A method may share a property's name: createNewFolder with arguments calls this method,
     * while the bare name reads the property.
     */
    fun createNewFolder(folderName: String) {
        viewModelScope.launch {
            repo.createNewFolder(folderName)
        }
    }


    fun folder() {
        viewModelScope.launch {
            repo.folder()
        }
    }

    /**
     * pageNumber and folderId go to the repository unchanged, with no range check here.
     */
    fun inbox(pageNumber: Int, folderId: Long) {
        viewModelScope.launch {
            repo.inbox(pageNumber, folderId)
        }
    }

    /**
     * positionInList is only passed through, and the repository decides what it indexes.
     */
    fun moveToFolder(body: MoveToFolderBody, positionInList: Int) {
        viewModelScope.launch {
            repo.moveToFolder(body, positionInList)
        }
    }

    fun outbox(pageNumber: Int) {
        viewModelScope.launch {
            repo.outbox(pageNumber)
        }
    }

    fun removeFolder(folderId: Long, positionInList: Int) {
        viewModelScope.launch {
            repo.removeFolder(folderId, positionInList)
        }
    }


    fun removedMessages(pageNumber: Int) {
        viewModelScope.launch {
            repo.removedMessages(pageNumber)
        }
    }

    fun renameFolder(body: RenameFolderBody) {
        viewModelScope.launch {
            repo.renameFolder(body)
        }
    }

    fun replyMessage(body: ReplyMessageBody) {
        viewModelScope.launch {
            repo.replyMessage(body)
        }
    }

    fun sendMessage(body: SendMessageBody) {
        viewModelScope.launch {
            repo.sendMessage(body)
        }
    }
}
