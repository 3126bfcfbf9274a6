/*
 * Note data types: Item is a response that maps to NoteModel.Item, replacing a null id with 0 and
 * a null description with an empty string. Body is the request, built from NoteModel.Body by
 * toData. The request key Description is capitalized, unlike the response key description.
 */
package ir.zentevia.data.note.entity

import com.google.gson.annotations.SerializedName

import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.note.entity.NoteModel

class NoteEntity {
    data class Item(
        @SerializedName("id")
        var id: Long?,

        @SerializedName("description")
        var desc: String?
    ) : ResponseObject<NoteModel.Item> {
        /**
         * Null values become 0 and an empty string.
         */
        override fun toDomain() = NoteModel.Item(id ?: 0, desc ?: "")
    }

    data class Body(
        @SerializedName("id_auction_or_fix_price")
        var auctionOrFixPriceId: Long,

        @SerializedName("Description")
        var desc: String
    )
}

/**
 * Copies both fields positionally into the request body.
 */
fun NoteModel.Body.toData() = NoteEntity.Body(auctionOrFixPriceId, desc)
