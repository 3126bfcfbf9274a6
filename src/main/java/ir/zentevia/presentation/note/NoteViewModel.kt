/*
 * Exposes three read-only result streams for a note: load, save and remove. Each is backed by a
 * private mutable copy. Every method hands its parameters and use case to convertRxToLiveData on
 * the matching mutable copy and returns nothing. The outcome arrives only through the
 * corresponding stream, which the dialog observes.
 */
package ir.zentevia.presentation.note

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.note.entity.NoteModel
import ir.zentevia.domain.note.usecase.GetItemNoteUseCase
import ir.zentevia.domain.note.usecase.GetItemNoteUseCaseParams
import ir.zentevia.domain.note.usecase.RemoveNoteUseCase
import ir.zentevia.domain.note.usecase.RemoveNoteUseCaseParams
import ir.zentevia.domain.note.usecase.UpdateNoteUseCase
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class NoteViewModel @Inject constructor(
    private val getItemNoteUseCase: GetItemNoteUseCase,
    private val updateNoteUseCase: UpdateNoteUseCase,
    private val removeNoteUseCase: RemoveNoteUseCase
) : BaseViewModel() {

    private val itemNoteState = ResultMutableLiveData<NoteModel.Item>()
    /**
     * The public type is read-only, so only this view model can post results.
     */
    val noteItem: ResultLiveData<NoteModel.Item> = itemNoteState

    private val updateNoteState = ResultMutableLiveData<String>()
    val updateNote: ResultLiveData<String> = updateNoteState

    private val removeNoteState = ResultMutableLiveData<String>()
    val removeNote: ResultLiveData<String> = removeNoteState

    /**
     * The item id is wrapped in the use case's parameter class, and the result lands in noteItem.
     */
    fun getItemNote(auctionOrFixPriceId: Long) {
        itemNoteState.convertRxToLiveData(
            GetItemNoteUseCaseParams(auctionOrFixPriceId),
            getItemNoteUseCase
        )
    }

    fun removeItemNote(auctionOrFixPriceId: Long) {
        removeNoteState.convertRxToLiveData(
            RemoveNoteUseCaseParams(auctionOrFixPriceId),
            removeNoteUseCase
        )
    }

    /**
     * The same call serves both adding and editing; the body carries only the item id and the
     * text, with no note id.
     */
    fun updateItemNote(body: NoteModel.Body) {
        updateNoteState.convertRxToLiveData(
            body,
            updateNoteUseCase
        )
    }
}
