package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

import ir.zentevia.app.model.IMultiTypeList

/**
 * Each list falls back to empty when its key is missing, so callers can iterate without null
 * checks; "purchases" fills buy and "sells" fills sell.
 */
data class SupportProductResponse(
    @c("items")
    val items: List<Item> = listOf(),
    @c("purchases")
    val buy: List<Item> = listOf(),
    @c("sells")
    val sell: List<Item> = listOf(),
) {
    /**
     * isSelected has no serialized key and stays false after parsing unless set later.
     */
    data class Item(
        @c("idItem")
        val idItem: Long = 0,
        @c("idPurPayItem")
        val idPurPayItem: Long? = null,
        @c("idSeller")
        val idSeller: Long = 0,
        @c("image1")
        val image1: String = "",
        @c("itemName")
        val itemName: String = "",
        @c("itemNameShort")
        val itemNameShort: String = "",
        @c("itemSmallThumbUrl")
        val itemSmallThumbUrl: String = "",
        @c("payDate")
        val payDate: String = "",
        @c("purchaserName")
        val purchaserName: String = "",
        @c("purchaserUserName")
        val purchaserUserName: String = "",
        @c("saleOrderId")
        val saleOrderId: Long = 0,
        @c("sellerName")
        val sellerName: String = "",
        @c("sellerUserName")
        val sellerUserName: String = "",
        var isSelected: Boolean = false,
    ) : IMultiTypeList {
        /**
         * Every item reports type 2000, so all three lists share one view type in a multi-type
         * list.
         */
        override val type: Int get() {
            return 2000
        }

        /**
         * The copy is shallow, so the copy keeps the current isSelected value.
         */
        override fun doCopy(): IMultiTypeList {
            return copy()
        }
    }
}
