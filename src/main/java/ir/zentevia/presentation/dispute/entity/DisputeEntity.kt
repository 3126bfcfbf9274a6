/*
 * Carries one dispute, with its item, price, parties and report times, as plain mutable
 * presentation data.
 */
package ir.zentevia.presentation.dispute.entity

/**
 * Generated equals, hashCode and copy cover all sixteen constructor properties.
 */
data class DisputeEntity(

    var disputeDate: String,
    var disputeStatus: Int,
    var disputeTime: String,
    var disputeTitle: String,
    var disputeId: Long,
    var purPayItemId: Long,
    var itemId: Long,
    var itemName: String,
    var numberOfWant: Int,
    var otherOne: String,
    var reportDate: String,
    var reportTime: String,
    var soldPrice: Int,
    var statusDescription: String,
    var sellerId: Long,
    var purchaserId: Long
)
