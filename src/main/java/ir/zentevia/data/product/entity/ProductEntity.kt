package ir.zentevia.data.product.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.product.entity.ProductModel

/**
 * Has no members of its own and only groups the nested entity types, which other code names as
 * ProductEntity.X, as the toData extensions at the end of the file do.
 */
class ProductEntity {
    data class BreadCrumb(
        @SerializedName("id") val id: Long?,
        @SerializedName("code") val code: Long?,
        @SerializedName("title") val title: String?
    ) : ResponseObject<ProductModel.BreadCrumb> {
        /**
         * For example, the JSON object {"id": 12} with no code or title maps to a BreadCrumb with
         * id 12, code 0 and title "".
         */
        override fun toDomain(): ProductModel.BreadCrumb {
            return ProductModel.BreadCrumb(
                id = id ?: 0L,
                code = code ?: 0L,
                title = title ?: ""
            )
        }
    }

    data class ItemLocked(
        @SerializedName("amount") val amount: Int?,
        @SerializedName("idpurpayitem") val purPayItemId: Long?,
        @SerializedName("itemname") val itemName: String?,
        @SerializedName("locktitle") val lockTitle: String?,
        @SerializedName("locktype") val lockType: Int?,
        @SerializedName("rowcnt") val rowCnt: Int?
    ) : ResponseObject<ProductModel.ItemLocked> {
        /**
         * Each null becomes 0 or "", so a caller of the domain model cannot tell a missing
         * lockType from a lockType that really was 0.
         */
        override fun toDomain(): ProductModel.ItemLocked {
            return ProductModel.ItemLocked(
                amount = amount ?: 0,
                purPayItemId = purPayItemId ?: 0,
                itemName = itemName ?: "",
                lockTitle = lockTitle ?: "",
                lockType = lockType ?: 0,
                rowCnt = rowCnt ?: 0
            )
        }
    }

    /**
     * Outgoing request body with non-null fields, built from the domain model by
     * BodyQuestion.toData at the end of the file. Gson writes it with the keys message_text and
     * id_auction_or_fixprice. The fields are var, so they can be changed after construction and
     * before the body is serialized.
     */
    data class BodyQuestion(
        @SerializedName("message_text") var content: String,
        @SerializedName("id_auction_or_fixprice") var auctionOrFixPriceId: Long
    )

    /**
     * Outgoing request body built by BodyInventoryOfProduct.toData. Its key id_purpayitem differs
     * from Detail's purpayitem_id and from ItemLocked's idpurpayitem. These are three distinct
     * JSON keys, so copying a spelling from one class to another would stop that field from being
     * sent or read.
     */
    data class BodyInventoryOfProduct(
        @SerializedName("id_auction_or_fixprice") val auctionOrFixPriceId: Long,
        @SerializedName("id_purpayitem") val purPayItemId: Long
    )

    /**
     * Date and time arrive as two separate, already formatted strings, sent_date_persian and
     * sent_time_persian. They stay strings all the way to the domain model, and no code here
     * parses or checks them.
     */
    data class Question(
        @SerializedName("description") val description: String?,
        @SerializedName("id") val id: Long?,
        @SerializedName("internal_message_type_id") val internalMessageTypeId: Int?,
        @SerializedName("is_read") val isRead: Boolean?,
        @SerializedName("receiver_profile_pic") val receiverProfilePic: String?,
        @SerializedName("related_auction_or_fixprice_id") val relatedAuctionOrFixPriceId: Long?,
        @SerializedName("related_id_item") val relatedItemId: Long?,
        @SerializedName("sender_profile_pic") val senderAvatar: String?,
        @SerializedName("sender_uid") val senderUid: Long?,
        @SerializedName("sender_username") val senderUsername: String?,
        @SerializedName("sent_date_persian") val date: String?,
        @SerializedName("sent_time_persian") val time: String?,
        @SerializedName("visible_to_all") val visibleToAll: Boolean?
    ) : ResponseObject<ProductModel.Question> {
        /**
         * A null isRead or visibleToAll becomes false, and a null number or text becomes 0 or "".
         * The trailing comma after the last argument is allowed in Kotlin and has no effect.
         */
        override fun toDomain(): ProductModel.Question {
            return ProductModel.Question(
                description = description ?: "",
                id = id ?: 0,
                internalMessageTypeId = internalMessageTypeId ?: 0,
                isRead = isRead ?: false,
                receiverProfilePic = receiverProfilePic ?: "",
                relatedAuctionOrFixPriceId = relatedAuctionOrFixPriceId ?: 0,
                relatedItemId = relatedItemId ?: 0,
                senderAvatar = senderAvatar ?: "",
                senderUid = senderUid ?: 0,
                senderUsername = senderUsername ?: "",
                date = date ?: "",
                time = time ?: "",
                visibleToAll = visibleToAll ?: false,
            )
        }
    }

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
        // Lists each constructor property by hand in declaration order, so a field added to the
        // constructor shows up here only if it is added to this string too. Null values print as
        // "null". The prices and listAttribute lists print through the generated toString of the
        // Price and Attribute data classes, for example prices=[Price(id=1, ...)], or prices=null
        // when the key was absent.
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

        // Missing values fall back to 0, false, "" or an empty list.
        override fun toDomain(): ProductModel.Detail =
            ProductModel.Detail(
                id = id ?: 0,
                checkItemInManage = checkItemInManage ?: false,
                allowBestOffer = allowBestOffer ?: false,
                alopaykprice = alopaykprice ?: 0,
                bidCount = bidCount ?: 0,
                auctionOrFixPriceId = auctionOrFixPriceId ?: 0,
                buyNowPrice = buyNowPrice ?: 0,
                catCode = catCode ?: 0,
                catId = catId ?: 0,
                discountPercent = discountPercent ?: 0,
                fileFormat = fileFormat ?: "",
                fileName = fileName ?: "",
                fixPrice = fixPrice ?: 0,
                hasRequestForPay = hasRequestForPay ?: false,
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
                isBuyItNowAuctionSold = isBuyItNowAuctionSold ?: false,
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
                condition = condition ?: "",
                shortDesc = shortDesc ?: "",
                itemLink = itemLink ?: "",
                itemName = itemName ?: "",
                itemType = itemType ?: 0,
                mainImage = mainImage ?: "",
                maxBidPrice = maxBidPrice ?: 0,
                numberOfRemain = numberOfRemain ?: 0,
                numberOfView = numberOfView ?: 0,
                followingCount = followingCount ?: 0,
                oldPrice = oldPrice ?: 0,
                postPrice = postPrice ?: 0,
                price = price ?: 0,
                privateItemUserId = privateItemUserId ?: 0,
                privateItemUsername = privateItemUsername ?: "",
                purPayItemId = purPayItemId ?: 0,
                remainSecondForPayAuction = remainSecondForPayAuction ?: 0,
                remainSeconds = remainSeconds ?: 0,
                discountRemainTime = discountRemainTime ?: 0,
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
                isReserveConfirm = isReserveConfirm ?: false,
                auctionStartPrice = auctionStartPrice ?: 0,
                reListCount = reListCount ?: 0,
                persianSoldDate = persianSoldDate ?: "",
                endDatePersian = endDatePersian ?: "",
                sellerUsername = sellerUsername ?: "",
                amazingRemainTime = amazingRemainTime ?: 0,
                postType = postType ?: 0,
                freePostForCitizen = freePostForCitizen ?: false,
                purchaserId = purchaserId ?: 0,
                prices = prices?.map { it.toDomain() } ?: emptyList(),
                isFake = isFake,
                propertiesTitle = propertiesTitle?.toDomain() ?: PropertyTitle(
                        "",
                        "",
                        ""
                    ).toDomain(),
                categoryName = categoryName ?: "",
                partnerClassName = partnerClassName ?: "",
                description = description ?: "",
                isPartner = isPartner ?: false,
                listAttribute = listAttribute?.map { it.toDomain() } ?: emptyList(),
                mainImageUrl = mainImageUrl ?: "",
            )

        data class Price(
            @SerializedName("id")
            val id: Long?,
            @SerializedName("iditem")
            val itemId: Long?,
            @SerializedName("price")
            val price: Int?,
            @SerializedName("old_price")
            val oldPrice: Int?,
            @SerializedName("count_of_item")
            val count: Int?,
            @SerializedName("set_default")
            var isDefault: Boolean?,
            @SerializedName("color_title")
            val colorTitle: String?,
            @SerializedName("color_code")
            val colorCode: String?,
            @SerializedName("color_id")
            val colorId: Long?,
            @SerializedName("garanty_title")
            val guarantyTitle: String?,
            @SerializedName("garanty_id")
            val guarantyId: Long?,
            @SerializedName("size_title")
            val sizeTitle: String?,
            @SerializedName("size_id")
            val sizeId: Long?
        ) : ResponseObject<ProductModel.Detail.Price> {

            // The arguments are positional, so their order must match the parameter order of
            // ProductModel.Detail.Price. colorTitle and colorCode are both Strings, and colorId,
            // guarantyId and sizeId are all Longs. Swapping two of these would still compile, but
            // it would put, say, the colour code into the title slot. orEmpty turns a null String
            // into "".
            override fun toDomain(): ProductModel.Detail.Price = ProductModel.Detail.Price(
                id ?: 0,
                itemId ?: 0,
                price ?: 0,
                oldPrice ?: 0,
                count ?: 0,
                isDefault ?: false,
                colorTitle.orEmpty(),
                colorCode.orEmpty(),
                colorId ?: 0,
                guarantyTitle.orEmpty(),
                guarantyId ?: 0,
                sizeTitle.orEmpty(),
                sizeId ?: 0
            )
        }

        data class PropertyTitle(
            @SerializedName("sizeTitle")
            var size: String?,
            @SerializedName("colorTitle")
            var color: String?,
            @SerializedName("garantyTitle")
            var guaranty: String?
        ) : ResponseObject<ProductModel.Detail.PropertyTitle> {
            /**
             * The three arguments are positional in the order size, color, guaranty. Because all
             * three are Strings, a change in order on either side would compile and mix up the
             * titles without any error.
             */
            override fun toDomain() = ProductModel.Detail.PropertyTitle(
                size.orEmpty(),
                color.orEmpty(),
                guaranty.orEmpty()
            )
        }
    }

    /**
     * One title and value pair for a product, read from detail_title and value_title and used in
     * Detail's listAttribute. It is a separate type from Attributes further down, which holds a
     * name and a list of integers and is used by ViewAllApplicationParameters.
     */
    data class Attribute(
        @SerializedName("id_item")
        val itemId: Long?,
        @SerializedName("detail_title")
        val title: String?,
        @SerializedName("value_title")
        val value: String?,
    ) : ResponseObject<ProductModel.Attribute> {
        /**
         * A missing id_item becomes 0L, and a missing title or value becomes "".
         */
        override fun toDomain(): ProductModel.Attribute =
            ProductModel.Attribute(
                itemId = itemId ?: 0L,
                title = title.orEmpty(),
                value = value.orEmpty()
            )
    }

    /**
     * A summary item, as found in RelatedItems.itemList. auctionOrFixPriceId is an Int here, while
     * Detail reads the same key as a Long. remainSecondsDiscount is also an Int, while Detail
     * reads remain_seconds_discount as a Long. Values for these keys must therefore fit in the Int
     * range to be read into this class.
     */
    data class ListItem(
        @SerializedName("auction_bid_count")
        val auctionBidCount: Int?,
        @SerializedName("auction_or_fixprice_id")
        val auctionOrFixPriceId: Int?,
        @SerializedName("cat_id")
        val catId: Long?,
        @SerializedName("discount_percent")
        val discountPercent: Int?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("is_auction")
        val isAuction: Boolean?,
        @SerializedName("is_free_shipping")
        val isFreeShipping: Boolean?,
        @SerializedName("is_paskerayeh")
        val isPaskerayeh: Boolean?,
        @SerializedName("is_sold")
        val isSold: Boolean?,
        @SerializedName("item_big_thumb_url")
        val itemBigThumbUrl: String?,
        @SerializedName("item_name")
        val itemName: String?,
        @SerializedName("item_type")
        val itemType: Int?,
        @SerializedName("old_price")
        val oldPrice: Int?,
        @SerializedName("price")
        val price: Int?,
        @SerializedName("remain_seconds")
        val remainSeconds: Long?,
        @SerializedName("remain_seconds_discount")
        val remainSecondsDiscount: Int?,
        @SerializedName("remain_time_is_critical")
        val remainTimeIsCritical: Boolean?,
        @SerializedName("seller_id")
        val sellerId: Long?,
        @SerializedName("show_remain_time")
        val showRemainTime: Boolean?,
        @SerializedName("category_name")
        val catName: String?,
        @SerializedName("typeValue")
        val typeValue: Int?,
        @SerializedName("item_condition_text")
        val condition: String?,
        @SerializedName("is_fake")
        val isFake: Boolean?,
    ) : ResponseObject<ProductModel.ListItem> {
        // Every field gets a default except isFake, which is passed on as it stands, so the domain
        // ListItem can get null for it when is_fake is missing.
        override fun toDomain(): ProductModel.ListItem =
            ProductModel.ListItem(
                auctionBidCount = auctionBidCount ?: 0,
                auctionOrFixPriceId = auctionOrFixPriceId ?: 0,
                catId = catId ?: 0L,
                discountPercent = discountPercent ?: 0,
                id = id ?: 0L,
                isAuction = isAuction ?: false,
                isFreeShipping = isFreeShipping ?: false,
                isPaskerayeh = isPaskerayeh ?: false,
                isSold = isSold ?: false,
                itemBigThumbUrl = itemBigThumbUrl.orEmpty(),
                itemName = itemName.orEmpty(),
                itemType = itemType ?: 0,
                oldPrice = oldPrice ?: 0,
                price = price ?: 0,
                remainSeconds = remainSeconds ?: 0L,
                remainSecondsDiscount = remainSecondsDiscount ?: 0,
                remainTimeIsCritical = remainTimeIsCritical ?: false,
                sellerId = sellerId ?: 0L,
                showRemainTime = showRemainTime ?: false,
                catName = catName.orEmpty(),
                typeValue = typeValue ?: 0,
                condition = condition.orEmpty(),
                isFake = isFake,
            )
    }

    /**
     * Reads the same JSON keys with the same types as ListItem, except that it has no is_fake. It
     * maps to its own domain type, ProductModel.ItemListSlider.
     */
    data class ItemListSlider(
        @SerializedName("auction_bid_count") val auctionBidCount: Int?,
        @SerializedName("auction_or_fixprice_id") val auctionOrFixPriceId: Int?,
        @SerializedName("cat_id") val catId: Long?,
        @SerializedName("discount_percent") val discountPercent: Int?,
        @SerializedName("id") val id: Long?,
        @SerializedName("is_auction") val isAuction: Boolean?,
        @SerializedName("is_free_shipping") val isFreeShipping: Boolean?,
        @SerializedName("is_paskerayeh") val isPaskerayeh: Boolean?,
        @SerializedName("is_sold") val isSold: Boolean?,
        @SerializedName("item_big_thumb_url") val itemBigThumbUrl: String?,
        @SerializedName("item_name") val itemName: String?,
        @SerializedName("item_type") val itemType: Int?,
        @SerializedName("old_price") val oldPrice: Int?,
        @SerializedName("price") val price: Int?,
        @SerializedName("remain_seconds") val remainSeconds: Long?,
        @SerializedName("remain_seconds_discount") val remainSecondsDiscount: Int?,
        @SerializedName("remain_time_is_critical") val remainTimeIsCritical: Boolean?,
        @SerializedName("seller_id") val sellerId: Long?,
        @SerializedName("show_remain_time") val showRemainTime: Boolean?,
        @SerializedName("category_name") val catName: String?,
        @SerializedName("typeValue") val typeValue: Int?,
        @SerializedName("item_condition_text") val condition: String?
    ) : ResponseObject<ProductModel.ItemListSlider> {
        // The arguments are positional and follow the property order above, so they must match the
        // constructor order of ProductModel.ItemListSlider. The neighbouring Booleans isAuction,
        // isFreeShipping, isPaskerayeh and isSold would still compile if two were swapped, but
        // they would carry the wrong flags. Null values become 0, false or "".
        override fun toDomain() = ProductModel.ItemListSlider(
            auctionBidCount ?: 0,
            auctionOrFixPriceId ?: 0,
            catId ?: 0,
            discountPercent ?: 0,
            id ?: 0,
            isAuction ?: false,
            isFreeShipping ?: false,
            isPaskerayeh ?: false,
            isSold ?: false,
            itemBigThumbUrl ?: "",
            itemName ?: "",
            itemType ?: 0,
            oldPrice ?: 0,
            price ?: 0,
            remainSeconds ?: 0,
            remainSecondsDiscount ?: 0,
            remainTimeIsCritical ?: false,
            sellerId ?: 0,
            showRemainTime ?: false,
            catName ?: "",
            typeValue ?: 0,
            condition ?: ""

        )

    }

    /**
     * Outgoing body for a violation report, built by BodyReportViolations.toData. Every field is
     * non-null, so each of the five keys is always written, with an empty string where the domain
     * value was empty.
     */
    data class BodyReportViolations(
        @SerializedName("id_item") val itemId: Long,
        @SerializedName("abuse_title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("sender_name") val username: String,
        @SerializedName("sender_mail") val email: String,
    )

    /**
     * Applies no null fallback: name and value go to the domain model exactly as Gson set them. It
     * appears as the list element type of ViewAllApplicationParameters.attributes.
     */
    data class Attributes(
        @SerializedName("name") var name: String,
        @SerializedName("value") var value: ArrayList<Int>
    ) : ResponseObject<ProductModel.Attributes> {

        /**
         * The two fields are passed on unchanged, with no default put in place of null.
         */
        override fun toDomain(): ProductModel.Attributes {
            return ProductModel.Attributes(
                name = name,
                value = value
            )
        }
    }

    /**
     * Parameters that come with a group of related items. Numeric and yes/no filters such as
     * minPrice, maxPrice, isFreeShipping and hasDiscount are held as Strings, and every field is
     * nullable and var.
     */
    data class ViewAllApplicationParameters(
        @SerializedName("catCodes") var catCodes: List<Long>?,
        @SerializedName("searchPhrase") var searchPhrase: String?,
        @SerializedName("includeDescription") var includeDescription: String?,
        @SerializedName("sellerName") var sellerName: String?,
        @SerializedName("minPrice") var minPrice: String?,
        @SerializedName("maxPrice") var maxPrice: String?,
        @SerializedName("isFreeShipping") var isFreeShipping: String?,
        @SerializedName("hasDiscount") var hasDiscount: String?,
        @SerializedName("isCitizen") var isCitizen: String?,
        @SerializedName("categoryType") var categoryType: Int?,
        @SerializedName("attributes") var attributes: List<Attributes>?,
        @SerializedName("itemConditions") var itemConditions: List<Int>?,
        @SerializedName("priceType") var priceType: String?,
        @SerializedName("sort") var sort: String?,
        @SerializedName("isRelated") var isRelated: Boolean?,

    ) : ResponseObject<ProductModel.ViewAllApplicationParameters> {
        /**
         * Unlike most mappers here, this one keeps nulls for every field except attributes, which
         * becomes a new empty ArrayList when null. catCodes, itemConditions and the mapped
         * attributes are built into new lists by toMutableList, so changing those domain lists
         * does not change this entity's lists. For example, catCodes = null stays null, while
         * attributes = null gives an empty list.
         */
        override fun toDomain(): ProductModel.ViewAllApplicationParameters {
            return ProductModel.ViewAllApplicationParameters(
                catCodes = catCodes?.toMutableList(),
                searchPhrase = searchPhrase,
                includeDescription = includeDescription,
                sellerName = sellerName,
                minPrice = minPrice,
                maxPrice = maxPrice,
                isFreeShipping = isFreeShipping,
                hasDiscount = hasDiscount,
                isCitizen = isCitizen,
                categoryType = categoryType,
                attributes = attributes?.map { it.toDomain() }?.toMutableList() ?: ArrayList(),
                itemConditions = itemConditions?.toMutableList(),
                priceType = priceType,
                sort = sort,
                isRelated = isRelated
            )
        }
    }

    /**
     * All three fields are declared non-null and carry no defaults, unlike the other response
     * types in this file.
     */
    data class RelatedItems(
        @SerializedName("id") val id: Int,
        @SerializedName("item_list") val itemList: List<ListItem>,
        @SerializedName("view_all_application_parameters") val viewAllApplicationParameters: ViewAllApplicationParameters

    ) : ResponseObject<ProductModel.RelatedItems> {

        override fun toDomain(): ProductModel.RelatedItems {
            return ProductModel.RelatedItems(
                id = id,
                itemList = itemList.map { it.toDomain() },
                viewAllApplicationParameters = viewAllApplicationParameters.toDomain()
            )
        }
    }
}

/**
 * Builds the request body positionally in the order itemId, title, description, username, email.
 * The last four are all Strings, so swapping username and email would compile but send the name
 * under sender_mail.
 */
fun ProductModel.BodyReportViolations.toData() = ProductEntity.BodyReportViolations(
    itemId, title, description, username, email
)

/**
 * Copies the domain question's content and auctionOrFixPriceId, in that order, into the outgoing
 * body, which Gson writes under message_text and id_auction_or_fixprice.
 */
fun ProductModel.BodyQuestion.toData() = ProductEntity.BodyQuestion(
    content, auctionOrFixPriceId
)

/**
 * Both arguments are Longs, so the positional order auctionOrFixPriceId then purPayItemId must
 * match the entity constructor. Swapped values would compile and be sent under each other's keys.
 */
fun ProductModel.BodyInventoryOfProduct.toData() = ProductEntity.BodyInventoryOfProduct(
    auctionOrFixPriceId, purPayItemId
)
