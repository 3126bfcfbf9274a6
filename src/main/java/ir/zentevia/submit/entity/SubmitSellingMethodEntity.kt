/*
 * Carries the selling settings for one chosen item as a Parcelable, with defaults so an instance
 * can start empty and be filled field by field.
 */
package ir.zentevia.submit.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * زمانی که یک آیتم انتخاب میشه و باید قیمت و تعداد و... سمتش بشه
 */

@Keep
@Parcelize
data class SubmitSellingMethodEntity(
    var itemId: Long = -100,
    var itemType: Int = 0,
    var sellType: String = "fixprice",
    var duration: Int = 0,
    var shippingPost: String = "",
    var price: Int = 0,
    var remainCount: Int = 0,
    var allowRequestDiscount: Boolean = false,
    var prices: List<SellMethodPricesEntity> = listOf(),
    var properties: SellMethodPropertiesEntity = SellMethodPropertiesEntity(listOf(), listOf(), listOf()),
    var startPrice: Int = 0,
    var beginDate: String = "",
    var buyNowPrice: Int = 0,
    var reservePrice: Int = 0
) : Parcelable {

    /**
     * Checks colors, then guarantees, then sizes, and returns true at the first list that is
     * non-null and non-empty; it is false only when all three are null or empty, as with the
     * default empty properties.
     */
    val hasProperty: Boolean
        get() {
            if (!this.properties.colors.isNullOrEmpty()) {
                return true
            } else if (!this.properties.guarantees.isNullOrEmpty()) {
                return true
            } else if (!this.properties.sizes.isNullOrEmpty()) {
                return true
            }

            return false
        }
}
