/*
 * Holds the data shapes used while a product listing is drafted, priced and submitted, all nested
 * inside SubmitProductModel. Apart from two wrapper classes, each type is a Kotlin data class, so
 * it gets equals, hashCode, toString, copy and componentN from its constructor fields. Draft is
 * the central record: it nests Attribute and holds lists of SellMethodPrices and one
 * SellMethodProperties. The two wrappers bundle a Draft or a SubmitToDraft with Duration and
 * FilterModel.ProductListFilterProperty lists, and their fields must be assigned before they are
 * read.
 */
package ir.zentevia.domain.submitProduct.entity

import ir.zentevia.domain.filter.entity.FilterModel

/**
 * Adds no members or state of its own, so the nested types are reached as SubmitProductModel.Draft
 * and so on.
 */
class SubmitProductModel {

    data class ListDraft(

        var id: Long,
        var itemCategoryId: Long,
        var sellerId: Long,
        var image: String,
        var itemName: String,
        var imageUrl: String
    )
    /**
     * Fields declared var can be changed on the same instance, while val fields change only
     * through copy. Equality compares every field, including the lists, so two drafts that differ
     * in any attribute or price entry are unequal. links is the only parameter with a default.
     */
    data class Draft(
        val itemId: Long,
        var title: String,
        var shippingPost : String,
        val itemCategoryId: Long,
        var status: String,
        var itemDetail: String,
        val image1: String,
        val image2: String,
        val image3: String,
        val image4: String,
        val image5: String,
        var desc: String,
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
        var attributes: List<Attribute>,
        var prices: List<SellMethodPrices>,
        var isBarcodeRequired: Boolean,
        val properties: SellMethodProperties,
        val isOriginalityRequired: Boolean,
        var isFake: Boolean,
        val links: List<String> = arrayListOf(),
        var weight: Int,
        var weightTitle: String,
        val statusId: Int
        ) {


        // Used only inside Draft.attributes, and every field can be reassigned after construction.
        data class Attribute(
            var attributeId: Long,
            var attributeValueId: Int,
            var attributeTitle: String,
            var attributeValueTitle: String,
            var isMandatory: Boolean
        )
    }
    /**
     * The colors, guarantees and sizes lists share the Item shape. propertiesTitle is the only
     * reassignable field, though the object it points to has var fields of its own.
     */
    data class SellMethodProperties(
        val colors: List<Item>,
        val guarantees: List<Item>,
        val sizes: List<Item>,
        var propertiesTitle: PropertyTitle

    ) {
        data class Item(
            val id: Long,
            val title: String
        )

        data class PropertyTitle(
            var size: String,
            var color: String,
            var guaranty: String,
        )
    }

    /**
     * Not a data class, so equality is by identity. Reading any lateinit field before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    class ResumeItemWrapper {
        lateinit var draft: Draft
        lateinit var durations: List<Duration>
        lateinit var attributes: List<FilterModel.ProductListFilterProperty>
    }

    /**
     * Has the same lateinit rule as ResumeItemWrapper, but it carries a SubmitToDraft where that
     * wrapper carries a full Draft.
     */
    class CreateNewItemWrapper {
        lateinit var durations: List<Duration>
        lateinit var attributes: List<FilterModel.ProductListFilterProperty>
        lateinit var registerToDraft: SubmitToDraft
    }

    data class Duration(
        val value: Int,
        val title: String,
    )
    data class SubmitToDraft(
        val itemId: Long,
        val itemName: String,
        val privateItemUserId: Long,
        val auctionOrFixPriceId: Long,
        val originalId: Long,
        val mode: String
    )

    /**
     * copy is shallow, so a copied instance shares the same registerToDraftBody map, and a change
     * made through either one shows in both.
     */
    data class BodyCreateNewItem(
        val catCode: Long,
        val itemCategoryId: Long,
        val registerToDraftBody: HashMap<String, Any>,
    )
    /**
     * Like BodyCreateNewItem, this wraps a mutable HashMap that copy does not duplicate.
     */
    data class BodySubmitItem(
        val body: HashMap<String, Any>,
        val originalItemId: Long
    )
    data class BodyResume(
        val id: Long,
        val itemCategoryId: Long
    )
    data class Commission(
        val tax: Int,
        val wage: Int,
        val sellerWage: Int,
        val reservePrice: Int,
        val similarPrice: Int,
        val discountPrice: Int
    )
    data class BodyCommission(
        val price: Int,
        val reservePrice: Int,
        val categoryId: Long,
        val draftId: Long,
        val isFake: Boolean,
        val idCondition: Int,
    )

    data class ValidateBarcode(
        val isSuccess: Boolean,
        val title: String
    )

    data class CalculatePostPrice(
        val internalPostPriceWithoutEsamWage: Int,
        val externalPostPriceWithoutEsamWage: Int,
        val InternalPostPrice: Int,
        val externalPostPrice: Int
    )
    data class Weight(
        val weight: Int,
        val title: String
    )

    /**
     * Each entry describes one combination of color, guaranty and size with its own count and
     * price. setDefault marks an entry, but nothing here enforces that only one entry in a list
     * has it set.
     */
    data class SellMethodPrices(
        val colorCode:String,
        val colorTitle: String,
        val countOfItem: Int,
        val guarantyTitle: String,
        val id: Long,
        val idItem: Int,
        val price: Int,
        val setDefault: Boolean,
        val sizeTitle: String
    )

    data class ShippingMethods(
        val id: Long,
        val title: String
    )

    data class FilterAttributeValue(
        val attributeId: Long,
        val title: String,
        val id: Long
    )

    data class ProductStatus(
        val status: Int,
        val title: String,
        val flag: Int

    )
    data class SubmitItem(
        val id: Long,
        val itemName: String,
        val privateItemUserId: Long,
        val auctionOrFixPriceId: Long,
        val originalId: Long,
        val mode: String
    )
    data class BodyUploadItemPhoto(
        val itemId: Long,
        val sellerId: Long,
        val isMain: Boolean,
        val index: Int,
        val fileName: String,
        val file: String,
        val isDraft: Boolean
    )

    data class BodyRemovePhoto(
        val itemId: Long,
        val position: Int,
    )
    /**
     * The colorId, guarantyId and sizeId fields are Long ids, where SellMethodPrices stores titles
     * for the same three properties.
     */
    data class BodySavePrice(
        val draftId: Long,
        val count: Int,
        val price: Int,
        val colorId: Long,
        val guarantyId: Long,
        val sizeId: Long,
        val setDefault: Boolean,
    )

    data class BodyValidateBarcode(
        val barcode: String,
        val draftId: Long,
        val isImported: Boolean
    )

    data class BodyCreateDraftFromReadyToSell(
        val id: Long,
        val mode: String,
    )
    data class BodyCreateDraftFromSold(
        val id: Long,
        val idPurPayItem: Long,
        val type: Int,
    )
}
