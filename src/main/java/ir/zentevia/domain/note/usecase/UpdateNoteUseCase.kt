/*
 * Saves a note. Unlike the other note use cases, it takes NoteModel.Body itself as its params and
 * passes it to NoteRepository.updateNote unchanged, returning that call's Single.
 */
package ir.zentevia.domain.note.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.note.entity.NoteModel
import ir.zentevia.domain.note.repository.NoteRepository
import javax.inject.Inject

class UpdateNoteUseCase @Inject constructor(private val repository: NoteRepository) :
    SingleUseCase<NoteModel.Body, ResultState<String>> {
    override fun invoke(params: NoteModel.Body): Single<ResultState<String>> =
        repository.updateNote(body = params)

}
