/*
 * Holds one locked product row: amount, item, lock title and type.
 */
package ir.zentevia.presentation.product.lock.entity

data class LockedProductEntity(
    val amount: Int,
    val purPayItemId: Long,
    val itemName: String,
    val lockTitle: String,
    val lockType: Int,
    val rowCnt: Int
)
