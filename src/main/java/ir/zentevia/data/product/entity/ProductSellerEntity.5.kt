package ir.zentevia.data.product.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.product.entity.ProductSellerModel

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

    /**
     * Every nested section falls back to an empty default domain object when it is absent, so
     * callers never see null. A missing "product_seller" yields a SellerInfo with sellerId 0 and
     * an empty name, not an error. A missing attribute group list becomes an empty list.
     */
    override fun toDomain() = ProductSellerModel(
        isAboutToExpire = isAboutToExpire ?: false,
        itemSeller = itemSeller?.toDomain() ?: ProductSellerModel.ItemSeller(),
        permissions = permissions?.toDomain() ?: ProductSellerModel.Permissions(),
        itemReady = itemReady?.toDomain() ?: ProductSellerModel.ItemReady(),
        productAttributeGroups = productAttributeGroups?.toDomain { it?.toDomain() }
            ?: listOf(),
        sellerInfo = sellerInfo?.toDomain() ?: ProductSellerModel.SellerInfo()
    )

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
        // Missing id and parentId become -1, not 0, so a group with no parent reads as parentId
        // -1. Code comparing against these must use the same sentinel.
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
         * The others and recreate objects are parsed but not passed to the domain model, so their
         * flags never reach ProductSellerModel.Permissions. Field names here differ from the JSON
         * keys: for example "is_p2p" becomes canSellByPeerToPeerSalesMethod and "change_yanoos"
         * becomes canChangeInternalPost.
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
         * Missing id, index and group id all become -1. A ProductAttributes with index -1 would
         * sort before every real index if callers order by it.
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
         * A missing avatar_id still produces an Avatar object with id 0, never a null avatar. A
         * missing rate becomes 0.0, indistinguishable from a real zero rating.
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

    /**
     * Gson fills these fields by reflection, so any key missing from the JSON stays null. noteId
     * is a var, unlike the other fields, so it can be changed after parsing; a missing note_id
     * maps to 0.
     */
    class ItemSeller : ResponseObject<ProductSellerModel.ItemSeller> {
        @SerializedName("is_auction")
        val isAuction: Boolean? = null

        @SerializedName("is_free_shipping")
        val isFreeShipping: Boolean? = null

        @SerializedName("is_paskerayeh")
        val isPaskerayeh: Boolean? = null

        @SerializedName("is_sold")
        val isSold: Boolean? = null

        @SerializedName("note_id")
        var noteId: Long? = null

        override fun toDomain() = ProductSellerModel.ItemSeller(
            isAuction = isAuction ?: false,
            isFreeShipping = isFreeShipping ?: false,
            isPaskerayeh = isPaskerayeh ?: false,
            isSold = isSold ?: false,
            noteId = noteId ?: 0
        )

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
     * Parsed but never mapped to the domain model. cannotBuyNow and cannotPreOrder are negative
     * flags, so null here does not mean the action is allowed.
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

        // Written out by hand, not left to the data class default, and it must be kept in step
        // with the constructor when a field is added. It prints purchaserName and purchaserUid, so
        // logging this object writes buyer details to the log.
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

        // Only the big thumbnail is carried over, as itemThumbUrl; itemSmallThumbUrl maps to its
        // own field, so swapping them changes which image the domain shows. The id field becomes
        // itemId, and secondsToBeginAuction becomes timeToBeginAuction, still in seconds as
        // received. Missing numbers become 0 here, unlike AttributeGroup and ProductAttributes,
        // which use -1.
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

}
