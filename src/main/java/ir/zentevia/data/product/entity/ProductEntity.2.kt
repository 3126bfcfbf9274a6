package ir.zentevia.data.product.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.product.entity.ProductModel

/**
 * The JSON keys and some property names are transliterated words, so spelling inspection is turned
 * off for the whole file.
 */
@Suppress("SpellCheckingInspection")
data class ProductEntity(
    @SerializedName("suggestion_size") val suggestionSize: Int?, // can be null
    @SerializedName("is_available") val isAvailable: Boolean?,
    @SerializedName("is_lock") val isLock: Boolean?,
    @SerializedName("isfollowedbyuser") var isFollowedByUser: Boolean?,
    @SerializedName("has_winner") val hasWinner: Boolean?,
    @SerializedName("is_started") val isStarted: Boolean?,
    @SerializedName("has_buy_request") val hasRequest: Boolean?,
    @SerializedName("purpayitem_id") val purPayItemId: Long?, // can be null

    @SerializedName("end_date_persian") var persianEndDate: String?, // can be null
    @SerializedName("sold-date-persian") var persianSoldDate: String?, // can be null
) {
    /**
     * Overrides the generated data class toString only to print hasRequest under the label
     * hasBuyRequest and the two date fields under shorter labels. Equality and hashing still come
     * from the data class and cover all ten constructor properties.
     */
    override fun toString(): String = "ProductEntity(suggestionSize=$suggestionSize, " +
            "isAvailable=$isAvailable, isLock=$isLock, isFollowedByUser=$isFollowedByUser, " +
            "hasWinner=$hasWinner, isStarted=$isStarted, hasBuyRequest=$hasRequest, " +
            "purPayItemId=$purPayItemId, endDate=$persianEndDate, soldDate=$persianSoldDate)"

    /**
     * One line of the price breakdown under "price_details". priceValue is kept as Int here and in
     * the model, unlike the widened money fields of Detail.
     */
    data class Price(
        @SerializedName("price_id") val priceId: Int?,
        @SerializedName("text_price_id") val textPriceId: String?,
        @SerializedName("price_title") val priceTitle: String?,
        @SerializedName("price_value_type") val priceValueType: Int?,
        @SerializedName("price_value") val priceValue: Int?,
        @SerializedName("is_join_to_prev_price") val isJoinToPreviewPrice: Boolean?,
        @SerializedName("is_title_end") val isTitleEnded: Boolean?,
        @SerializedName("is_title_bold") val isTitleBold: Boolean?,
        @SerializedName("is_title_negative") val isTitleNegative: Boolean?
    ) : ResponseObject<ProductModel.Detail.Price> {
        /**
         * Only for logging. The string does not close with a parenthesis, and no separator comes
         * between the isJoinToPreviewPrice value and "isTitleEnded", so any parsing of this output
         * must not assume the usual data class format.
         */
        override fun toString(): String =
            "Price(priceId=$priceId, textPriceId=$textPriceId, priceTitle=$priceTitle, " +
                    "priceValue type=$priceValueType, value=$priceValue, isJoinToPreviewPrice=$isJoinToPreviewPrice" +
                    "isTitleEnded=$isTitleEnded, isTitleBold=$isTitleBold, isTitleNegative=$isTitleNegative"

        /**
         * Field-for-field copy; null values stay null and no defaults are filled in.
         */
        override fun toModel(): ProductModel.Detail.Price = ProductModel.Detail.Price(
            priceId = priceId,
            textPriceId = textPriceId,
            priceTitle = priceTitle,
            priceValueType = priceValueType,
            priceValue = priceValue,
            isJoinToPreviewPrice = isJoinToPreviewPrice,
            isTitleEnded = isTitleEnded,
            isTitleBold = isTitleBold,
            isTitleNegative = isTitleNegative
        )
    }

    /**
     * Full product detail as sent by the server, filled by Gson through the SerializedName keys,
     * so the property names can be renamed freely but the key strings must match the JSON exactly,
     * including the hyphenated "sold-date-persian" and the camel-case "deadLineSellerPost" and
     * "postPaymentType". Every property is nullable because Gson may leave any of them null when a
     * key is missing, and the Kotlin non-null checks are not applied by it. The few var properties
     * (isSellerLock, isFollowedByUser, remainSeconds, sellerVacationEndDate, shippingPostSeller,
     * userBidPrice and the reserve, relist and date fields) can be changed after parsing, so a
     * toModel call reflects their value at the time of the call, not at parse time. This is a
     * plain class rather than a data class, so two instances compare by identity.
     */
    class Detail (
        @SerializedName("id") val id: Long?, // can be null
        @SerializedName("check_item_in_manage") val checkItemInManage: Boolean?,
        @SerializedName("allow_best_offer") val allowBestOffer: Boolean?,
        @SerializedName("alopaykprice") val alopaykprice: Int?, // can be null
        @SerializedName("auction_bid_count") val bidCount: Int?, // can be null
        @SerializedName("auction_or_fixprice_id") val auctionOrFixPriceId: Long?, // can be null
        @SerializedName("buy_now_price") val buyNowPrice: Int?, // can be null
        @SerializedName("cat_code") val catCode: Long?, // can be null
        @SerializedName("cat_id") val catId: Long?, // can be null
        @SerializedName("discount_percent") val discountPercent: Int?, // can be null
        @SerializedName("file_format") val fileFormat: String?, // can be null
        @SerializedName("file_name") val fileName: String?, // can be null
        @SerializedName("fix_price") val fixPrice: Int?, // can be null
        @SerializedName("has_buy_request") val hasRequestForPay: Boolean?,
        @SerializedName("has_winner") val hasWinner: Boolean?,
        @SerializedName("image2") val image2: String?, // can be null
        @SerializedName("image3") val image3: String?, // can be null
        @SerializedName("image4") val image4: String?, // can be null
        @SerializedName("image5") val image5: String?, // can be null
        @SerializedName("image2_url") val image2Url: String?, // can be null
        @SerializedName("image3_url") val image3Url: String?, // can be null
        @SerializedName("image4_url") val image4Url: String?, // can be null
        @SerializedName("image5_url") val image5Url: String?, // can be null
        @SerializedName("is_allowed_to_pay_buyrequest") val isAllowedToPayBuyRequest: Boolean?,
        @SerializedName("is_auction") val isAuction: Boolean?,
        @SerializedName("is_available") val isAvailable: Boolean?,
        @SerializedName("is_buy_it_now_auction_sold") val isBuyItNowAuctionSold: Boolean?,
        @SerializedName("is_free_shipping") val isFreeShipping: Boolean?,
        @SerializedName("is_lock") val isLock: Boolean?,
        @SerializedName("is_paskerayeh") val isPaskerayeh: Boolean?,
        @SerializedName("is_payable_auction_buynowprice") val isPayableAuctionBuyNowPrice: Boolean?,
        @SerializedName("is_seller_lock") var isSellerLock: Boolean?,
        @SerializedName("is_seller_sell_lock") val isSellerSellLock: Boolean?,
        @SerializedName("is_sold") val isSold: Boolean?,
        @SerializedName("is_started") val isStarted: Boolean?,
        @SerializedName("is_winner_allow_to_pay") val isWinnerAllowToPay: Boolean?,
        @SerializedName("isfollowedbyuser") var isFollowedByUser: Boolean?,
        @SerializedName("item_big_thumb_url") val itemBigThumbUrl: String?, // can be null
        @SerializedName("item_condition") val condition: String?, // can be null
        @SerializedName("item_detail") val shortDesc: String?, // can be null
        @SerializedName("item_link") val itemLink: String?, // can be null
        @SerializedName("item_name") val itemName: String?, // can be null
        @SerializedName("item_type") val itemType: Int?, // can be null
        @SerializedName("main_image") val mainImage: String?, // can be null
        @SerializedName("max_bid_price") val maxBidPrice: Int?, // can be null
        @SerializedName("number_of_remain") val numberOfRemain: Int?, // can be null
        @SerializedName("following_count") val followingCount: Int?, // can be null
        @SerializedName("number_of_view") val numberOfView: Int?, // can be null
        @SerializedName("old_price") val oldPrice: Int?, // can be null
        @SerializedName("post_price") val postPrice: Int?, // can be null
        @SerializedName("price") val price: Int?, // can be null
        @SerializedName("private_item_user_id") val privateItemUserId: Long?, // can be null
        @SerializedName("private_item_username") val privateItemUsername: String?, // can be null
        @SerializedName("purpayitem_id") val purPayItemId: Long?, // can be null
        @SerializedName("remain_second_for_pay_auction") val remainSecondForPayAuction: Long?, // can be null
        @SerializedName("remain_seconds") var remainSeconds: Long?, // can be null
        @SerializedName("remain_seconds_discount") val discountRemainTime: Long?, // can be null
        @SerializedName("remain_time_is_critical") val remainTimeIsCritical: Boolean?,
        @SerializedName("reserveprice") val reservePrice: Int?, // can be null
        @SerializedName("seller_city") val sellerCity: String?, // can be null
        @SerializedName("seller_id") val sellerId: Long?, // can be null
        @SerializedName("seller_vacation_end_date") var sellerVacationEndDate: String?, // can be null
        @SerializedName("deadLineSellerPost") var shippingPostSeller: String?, // can be null
        @SerializedName("visitor_active_mobile") val visitorActiveMobile: Boolean?,
        @SerializedName("visitor_bid_price") var userBidPrice: Int?, // can be null
        @SerializedName("visitor_city") val visitorCity: String?, // can be null
        @SerializedName("winner_user_id") val winnerUserId: Long?, // can be null

        @SerializedName("seller_pay_request_price") val sellerPayRequestPrice: Int?, // can be null
        @SerializedName("reserve_confirm") var isReserveConfirm: Boolean?,
        @SerializedName("auction_start_price") var auctionStartPrice: Int?, // can be null
        @SerializedName("relist_count") var reListCount: Int?, // can be null
        @SerializedName("sold-date-persian") var persianSoldDate: String?, // can be null
        @SerializedName("end_date_persian") var endDatePersian: String?, // can be null
        @SerializedName("seller_username") val sellerUsername: String?, // can be null
        @SerializedName("remain_second_amazing") val amazingRemainTime: Long?, // can be null

        @SerializedName("postPaymentType") val postType: Int?, // can be null
        @SerializedName("free_shipping_citizen") val freePostForCitizen: Boolean?, // can be null
        @SerializedName("id_purchaser") val purchaserId: Long?, // can be null
        @SerializedName("price_details") val prices: List<Price>?, // can be null
        @SerializedName("isfake") val isFake: Boolean?, // can be null
        @SerializedName("titles") val propertiesTitle: PropertyTitle?,
        @SerializedName("category_name") val categoryName: String?,
        @SerializedName("partner_class_name_en") val partnerClassName: String?, // can be null
        @SerializedName("item_more_detail") val description: String?, // can be null
        @SerializedName("is_partner") val isPartner: Boolean?,
        @SerializedName("attributes") val listAttribute: List<Attribute>?, // can be null
        @SerializedName("main_image_url") val mainImageUrl: String?, // can be null
    ) : ResponseObject<ProductModel.Detail> {
        // Written by hand because Detail is not a data class, so without this override only the
        // class name and hash would appear in logs. A property added to the constructor has to be
        // added here as well, or it will be left out of the output.
        override fun toString(): String = "Detail(id=$id, " +
                "checkItemInManage=$checkItemInManage, allowBestOffer=$allowBestOffer, " +
                "alopaykprice=$alopaykprice, bidCount=$bidCount, " +
                "auctionOrFixPriceId=$auctionOrFixPriceId, buyNowPrice=$buyNowPrice, " +
                "catCode=$catCode, catId=$catId, discountPercent=$discountPercent, fileFormat=$fileFormat, " +
                "fileName=$fileName, fixPrice=$fixPrice, hasRequestForPay=$hasRequestForPay, hasWinner=$hasWinner, " +
                "image2=$image2, image3=$image3, image4=$image4, image5=$image5, " +
                "image2Url=$image2Url, image3Url=$image3Url, image4Url=$image4Url, image5Url=$image5Url, " +
                "isAllowedToPayBuyRequest=$isAllowedToPayBuyRequest, " +
                "isAuction=$isAuction, isAvailable=$isAvailable, isBuyItNowAuctionSold=$isBuyItNowAuctionSold, " +
                "isFreeShipping=$isFreeShipping, isLock=$isLock, isPaskerayeh=$isPaskerayeh, " +
                "isPayableAuctionBuyNowPrice=$isPayableAuctionBuyNowPrice, isSellerLock=$isSellerLock, " +
                "isSellerSellLock=$isSellerSellLock, isSold=$isSold, isStarted=$isStarted, " +
                "isWinnerAllowToPay=$isWinnerAllowToPay, isFollowedByUser=$isFollowedByUser, " +
                "itemBigThumbUrl=$itemBigThumbUrl, condition=$condition, shortDesc=$shortDesc, itemLink=$itemLink, " +
                "itemName=$itemName, itemType=$itemType, mainImage=$mainImage, maxBidPrice=$maxBidPrice, " +
                "numberOfRemain=$numberOfRemain, followingCount=$followingCount, numberOfView=$numberOfView, " +
                "oldPrice=$oldPrice, postPrice=$postPrice, price=$price, privateItemUserId=$privateItemUserId, " +
                "privateItemUsername=$privateItemUsername, purPayItemId=$purPayItemId, " +
                "remainSecondForPayAuction=$remainSecondForPayAuction, remainSeconds=$remainSeconds, " +
                "discountRemainTime=$discountRemainTime, remainTimeIsCritical=$remainTimeIsCritical, " +
                "reservePrice=$reservePrice, sellerCity=$sellerCity, sellerId=$sellerId, " +
                "sellerVacationEndDate=$sellerVacationEndDate, shippingPostSeller=$shippingPostSeller, " +
                "visitorActiveMobile=$visitorActiveMobile, userBidPrice=$userBidPrice, " +
                "visitorCity=$visitorCity, winnerUserId=$winnerUserId, sellerPayRequestPrice=$sellerPayRequestPrice, " +
                "isReserveConfirm=$isReserveConfirm, auctionStartPrice=$auctionStartPrice, " +
                "reListCount=$reListCount, persianSoldDate=$persianSoldDate, endDatePersian=$endDatePersian, " +
                "sellerUsername=$sellerUsername, amazingRemainTime=$amazingRemainTime, " +
                "postType=$postType, freePostForCitizen=$freePostForCitizen, " +
                "purchaserId=$purchaserId, prices=$prices, isFake=$isFake, propertiesTitle=$propertiesTitle, " +
                "categoryName=$categoryName, partnerClassName=$partnerClassName, description=$description, " +
                "isPartner=$isPartner, listAttribute=$listAttribute, mainImageUrl=$mainImageUrl)"

        // Converts the wire form to the domain model and never throws on missing fields: every
        // nullable value passes through as null. Money fields (alopaykprice, buyNowPrice,
        // fixPrice, maxBidPrice, oldPrice, postPrice, price, reservePrice, userBidPrice) are read
        // as Int and widened with toLong(), so a value such as 2_500_000 arrives unchanged as
        // 2_500_000L. The widening only helps after parsing; a JSON amount above Int.MAX_VALUE
        // (2_147_483_647) is not caught here, so changing the property type to Long is the place
        // to allow larger amounts. sellerPayRequestPrice and auctionStartPrice are passed as Int
        // without widening, so they must stay in step with the model's parameter types. Nested
        // prices and listAttribute are mapped element by element with map, which keeps list order
        // and gives null, not an empty list, when the key is absent.
        override fun toModel(): ProductModel.Detail = ProductModel.Detail(
            id = id,
            checkItemInManage = checkItemInManage,
            allowBestOffer = allowBestOffer,
            alopayPrice = alopaykprice?.toLong(),
            auctionBidCount = bidCount,
            auctionOrFixPriceId = auctionOrFixPriceId,
            buyNowPrice = buyNowPrice?.toLong(),
            catCode = catCode,
            catId = catId,
            discountPercent = discountPercent,
            fileFormat = fileFormat,
            fileName = fileName,
            fixPrice = fixPrice?.toLong(),
            hasBuyRequest = hasRequestForPay,
            hasWinner = hasWinner,
            image2 = image2,
            image3 = image3,
            image4 = image4,
            image5 = image5,
            image2Url = image2Url,
            image3Url = image3Url,
            image4Url = image4Url,
            image5Url = image5Url,
            isAllowedToPayBuyRequest = isAllowedToPayBuyRequest,
            isAuction = isAuction,
            isAvailable = isAvailable,
            isBuyItNowAuctionSold = isBuyItNowAuctionSold,
            isFreeShipping = isFreeShipping,
            isLock = isLock,
            isPaskerayeh = isPaskerayeh,
            isPayableAuctionBuyNowPrice = isPayableAuctionBuyNowPrice,
            isSellerLock = isSellerLock,
            isSellerSellLock = isSellerSellLock,
            isSold = isSold,
            isStarted = isStarted,
            isWinnerAllowToPay = isWinnerAllowToPay,
            isFollowedByUser = isFollowedByUser,
            itemBigThumbUrl = itemBigThumbUrl,
            itemCondition = condition,
            itemDetail = shortDesc,
            itemLink = itemLink,
            itemName = itemName,
            itemType = itemType,
            mainImage = mainImage,
            maxBidPrice = maxBidPrice?.toLong(),
            numberOfRemain = numberOfRemain,
            followingCount = followingCount,
            numberOfView = numberOfView,
            oldPrice = oldPrice?.toLong(),
            postPrice = postPrice?.toLong(),
            price = price?.toLong(),
            privateItemUserId = privateItemUserId,
            privateItemUsername = privateItemUsername,
            purPayItemId = purPayItemId,
            remainSecondForPayAuction = remainSecondForPayAuction,
            remainSeconds = remainSeconds,
            discountRemainTime = discountRemainTime,
            remainTimeIsCritical = remainTimeIsCritical,
            reservePrice = reservePrice?.toLong(),
            sellerCity = sellerCity,
            sellerId = sellerId,
            sellerVacationEndDate = sellerVacationEndDate,
            shippingPostSeller = shippingPostSeller,
            visitorActiveMobile = visitorActiveMobile,
            userBidPrice = userBidPrice?.toLong(),
            visitorCity = visitorCity,
            winnerUserId = winnerUserId,
            sellerPayRequestPrice = sellerPayRequestPrice,
            isReserveConfirm = isReserveConfirm,
            auctionStartPrice = auctionStartPrice,
            reListCount = reListCount,
            persianSoldDate = persianSoldDate,
            endDatePersian = endDatePersian,
            sellerUsername = sellerUsername,
            amazingRemainTime = amazingRemainTime,
            postType = postType,
            freePostForCitizen = freePostForCitizen,
            purchaserId = purchaserId,
            prices = prices?.map { it.toModel() },
            isFake = isFake,
            propertiesTitle = propertiesTitle?.toModel(),
            categoryName = categoryName,
            partnerClassName = partnerClassName,
            description = description,
            isPartner = isPartner,
            listAttribute = listAttribute?.map { it.toModel() },
            mainImageUrl = mainImageUrl
        )
    }
}
