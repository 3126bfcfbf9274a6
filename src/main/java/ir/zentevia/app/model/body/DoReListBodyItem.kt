/*
 * Parcelable list entry with an item id and an idpurchasepayItem id.
 */
package ir.zentevia.app.model.body

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code, and itemName has no SerializedName, so Gson uses the key
 * itemName.
 */
@Parcelize
data class DoReListBodyItem(
    @SerializedName("iditem")
    val itemId: Long,
    @SerializedName("idpurchasepayItem")
    val purPayItemId: Long,
    val itemName: String
) : Parcelable
