/*
 * Fetches one note. It takes the auctionOrFixPriceId out of the params, passes it to
 * NoteRepository.getItemNote, and returns that Single unchanged.
 */
package ir.zentevia.domain.note.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.note.entity.NoteModel
import ir.zentevia.domain.note.repository.NoteRepository
import javax.inject.Inject

class GetItemNoteUseCase @Inject constructor(private val repository: NoteRepository) :
    SingleUseCase<GetItemNoteUseCaseParams, ResultState<NoteModel.Item>> {
    /**
     * The repository's Single is returned as is, so any threading and error mapping come from the
     * repository and the subscriber.
     */
    override fun invoke(params: GetItemNoteUseCaseParams): Single<ResultState<NoteModel.Item>> =
        repository.getItemNote(
            auctionOrFixPriceId = params.auctionOrFixPriceId
        )

}
