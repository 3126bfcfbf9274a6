/*
 * Holds one paid sale for display. initTime defaults to the current wall-clock milliseconds, so it
 * stamps each instance with the moment it was built.
 */
package ir.zentevia.presentation.product.paid.entity

data class ProductPaidEntity(
    val id: Long,
    val purchaserId: Long,
    val purPayItemId: Long,
    val payDate: String,
    val purchaserUsername: String,
    val remainSeconds: Long,
    val saleOrderId: Long,
    val notSent: Int,
    val totalPrice: Int,
    val sent: Int,
    val postTime: String,
    val initTime: Long = System.currentTimeMillis(),
)
