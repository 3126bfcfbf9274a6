/*
 * Models a Gson-parsed response with three Item lists: "items", "purchases" (as buy) and "sells"
 * (as sell). Each Item plugs into IMultiTypeList through a fixed type code and a copy method.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

import ir.zentevia.app.model.IMultiTypeList

/**
 * Every parameter has a default, so a missing JSON list leaves an empty list.
 */
data class SupportProductResponse(
    @SerializedName("items")
    val items: List<Item> = listOf(),
    @SerializedName("purchases")
    val buy: List<Item> = listOf(),
    @SerializedName("sells")
    val sell: List<Item> = listOf(),
) {
    /**
     * isSelected has no SerializedName, so it is still matched by its own name, and it is a var.
     */
    data class Item(
        @SerializedName("idItem")
        val idItem: Long = 0,
        @SerializedName("idPurPayItem")
        val idPurPayItem: Long? = null,
        @SerializedName("idSeller")
        val idSeller: Long = 0,
        @SerializedName("image1")
        val image1: String = "",
        @SerializedName("itemName")
        val itemName: String = "",
        @SerializedName("itemNameShort")
        val itemNameShort: String = "",
        @SerializedName("itemSmallThumbUrl")
        val itemSmallThumbUrl: String = "",
        @SerializedName("payDate")
        val payDate: String = "",
        @SerializedName("purchaserName")
        val purchaserName: String = "",
        @SerializedName("purchaserUserName")
        val purchaserUserName: String = "",
        @SerializedName("saleOrderId")
        val saleOrderId: Long = 0,
        @SerializedName("sellerName")
        val sellerName: String = "",
        @SerializedName("sellerUserName")
        val sellerUserName: String = "",
        var isSelected: Boolean = false,
    ) : IMultiTypeList {
        /**
         * Returns the same constant for every Item, so all Items share one list type.
         */
        override val type: Int get() {
            return 2000
        }

        /**
         * The data-class copy keeps the current isSelected value, and the lists inside are not
         * copied.
         */
        override fun doCopy(): IMultiTypeList {
            return copy()
        }
    }
}
