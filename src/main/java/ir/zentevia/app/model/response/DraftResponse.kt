/*
 * Holds one draft listing as Gson builds it from JSON, mapping server keys onto Kotlin properties
 * through @SerializedName. Every constructor parameter has a default, so a key missing from the
 * JSON keeps its default value. Body properties derive the effective weight, whether any selling
 * option exists, and a list of thumbnail image URLs from the five image slots. The nested
 * Attribute type is Parcelable, so it can be put into a Bundle or Intent.
 */
package ir.zentevia.app.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ir.zentevia.app.utility.extension.isNotNullOrEmpty
import kotlinx.android.parcel.Parcelize

/**
 * Only constructor parameters take part in the generated equals, hashCode, toString and copy, so
 * the body property weight is left out of comparisons and is reset to its initial value by copy.
 */
data class DraftResponse(
    @SerializedName("iditem") val itemId: Long = 0L,
    @SerializedName("itemname") var title: String? = "",
    @SerializedName("iditemcategory") val itemCategoryId: Long = 0L,
    @SerializedName("noorkohneh") var status: String? = "",
    @SerializedName("itemdetail") var itemDetail: String? = "",
    val image1: String? = "",
    val image2: String? = "",
    val image3: String? = "",
    val image4: String? = "",
    val image5: String? = "",
    @SerializedName("itemmoredetail") var desc: String? = "",
    @SerializedName("idseller") val sellerId: Long = 0L,
    @SerializedName("numberofitemiffp") val remainNumberIfIsFixPrice: Int = 0,
    @SerializedName("idcategory") val categoryId: Long = 0L,
    @SerializedName("shipto") val shipTo: String = "",
    @SerializedName("freeshipping") val isFreeShipping: Boolean = false,
    @SerializedName("privateitemuid") var privateItemUserId: Long = 0L,
    @SerializedName("itemtype") val itemType: Int = 0,
    @SerializedName("fileformatiffile") var fileFormat: String? = "",
    @SerializedName("auctionorfixprice") var sellType: String = "",
    @SerializedName("startpriceifA") var startPrice: Int = 0,
    @SerializedName("buynowpriceifa") var buyNowPrice: Int = 0,
    @SerializedName("priceiffp") var price: Int = 0,
    @SerializedName("bestofferiffp") var allowRequestDiscount: Boolean = false,
    var duration: Int = 0,
    @SerializedName("numberofremain") var remainCount: Int = 0,
    @SerializedName("postpriceinter") var internalPostPrice: Int = 0,
    @SerializedName("postpriceexter") var externalPostPrice: Int = 0,
    val mode: String = "",
    @SerializedName("orginalid") val originalId: Long = 0L,
    @SerializedName("idshippingtype") var shippingTypeId: Int = 0,
    @SerializedName("begindate") var beginDate: String? = "",
    @SerializedName("passkerayeh") val isPaskeraye: Boolean = false,
    @SerializedName("filenameidfile") var fileName: String? = "",
    var content: String? = "",
    @SerializedName("category_code") val categoryCode: Long = 0L,
    @SerializedName("privateitemusername") var privateItemUsername: String? = "",
    @SerializedName("reserveprice") var reservePrice: Int = 0,
    @SerializedName("post_payment_type") var postPaymentType: Int = 0,
    @SerializedName("weightRecommend") val recommendedWeight: Int = 0,
    @SerializedName("editableweight") val isWeightEditable: Boolean = false,
    @SerializedName("isalopeykselectable") val isAlopeykAvailable: Boolean = false,

    @SerializedName("free_shipping_citizen") var isFreeShippingForCitizen: Boolean = false,

    @SerializedName("attributetabletype") var attributes: List<Attribute>? = emptyList(),

    @SerializedName("price_details") var prices: List<SellMethodPricesResponse>? = null,
    @SerializedName("barcode_required") var isBarcodeRequired: Boolean = false,

    @SerializedName("category_price_detail") val properties: SellMethodPropertiesResponse =
        SellMethodPropertiesResponse(mutableListOf(), mutableListOf(), mutableListOf()),

    @SerializedName("fakeororginal_Mandatory") val isOriginalityRequired: Boolean = false,
    @SerializedName("isfake") var isFake: Boolean? = null,
    @SerializedName("links") val links: MutableList<String> = ArrayList()
) {

    // falls back to the recommended weight while unset and not editable
    var weight: Int = 0
        get() = if (field == 0 && !isWeightEditable) recommendedWeight else field

    // True when at least one of colors, guarantees or sizes holds an entry. Each list goes through
    // isNullOrEmpty, so a null list counts the same as an empty one.
    val hasProperty: Boolean
        get() = properties.colors.isNullOrEmpty().not() || properties.guarantees.isNullOrEmpty()
            .not() || properties.sizes.isNullOrEmpty().not()

    // Recomputed on every read into a fresh list, so edits made to the returned list are lost.
    // Slots are read in order image1 to image5, and null or empty slots are skipped, so the list
    // holds between zero and five entries.
    val images: List<String>
        get() {
            val list = mutableListOf<String>()
            // The !! relies on the isNotNullOrEmpty check just before it having ruled out null.
            // replace changes every ".jpg" in the string, so "p/a.jpg" becomes "p/a_th.jpg", while
            // a name without ".jpg" is added unchanged.
            if (image1.isNotNullOrEmpty()) list.add(image1!!.replace(".jpg", "_th.jpg"))
            if (image2.isNotNullOrEmpty()) list.add(image2!!.replace(".jpg", "_th.jpg"))
            if (image3.isNotNullOrEmpty()) list.add(image3!!.replace(".jpg", "_th.jpg"))
            if (image4.isNotNullOrEmpty()) list.add(image4!!.replace(".jpg", "_th.jpg"))
            if (image5.isNotNullOrEmpty()) list.add(image5!!.replace(".jpg", "_th.jpg"))
            return list
        }

    // One attribute pair of the draft, a title id with its chosen value id plus their display
    // texts. It is read from the JSON array under the attributetabletype key, and @Parcelize
    // generates its Parcelable code.
    @Parcelize
    data class Attribute(
        @SerializedName("titleId") var attributeId: Long = 0L,
        @SerializedName("valueId") var attributeValueId: Int = 0,
        @SerializedName("title") var attributeTitle: String? = null,
        @SerializedName("value") var attributeValueTitle: String? = null,
        // is it mandatory to selection
        var isMandatory: Boolean = false
    ) : Parcelable

}
