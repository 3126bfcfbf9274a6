/*
 * Holds one bill row for the presentation layer as plain immutable values, carrying amounts,
 * tracking data, lock state and a numeric uid.
 */
package ir.zentevia.presentation.bill.entity

data class BillEntity(
    val credit: Int,
    val dateTime: String,
    val debit: Int,
    val esamWage: Int,
    val locked: Boolean,
    val powerSellerDiscount: Int,
    val remain: Int,
    val rowCnt: Int,
    val saleReferenceId: String,
    val partyContract: String,
    val tax: Int,
    val title: String,
    val trackId: Int,
    val trackName: String,
    val type: String,
    val uid: Long
)
