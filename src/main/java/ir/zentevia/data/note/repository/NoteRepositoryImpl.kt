/*
 * Forwards note requests to NoteApi and turns each reply into a ResultState through the shared
 * extensions, which use the injected Resources. fetchObject maps the fetched note entity, and call
 * handles the remove and update replies.
 */
package ir.zentevia.data.note.repository

import android.content.res.Resources
import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.extensions.call
import ir.zentevia.core.extensions.fetchObject
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.note.entity.toData
import ir.zentevia.data.note.remote.NoteApi
import ir.zentevia.domain.note.entity.NoteModel
import ir.zentevia.domain.note.repository.NoteRepository
import javax.inject.Inject

class NoteRepositoryImpl @Inject constructor(
    private val api: NoteApi,
    private val resources: Resources
) : NoteRepository {

    override fun getItemNote(auctionOrFixPriceId: Long): Single<ResultState<NoteModel.Item>> {
        return api.getItemNote(auctionOrFixPriceId).fetchObject(resources)
    }

    override fun removeNote(auctionOrFixPriceId: Long): Single<ResultState<String>> {
        return api.removeNote(auctionOrFixPriceId).call(resources)
    }

    override fun updateNote(body: NoteModel.Body): Single<ResultState<String>> {
        // The domain body is converted to its wire form by toData before it is posted.
        return api.updateNote(body.toData()).call(resources)
    }

}
