/*
 * Declares the note operations: fetch, update and remove. Each returns a Single wrapping a
 * ResultState, and fetch and remove are keyed by auctionOrFixPriceId.
 */
package ir.zentevia.domain.note.repository

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.note.entity.NoteModel

interface NoteRepository {
    fun getItemNote(auctionOrFixPriceId: Long):Single<ResultState<NoteModel.Item>>
    fun updateNote(body: NoteModel.Body):Single<ResultState<String>>
    fun removeNote(auctionOrFixPriceId: Long):Single<ResultState<String>>
}
