package ir.zentevia.data.product.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.product.entity.ProductSellerModel

// Request bodies for updating and removing items, and the response models for paid and seller items.
class ProductSellerEntity{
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
     * Every null is replaced with 0 or "" so the domain model never holds null, but a missing
     * field then looks the same as a real zero or empty value. For example, an absent total_price
     * becomes a price of 0.
     */
    override fun toDomain() = ProductSellerModel.ItemPaid(id ?: 0, purchaserId ?: 0,
      purPayItemId ?: 0, payDate ?: "", purchaserUsername ?: "", remainSeconds ?: 0, saleOrderId ?: 0,
      notSent ?: 0, totalPrice ?: 0, sent ?: 0, postTime ?: "")
  }

  /**
   * Every field is nullable because Gson fills absent JSON keys with null, whatever the Kotlin
   * type says. noteId is a var, so it can be changed after parsing, and any such change shows up
   * in equals and hashCode.
   */
  data class ItemSeller(
    @SerializedName("auction_bid_count") val auctionBidCount: Int?,
    @SerializedName("auctionOrFixPrice") val auctionOrFixPrice: String?,
    @SerializedName("categoryCode") val categoryCode: Int?,
    @SerializedName("city") val city: String?,
    @SerializedName("discount_percent") val discountPercent: Int?,
    @SerializedName("feedback_positive") val feedbackPositive: Double?,
    @SerializedName("feedback_score_total") val feedbackScoreTotal: Int?,
    @SerializedName("id") val id: Long?,
    @SerializedName("idItem") val idItem: Int?,
    @SerializedName("is_auction") val isAuction: Boolean?,
    @SerializedName("is_free_shipping") val isFreeShipping: Boolean?,
    @SerializedName("is_paskerayeh") val isPaskerayeh: Boolean?,
    @SerializedName("item_big_thumb_url") val itemBigThumbUrl: String?,
    @SerializedName("item_link") val itemLink: String?,
    @SerializedName("item_name") val itemName: String?,
    @SerializedName("item_small_thumb_url") val itemSmallThumbUrl: String?,
    @SerializedName("item_type") val itemType: Int?,
    @SerializedName("itemTypeCode") val itemTypeCode: Int?,
    @SerializedName("main_image") val mainImage: String?,
    @SerializedName("old_price") val oldPrice: Int?,
    @SerializedName("post_paymentType_title") val postPaymentTypeTitle: String?,
    @SerializedName("post_paymenttype") val postPaymentType: Int?,
    @SerializedName("price") val price: Int?,
    @SerializedName("remain_seconds") val remainSeconds: Long?,
    @SerializedName("seller_id") val sellerId: Int?,
    @SerializedName("seller_username") val sellerUsername: String?,
    @SerializedName("typeValue") val typeValue: Int?,
    @SerializedName("auction_or_fixprice_id") val auctionOrFixPriceId: Long?,
    @SerializedName("bid_number") val bidNumber: Int?,
    @SerializedName("cat_id") val catId: Int?,
    @SerializedName("date") val date: String?,
    @SerializedName("id_purpayitem") val purPayItemId: Long?,
    @SerializedName("is_sold") val isSold: Boolean?,
    @SerializedName("note_id") var noteId: Long?,
    @SerializedName("number_of_view") val numberOfView: Int?,
    @SerializedName("purchaser") val purchaser: String?,
    @SerializedName("remain_second_amazing") val remainSecondAmazing: Int?,
    @SerializedName("remain_seconds_discount") val remainSecondsDiscount: Int?,
    @SerializedName("remain_time_is_critical") val remainTimeIsCritical: Boolean?,
    @SerializedName("seller_fb_score") val sellerFbScore: Int?,
    @SerializedName("sold_price") val soldPrice: Int?,
    @SerializedName("time") val time: String?,
    @SerializedName("end_date_all") val endDateAll: String?,
    @SerializedName("last_bid") val lastBid: Int?,
    @SerializedName("lock") val lock: Boolean?,
    @SerializedName("reserveprice") val reservePrice: Int?,
    @SerializedName("ssrefund") val ssrefund: String?,
    @SerializedName("start_price_ifa") val startPriceIfa: Int?,
    @SerializedName("start_time_int_all") val startTimeIntAll: String?,
    @SerializedName("winner_username") val winnerUsername: String?,
    @SerializedName("item_condition_text") val itemConditionText: String?
  ) : ResponseObject<ProductSellerModel.ItemSeller>

  /**
   * All fields are non-nullable, so Gson writes every key on each update and there is no way to
   * leave a field out. Key spelling must match the server exactly: reservePrice goes out as
   * "ReservePrice" with a capital R, and discountDuration goes out as plain "duration".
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
   * Uses the same "id_item" key as BodyUpdate, but here it is sent as a JSON array of ids. An
   * empty list is serialized as [] and is not rejected here.
   */
  class BodyRemoveItem(@SerializedName("id_item") var ids: List<Long>)
}
