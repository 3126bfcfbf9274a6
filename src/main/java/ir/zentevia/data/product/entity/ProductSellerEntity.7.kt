package ir.zentevia.data.product.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.product.entity.ProductSellerModel

/**
 * Groups the wire shapes of the product and seller responses. Each nested type maps itself to a
 * domain model, so the domain side never sees a null.
 */
class ProductSellerEntity {

    /**
     * Full product detail as it arrives from the server. Every field is nullable because Gson
     * fills fields reflectively and leaves a missing or null key as null, even when a Kotlin type
     * says otherwise. The JSON keys in the annotations are the contract. Renaming a property is
     * harmless, but changing an annotation string silently turns that field into null and then
     * into its default below.
     */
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
        // Replaces every null with a neutral value: 0 for numbers, an empty string for text and
        // false for flags. The one exception is noReviewNotes, which defaults to true. A response
        // without that key therefore behaves as if review notes are turned off, not on. Keep that
        // default if the field is touched.
        override fun toDomain(): ProductSellerModel.SingleProduct {
            // Prices stay strings here, as sent, while the shipping prices are Ints. No parsing
            // happens in this mapping, so a malformed price string passes through unchanged. A
            // missing id becomes 0, so consumers cannot tell "no id" from an id of 0.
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

    /**
     * One gallery entry. It has no SerializedName annotations, so Gson matches the JSON keys to
     * the property names exactly, for example "urlName" and "youTubeVideoThumb". Renaming any of
     * these properties changes the expected key and makes that field arrive as null.
     */
    data class GallerySrc(val src: String?, val urlName: String?, val isVideo: Boolean?, val videoLink: String?, val videoThumbUrl: String?, val youTubeVideo: String?, val youTubeVideoThumb: String?): ResponseObject<ProductSellerModel.Gallery> {
        /**
         * Each missing field collapses to "" or false. An entry with nothing set becomes a
         * non-video item with an empty src.
         */
        override fun toDomain(): ProductSellerModel.Gallery {
            // ProductInfo builds the same all-empty Gallery inline for null list elements. If a
            // field is added here, that inline literal must get it too, or it will no longer
            // compile.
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
        // Maps to WaitToPay with the same null rules as elsewhere: 0, 0L, "" or false.
        // remainSecondsForPay falls back to 0, so a missing countdown looks the same as one that
        // has already expired. Code that checks for "time left > 0" will treat an absent value as
        // expired.
        override fun toDomain(): ProductSellerModel.WaitToPay {
            // Unlike Info, this mapping also carries id, itemName, price and itemBigThumbUrl.
            // price is an Int here, not the string used in ProductInfo.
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
     * The seller-side view of an item. Its keys are the same as WaitForPay's, minus id, item_name,
     * price and item_big_thumb_url. All fields are val, so an instance is fixed once Gson has
     * built it. noteId and remainSecondsForPay are Int here. A value above Int.MAX_VALUE
     * (2147483647) in the JSON makes Gson fail to parse the response instead of wrapping the
     * number.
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
        override fun toDomain(): ProductSellerModel.SellerProductInfo {
            // auctionOrFixPriceId is a Long, so its fallback is the Long 0. The other numeric
            // fallbacks are Int 0, matching their declared types.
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

}
