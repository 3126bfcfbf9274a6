/*
 * Removes a note. It passes the params' auctionOrFixPriceId to NoteRepository.removeNote and
 * returns that Single of ResultState<String> unchanged.
 */
package ir.zentevia.domain.note.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.note.repository.NoteRepository
import javax.inject.Inject

class RemoveNoteUseCase @Inject constructor(private val repository: NoteRepository) :
    SingleUseCase<RemoveNoteUseCaseParams, ResultState<String>> {
    /**
     * Adds no validation, so any Long id, including zero or a negative value, reaches the
     * repository as given.
     */
    override fun invoke(params: RemoveNoteUseCaseParams): Single<ResultState<String>> =
        repository.removeNote(auctionOrFixPriceId = params.auctionOrFixPriceId)

}
