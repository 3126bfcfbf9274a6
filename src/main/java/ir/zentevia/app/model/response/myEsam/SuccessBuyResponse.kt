package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName as c

import ir.zentevia.app.model.ICopyable

data class SuccessBuyResponse(
    @c("allow_to_update_feedback")
    val allowToUpdateFeedback: Boolean = false,
    @c("auction_bid_count")
    val auctionBidCount: Int = 0,
    @c("auction_or_fixprice_id")
    val auctionOrFixpriceId: Int = 0,
    @c("cat_id")
    val catId: Int = 0,
    @c("date")
    val date: String = "",
    @c("discount_percent")
    val discountPercent: Int = 0,
    @c("file_name_if_file")
    val fileNameIfFile: String = "",
    @c("has_feedback")
    val hasFeedback: Boolean = false,
    @c("id_dispute")
    val idDispute: Int = 0,
    @c("id_purpayitem")
    val purPayItemId: Long = 0,
    @c("id_rank")
    val idRank: Int = 0,
    @c("is_auction")
    val isAuction: Boolean = false,
    @c("is_sold")
    val isSold: Boolean = false,
    @c("item_link")
    val itemLink: String = "",
    @c("item_small_thumb_url")
    val itemSmallThumbUrl: String = "",
    @c("item_type")
    val itemType: Int = 0,
    @c("main_image")
    val mainImage: String = "",
    @c("no_of_want_if_fp")
    val noOfWantIfFp: Int = 0,
    @c("old_price")
    val oldPrice: Int = 0,
    @c("post_price")
    val postPrice: Int = 0,
    @c("remain_second_amazing")
    val remainSecondAmazing: Int = 0,
    @c("remain_seconds")
    val remainSeconds: Int = 0,
    @c("remain_seconds_discount")
    val remainSecondsDiscount: Int = 0,
    @c("remain_time_is_critical")
    val remainTimeIsCritical: Boolean = false,
    @c("row_cnt")
    val rowCnt: Int = 0,
    @c("seller_id")
    val sellerId: Long = 0,
    @c("seller_username")
    val sellerUsername: String = "",
    @c("sold_price")
    val soldPrice: Int = 0,
    @c("time_int")
    val timeInt: Int = 0,
    override val id: Long = 0,
    override val fetchedTime: Long,
    @c("item_name") override var itemName: String = "",
    override var price: Int = 0,
    @c("item_big_thumb_url") override val itemBigThumbUrl: String,
    override var isSelected: Boolean,
    ) : IMyEsamProductResponse, ICopyable<SuccessBuyResponse> {
        // Returns a shallow copy with every property unchanged, so the copy starts with the same
        // isSelected, itemName and price. The vars can then be changed on one instance without
        // affecting the other, while any shared referenced objects stay shared.
        override fun doCopy(): SuccessBuyResponse {
            return copy()
        }
    }
