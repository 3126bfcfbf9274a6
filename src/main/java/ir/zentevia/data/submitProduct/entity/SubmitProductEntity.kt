package ir.zentevia.data.submitProduct.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel

/**
 * Serves only as a namespace for the nested models; it declares no fields or methods, so callers
 * refer to the nested types as SubmitProductEntity.X.
 */
class SubmitProductEntity {

    //region input body models
    data class BodyValidateBarcode(
        @SerializedName("barcode") val barcode: String,
        @SerializedName("draftId") val draftId: Long,
        @SerializedName("isImported") val isImported: Boolean,
    )

    /**
     * Request body for one photo upload; the file content travels as a String under image_file
     * beside its file_name. All seven fields are non-null, so every value must be supplied before
     * serialization.
     */
    data class BodyUploadItemPhoto(
        @SerializedName("id_item") val itemId: Long,
        @SerializedName("id_seller") val sellerId: Long,
        @SerializedName("is_main") val isMain: Boolean,
        @SerializedName("index") val index: Int,
        @SerializedName("file_name") val fileName: String,
        @SerializedName("image_file") val file: String,
        @SerializedName("isdraft") val isDraft: Boolean,
    )

    /**
     * The Kotlin names differ from the wire keys: itemId is sent as draftId and position as
     * imageIndex, so whatever value is put in itemId reaches the server as the draft id.
     */
    data class BodyRemovePhoto(
        @SerializedName("draftId") val itemId: Long,
        @SerializedName("imageIndex") val position: Int
    )

    /**
     * Request body for saving one price row of a draft; colorId, guarantyId and sizeId go out
     * under color_id, garanty_id and size_id, and setDefault under set_default.
     */
    data class BodySavePrice(
        @SerializedName("draft_id") val draftId: Long,
        @SerializedName("count") val count: Int,
        @SerializedName("price") val price: Int,
        @SerializedName("color_id") val colorId: Long,
        @SerializedName("garanty_id") val guarantyId: Long,
        @SerializedName("size_id") val sizeId: Long,
        @SerializedName("set_default") val setDefault: Boolean
    )

    /**
     * The Kotlin names id, idPurPayItem and type are sent under id_item, id_purpayitem and
     * item_table_type; type is an Int code passed through unchanged.
     */
    data class BodyCreateDraftFromSold(
        @SerializedName("id_item") val id: Long,
        @SerializedName("id_purpayitem") val idPurPayItem: Long,
        @SerializedName("item_table_type") val type: Int
    )

    /**
     * Sends id under orginal_id and mode under action_type, spelled exactly as in the annotations;
     * the receiving side matches keys character for character.
     */
    data class BodyCreateDraftFromReadyToSell(
        @SerializedName("orginal_id") val id: Long,
        @SerializedName("action_type") val mode: String
    )

    //endregion

    //region response models
    data class ProductStatus(
        @SerializedName("id_item_condition") val status: Int?,
        @SerializedName("condition_text") val title: String?,
        @SerializedName("flag") val flag: Int?,
    ) : ResponseObject<SubmitProductModel.ProductStatus> {
        // A missing id_item_condition or flag becomes 0 and a missing condition_text becomes an
        // empty string.
        override fun toDomain(): SubmitProductModel.ProductStatus {
            // Arguments are positional, so their order must follow the domain constructor's
            // parameter order rather than the JSON order.
            return SubmitProductModel.ProductStatus(
                status ?: 0,
                title ?: "",
                flag ?: 0
            )
        }

    }

    /**
     * One priced variant row from the server; id is a Long while idItem is an Int, and both
     * default to 0 when absent.
     */
    data class SellMethodPrices(
        @SerializedName("color_code") val colorCode: String?,
        @SerializedName("color_title") val colorTitle: String?,
        @SerializedName("count_of_item") val countOfItem: Int?,
        @SerializedName("garanty_title") val guarantyTitle: String?,
        @SerializedName("id") val id: Long?,
        @SerializedName("id_item") val idItem: Int?,
        @SerializedName("price") val price: Int?,
        @SerializedName("set_default") val setDefault: Boolean?,
        @SerializedName("size_title") val sizeTitle: String?,
    ) : ResponseObject<SubmitProductModel.SellMethodPrices> {
        override fun toDomain(): SubmitProductModel.SellMethodPrices {
            // Uses named arguments, so reordering parameters in either class cannot misassign
            // values. Example: a row containing only price 5000 maps to price 5000, setDefault
            // false, every title empty and every count and id 0.
            return SubmitProductModel.SellMethodPrices(
                colorCode = colorCode ?: "",
                colorTitle = colorTitle ?: "",
                countOfItem = countOfItem ?: 0,
                guarantyTitle = guarantyTitle ?: "",
                id = id ?: 0,
                idItem = idItem ?: 0,
                price = price ?: 0,
                setDefault = setDefault ?: false,
                sizeTitle = sizeTitle ?: ""
            )
        }
    }

    /**
     * Reads the same six JSON keys as SubmitToDraft and applies the same defaults, but produces a
     * different domain type.
     */
    data class SubmitItem(
        @SerializedName("id_item") val id: Long?,
        @SerializedName("item_name") val itemName: String?,
        @SerializedName("private_item_uid") val privateItemUserId: Long?,
        @SerializedName("id_auctionorfixprice") val auctionOrFixPriceId: Long?,
        @SerializedName("original_id") val originalId: Long?,
        @SerializedName("mode") val mode: String?,
    ) : ResponseObject<SubmitProductModel.SubmitItem> {
        override fun toDomain(): SubmitProductModel.SubmitItem {
            // Positional order is id, itemName, privateItemUserId, auctionOrFixPriceId,
            // originalId, mode. A missing id_item yields 0, so after mapping an absent id looks
            // the same as a real 0.
            return SubmitProductModel.SubmitItem(
                id ?: 0,
                itemName ?: "",
                privateItemUserId ?: 0,
                auctionOrFixPriceId ?: 0,
                originalId ?: 0,
                mode ?: ""
            )
        }
    }

    /**
     * Although it sits among the response models, it is a request body: it does not implement
     * ResponseObject and has no domain mapping. reservePrice goes out under reserveprice, the key
     * Commission reads back.
     */
    data class BodyCommission(
        @SerializedName("price") val price: Int,
        @SerializedName("reserveprice") val reservePrice: Int,
        @SerializedName("category_id") val categoryId: Long,
        @SerializedName("draft_id") val draftId: Long,
        @SerializedName("is_fake") val isFake: Boolean,
        @SerializedName("item_id_condition") val idCondition: Int
    )

    /**
     * Three prices are nullable and default to 0, but post_external is declared as a non-null Int
     * and is copied straight through. Gson sets fields by reflection rather than through the
     * Kotlin constructor, so when that key is missing the field keeps the JVM default of 0 instead
     * of failing.
     */
    data class CalculatePostPrice(
        @SerializedName("without_esam_wage_post_internal") val internalPostPriceWithoutEsamWage: Int?,
        @SerializedName("without_esam_wage_post_external") val externalPostPriceWithoutEsamWage: Int?,
        @SerializedName("post_internal") val InternalPostPrice: Int?,
        @SerializedName("post_external") val externalPostPrice: Int
    ) : ResponseObject<SubmitProductModel.CalculatePostPrice> {
        override fun toDomain(): SubmitProductModel.CalculatePostPrice {
            // InternalPostPrice keeps its capitalized name on both sides, because named arguments
            // must match the domain parameter exactly.
            return SubmitProductModel.CalculatePostPrice(
                InternalPostPrice = InternalPostPrice ?: 0,
                internalPostPriceWithoutEsamWage = internalPostPriceWithoutEsamWage ?: 0,
                externalPostPriceWithoutEsamWage = externalPostPriceWithoutEsamWage ?: 0,
                externalPostPrice = externalPostPrice
            )
        }
    }

    /**
     * id is non-null and passed through as is, while attributeId falls back to 0 and display_title
     * to an empty string.
     */
    data class FilterAttributeValue(
        @SerializedName("attribute_id") val attributeId: Long?,
        @SerializedName("display_title") val title: String?,
        @SerializedName("id") val id: Long,
    ) : ResponseObject<SubmitProductModel.FilterAttributeValue> {
        override fun toDomain(): SubmitProductModel.FilterAttributeValue {
            return SubmitProductModel.FilterAttributeValue(
                attributeId ?: 0,
                title ?: "",
                id
            )
        }
    }

    data class ListDraft(
        @SerializedName("id") var id: Long?,
        @SerializedName("id_item_category") var itemCategoryId: Long?,
        @SerializedName("id_seller") var sellerId: Long?,
        @SerializedName("image1") var image: String?,
        @SerializedName("image1_url") var imageUrl: String?,
        @SerializedName("item_name") var itemName: String?
    ) : ResponseObject<SubmitProductModel.ListDraft> {
        override fun toDomain(): SubmitProductModel.ListDraft {
            // Positional arguments run id, itemCategoryId, sellerId, image, itemName, imageUrl,
            // which is not the declaration order here. For example, image1 "a.jpg", item_name
            // "Lamp" and image1_url "u" are passed as the fourth, fifth and sixth arguments in
            // that order, so reordering fields here or in the domain class moves values between
            // parameters.
            return SubmitProductModel.ListDraft(
                id ?: 0,
                itemCategoryId ?: 0,
                sellerId ?: 0,
                image ?: "",
                itemName ?: "",
                imageUrl ?: ""
            )
        }
    }

    data class ShippingMethods(
        @SerializedName("id") val id: Long?,
        @SerializedName("title") val title: String?
    ) : ResponseObject<SubmitProductModel.ShippingMethods> {
        override fun toDomain(): SubmitProductModel.ShippingMethods {
            // A missing id becomes 0 and a missing title becomes an empty string.
            return SubmitProductModel.ShippingMethods(
                id ?: 0,
                title ?: ""
            )
        }
    }

    /**
     * Shares all six JSON keys and defaults with SubmitItem; only the property name itemId and the
     * target domain type differ.
     */
    data class SubmitToDraft(
        @SerializedName("id_item") val itemId: Long?,
        @SerializedName("item_name") val itemName: String?,
        @SerializedName("private_item_uid") val privateItemUserId: Long?,
        @SerializedName("id_auctionorfixprice") val auctionOrFixPriceId: Long?,
        @SerializedName("original_id") val originalId: Long?,
        @SerializedName("mode") val mode: String?,
    ) : ResponseObject<SubmitProductModel.SubmitToDraft> {
        override fun toDomain(): SubmitProductModel.SubmitToDraft {
            return SubmitProductModel.SubmitToDraft(
                itemId ?: 0,
                itemName ?: "",
                privateItemUserId ?: 0,
                auctionOrFixPriceId ?: 0,
                originalId ?: 0,
                mode ?: "",
            )
        }
    }

    /**
     * Pairs a numeric weight with its display title, each defaulting when absent.
     */
    data class Weight(
        @SerializedName("weight") val weight: Int?,
        @SerializedName("title") val title: String?,
    ) : ResponseObject<SubmitProductModel.Weight> {
        override fun toDomain(): SubmitProductModel.Weight {
            return SubmitProductModel.Weight(
                weight ?: 0,
                title ?: ""
            )
        }
    }

    /**
     * Every amount is nullable; reserveprice is the same key BodyCommission sends, read back here.
     */
    data class Commission(
        @SerializedName("tax") val tax: Int?,
        @SerializedName("wage") val wage: Int?,
        @SerializedName("seller_wage") val sellerWage: Int?,
        @SerializedName("reserveprice") val reservePrice: Int?,
        @SerializedName("similarprice") val similarPrice: Int?,
        @SerializedName("discountprice") val discountPrice: Int?
    ) : ResponseObject<SubmitProductModel.Commission> {
        override fun toDomain(): SubmitProductModel.Commission {
            // Positional order is tax, wage, sellerWage, reservePrice, similarPrice,
            // discountPrice, each becoming 0 when absent.
            return SubmitProductModel.Commission(
                tax ?: 0,
                wage ?: 0,
                sellerWage ?: 0,
                reservePrice ?: 0,
                similarPrice ?: 0,
                discountPrice ?: 0
            )
        }
    }

    /**
     * value is read from the key written in the annotation, not from a key named after the
     * property; if a response carries any other key, value stays null and maps to 0.
     */
    data class Duration(
        @SerializedName("vlaue") val value: Int?,
        @SerializedName("title") val title: String?
    ) : ResponseObject<SubmitProductModel.Duration> {
        override fun toDomain(): SubmitProductModel.Duration {
            return SubmitProductModel.Duration(
                value ?: 0,
                title ?: ""
            )
        }
    }

    /**
     * Groups the variant choices offered for a category (colors, guarantees, sizes) with the
     * display titles for each kind. propertiesTitle is a var and may be replaced after parsing.
     */
    data class SellMethodProperties(
        @SerializedName("colors") val colors: List<Item>?,
        @SerializedName("guarantees") val guarantees: List<Item>?,
        @SerializedName("sizes") val sizes: List<Item>?,
        @SerializedName("titles") var propertiesTitle: PropertyTitle?,
    ) : ResponseObject<SubmitProductModel.SellMethodProperties> {
        /**
         * One selectable option; a missing id becomes 0 and a missing title an empty string.
         */
        data class Item(
            @SerializedName("id") val id: Long?,
            @SerializedName("title") val title: String?
        ) : ResponseObject<SubmitProductModel.SellMethodProperties.Item> {
            override fun toDomain(): SubmitProductModel.SellMethodProperties.Item {
                return SubmitProductModel.SellMethodProperties.Item(
                    id ?: 0,
                    title ?: ""
                )
            }
        }

        /**
         * Its wire keys are camelCase (sizeTitle, colorTitle, garantyTitle), unlike the snake_case
         * keys elsewhere; null titles map to empty strings.
         */
        data class PropertyTitle(
            @SerializedName("sizeTitle") var size: String?,
            @SerializedName("colorTitle") var color: String?,
            @SerializedName("garantyTitle") var guaranty: String?,
        ) : ResponseObject<SubmitProductModel.SellMethodProperties.PropertyTitle> {
            override fun toDomain(): SubmitProductModel.SellMethodProperties.PropertyTitle {
                return SubmitProductModel.SellMethodProperties.PropertyTitle(
                    size ?: "",
                    color ?: "",
                    guaranty ?: ""
                )
            }
        }

        /**
         * Each list is mapped element by element in its original order, and a null list becomes an
         * empty one, so the domain object never holds null lists.
         */
        override fun toDomain(): SubmitProductModel.SellMethodProperties {
            val colors = colors?.map {
                it.toDomain()
            } ?: listOf()
            val guarantees = guarantees?.map {
                it.toDomain()
            } ?: listOf()
            val sizes = sizes?.map {
                it.toDomain()
            } ?: listOf()
            // When titles is absent, an all-empty PropertyTitle is built and mapped, giving three
            // empty strings rather than null.
            val titles = propertiesTitle?.toDomain()
                ?: SellMethodProperties.PropertyTitle("", "", "").toDomain()
            // The positional order colors, guarantees, sizes, titles must match the domain
            // constructor.
            return SubmitProductModel.SellMethodProperties(colors, guarantees, sizes, titles)
        }
    }

    /**
     * isSuccess defaults to false, so a response without that key is treated as a failed
     * validation after mapping.
     */
    data class ValidateBarcode(
        @SerializedName("isSuccess") val isSuccess: Boolean?,
        @SerializedName("title") val title: String?,
    ) : ResponseObject<SubmitProductModel.ValidateBarcode> {
        /**
         * Builds the domain result from isSuccess and title, each falling back to false and an
         * empty string.
         */
        override fun toDomain(): SubmitProductModel.ValidateBarcode {
            return SubmitProductModel.ValidateBarcode(
                isSuccess ?: false,
                title ?: ""
            )
        }
    }

    /**
     * Full state of a product draft as the server returns it. Most keys are lowercase run-together
     * names unlike the Kotlin names, so each annotation is the only link to the wire format.
     * Fields the seller edits are var, while identifiers and server-decided flags are val.
     */
    data class Draft(
        @SerializedName("iditem") val itemId: Long?,
        @SerializedName("itemname") var title: String?,
        @SerializedName("deadlinesellerpost") var shippingPost: String?,
        @SerializedName("iditemcategory") val itemCategoryId: Long?,
        @SerializedName("noorkohneh") var status: String?,
        @SerializedName("itemdetail") var itemDetail: String?,
        @SerializedName("image1") val image1: String?,
        @SerializedName("image2") val image2: String?,
        @SerializedName("image3") val image3: String?,
        @SerializedName("image4") val image4: String?,
        @SerializedName("image5") val image5: String?,
        @SerializedName("itemmoredetail") var desc: String?,
        @SerializedName("idseller") val sellerId: Long?,
        @SerializedName("numberofitemiffp") val remainNumberIfIsFixPrice: Int?,
        @SerializedName("idcategory") val categoryId: Long?,
        @SerializedName("shipto") val shipTo: String?,
        @SerializedName("freeshipping") val isFreeShipping: Boolean?,
        @SerializedName("privateitemuid") var privateItemUserId: Long?,
        @SerializedName("itemtype") val itemType: Int?,
        @SerializedName("fileformatiffile") var fileFormat: String?,
        @SerializedName("auctionorfixprice") var sellType: String?,
        @SerializedName("startpriceifA") var startPrice: Int?,
        @SerializedName("buynowpriceifa") var buyNowPrice: Int?,
        @SerializedName("priceiffp") var price: Int?,
        @SerializedName("bestofferiffp") var allowRequestDiscount: Boolean?,
        @SerializedName("duration") var duration: Int?,
        @SerializedName("numberofremain") var remainCount: Int?,
        @SerializedName("postpriceinter") var internalPostPrice: Int?,
        @SerializedName("postpriceexter") var externalPostPrice: Int?,
        @SerializedName("mode") val mode: String?,
        @SerializedName("orginalid") val originalId: Long?,
        @SerializedName("idshippingtype") var shippingTypeId: Int?,
        @SerializedName("begindate") var beginDate: String?,
        @SerializedName("passkerayeh") val isPaskeraye: Boolean?,
        @SerializedName("filenameidfile") var fileName: String?,
        @SerializedName("content") var content: String?,
        @SerializedName("category_code") val categoryCode: Long?,
        @SerializedName("privateitemusername") var privateItemUsername: String?,
        @SerializedName("reserveprice") var reservePrice: Int?,
        @SerializedName("post_payment_type") var postPaymentType: Int?,
        @SerializedName("weightRecommend") val recommendedWeight: Int?,
        @SerializedName("editableweight") val isWeightEditable: Boolean?,
        @SerializedName("isalopeykselectable") val isAlopeykAvailable: Boolean?,
        @SerializedName("free_shipping_citizen") var isFreeShippingForCitizen: Boolean?,
        @SerializedName("attributetabletype") var attributes: List<Attribute>?,
        @SerializedName("price_details") var prices: List<SellMethodPrices>?,
        @SerializedName("barcode_required") var isBarcodeRequired: Boolean?,
        @SerializedName("category_price_detail") val properties: SellMethodProperties?,
        @SerializedName("fakeororginal_Mandatory") val isOriginalityRequired: Boolean?,
        @SerializedName("isfake") var isFake: Boolean?,
        @SerializedName("links") val links: List<String>?,
        @SerializedName("weight") var weight: Int?,
        @SerializedName("weighttitle") var weightTitle: String?,
        @SerializedName("idItemCondition") val statusId: Int?,
    ) : ResponseObject<SubmitProductModel.Draft> {
        // One attribute of the draft; attributeValueId is an Int while attributeId is a Long, and
        // all fields are mutable.
        data class Attribute(
            @SerializedName("titleId") var attributeId: Long?,
            @SerializedName("valueId") var attributeValueId: Int?,
            @SerializedName("title") var attributeTitle: String?,
            @SerializedName("value") var attributeValueTitle: String?,
            @SerializedName("isMandatory") var isMandatory: Boolean?,
        ) : ResponseObject<SubmitProductModel.Draft.Attribute> {
            override fun toDomain(): SubmitProductModel.Draft.Attribute {
                // Null ids become 0, null titles empty strings, and a null isMandatory becomes
                // false.
                return SubmitProductModel.Draft.Attribute(
                    attributeId ?: 0,
                    attributeValueId ?: 0,
                    attributeTitle ?: "",
                    attributeValueTitle ?: "",
                    isMandatory ?: false
                )
            }
        }

        override fun toDomain(): SubmitProductModel.Draft {
            return SubmitProductModel.Draft(
                itemId = itemId ?: 0,
                title = title ?: "",
                shippingPost = shippingPost ?: "",
                itemCategoryId = itemCategoryId ?: 0,
                status = status ?: "",
                itemDetail = itemDetail ?: "",
                image1 = image1 ?: "",
                image2 = image2 ?: "",
                image3 = image3 ?: "",
                image4 = image4 ?: "",
                image5 = image5 ?: "",
                desc = desc ?: "",
                sellerId = sellerId ?: 0,
                remainNumberIfIsFixPrice = remainNumberIfIsFixPrice ?: 0,
                categoryId = categoryId ?: 0,
                shipTo = shipTo ?: "",
                isFreeShipping = isFreeShipping ?: false,
                privateItemUserId = privateItemUserId ?: 0,
                itemType = itemType ?: 0,
                fileFormat = fileFormat ?: "",
                sellType = sellType ?: "",
                startPrice = startPrice ?: 0,
                buyNowPrice = buyNowPrice ?: 0,
                price = price ?: 0,
                allowRequestDiscount = allowRequestDiscount ?: false,
                duration = duration ?: 0,
                remainCount = remainCount ?: 0,
                internalPostPrice = internalPostPrice ?: 0,
                externalPostPrice = externalPostPrice ?: 0,
                mode = mode ?: "",
                originalId = originalId ?: 0,
                shippingTypeId = shippingTypeId ?: 0,
                beginDate = beginDate ?: "",
                isPaskeraye = isPaskeraye ?: false,
                fileName = fileName ?: "",
                content = content ?: "",
                categoryCode = categoryCode ?: 0,
                privateItemUsername = privateItemUsername ?: "",
                reservePrice = reservePrice ?: 0,
                postPaymentType = postPaymentType ?: 0,
                recommendedWeight = recommendedWeight ?: 0,
                isWeightEditable = isWeightEditable ?: false,
                isAlopeykAvailable = isAlopeykAvailable ?: false,
                isFreeShippingForCitizen = isFreeShippingForCitizen ?: false,
                attributes = attributes?.map { it.toDomain() } ?: listOf(),
                prices = prices?.map { it.toDomain() } ?: listOf(),
                isBarcodeRequired = isBarcodeRequired ?: false,
                properties = properties?.toDomain() ?: SellMethodProperties(
                    listOf(),
                    listOf(),
                    listOf(),
                    SellMethodProperties.PropertyTitle("", "", "")
                ).toDomain(),
                isOriginalityRequired = isOriginalityRequired ?: false,
                isFake = isFake ?: false,
                links = links ?: arrayListOf(),
                weight = weight ?: 0,
                weightTitle = weightTitle ?: "",
                statusId = statusId ?: -1
            )
        }
    }
    //endregion
}
