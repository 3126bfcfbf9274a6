/*
 * Holds two mutable note data classes, each pairing a Long id with a description.
 */
package ir.zentevia.domain.note.entity

class NoteModel {

    data class Item(
        var id: Long,
        var desc: String,
    )

    data class Body(
        var auctionOrFixPriceId: Long,
        var desc: String,
    )
}
