package ir.zentevia.data.product.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.product.entity.ProductModel

internal class ProductEntity {
    data class Detail(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("check_item_in_manage")
        val checkItemInManage: Boolean?,
        @SerializedName("allow_best_offer")
        val allowBestOffer: Boolean?,
        @SerializedName("alopaykprice")
        val alopayPrice: Int?,
        @SerializedName("auction_bid_count")
        val auctionBidCount: Int?,
        @SerializedName("auction_or_fixprice_id")
        val auctionOrFixPriceId: Long?,
        @SerializedName("buy_now_price")
        val buyNowPrice: Int?,
        @SerializedName("cat_code")
        val catCode: Long?,
        @SerializedName("cat_id")
        val catId: Long?,
        @SerializedName("discount_percent")
        val discountPercent: Int?,
        @SerializedName("file_format")
        val fileFormat: String?,
        @SerializedName("file_name")
        val fileName: String?,
        @SerializedName("fix_price")
        val fixPrice: Int?,
        @SerializedName("has_buy_request")
        val hasBuyRequest: Boolean?,
        @SerializedName("has_winner")
        val hasWinner: Boolean?,
        @SerializedName("image2")
        val image2: String?,
        @SerializedName("image3")
        val image3: String?,
        @SerializedName("image4")
        val image4: String?,
        @SerializedName("image5")
        val image5: String?,
        @SerializedName("image2_url")
        val image2Url: String?,
        @SerializedName("image3_url")
        val image3Url: String?,
        @SerializedName("image4_url")
        val image4Url: String?,
        @SerializedName("image5_url")
        val image5Url: String?,
        @SerializedName("is_allowed_to_pay_buyrequest")
        val isAllowedToPayBuyRequest: Boolean?,
        @SerializedName("is_auction")
        val isAuction: Boolean?,
        @SerializedName("is_available")
        val isAvailable: Boolean?,
        @SerializedName("is_free_shipping")
        val isFreeShipping: Boolean?,
        @SerializedName("is_lock")
        val isLock: Boolean?,
        @SerializedName("is_paskerayeh")
        val isPaskerayeh: Boolean?,
        @SerializedName("is_payable_auction_buynowprice")
        val isPayableAuctionBuyNowPrice: Boolean?,
        @SerializedName("is_seller_lock")
        var isSellerLock: Boolean?,
        @SerializedName("is_seller_sell_lock")
        val isSellerSellLock: Boolean?,
        @SerializedName("is_sold")
        val isSold: Boolean?,
        @SerializedName("is_started")
        val isStarted: Boolean?,
        @SerializedName("is_winner_allow_to_pay")
        val isWinnerAllowToPay: Boolean?,
        @SerializedName("isfollowedbyuser")
        var isFollowedByUser: Boolean?,
        @SerializedName("item_big_thumb_url")
        val itemBigThumbUrl: String?,
        @SerializedName("item_condition")
        val itemCondition: String?,
        @SerializedName("item_detail")
        val itemDetail: String?,
        @SerializedName("item_link")
        val itemLink: String?,
        @SerializedName("item_name")
        val itemName: String?,
        @SerializedName("item_type")
        val itemType: Int?,
        @SerializedName("main_image")
        val mainImage: String?,
        @SerializedName("max_bid_price")
        val maxBidPrice: Int?,
        @SerializedName("number_of_remain")
        val numberOfRemain: Int?,
        @SerializedName("following_count")
        val followingCount: Int?,
        @SerializedName("number_of_view")
        val numberOfView: Int?,
        @SerializedName("old_price")
        val oldPrice: Int?,
        @SerializedName("post_price")
        val postPrice: Int?,
        @SerializedName("price")
        val price: Int?,
        @SerializedName("private_item_user_id")
        val privateItemUserId: Long?,
        @SerializedName("private_item_username")
        val privateItemUsername: String?,
        @SerializedName("purpayitem_id")
        val purPayItemId: Long?,
        @SerializedName("remain_second_for_pay_auction")
        val remainSecondForPayAuction: Long?,
        @SerializedName("remain_seconds")
        var remainSeconds: Long?,
        @SerializedName("remain_seconds_discount")
        val remainSecondsDiscount: Long?,
        @SerializedName("remain_time_is_critical")
        val remainTimeIsCritical: Boolean?,
        @SerializedName("reserveprice")
        val reservePrice: Int?,
        @SerializedName("seller_city")
        val sellerCity: String?,
        @SerializedName("seller_id")
        val sellerId: Long?,
        @SerializedName("seller_vacation_end_date")
        var sellerVacationEndDate: String?,
        @SerializedName("deadLineSellerPost")
        var shippingPostSeller: String?,
        @SerializedName("visitor_active_mobile")
        val visitorActiveMobile: Boolean?,
    ) : ResponseObject<ProductModel.Detail> {

        // Missing values fall back to 0, false, "" or an empty list.
        override fun toDomain(): ProductModel.Detail =
            ProductModel.Detail(
                id = id ?: 0,
                checkItemInManage = checkItemInManage ?: false,
                allowBestOffer = allowBestOffer ?: false,
                alopayPrice = alopayPrice ?: 0,
                auctionBidCount = auctionBidCount ?: 0,
                auctionOrFixPriceId = auctionOrFixPriceId ?: 0,
                buyNowPrice = buyNowPrice ?: 0,
                catCode = catCode ?: 0,
                catId = catId ?: 0,
                discountPercent = discountPercent ?: 0,
                fileFormat = fileFormat ?: "",
                fileName = fileName ?: "",
                fixPrice = fixPrice ?: 0,
                hasBuyRequest = hasBuyRequest ?: false,
                hasWinner = hasWinner ?: false,
                image2 = image2 ?: "",
                image3 = image3 ?: "",
                image4 = image4 ?: "",
                image5 = image5 ?: "",
                image2Url = image2Url ?: "",
                image3Url = image3Url ?: "",
                image4Url = image4Url ?: "",
                image5Url = image5Url ?: "",
                isAllowedToPayBuyRequest = isAllowedToPayBuyRequest ?: false,
                isAuction = isAuction ?: false,
                isAvailable = isAvailable ?: false,
                isBuyItNowAuctionSold = isPayableAuctionBuyNowPrice ?: false,
                isFreeShipping = isFreeShipping ?: false,
                isLock = isLock ?: false,
                isPaskerayeh = isPaskerayeh ?: false,
                isPayableAuctionBuyNowPrice = isPayableAuctionBuyNowPrice ?: false,
                isSellerLock = isSellerLock ?: false,
                isSellerSellLock = isSellerSellLock ?: false,
                isSold = isSold ?: false,
                isStarted = isStarted ?: false,
                isWinnerAllowToPay = isWinnerAllowToPay ?: false,
                isFollowedByUser = isFollowedByUser ?: false,
                itemBigThumbUrl = itemBigThumbUrl ?: "",
                itemCondition = itemCondition ?: "",
                itemDetail = itemDetail ?: "",
                itemLink = itemLink ?: "",
                itemName = itemName ?: "",
                itemType = itemType ?: 0,
                mainImage = mainImage ?: "",
                maxBidPrice = maxBidPrice ?: 0,
                numberOfRemain = numberOfRemain ?: 0,
                numberOfView = numberOfView ?: 0,
                followingCount = followingCount?: 0,
                oldPrice = oldPrice ?: 0,
                postPrice = postPrice ?: 0,
                price = price ?: 0,
                privateItemUserId = privateItemUserId ?: 0,
                privateItemUsername = privateItemUsername ?: "",
                purPayItemId = purPayItemId ?: 0,
                remainSecondForPayAuction = remainSecondForPayAuction ?: 0,
                remainSeconds = remainSeconds ?: 0,
                remainSecondsDiscount = remainSecondsDiscount ?: 0,
                remainTimeIsCritical = remainTimeIsCritical ?: false,
                reservePrice = reservePrice ?: 0,
                sellerCity = sellerCity ?: "",
                sellerId = sellerId ?: 0,
                sellerVacationEndDate = sellerVacationEndDate ?: "",
                shippingPostSeller = shippingPostSeller ?: "",
                visitorActiveMobile = visitorActiveMobile ?: false,
                userBidPrice = userBidPrice ?: 0,
                visitorCity = visitorCity ?: "",
                winnerUserId = winnerUserId ?: 0,
                sellerPayRequestPrice = sellerPayRequestPrice ?: 0,
                reserveConfirm = reserveConfirm ?: false,
                auctionStartPrice = auctionStartPrice ?: 0,
                reListCount = reListCount ?: 0,
                persianSoldDate = persianSoldDate ?: "",
                endDatePersian = endDatePersian ?: "",
                sellerUsername = sellerUsername ?: "",
                remainSecondAmazing = remainSecondAmazing ?: 0,
                postPaymentType = postPaymentType ?: 0,
                freeShippingCitizen = freeShippingCitizen ?: false,
                idPurchaser = idPurchaser ?: 0,
                priceDetails = priceDetails?.map { it.toDomain() } ?: emptyList(),
                isFake = isFake ,
                propertiesTitle =
                    propertiesTitle?.toDomain() ?: PropertyTitle(
                        "",
                        "",
                        ""
                    ).toDomain(),
                categoryName = categoryName?: "",
                partnerClassName = partnerClassName?: "",
                description = description?: "",
                isPartner = isPartner ?: false,
                attributes = attributes?.map { it.toDomain() } ?: emptyList(),
                mainImageUrl = mainImageUrl ?: "",
            )
    }

}
