/*
 * Same shape as TestAPIResponseModel, plus an integer price read from "price".
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class TestAPIResponseModel2(
    @SerializedName("item_name")
    val itemName: String,
    val price: Int,
    val id: Long
)
