/*
 * Holds one listing draft's fields for the submit flow, with a few values derived from them for
 * display. The weight getter falls back to a recommended value, hasProperty reports whether any
 * sell property list has entries, and images turns the image slots into thumbnail paths.
 */
package ir.zentevia.submit.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
data class DraftEntity(
    val itemId: Long,
    var title: String?,
    var shippingPost: String,
    val itemCategoryId: Long,
    var status: String,
    var itemDetail: String,
    val image1: String?,
    val image2: String?,
    val image3: String?,
    val image4: String?,
    val image5: String?,
    var desc: String?,
    val sellerId: Long,
    val remainNumberIfIsFixPrice: Int,
    val categoryId: Long,
    val shipTo: String,
    val isFreeShipping: Boolean,
    var privateItemUserId: Long,
    val itemType: Int,
    var fileFormat: String,
    var sellType: String,
    var startPrice: Int,
    var buyNowPrice: Int,
    var price: Int,
    var allowRequestDiscount: Boolean,
    var duration: Int,
    var remainCount: Int,
    var internalPostPrice: Int,
    var externalPostPrice: Int,
    val mode: String,
    val originalId: Long,
    var shippingTypeId: Int,
    var beginDate: String,
    val isPaskeraye: Boolean,
    var fileName: String,
    var content: String,
    val categoryCode: Long,
    var privateItemUsername: String,
    var reservePrice: Int,
    var postPaymentType: Int,
    val recommendedWeight: Int,
    val isWeightEditable: Boolean,
    val isAlopeykAvailable: Boolean,
    var isFreeShippingForCitizen: Boolean,
    var isBarcodeRequired: Boolean,
    val isOriginalityRequired: Boolean,
    var isFake: Boolean,
    var links: List<String>,
    var attributes: List<Attribute>,
    var prices: List<SellMethodPricesEntity>,
    val properties: SellMethodPropertiesEntity = SellMethodPropertiesEntity(emptyList(), emptyList(), emptyList(), null),
    var weightTitle: String,
    var statusId: Int
) {
    // Parcelable through @Parcelize. Every field has a default, so an empty attribute can be built
    // with no arguments.
    @Parcelize
    @Keep
    data class Attribute(
        var titleId: Long = 0,
        var valueId: Int = 0,
        var title: String? = null,
        var value: String? = null,
        var isMandatory: Boolean = false
    ) : Parcelable

    // Declared outside the constructor, so it starts at 0 and is left out of equals, hashCode,
    // copy and toString. For example, with the stored value 0, isWeightEditable false and
    // recommendedWeight 500, the getter returns 500. If the weight is editable, it returns 0.
    var weight = 0
        get() {
            // if the seller complete the weight, return it -> field
            if (field == 0 && !isWeightEditable) {
                // seller did not create weight and it does not allow to fill it so show
                // recommended weight to the buyer
                return recommendedWeight
            }
            return field
        }


    // True if any of colors, guarantees or sizes has an item. A null list counts as empty.
    val hasProperty get() = !(properties.colors.isNullOrEmpty() && properties.guarantees.isNullOrEmpty() && properties.sizes.isNullOrEmpty())

    // Recomputed on every read. Null slots and empty strings are dropped while the slot order is
    // kept.
    val images: List<String>
        get() = listOfNotNull(image1, image2, image3, image4, image5).filter { it.isNotEmpty() }.map {
            // Replaces every ".jpg" in the path, so "a/b.jpg" becomes "a/b_th.jpg". A path without
            // ".jpg" is left unchanged.
            it.replace(".jpg", "_th.jpg")
        }
}
