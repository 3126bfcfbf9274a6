/*
 * Holds a titled group of product items, plus an isExpanded flag that is a var so it can be
 * toggled in place. Each Item likewise carries a mutable isSelected flag.
 */
package ir.zentevia.presentation.support.entity

import ir.zentevia.core.base.IMultiTypeList

data class SupportProductEntity(
    val title: String,
    val items: List<Item> = listOf(),
    var isExpanded: Boolean = false,
){
    data class Item(
        val idItem: Long,
        val idPurPayItem: Long?,
        val idSeller: Long,
        val image1: String,
        val itemName: String,
        val itemNameShort: String,
        val itemSmallThumbUrl: String,
        val payDate: String,
        val purchaserName: String,
        val purchaserUserName: String,
        val saleOrderId: Long,
        val sellerName: String,
        val sellerUserName: String,
        var isSelected: Boolean = false,
    ) : IMultiTypeList{
        /**
         * Returns 2000 for every Item, whatever its field values.
         */
        override val type: Int get() = 2000
        /**
         * The data-class copy is shallow, and it carries over isSelected as it stands.
         */
        override fun doCopy(): IMultiTypeList =  copy()
    }
}
