package ir.zentevia.data.product.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.product.entity.ProductSellerModel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import org.jetbrains.annotations.Nullable

data class ProductSellerEntity(
    @SerializedName("is_about_expire")
    val isAboutToExpire: Boolean?,
    @SerializedName("note")
    val itemSeller: ItemSeller?,
    @SerializedName("emkanat")
    val permissions: Permission?,
    @SerializedName("product")
    val itemReady: ItemReady?,
    @SerializedName("product_attrribute_groups")
    val productAttributeGroups: List<AttributeGroup?>?,
    @SerializedName("product_seller")
    val sellerInfo: SellerInfo?
) : ResponseObject<ProductSellerModel> {

    override fun toDomain() = ProductSellerModel(
        isAboutToExpire = isAboutToExpire ?: false,
        itemSeller = itemSeller?.toDomain() ?: ProductSellerModel.ItemSeller(),
        permissions = permissions?.toDomain() ?: ProductSellerModel.Permissions(),
        itemReady = itemReady?.toDomain() ?: ProductSellerModel.ItemReady(),
        productAttributeGroups = productAttributeGroups?.toDomain { it?.toDomain() }
            ?: listOf(),
        sellerInfo = sellerInfo?.toDomain() ?: ProductSellerModel.SellerInfo()
    )

    /**
     * One named group of product attributes and its child attributes. Missing ids fall back to -1
     * rather than 0, so code that checks for an absent group must compare against -1.
     */
    data class AttributeGroup(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("parent_id")
        val parentId: Int?,
        @SerializedName("product_attributes")
        val productAttributes: List<ProductAttributes?>?
    ) : ResponseObject<ProductSellerModel.AttributeGroups> {
        override fun toDomain(): ProductSellerModel.AttributeGroups {
            return ProductSellerModel.AttributeGroups(
                id = id ?: -1,
                name = name ?: "",
                parentId = parentId ?: -1,
                productAttributes = productAttributes.toDomain { it?.toDomain() }
            )
        }

    }

    class Permission : ResponseObject<ProductSellerModel.Permissions> {
        @SerializedName("change_best_offer_allow")
        val can_change_best_offer_allow: Boolean? = null

        @SerializedName("change_buy_now_price")
        val can_change_buy_now_price: Boolean? = null

        @SerializedName("change_discount_percent")
        val can_change_discount_percent: Boolean? = null

        @SerializedName("change_reserve_price")
        val can_change_reserve_price: Boolean? = null

        @SerializedName("change_start_price")
        val can_change_start_price: Boolean? = null

        @SerializedName("change_description")
        val canChangeDescription: Boolean? = null

        @SerializedName("change_live_auction_start_time")
        val changeLiveAuctionStartTime: Boolean? = null

        @SerializedName("change_p2p_quantity")
        val isChangeP2pQuantity: Boolean? = null

        @SerializedName("change_yanoos")
        val canChangeInternalPost: Boolean? = null

        @SerializedName("change_amazing_remain")
        val changeAmazingRemain: Boolean? = null

        @SerializedName("change_amazing_remain_time")
        val changeAmazingRemainTime: Boolean? = null

        @SerializedName("change_end_date")
        val changeEndDate: Boolean? = null

        @SerializedName("change_pre_post_price")
        val changePrePostPrice: Boolean? = null

        @SerializedName("edit_images")
        val isEditImages: Boolean? = null

        @SerializedName("is_discount_editable")
        val isIsDiscountEditable: Boolean? = null

        @SerializedName("is_enabled_for_live_activation_goals")
        val isIsEnabledForLiveActivationGoals: Boolean? = null

        @SerializedName("is_p2p")
        val isIsP2p: Boolean? = null

        @SerializedName("is_price_editable")
        val isIsPriceEditable: Boolean? = null

        @SerializedName("update_title")
        val isUpdateTitle: Boolean? = null

        @SerializedName("others")
        val others: Others? = null

        @SerializedName("override_amazing_price_resolution")
        val overrideAmazingPriceResolution: Boolean? = null

        @SerializedName("override_fix_price_resolution")
        val overrideFixPriceResolution: Boolean? = null

        @SerializedName("recreate")
        val recreate: Recreate? = null

        /**
         * Turns every boolean flag into a non-null value, with a missing or null flag read as
         * false, meaning not allowed. Property names change on the way, for example isIsP2p
         * becomes canSellByPeerToPeerSalesMethod and isIsDiscountEditable becomes canEditDiscount.
         * Callers must therefore use the domain names. A new permission key needs a field here, a
         * matching constructor parameter in Permissions and a line in this mapping.
         */
        override fun toDomain() = ProductSellerModel.Permissions(
            canChangeBestOfferAllow = can_change_best_offer_allow ?: false,
            canChangeBuyNowPrice = can_change_buy_now_price ?: false,
            canChangeDiscountPercent = can_change_discount_percent ?: false,
            canChangeReservePrice = can_change_reserve_price ?: false,
            canChangeStartPrice = can_change_start_price ?: false,
            canChangeDescription = canChangeDescription ?: false,
            canChangeLiveAuctionStartTime = changeLiveAuctionStartTime ?: false,
            canChangeP2pQuantity = isChangeP2pQuantity ?: false,
            canChangeInternalPost = canChangeInternalPost ?: false,
            canChangeAmazingRemain = changeAmazingRemain ?: false,
            canChangeAmazingRemainTime = changeAmazingRemainTime ?: false,
            canChangeEndDate = changeEndDate ?: false,
            canChangePrepostPrice = changePrePostPrice ?: false,
            canEditImages = isEditImages ?: false,
            canEditDiscount = isIsDiscountEditable ?: false,
            canEnableForLiveActivationGoals = isIsEnabledForLiveActivationGoals ?: false,
            canSellByPeerToPeerSalesMethod = isIsP2p ?: false,
            canEditPrice = isIsPriceEditable ?: false,
            canUpdateTitle = isUpdateTitle ?: false,
            canOverrideAmazingPriceResolution = overrideAmazingPriceResolution ?: false,
            canOverrideFixPriceResolution = overrideFixPriceResolution ?: false
        )

    }

    /**
     * A single attribute row inside a group. productAttributeGroupId links it back to the parent
     * group's id.
     */
    data class ProductAttributes(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("index")
        val index: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("product_attribute_group_id")
        val productAttributeGroupId: Int?,
        @SerializedName("value")
        val value: String?
    ) : ResponseObject<ProductSellerModel.ProductAttributes> {
        /**
         * Uses -1 for missing numeric values, matching AttributeGroup, and an empty string for
         * missing text. The property productAttributeGroupId is passed as attributeGroupId.
         * Example: {"id": 12, "value": null} gives id 12, index -1, name "", attributeGroupId -1
         * and value "".
         */
        override fun toDomain(): ProductSellerModel.ProductAttributes {
            return ProductSellerModel.ProductAttributes(
                id = id ?: -1,
                index = index ?: -1,
                name = name ?: "",
                attributeGroupId = productAttributeGroupId ?: -1,
                value = value ?: ""
            )
        }
    }

    /**
     * Seller summary shown alongside the product. The avatar arrives as a bare id and is wrapped
     * into a domain Avatar object during mapping.
     */
    data class SellerInfo(
        @SerializedName("avatar_id")
        val avatarId: Int?,
        @SerializedName("is_free_shipping")
        val isFreeShipping: Boolean?,
        @SerializedName("is_online")
        val isOnline: Boolean?,
        @SerializedName("rate")
        val rate: Double?,
        @SerializedName("seller_id")
        val sellerId: Int?,
        @SerializedName("seller_uname")
        val sellerName: String?,
        @SerializedName("shahrvand")
        val shahrvand: Boolean?
    ) : ResponseObject<ProductSellerModel.SellerInfo> {
        /**
         * avatarId is wrapped rather than copied. avatar_id 57 yields Avatar(id = 57), and a
         * missing id yields Avatar(id = 0), so the domain side always receives an Avatar instance.
         * shahrvand is exposed as isShahrvand, and a missing rate becomes 0.0.
         */
        override fun toDomain(): ProductSellerModel.SellerInfo {
            return ProductSellerModel.SellerInfo(
                avatarId = ProductSellerModel.Avatar(id = avatarId ?: 0),
                isFreeShipping = isFreeShipping ?: false,
                isOnline = isOnline ?: false,
                rate = rate ?: 0.0,
                sellerId = sellerId ?: 0,
                sellerName = sellerName ?: "",
                isShahrvand = shahrvand ?: false
            )
        }
    }


    data class Recreate(
        @SerializedName("is_auction")
        val isIsAuction: Boolean?,
        @SerializedName("not_available")
        val notAvailable: Boolean?,
        @SerializedName("over_quota")
        val overQuota: Boolean?
    )

    /**
     * Parsed only as part of Permission. It is a plain holder with no mapping to a domain type.
     */
    data class Others(
        @SerializedName("add_to_campaign")
        val addToCampaign: Boolean?,
        @SerializedName("batch_shipping")
        val batchShipping: Boolean?,
        @SerializedName("campaigns")
        val campaigns: Boolean?,
        @SerializedName("cannot_buy_now")
        val cannotBuyNow: Boolean?,
        @SerializedName("cannot_pre_order")
        val cannotPreOrder: Boolean?,
        @SerializedName("external_shipping")
        val externalShipping: Boolean?,
        @SerializedName("is_deleted")
        val isDeleted: Boolean?,
        @SerializedName("is_editable")
        val isEditable: Boolean?,
        @SerializedName("is_locked")
        val isLocked: Boolean?,
        @SerializedName("own_shipping")
        val ownShipping: Boolean?,
        @SerializedName("share")
        val share: Boolean?,
        @SerializedName("sold")
        val sold: Boolean?
    )

    data class ItemReady(
        @SerializedName("allow_best_offer")
        var allowBestOffer: Boolean?,
        @SerializedName("auction_bid_count")
        val auctionBidCount: Int?,
        @SerializedName("auction_or_fixprice_id")
        val auctionOrFixPriceId: Long?,
        @SerializedName("buy_now_price")
        var buyNowPrice: Int?,
        @SerializedName("cat_id")
        val catId: Int?,
        @SerializedName("discount_percent")
        var discountPercent: Int?,
        @SerializedName("external_post_price")
        val externalPostPrice: Int?,
        @SerializedName("has_bid")
        val hasBid: Boolean?,
        @SerializedName("image_quality_type")
        val imageQualityType: Int?,
        @SerializedName("internal_post_price")
        val internalPostPrice: Int?,
        @SerializedName("is_auction")
        val isAuction: Boolean?,
        @SerializedName("is_available")
        var isAvailable: Boolean?,
        @SerializedName("is_editable")
        val isEditable: Boolean?,
        @SerializedName("is_private")
        val isPrivate: Boolean?,
        @SerializedName("is_sold")
        val isSold: Boolean?,
        @SerializedName("is_started")
        val isStarted: Boolean?,
        @SerializedName("item_link")
        val itemLink: String?,
        @SerializedName("item_small_thumb_url")
        val itemSmallThumbUrl: String?,
        @SerializedName("item_type")
        val itemType: Int?,
        @SerializedName("lock")
        val lock: Boolean?,
        @SerializedName("lock_reason")
        val lockReason: String?,
        @SerializedName("main_image")
        val mainImage: String?,
        @SerializedName("note_id")
        var noteId: Long?,
        @SerializedName("number_of_remain")
        var numberOfRemain: Int?,
        @SerializedName("number_of_view")
        val numberOfView: Int?,
        @SerializedName("old_price")
        var oldPrice: Int?,
        @SerializedName("passkerayeh")
        val passkerayeh: Boolean?,
        @SerializedName("purchaser_name")
        val purchaserName: String?,
        @SerializedName("purchaser_uid")
        val purchaserUid: Int?,
        @SerializedName("remain_second_amazing")
        val remainSecondAmazing: Int?,
        @SerializedName("remain_seconds")
        val remainSeconds: Long?,
        @SerializedName("remain_seconds_discount")
        val remainSecondsDiscount: Int?,
        @SerializedName("remain_time_is_critical")
        val remainTimeIsCritical: Boolean?,
        @SerializedName("seller_id")
        val sellerId: Int?,
        @SerializedName("start_price")
        val startPrice: Int?,
        @SerializedName("reserve_price")
        var reservePrice: Int?,
        @SerializedName("postPaymentType")
        var postPaymentType: Int?,
        @SerializedName("weight_text")
        val weight: String?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("item_name")
        var itemName: String?,
        @SerializedName("price")
        var price: Int?,
        @SerializedName("item_big_thumb_url")
        val itemBigThumbUrl: String?,
        @SerializedName("remain_seconds_to_begin")
        val secondsToBeginAuction: Long?,
        @SerializedName("is_checked_by_admin")
        val isConfirmedByAdmin: Boolean?,
        @SerializedName("allow_lock_check_request")
        val allowLockCheckRequest: Boolean?,

        ) : ResponseObject<ProductSellerModel.ItemReady> {

        // Replaces the data-class toString with an explicit field list. A property added to the
        // constructor will not appear here unless it is also added by hand. equals, hashCode and
        // copy are still generated and do include every property.
        override fun toString(): String {
            return "ItemReady(" +
                    "allowBestOffer=$allowBestOffer, " +
                    "auctionBidCount=$auctionBidCount, " +
                    "auctionOrFixPriceId=$auctionOrFixPriceId, " +
                    "buyNowPrice=$buyNowPrice, " +
                    "catId=$catId, " +
                    "discountPercent=$discountPercent, " +
                    "externalPostPrice=$externalPostPrice, " +
                    "hasBid=$hasBid, " +
                    "imageQualityType=$imageQualityType, " +
                    "internalPostPrice=$internalPostPrice, " +
                    "isAuction=$isAuction, " +
                    "isAvailable=$isAvailable, " +
                    "isEditable=$isEditable, " +
                    "isPrivate=$isPrivate, " +
                    "isSold=$isSold, " +
                    "isStarted=$isStarted, " +
                    "itemLink=$itemLink, " +
                    "itemSmallThumbUrl=$itemSmallThumbUrl, " +
                    "itemType=$itemType, " +
                    "lock=$lock, " +
                    "lockReason=$lockReason, " +
                    "mainImage=$mainImage, " +
                    "noteId=$noteId, " +
                    "numberOfRemain=$numberOfRemain, " +
                    "numberOfView=$numberOfView, " +
                    "oldPrice=$oldPrice, " +
                    "passkerayeh=$passkerayeh, " +
                    "purchaserName=$purchaserName, " +
                    "purchaserUid=$purchaserUid, " +
                    "remainSecondAmazing=$remainSecondAmazing, " +
                    "remainSeconds=$remainSeconds, " +
                    "remainSecondsDiscount=$remainSecondsDiscount, " +
                    "remainTimeIsCritical=$remainTimeIsCritical, " +
                    "sellerId=$sellerId, " +
                    "startPrice=$startPrice, " +
                    "reservePrice=$reservePrice, " +
                    "postPaymentType=$postPaymentType, " +
                    "weight=$weight, " +
                    "id=$id, " +
                    "itemName=$itemName, " +
                    "price=$price, " +
                    "itemBigThumbUrl=$itemBigThumbUrl, " +
                    "secondsToBeginAuction=$secondsToBeginAuction, " +
                    "isConfirmedByAdmin=$isConfirmedByAdmin, " +
                    "allowLockCheckRequest=$allowLockCheckRequest)"
        }

        // Maps each field with false, 0 or "" as its fallback. A few fields are renamed on the
        // way. id becomes itemId, and itemBigThumbUrl becomes itemThumbUrl, so the domain
        // thumbnail is the big one. secondsToBeginAuction becomes timeToBeginAuction, and
        // remainSecondAmazing becomes remainSecondsAmazing. itemSmallThumbUrl passes through under
        // its own name. Example: remain_seconds_to_begin 3600 gives timeToBeginAuction 3600, and a
        // missing value gives 0.
        override fun toDomain(): ProductSellerModel.ItemReady {
            return ProductSellerModel.ItemReady(
                allowBestOffer = allowBestOffer ?: false,
                auctionBidCount = auctionBidCount ?: 0,
                auctionOrFixPriceId = auctionOrFixPriceId ?: 0,
                buyNowPrice = buyNowPrice ?: 0,
                catId = catId ?: 0,
                discountPercent = discountPercent ?: 0,
                externalPostPrice = externalPostPrice ?: 0,
                hasBid = hasBid ?: false,
                imageQualityType = imageQualityType ?: 0,
                internalPostPrice = internalPostPrice ?: 0,
                isAuction = isAuction ?: false,
                isAvailable = isAvailable ?: false,
                isEditable = isEditable ?: false,
                isPrivate = isPrivate ?: false,
                isSold = isSold ?: false,
                isStarted = isStarted ?: false,
                itemLink = itemLink ?: "",
                itemSmallThumbUrl = itemSmallThumbUrl ?: "",
                itemType = itemType ?: 0,
                lock = lock ?: false,
                lockReason = lockReason ?: "",
                mainImage = mainImage ?: "",
                noteId = noteId ?: 0,
                numberOfRemain = numberOfRemain ?: 0,
                numberOfView = numberOfView ?: 0,
                oldPrice = oldPrice ?: 0,
                passkerayeh = passkerayeh ?: false,
                purchaserName = purchaserName ?: "",
                purchaserUid = purchaserUid ?: 0,
                remainSecondsAmazing = remainSecondAmazing ?: 0,
                remainSeconds = remainSeconds ?: 0,
                remainSecondsDiscount = remainSecondsDiscount ?: 0,
                remainTimeIsCritical = remainTimeIsCritical ?: false,
                sellerId = sellerId ?: 0,
                startPrice = startPrice ?: 0,
                reservePrice = reservePrice ?: 0,
                postPaymentType = postPaymentType ?: 0,
                weight = weight ?: "",
                isConfirmedByAdmin = isConfirmedByAdmin ?: false,
                itemId = id ?: 0,
                itemName = itemName ?: "",
                price = price ?: 0,
                itemThumbUrl = itemBigThumbUrl ?: "",
                timeToBeginAuction = secondsToBeginAuction ?: 0,
                allowLockCheckRequest = allowLockCheckRequest ?: false,
            )
        }
    }


  /**
   * One row of the seller's paid-items master list, returned by getListPaidOfProductsForSeller.
   * The key total_not_sent fills notSent and total_sent fills sent. payDate and postTime stay as
   * the raw strings from the JSON.
   */
  data class ItemPaid(
    @SerializedName("id") val id: Long?,
    @SerializedName("id_purchaser") val purchaserId: Long?,
    @SerializedName("id_purpayitem") val purPayItemId: Long?,
    @SerializedName("pay_date") val payDate: String?,
    @SerializedName("purchaser_username") val purchaserUsername: String?,
    @SerializedName("remain_seconds") val remainSeconds: Long?,
    @SerializedName("sale_order_id") val saleOrderId: Long?,
    @SerializedName("total_not_sent") val notSent: Int?,
    @SerializedName("total_price") val totalPrice: Int?,
    @SerializedName("total_sent") val sent: Int?,
    @SerializedName("postTimeSchedule") val postTime: String?
  ) : ResponseObject<ProductSellerModel.ItemPaid> {
    /**
     * Arguments are positional, so their order must match the ItemPaid constructor: id,
     * purchaserId, purPayItemId, payDate, purchaserUsername, remainSeconds, saleOrderId, notSent,
     * totalPrice, sent, postTime. Swapping two values of the same type, such as notSent and sent,
     * would still compile but would exchange the counts.
     */
    override fun toDomain() = ProductSellerModel.ItemPaid(id ?: 0, purchaserId ?: 0,
      purPayItemId ?: 0, payDate ?: "", purchaserUsername ?: "", remainSeconds ?: 0, saleOrderId ?: 0,
      notSent ?: 0, totalPrice ?: 0, sent ?: 0, postTime ?: "")
  }

  /**
   * Request body for sell/updateitem, built from the domain BodyUpdate by its toData extension.
   * Every field is non-null, so all ten values are always serialized. The keys differ from the
   * property names: count goes out as "number_of_remain", discountDuration as "duration", and
   * reservePrice under the capitalised key "ReservePrice".
   */
  data class BodyUpdate(
    @SerializedName("id_item") var itemId: Long,
    @SerializedName("price") var price: Int,
    @SerializedName("buy_now_price") var buyNowPrice: Int,
    @SerializedName("allow_best_offer") var allowBestOffer: Boolean,
    @SerializedName("is_available") var isAvailable: Boolean,
    @SerializedName("number_of_remain") var count: Int,
    @SerializedName("discount_percent") var discountPercent: Int,
    @SerializedName("duration") var discountDuration: Int,
    @SerializedName("post_payment_type") var postPaymentType: Int,
    @SerializedName("ReservePrice") var reservePrice: Int
  )

  /**
   * Request body for sell/delete. The whole id list is sent as a JSON array under the single key
   * "id_item", so an empty list sends an empty array.
   */
  class BodyRemoveItem(@SerializedName("id_item") var ids: List<Long>)

    /**
     * A seller item as returned by the seller-items, successful-sales and unsuccessful-sales
     * listings, and also by the "note" key of ProductSellerEntity. It mixes listing, auction and
     * purchase fields. Many of them, such as date, time, endDateAll and startTimeIntAll, are kept
     * as the strings the server sends.
     */
    data class ItemSeller(
        @SerializedName("auction_bid_count")
        val auctionBidCount: Int?,
        @SerializedName("auctionOrFixPrice")
        val auctionOrFixPrice: String?,
        @SerializedName("categoryCode")
        val categoryCode: Int?,
        @SerializedName("city")
        val city: String?,
        @SerializedName("discount_percent")
        val discountPercent: Int?,
        @SerializedName("feedback_positive")
        val feedbackPositive: Double?,
        @SerializedName("feedback_score_total")
        val feedbackScoreTotal: Int?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("idItem")
        val idItem: Int?,
        @SerializedName("is_auction")
        val isAuction: Boolean?,
        @SerializedName("is_free_shipping")
        val isFreeShipping: Boolean?,
        @SerializedName("is_paskerayeh")
        val isPaskerayeh: Boolean?,
        @SerializedName("item_big_thumb_url")
        val itemBigThumbUrl: String?,
        @SerializedName("item_link")
        val itemLink: String?,
        @SerializedName("item_name")
        val itemName: String?,
        @SerializedName("item_small_thumb_url")
        val itemSmallThumbUrl: String?,
        @SerializedName("item_type")
        val itemType: Int?,
        @SerializedName("itemTypeCode")
        val itemTypeCode: Int?,
        @SerializedName("main_image")
        val mainImage: String?,
        @SerializedName("old_price")
        val oldPrice: Int?,
        @SerializedName("post_paymentType_title")
        val postPaymentTypeTitle: String?,
        @SerializedName("post_paymenttype")
        val postPaymentType: Int?,
        @SerializedName("price")
        val price: Int?,
        @SerializedName("remain_seconds")
        val remainSeconds: Long?,
        @SerializedName("seller_id")
        val sellerId: Int?,
        @SerializedName("seller_username")
        val sellerUsername: String?,
        @SerializedName("typeValue")
        val typeValue: Int?,
        @SerializedName("auction_or_fixprice_id")
        val auctionOrFixPriceId: Long?,
        @SerializedName("bid_number")
        val bidNumber: Int?,
        @SerializedName("cat_id")
        val catId: Int?,
        @SerializedName("date")
        val date: String?,
        @SerializedName("id_purpayitem")
        val purPayItemId: Long?,
        @SerializedName("is_sold")
        val isSold: Boolean?,
        @SerializedName("note_id")
        var noteId: Long?,
        @SerializedName("number_of_view")
        val numberOfView: Int?,
        @SerializedName("purchaser")
        val purchaser: String?,
        @SerializedName("remain_second_amazing")
        val remainSecondAmazing: Int?,
        @SerializedName("remain_seconds_discount")
        val remainSecondsDiscount: Int?,
        @SerializedName("remain_time_is_critical")
        val remainTimeIsCritical: Boolean?,
        @SerializedName("seller_fb_score")
        val sellerFbScore: Int?,
        @SerializedName("sold_price")
        val soldPrice: Int?,
        @SerializedName("time")
        val time: String?,
        @SerializedName("end_date_all")
        val endDateAll: String?,
        @SerializedName("last_bid")
        val lastBid: Int?,
        @SerializedName("lock")
        val lock: Boolean?,
        @SerializedName("reserveprice")
        val reservePrice: Int?,
        @SerializedName("ssrefund")
        val ssrefund: String?,
        @SerializedName("start_price_ifa")
        val startPriceIfa: Int?,
        @SerializedName("start_time_int_all")
        val startTimeIntAll: String?,
        @SerializedName("winner_username")
        val winnerUsername: String?,
        @SerializedName("item_condition_text")
        val condition: String?
    ) : ResponseObject<ProductSellerModel.ItemSeller> {
        // The 51 arguments are positional and must follow the ItemSeller domain constructor's
        // parameter order exactly. Many neighbouring values share a type, for example price,
        // remainSeconds and sellerId, or the several string fields in a row. A misordered pair
        // would still compile and would silently swap values. Long fields fall back to 0L, Double
        // to 0.0, and the rest to 0, false or "".
        override fun toDomain() = ProductSellerModel.ItemSeller(
            auctionBidCount ?: 0,
            auctionOrFixPrice ?: "",
            categoryCode ?: 0,
            city ?: "",
            discountPercent ?: 0,
            feedbackPositive ?: 0.0,
            feedbackScoreTotal ?: 0,
            id ?: 0L,
            idItem ?: 0,
            isAuction ?: false,
            isFreeShipping ?: false,
            isPaskerayeh ?: false,
            itemBigThumbUrl ?: "",
            itemLink ?: "",
            itemName ?: "",
            itemSmallThumbUrl ?: "",
            itemType ?: 0,
            itemTypeCode ?: 0,
            mainImage ?: "",
            oldPrice ?: 0,
            postPaymentTypeTitle ?: "",
            postPaymentType ?: 0,
            price ?: 0,
            remainSeconds ?: 0L,
            sellerId ?: 0,
            sellerUsername ?: "",
            typeValue ?: 0,
            auctionOrFixPriceId ?: 0L,
            bidNumber ?: 0,
            catId ?: 0,
            date ?: "",
            purPayItemId ?: 0L,
            isSold ?: false,
            noteId ?: 0L,
            numberOfView ?: 0,
            purchaser ?: "",
            remainSecondAmazing ?: 0,
            remainSecondsDiscount ?: 0,
            remainTimeIsCritical ?: false,
            sellerFbScore ?: 0,
            soldPrice ?: 0,
            time ?: "",
            endDateAll ?: "",
            lastBid ?: 0,
            lock ?: false,
            reservePrice ?: 0,
            ssrefund ?: "",
            startPriceIfa ?: 0,
            startTimeIntAll ?: "",
            winnerUsername ?: "",
            condition ?: ""
        )
    }

    @Keep
    @Parcelize
    data class WaitToPayLandingEntity(
        @SerializedName("address_id")
        @Nullable
        val addressId: Long?,
        @SerializedName("biz_type")
        @Nullable
        val bizType: String?,
        @SerializedName("discount_percent")
        @Nullable
        val discountPercent: Int?,
        @SerializedName("end_date")
        @Nullable
        val endDate: String?,
        @SerializedName("forLanding")
        val forLanding: Boolean,
        @SerializedName("item_big_thumb_url")
        @Nullable
        val itemBigThumbUrl: String?,
        @SerializedName("item_id")
        @Nullable
        val itemId: Long?,
        @SerializedName("item_name")
        @Nullable
        val itemName: String?,
        @SerializedName("item_price")
        @Nullable
        val itemPrice: Int?,
        @SerializedName("item_status")
        @Nullable
        val itemStatus: String?,
        @SerializedName("note_id")
        @Nullable
        val noteId: Long?
    ) : Parcelable

    /**
     * Message payload that is both Parcelable and mappable to the domain model.
     */
    @Keep
    @Parcelize
    data class MessageDataEntity(
        @SerializedName("text")
        @Nullable
        val text: String?,
        @SerializedName("title")
        @Nullable
        val title: String?
    ) : Parcelable, ResponseObject<ProductSellerModel.MessageData> {
        /**
         * Unlike the other mappers, this one applies no fallbacks. A null text or title stays null
         * in MessageData, so the domain fields accept null. The JSON "text" is exposed as message.
         */
        override fun toDomain() = ProductSellerModel.MessageData(
            message = text,
            title = title
        )
    }

    data class ProductInfo(
        @SerializedName("aggressive_advertising")
        val aggressiveAdvertising : Boolean?,
        @SerializedName("auction_current_price")
        val auctionCurrentPrice : Int?,
        @SerializedName("auction_or_fixprice_id")
        val auctionOrFixPriceId : Int?,
        @SerializedName("aution_bid_count")
        val autionBidCount : Int?,
        @SerializedName("avatar")
        val avatar : String?,
        @SerializedName("basketcount")
        val basketCount : Int?,
        @SerializedName("books_count_by_subcat")
        val booksCountBySubCat : Int?,
        @SerializedName("book_type")
        val bookType : Int?,
        @SerializedName("book_type_name")
        val bookTypeName : String?,
        @SerializedName("can_chat_with_seller")
        val canChatWithSeller : Boolean?,
        @SerializedName("cat_id")
        val catId : Int?,
        @SerializedName("discount_percent")
        val discountPercent : Int?,
        @SerializedName("discount_title")
        val discountTitle : String?,
        @SerializedName("doccount")
        val docCount : Int?,
        @SerializedName("end_date")
        val endDate : String?,
        @SerializedName("favcount")
        val favCount : Int?,
        @SerializedName("full_stars")
        val fullStars : Int?,
        @SerializedName("gallery_src")
        val galleryImageList : List<GallerySrc?>?,
        @SerializedName("is_auction")
        val isAuction : Boolean?,
        @SerializedName("is_seller_online")
        val isSellerOnline : Boolean?,
        @SerializedName("is_soldout")
        val isSoldOut : Boolean?,
        @SerializedName("cat_soldout")
        val catSoldout : Boolean?,
        @SerializedName("item_available_count")
        val itemAavailableCount : Int?,
        @SerializedName("item_bookn")
        val itemBookN : String?,
        @SerializedName("item_got_shop")
        val itemGotShop : Boolean?,
        @SerializedName("item_percent_discount")
        val itemPercentDiscount : Int?,
        @SerializedName("item_saved_in_user_gallery")
        val isSavedInUserGallery : Boolean?,
        @SerializedName("itemdef_size")
        val itemDefSize: String?,
        @SerializedName("item_big_thumb_url")
        val itemBigTnumbUrl : String?,
        @SerializedName("item_link")
        val itemLink : String?,
        @SerializedName("item_name")
        val itemName : String?,
        @SerializedName("item_small_thumb_url")
        val itemSmallThumbUrl : String?,
        @SerializedName("item_type")
        val itemType : Int?,
        @SerializedName("loved_by_user")
        val lovedByUser : Boolean?,
        @SerializedName("main_image")
        val mainImage : String?,
        @SerializedName("name_of_admin")
        val nameOfAdmin : String?,
        @SerializedName("name_of_store")
        val nameOfStore : String?,
        @SerializedName("no_review_notes")
        val noReviewNotes : Boolean?,
        @SerializedName("old_price")
        val oldPrice : String?,
        @SerializedName("is_service")
        val isService : Boolean?,
        @SerializedName("price")
        val price : String?,
        @SerializedName("rating_point")
        val ratingPoint : Float?,
        @SerializedName("review_count")
        val reviewcount : Int?,
        @SerializedName("seller_avg_deliver_sec")
        val sellerAVgDeliveryTimeInSecond : Int?,
        @SerializedName("seller_avg_deliver_title")
        val sellerAVgDeliveryTimeTitle : String?,
        @SerializedName("seller_favcount")
        val sellerFavcount : Int?,
        @SerializedName("seller_id")
        val sellerId : Int?,
        @SerializedName("seller_near")
        val sellerNear : String?,
        @SerializedName("seller_noreviewcount")
        val sellerNoReviewCount : Int?,
        @SerializedName("seller_rating_point")
        val ratingPointOfSeller : Float?,
        @SerializedName("seller_store_cat")
        val sellerStorCAt : String?,
        @SerializedName("seller_unread_notes")
        val sellerUnReadNotes : Int?,
        @SerializedName("seller_username")
        val sellerUsername : String?,
        @SerializedName("shippingin_city_price")
        val shippingInCityPrice : Int?,
        @SerializedName("shippingin_city_tip")
        val shippingInCityTip : String?,
        @SerializedName("shippingin_country_price")
        val shippingInCountryPrice : Int?,
        @SerializedName("shippingin_country_tip")
        val shippingInCountryTip: String?,
        @SerializedName("shippingin_state_price")
        val shippingInStatePrice: Int?,
        @SerializedName("shippingin_state_tip")
        val shippingInStateTip: String?,
        @SerializedName("simcard_id")
        val simCardId: Int?,
        @SerializedName("sold_count")
        val soldCount: Int?,
        @SerializedName("start_time_int")
        val startTimeInt: Int?,
        @SerializedName("total_sold_count")
        val totalSoldCount: Int?,
        @SerializedName("use_fixprice_for_checkout")
        val useFixPriceForCheckOut: Boolean?,
        @SerializedName("you_are_owner")
        val youAreOwner : Boolean?,
        @SerializedName("is_website_owner")
        val isWebSiteOwner : Boolean?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("is_soldout_auction_fixprice")
        val isSoldOutOfAuctionFixPrice: Boolean?,
        @SerializedName("no_show_in_gallery")
        val noShowInGallery: Boolean?
    ): ResponseObject<ProductSellerModel.SingleProduct> {
        override fun toDomain(): ProductSellerModel.SingleProduct {
            return ProductSellerModel.SingleProduct(
                id = id ?: 0,
                auctionCurrentPrice = auctionCurrentPrice ?: 0,
                auctionOrFixPriceId = auctionOrFixPriceId ?: 0,
                autionBidCount = autionBidCount ?: 0,
                avatar = avatar ?: "",
                basketCount = basketCount ?: 0,
                booksCountBySubCat = booksCountBySubCat ?: 0,
                bookType = bookType ?: 0,
                bookTypeName = bookTypeName ?: "",
                canChatWithSeller = canChatWithSeller ?: false,
                catId = catId ?: 0,
                discountPercent = discountPercent ?: 0,
                discountTitle = discountTitle ?: "",
                docCount = docCount ?: 0,
                endDate = endDate ?: "",
                favCount = favCount ?: 0,
                fullStars = fullStars ?: 0,
                galleryImageList = galleryImageList?.map { it?.toDomain() ?: ProductSellerModel.Gallery(src = "", urlName = "", isVideo = false, videoLink = "", videoThumbUrl = "", youTubeVideo = "", youTubeVideoThumb = "") } ?: emptyList(),
                isAuction = isAuction ?: false,
                isSellerOnline = isSellerOnline ?: false,
                isSoldOut = isSoldOut ?: false,
                catSoldout = catSoldout ?: false,
                itemAavailableCount = itemAavailableCount ?: 0,
                itemBookN = itemBookN ?: "",
                itemGotShop = itemGotShop ?: false,
                itemPercentDiscount = itemPercentDiscount ?: 0,
                isSavedInUserGallery = isSavedInUserGallery ?: false,
                itemDefSize = itemDefSize ?: "",
                itemBigTnumbUrl = itemBigTnumbUrl ?: "",
                itemLink = itemLink ?: "",
                itemName = itemName ?: "",
                itemSmallThumbUrl = itemSmallThumbUrl ?: "",
                itemType = itemType ?: 0,
                lovedByUser = lovedByUser ?: false,
                mainImage = mainImage ?: "",
                nameOfAdmin = nameOfAdmin ?: "",
                nameOfStore = nameOfStore ?: "",
                noReviewNotes = noReviewNotes ?: true,
                oldPrice = oldPrice ?: "",
                isService = isService ?: false,
                price = price ?: "",
                ratingPoint = ratingPoint ?: 0f,
                reviewcount = reviewcount ?: 0,
                sellerAVgDeliveryTimeInSecond = sellerAVgDeliveryTimeInSecond ?: 0,
                sellerAVgDeliveryTimeTitle = sellerAVgDeliveryTimeTitle ?: "",
                sellerFavcount = sellerFavcount ?: 0,
                sellerId = sellerId ?: 0,
                sellerNear = sellerNear ?: "",
                sellerNoReviewCount = sellerNoReviewCount ?: 0,
                ratingPointOfSeller = ratingPointOfSeller ?: 0f,
                sellerStorCAt = sellerStorCAt ?: "",
                sellerUnReadNotes = sellerUnReadNotes ?: 0,
                sellerUsername = sellerUsername ?: "",
                shippingInCityPrice = shippingInCityPrice ?: 0,
                shippingInCityTip = shippingInCityTip ?: "",
                shippingInCountryPrice = shippingInCountryPrice ?: 0,
                shippingInCountryTip = shippingInCountryTip ?: "",
                shippingInStatePrice = shippingInStatePrice ?: 0,
                shippingInStateTip = shippingInStateTip ?: "",
                simCardId = simCardId ?: 0,
                soldCount = soldCount ?: 0,
                startTimeInt = startTimeInt ?: 0,
                totalSoldCount = totalSoldCount ?: 0,
                useFixPriceForCheckOut = useFixPriceForCheckOut ?: false,
                youAreOwner = youAreOwner ?: false,
                    isWebSiteOwner = isWebSiteOwner ?: false,
                isSoldOutOfAuctionFixPrice = isSoldOutOfAuctionFixPrice ?: false,
                noShowInGallery = noShowInGallery ?: false
            )
        }
    }

    data class GallerySrc(val src: String?, val urlName: String?, val isVideo: Boolean?, val videoLink: String?, val videoThumbUrl: String?, val youTubeVideo: String?, val youTubeVideoThumb: String?): ResponseObject<ProductSellerModel.Gallery> {
        override fun toDomain(): ProductSellerModel.Gallery {
            return ProductSellerModel.Gallery(
                src = src ?: "",
                urlName = urlName ?: "",
                isVideo = isVideo ?: false,
                videoLink = videoLink ?: "",
                videoThumbUrl = videoThumbUrl ?: "",
                youTubeVideo = youTubeVideo ?: "",
                youTubeVideoThumb = youTubeVideoThumb ?: ""
            )
        }

    }

    /**
     * One product awaiting payment, from the waiting-for-pay listing. hasBuyerRequest is an Int,
     * not a Boolean. remainSecondsForPay is a Long here, while Info declares it as an Int.
     * hasBuyerRequest, noteId, remainSecondsForPay, itemName and price are var, so they can be
     * updated after parsing.
     */
    data class WaitForPay(
        @SerializedName("auction_bid_count")
        val auctionBidCount : Int?,
        @SerializedName("auction_or_fixprice_id")
        val auctionOrFixPriceId : Long?,
        @SerializedName("bid_number")
        val bidNumber : Int?,
        @SerializedName("cat_id")
        val catId : Int?,
        @SerializedName("discount_percent")
        val discountPercent : Int?,
        @SerializedName("end_date")
        val endDate : String?,
        @SerializedName("has_buyer_request")
        var hasBuyerRequest : Int?,
        @SerializedName("is_accepted")
        val isAccepted : Boolean?,
        @SerializedName("is_auction")
        val isAuction : Boolean?,
        @SerializedName("is_sold")
        val isSold : Boolean?,
        @SerializedName("item_link")
        val itemLink : String?,
        @SerializedName("item_small_thumb_url")
        val itemSmallThumbUrl : String?,
        @SerializedName("item_type")
        val itemType : Int?,
        @SerializedName("main_image")
        val mainImage : String?,
        @SerializedName("note_id")
        var noteId : Long?,
        @SerializedName("old_price")
        val oldPrice : Int?,
        @SerializedName("remain_for_pay")
        val remainForPay : String?,
        @SerializedName("remain_second_amazing")
        val remainSecondAmazing : Int?,
        @SerializedName("remain_seconds")
        val remainSeconds : Int?,
        @SerializedName("remain_seconds_discount")
        val remainSecondsDiscount : Int?,
        @SerializedName("remain_seconds_for_pay")
        var remainSecondsForPay : Long?,
        @SerializedName("remain_time_is_critical")
        val remainTimeIsCritical : Boolean?,
        @SerializedName("seller_id")
        val sellerId : Int?,
        @SerializedName("start_time_int")
        val startTimeInt : Int?,
        @SerializedName("type")
        val type : String?,
        @SerializedName("winner_username")
        val winnerUsername : String?,
        @SerializedName("id")
        val id : Long?,
        @SerializedName("item_name")
        var itemName : String?,
        @SerializedName("price")
        var price : Int?,
        @SerializedName("item_big_thumb_url")
        val itemBigThumbUrl : String?,
        @SerializedName("winner_full_username")
        val winnerFullUsername : String?
    ) : ResponseObject<ProductSellerModel.WaitToPay> {
        // Named mapping with 0, false or "" fallbacks. winnerFullUsername is given before id in
        // the argument list, which is fine here because the arguments are named, not positional.
        override fun toDomain(): ProductSellerModel.WaitToPay {
            return ProductSellerModel.WaitToPay(
                auctionBidCount = auctionBidCount ?: 0,
                auctionOrFixPriceId = auctionOrFixPriceId ?: 0,
                bidNumber = bidNumber ?: 0,
                catId = catId ?: 0,
                discountPercent = discountPercent ?: 0,
                endDate = endDate ?: "",
                hasBuyerRequest = hasBuyerRequest ?: 0,
                isAccepted = isAccepted ?: false,
                isAuction = isAuction ?: false,
                isSold = isSold ?: false,
                itemLink = itemLink ?: "",
                itemSmallThumbUrl = itemSmallThumbUrl ?: "",
                itemType = itemType ?: 0,
                mainImage = mainImage ?: "",
                noteId = noteId ?: 0,
                oldPrice = oldPrice ?: 0,
                remainForPay = remainForPay ?: "",
                remainSecondAmazing = remainSecondAmazing ?: 0,
                remainSeconds = remainSeconds ?: 0,
                remainSecondsDiscount = remainSecondsDiscount ?: 0,
                remainSecondsForPay = remainSecondsForPay ?: 0,
                remainTimeIsCritical = remainTimeIsCritical ?: false,
                sellerId = sellerId ?: 0,
                startTimeInt = startTimeInt ?: 0,
                type = type ?: "",
                winnerUsername = winnerUsername ?: "",
                winnerFullUsername = winnerFullUsername ?: "",
                id = id ?: 0,
                itemName = itemName ?: "",
                price = price ?: 0,
                itemBigThumbUrl = itemBigThumbUrl ?: "",
            )
        }

    }

    /**
     * Narrower product-status shape mapped to SellerProductInfo. It repeats WaitForPay's fields
     * without id, itemName, price and itemBigThumbUrl. noteId and remainSecondsForPay are Int
     * here. A Long-sized value would make Gson fail on the whole response rather than on this
     * field alone.
     */
    data class Info(
        @SerializedName("auction_bid_count")
        val auctionBidCount : Int?,
        @SerializedName("auction_or_fixprice_id")
        val auctionOrFixPriceId : Long?,
        @SerializedName("bid_number")
        val bidNumber : Int?,
        @SerializedName("cat_id")
        val catId : Int?,
        @SerializedName("discount_percent")
        val discountPercent : Int?,
        @SerializedName("end_date")
        val endDate : String?,
        @SerializedName("has_buyer_request")
        val hasBuyerRequest : Int?,
        @SerializedName("is_accepted")
        val isAccepted : Boolean?,
        @SerializedName("is_auction")
        val isAuction : Boolean?,
        @SerializedName("is_sold")
        val isSold : Boolean?,
        @SerializedName("item_link")
        val itemLink : String?,
        @SerializedName("item_small_thumb_url")
        val itemSmallThumbUrl : String?,
        @SerializedName("item_type")
        val itemType : Int?,
        @SerializedName("main_image")
        val mainImage : String?,
        @SerializedName("note_id")
        val noteId : Int?,
        @SerializedName("old_price")
        val oldPrice : Int?,
        @SerializedName("remain_for_pay")
        val remainForPay : String?,
        @SerializedName("remain_second_amazing")
        val remainSecondAmazing : Int?,
        @SerializedName("remain_seconds")
        val remainSeconds : Int?,
        @SerializedName("remain_seconds_discount")
        val remainSecondsDiscount : Int?,
        @SerializedName("remain_seconds_for_pay")
        val remainSecondsForPay : Int?,
        @SerializedName("remain_time_is_critical")
        val remainTimeIsCritical : Boolean?,
        @SerializedName("seller_id")
        val sellerId : Int?,
        @SerializedName("start_time_int")
        val startTimeInt : Int?,
        @SerializedName("type")
        val type : String?,
        @SerializedName("winner_username")
        val winnerUsername : String?,
        @SerializedName("winner_full_username")
        val winnerFullUsername : String?,
    ) : ResponseObject<ProductSellerModel.SellerProductInfo> {
        // Straight named mapping where each null becomes 0, false or "". A missing
        // remain_seconds_for_pay, for example, gives 0.
        override fun toDomain(): ProductSellerModel.SellerProductInfo {
            return ProductSellerModel.SellerProductInfo(
                auctionBidCount = auctionBidCount ?: 0,
                auctionOrFixPriceId = auctionOrFixPriceId ?: 0,
                bidNumber = bidNumber ?: 0,
                catId = catId ?: 0,
                discountPercent = discountPercent ?: 0,
                endDate = endDate ?: "",
                hasBuyerRequest = hasBuyerRequest ?: 0,
                isAccepted = isAccepted ?: false,
                isAuction = isAuction ?: false,
                isSold = isSold ?: false,
                itemLink = itemLink ?: "",
                itemSmallThumbUrl = itemSmallThumbUrl ?: "",
                itemType = itemType ?: 0,
                mainImage = mainImage ?: "",
                noteId = noteId ?: 0,
                oldPrice = oldPrice ?: 0,
                remainForPay = remainForPay ?: "",
                remainSecondAmazing = remainSecondAmazing ?: 0,
                remainSeconds = remainSeconds ?: 0,
                remainSecondsDiscount = remainSecondsDiscount ?: 0,
                remainSecondsForPay = remainSecondsForPay ?: 0,
                remainTimeIsCritical = remainTimeIsCritical ?: false,
                sellerId = sellerId ?: 0,
                startTimeInt = startTimeInt ?: 0,
                type = type ?: "",
                winnerUsername = winnerUsername ?: "",
                winnerFullUsername = winnerFullUsername ?: "",
            )
        }

    }

    /**
     * Detail row for one purchase in the seller's paid list, returned as a list by
     * getListOfDetailsPayment for a purchaser id. postPaymentType is a String here, while
     * ItemReady holds it as an Int. detail_price_description fills propertiesDetail. Several
     * properties are var and can be changed after parsing, among them delayedDays, noteId,
     * refundPostReqAmount, message, itemName and price.
     */
    data class ItemPaidDetails(
        @SerializedName("auction_bid_count")
        val auctionBidCount: Int?,
        @SerializedName("auction_or_fixprice_id")
        val auctionOrFixPriceId: Long?,
        @SerializedName("cat_id")
        val catId: Int?,
        @SerializedName("date")
        val date: String?,
        @SerializedName("delayed_days")
        var delayedDays: Int?,
        @SerializedName("discount_percent")
        val discountPercent: Int?,
        @SerializedName("id_purchaser")
        val purchaserId: Long?,
        @SerializedName("id_purpayitem")
        val purPayItemId: Long?,
        @SerializedName("is_auction")
        val isAuction: Boolean?,
        @SerializedName("is_delayed_accepted")
        val isDelayedAccepted: Boolean?,
        @SerializedName("is_sold")
        val isSold: Boolean?,
        @SerializedName("item_link")
        val itemLink: String?,
        @SerializedName("item_small_thumb_url")
        val itemSmallThumbUrl: String?,
        @SerializedName("item_type")
        val itemType: Int?,
        @SerializedName("main_image")
        val mainImage: String?,
        @SerializedName("no_of_want_if_fp")
        val noOfWantIfFp: Int?,
        @SerializedName("note_id")
        var noteId: Long?,
        @SerializedName("number_of_view")
        val numberOfView: Int?,
        @SerializedName("old_price")
        val oldPrice: Int?,
        @SerializedName("post_price")
        val postPrice: Int?,
        @SerializedName("post_receipt_number")
        val postReceipt: String?,
        @SerializedName("post_remain_time_second")
        val postRemainTimeSecond: Long?,
        @SerializedName("postRemainTimeValue")
        val postRemainTimeValue: Int?,
        @SerializedName("post_type_id")
        val postTypeId: Int?,
        @SerializedName("post_type_title")
        val postTypeTitle: String?,
        @SerializedName("purchase_status_code")
        val purchaseStatusCode: Int?,
        @SerializedName("purchaseStatusText")
        val purchaseStatusText: String?,
        @SerializedName("purchaser_address_id")
        val purchaserAddressId: Int?,
        @SerializedName("purchaser_username")
        val purchaserUsername: String?,
        @SerializedName("refund_post_req_amount")
        var refundPostReqAmount: Int?,
        @SerializedName("remain_second_amazing")
        val remainSecondAmazing: Int?,
        @SerializedName("remain_seconds")
        val remainSeconds: Int?,
        @SerializedName("remain_seconds_discount")
        val remainSecondsDiscount: Int?,
        @SerializedName("remain_time_is_critical")
        val remainTimeIsCritical: Boolean?,
        @SerializedName("sale_order_id")
        val orderId: Long?,
        @SerializedName("seller_id")
        val sellerId: Int?,
        @SerializedName("showPostBySeller")
        val showPostBySeller: Boolean?,
        @SerializedName("showRequestPost")
        val showRequestPost: Boolean?,
        @SerializedName("sold_price")
        val soldPrice: Int?,
        @SerializedName("ss_ready_to_ship")
        val isReadyToShip: Boolean?,
        @SerializedName("ssdispute")
        val ssdispute: Boolean?,
        @SerializedName("post_remain_time")
        val postRemainTime: String?,
        @SerializedName("showCancelPost")
        val showCancelPost: Boolean?,
        @SerializedName("message")
        var message: String?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("item_name")
        var itemName: String?,
        @SerializedName("price")
        var price: Int?,
        @SerializedName("item_big_thumb_url")
        val itemBigThumbUrl: String?,
        @SerializedName("detail_price_description")
        val propertiesDetail: String?,
        @SerializedName("postPaymentType")
        val postPaymentType: String?
    ) : ResponseObject<ProductSellerModel.ItemPaidDetails> {

        // The domain model's trailing parameters keep their default values.
        override fun toDomain(): ProductSellerModel.ItemPaidDetails {
            // The 50 arguments are positional and must line up with the first 50 parameters of the
            // ItemPaidDetails domain constructor. Runs of values with the same type, such as
            // purchaserId and purPayItemId, or showPostBySeller and showRequestPost, would swap
            // silently if reordered. The JSON "sale_order_id" reaches the domain through orderId.
            return ProductSellerModel.ItemPaidDetails(
                auctionBidCount ?: 0,
                auctionOrFixPriceId ?: 0,
                catId ?: 0,
                date ?: "",
                delayedDays ?: 0,
                discountPercent ?: 0,
                purchaserId ?: 0,
                purPayItemId ?: 0,
                isAuction ?: false,
                isDelayedAccepted ?: false,
                isSold ?: false,
                itemLink ?: "",
                itemSmallThumbUrl ?: "",
                itemType ?: 0,
                mainImage ?: "",
                noOfWantIfFp ?: 0,
                noteId ?: 0,
                numberOfView ?: 0,
                oldPrice ?: 0,
                postPrice ?: 0,
                postReceipt ?: "",
                postRemainTimeSecond ?: 0,
                postRemainTimeValue ?: 0,
                postTypeId ?: 0,
                postTypeTitle ?: "",
                purchaseStatusCode ?: 0,
                purchaseStatusText ?: "",
                purchaserAddressId ?: 0,
                purchaserUsername ?: "",
                refundPostReqAmount ?: 0,
                remainSecondAmazing ?: 0,
                remainSeconds ?: 0,
                remainSecondsDiscount ?: 0,
                remainTimeIsCritical ?: false,
                orderId ?: 0,
                sellerId ?: 0,
                showPostBySeller ?: false,
                showRequestPost ?: false,
                soldPrice ?: 0,
                isReadyToShip ?: false,
                ssdispute ?: false,
                postRemainTime ?: "",
                showCancelPost ?: false,
                message ?: "",
                id ?: 0,
                itemName ?: "",
                price ?: 0,
                itemBigThumbUrl ?: "",
                propertiesDetail ?: "",
                postPaymentType ?: ""
            )
        }
    }

    /**
     * Request body for sell/GroupRelist. It wraps the items under the key "items".
     */
    data class BodySubmitResell(
        @SerializedName("items") val items: List<BodySubmitResellItem>
    )

    /**
     * One entry of a group resell request. The keys "iditem" and "idpurchasepayItem" are sent
     * exactly as written, and their casing differs from the similar keys in BodyResellItem.
     */
    data class BodySubmitResellItem(
        @SerializedName("iditem")
        val itemId: Long,
        @SerializedName("idpurchasepayItem")
        val purPayItemId: Long,
        @SerializedName("itemName")
        val itemName: String
    )

    /**
     * Response listing which item ids the group resell accepted ("okItems") and which it rejected
     * ("notOkItems").
     */
    data class ItemSubmitResell(
        @SerializedName("okItems")
        val successfulItems: List<Long>?,
        @SerializedName("notOkItems")
        val unsuccessfulItems: List<Long>?
    ) : ResponseObject<ProductSellerModel.ItemSubmitResell> {
        /**
         * orEmpty turns either missing list into an empty one. A response with only okItems [5, 9]
         * therefore yields successfulItems [5, 9] and no unsuccessful items.
         */
        override fun toDomain(): ProductSellerModel.ItemSubmitResell {
            return ProductSellerModel.ItemSubmitResell(
                successfulItems = successfulItems.orEmpty(),
                unsuccessfulItems = unsuccessfulItems.orEmpty()
            )
        }
    }

    /**
     * Request body for sell/SaveRelistFaktorItems, with the items sent under the key
     * "SaveFaktorItem".
     */
    data class BodyResell(
        @SerializedName("SaveFaktorItem")
        val items: List<BodyResellItem>
    )

    /**
     * Pair of ids for one resell entry. The purchase-item key here is "Id_purpayitem" with a
     * capital I, and Gson sends it exactly as written.
     */
    data class BodyResellItem(
        @SerializedName("id_item")
        val itemId: Long,
        @SerializedName("Id_purpayitem")
        val purPayItemId: Long,
    )

    /**
     * A resell entry as returned by the relist save, update and delete endpoints. It carries
     * current, old and new prices, VAT amounts and the relist id, which the server names
     * "id_services_relist_faktor". catId is a Long here, while most other classes use Int.
     */
    data class ItemResell(
        @SerializedName("auction_bid_count")
        val auctionBidCount: Int?,
        @SerializedName("auction_or_fixPrice_Change")
        val auctionOrFixPriceChange: String?,
        @SerializedName("auction_or_fixprice_id")
        val auctionOrFixpriceId: Int?,
        @SerializedName("cat_id")
        val catId: Long?,
        @SerializedName("current_price")
        val currentPrice: Int?,
        @SerializedName("discount_percent")
        val discountPercent: Int?,
        @SerializedName("id_purpayitem")
        val purPayItemId: Long?,
        @SerializedName("id_services_relist_faktor")
        val reLisId: Long?,
        @SerializedName("is_auction")
        val isAuction: Boolean?,
        @SerializedName("is_damaged_auction")
        val isDamagedAuction: Boolean?,
        @SerializedName("is_sold")
        val isSold: Boolean?,
        @SerializedName("item_link")
        val itemLink: String?,
        @SerializedName("item_small_thumb_url")
        val itemSmallThumbUrl: String?,
        @SerializedName("item_type")
        val itemType: Int?,
        @SerializedName("main_image")
        val mainImage: String?,
        @SerializedName("new_relist_price_change")
        val newRelistPriceChange: Int?,
        @SerializedName("new_reservePrice_Change")
        val newReservePriceChange: Int?,
        @SerializedName("old_price")
        val oldPrice: Int?,
        @SerializedName("old_reserve_price")
        val oldReservePrice: Int?,
        @SerializedName("relist_count")
        val relistCount: Int?,
        @SerializedName("relist_price")
        val relistPrice: Int?,
        @SerializedName("new_reserve_VAT")
        val new_reserve_VAT: Int?,
        @SerializedName("new_relist_VAT")
        val new_relist_VAT: Int?,
        @SerializedName("remain_second_amazing")
        val remainSecondAmazing: Int?,
        @SerializedName("remain_seconds")
        val remainSeconds: Int?,
        @SerializedName("remain_seconds_discount")
        val remainSecondsDiscount: Int?,
        @SerializedName("remain_time_is_critical")
        val remainTimeIsCritical: Boolean?,
        @SerializedName("reserve_price")
        val reservePrice: Int?,
        @SerializedName("seller_id")
        val sellerId: Int?,
        @SerializedName("start_price_ifa")
        val startPriceIfa: Int?,
        @SerializedName("start_price_ifa_change")
        val startPriceIfaChange: Int?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("item_name")
        var itemName: String?,
        @SerializedName("price")
        var price: Int?,
        @SerializedName("item_big_thumb_url")
        val itemBigThumbUrl: String?,
    ) : ResponseObject<ProductSellerModel.ItemResell> {
        // Uses orEmpty for strings and 0 or false for the rest. new_reserve_VAT and new_relist_VAT
        // become newReserveVat and newRelistVat. Example: an entry with only id 7 and relist_count
        // 2 maps to id 7, relistCount 2, empty strings and zeros everywhere else.
        override fun toDomain(): ProductSellerModel.ItemResell {
            return ProductSellerModel.ItemResell(
                auctionBidCount = auctionBidCount ?: 0,
                auctionOrFixPriceChange = auctionOrFixPriceChange.orEmpty(),
                auctionOrFixpriceId = auctionOrFixpriceId ?: 0,
                catId = catId ?: 0,
                currentPrice = currentPrice ?: 0,
                discountPercent = discountPercent ?: 0,
                purPayItemId = purPayItemId ?: 0,
                reLisId = reLisId ?: 0,
                isAuction = isAuction ?: false,
                isDamagedAuction = isDamagedAuction ?: false,
                isSold = isSold ?: false,
                itemLink = itemLink.orEmpty(),
                itemSmallThumbUrl = itemSmallThumbUrl.orEmpty(),
                itemType = itemType ?: 0,
                mainImage = mainImage.orEmpty(),
                newRelistPriceChange = newRelistPriceChange ?: 0,
                newReservePriceChange = newReservePriceChange ?: 0,
                oldPrice = oldPrice ?: 0,
                oldReservePrice = oldReservePrice ?: 0,
                relistCount = relistCount ?: 0,
                relistPrice = relistPrice ?: 0,
                newReserveVat = new_reserve_VAT ?: 0,
                newRelistVat = new_relist_VAT ?: 0,
                remainSecondAmazing = remainSecondAmazing ?: 0,
                remainSeconds = remainSeconds ?: 0,
                remainSecondsDiscount = remainSecondsDiscount ?: 0,
                remainTimeIsCritical = remainTimeIsCritical ?: false,
                reservePrice = reservePrice ?: 0,
                sellerId = sellerId ?: 0,
                startPriceIfa = startPriceIfa ?: 0,
                startPriceIfaChange = startPriceIfaChange ?: 0,
                id = id ?: 0,
                itemName = itemName.orEmpty(),
                price = price ?: 0,
                itemBigThumbUrl = itemBigThumbUrl.orEmpty()
            )
        }
    }

    /**
     * Request body for sell/UpdateRelistFaktorItems, with the items under the key
     * "UpdateFaktorItem".
     */
    data class BodyUpdateResell(
        @SerializedName("UpdateFaktorItem")
        val items: List<BodyUpdateResellItem>,

        )

    /**
     * Request body for sell/SaveItemAttribute, carrying the attribute values chosen for one item.
     * The key "attribute_value" appears twice with different meanings: here it names the whole
     * list, and inside Value it names a single value id.
     */
    data class BodySubmitResellDetails(
        @SerializedName("iditem")
        val itemId: Long,
        @SerializedName("id_purpayitem")
        val purPayItemId: Long,
        @SerializedName("attribute_value")
        val values: List<Value>,
    ) {
        /**
         * One chosen attribute. attributeValueId is sent under the key "attribute_value".
         */
        data class Value(
            @SerializedName("attribute_id")
            val attributeId: Long,
            @SerializedName("attribute_value")
            val attributeValueId: Long,
        )
    }

    /**
     * One edited relist line. The relist id goes under "id_service_relist_faktorItem" and the
     * price under "start_price_ifA", mixed case as written. reservePrice is a var, so it can be
     * changed after the entry is built.
     */
    data class BodyUpdateResellItem(
        @SerializedName("id_service_relist_faktorItem")
        val reListId: Long,
        @SerializedName("auction_or_fixprice")
        val type: String,
        @SerializedName("start_price_ifA")
        val price: Int,
        @SerializedName("reserve_price")
        var reservePrice: Int,
    )

    /**
     * A relist candidate that still lacks attribute details, returned by
     * sell/GetRelistWithNoAttributeItems. "image_link" fills itemBigThumbUrl, while "image" is a
     * separate field.
     */
    data class WithoutDetails(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("price")
        var price: Int?,
        @SerializedName("item_name")
        var itemName: String?,
        @SerializedName("image_link")
        val itemBigThumbUrl: String?,
        @SerializedName("id_seller")
        val sellerId: Long?,
        @SerializedName("id_item")
        val itemId: Long?,
        @SerializedName("id_purpayitem")
        val purPayItemId: Long?,
        @SerializedName("id_item_category")
        val itemCategoryId: Long?,
        @SerializedName("image")
        val image: String?,
    ) :
        ResponseObject<ProductSellerModel.WithoutDetails> {
        /**
         * The Long ids go through orDefaultZero and the Int price through orZero. Missing text
         * becomes "" via orEmpty.
         */
        override fun toDomain() = ProductSellerModel.WithoutDetails(
            id = id.orDefaultZero(),
            price = price.orZero(),
            itemName = itemName.orEmpty(),
            itemBigThumbUrl = itemBigThumbUrl.orEmpty(),
            sellerId = sellerId.orDefaultZero(),
            itemId = itemId.orDefaultZero(),
            purPayItemId = purPayItemId.orDefaultZero(),
            itemCategoryId = itemCategoryId.orDefaultZero(),
            image = image.orEmpty()
        )
    }

    /**
     * One attribute input the seller must or may fill for a resell category, together with its
     * selectable values.
     */
    data class InputDetailsResell(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("display_title")
        val attributeTitle: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("is_mandatory")
        val isMandatory: Boolean?,
        @SerializedName("values")
        val values: List<FilterInputDetailsResell>?,
    ) :
        ResponseObject<ProductSellerModel.InputDetailsResell> {
        override fun toDomain() = ProductSellerModel.InputDetailsResell(
            id = id.orDefaultZero(),
            attributeTitle = attributeTitle.orEmpty(),
            name = name.orEmpty(),
            isMandatory = isMandatory ?: false,
            values = values.orEmpty().map { it.toDomain() }
        )

    }

    /**
     * One selectable value of an attribute input. attributeId points back to its
     * InputDetailsResell.
     */
    data class FilterInputDetailsResell(
        @SerializedName("attribute_id")
        val attributeId: Long?,
        @SerializedName("display_title")
        val title: String?,
        @SerializedName("id")
        val id: Long?,
    ) :
        ResponseObject<ProductSellerModel.FilterInputDetailsResell> {
        /**
         * Long ids go through orDefaultZero and the title through orEmpty.
         */
        override fun toDomain() = ProductSellerModel.FilterInputDetailsResell(
            attributeId = attributeId.orDefaultZero(),
            title = title.orEmpty(),
            id = id.orDefaultZero(),
        )
    }
}



/**
 * Converts the domain attribute choice to its request form by position: attributeId, then
 * attributeValueId. Both are Long, so a swap would still compile.
 */
fun ProductSellerModel.BodySubmitResellDetails.Value.toData() = ProductSellerEntity.BodySubmitResellDetails.Value(
    attributeId,
    attributeValueId
)

/**
 * Builds the SaveItemAttribute body and converts each chosen value with the extension above. An
 * empty values list is sent as an empty array.
 */
fun ProductSellerModel.BodySubmitResellDetails.toData() = ProductSellerEntity.BodySubmitResellDetails(
    itemId,
    purPayItemId,
    values.map { it.toData() }
)

/**
 * Builds the UpdateRelistFaktorItems body with one BodyUpdateResellItem per domain item. Order is
 * kept as given.
 */
fun ProductSellerModel.BodyUpdateResell.toData() = ProductSellerEntity.BodyUpdateResell(
    items.map {
        // Positional arguments in the order reListId, type, price, reservePrice. These must match
        // the BodyUpdateResellItem constructor.
        ProductSellerEntity.BodyUpdateResellItem(
            it.reListId,
            it.type,
            it.price,
            it.reservePrice
        )
    }
)

/**
 * Wraps the domain id list unchanged in the delete request body.
 */
fun ProductSellerModel.BodyRemoveItem.toData() = ProductSellerEntity.BodyRemoveItem(
    ids
)

/**
 * The ten arguments are positional and must follow BodyUpdate's constructor order. price,
 * buyNowPrice, count, discountPercent, discountDuration, postPaymentType and reservePrice are all
 * Int, so a misordered value would still compile and go out under the wrong JSON key.
 */
fun ProductSellerModel.BodyUpdate.toData() = ProductSellerEntity.BodyUpdate(
    itemId,
    price,
    buyNowPrice,
    allowBestOffer,
    isAvailable,
    count,
    discountPercent,
    discountDuration,
    postPaymentType,
    reservePrice
)

/**
 * Maps each domain item to a BodyResellItem holding itemId and purPayItemId, in list order.
 */
fun ProductSellerModel.BodyResell.toData() = ProductSellerEntity.BodyResell(
    items.map { ProductSellerEntity.BodyResellItem(it.itemId, it.purPayItemId) }
)

/**
 * Builds the GroupRelist body with one entry per domain item.
 */
fun ProductSellerModel.BodySubmitResell.toData() = ProductSellerEntity.BodySubmitResell(
    items.map {
        // Positional arguments in the order itemId, purPayItemId, itemName, matching the
        // BodySubmitResellItem constructor.
        ProductSellerEntity.BodySubmitResellItem(
            it.itemId,
            it.purPayItemId,
            it.itemName
        )
    }
)
