package ir.zentevia.data.order.entity

import ir.zentevia.domain.order.entity.OrderModel
import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject

/**
 * Only groups the nested classes; it holds no state, and each nested type is used on its own.
 */
class OrderEntity {

  /**
   * Order summary returned by getOrderDetails; products holds one Item for each product of the
   * order.
   */
  data class Detail(
    @SerializedName("id") val id: Long?,
    @SerializedName("total_price") val totalPrice: Int?,
    @SerializedName("products") val products: List<Item>?
  ) : ResponseObject<OrderModel.Detail> {


    /**
     * One product line of an order. count is read from no_of_want_if_fp and type from
     * auction_or_fixprice, so the Kotlin property names can be renamed freely but the
     * SerializedName strings must stay as written.
     */
    data class Item(
      @SerializedName("id_item") val itemId: Long?,
      @SerializedName("price") val price: Int?,
      @SerializedName("item_name") val itemName: String?,
      @SerializedName("category") val category: Int?,
      @SerializedName("no_of_want_if_fp") val count: Int?,
      @SerializedName("post_price") val postPrice: Int?,
      @SerializedName("auction_or_fixprice") val type: String?
    ) : ResponseObject<OrderModel.Detail.Item> {
      /**
       * Fills every null with a neutral value. For example, a line whose JSON has only id_item 5
       * becomes itemId 5, price 0, itemName empty, category 0, count 0, postPrice 0 and type
       * empty.
       */
      override fun toDomain() = OrderModel.Detail.Item(
        itemId = itemId ?: 0,
        price = price ?: 0,
        itemName = itemName ?: "",
        category = category ?: 0,
        count = count ?: 0,
        postPrice = postPrice ?: 0,
        type = type ?: ""
      )
    }

    override fun toDomain() = OrderModel.Detail(
      id = id ?: 0,
      totalPrice = totalPrice ?: 0,
      products = products?.map { it.toDomain() } ?: listOf()
    )
  }

  /**
   * Body of the not-received complaint, posted by submitComplaintNotReceivedProduct; Gson writes
   * id under the key ItemId and desc under Desc.
   */
  data class BodyNotReceivedProduct(
    @SerializedName("ItemId") var id: Long,
    @SerializedName("Desc") var desc: String
  )

  /**
   * Body of the mismatch complaint. Unlike BodyNotReceivedProduct, its id is written under
   * id_purpayitem while desc still uses Desc, so the two bodies are not interchangeable even
   * though their Kotlin fields match.
   */
  data class BodyMismatchInfo(
    @SerializedName("id_purpayitem") var id: Long,
    @SerializedName("Desc") var desc: String
  )

  /**
   * Request to extend the posting time of an item; numOfDays is written as extend_days, the same
   * key BodyAskToDelayPost uses for extendDays.
   */
  data class BodyIncreasePostTime(
    @SerializedName("SellerId") var sellerId: Long,
    @SerializedName("id_item") var itemId: Long,
    @SerializedName("id_purpayitem") var purPayItemId: Long,
    @SerializedName("extend_days") var numOfDays: Int
  )

  /**
   * Answer to a request to delay posting: answer carries the yes or no, extendDays the number of
   * days, and itemId and purPayItemId identify the item.
   */
  data class BodyAskToDelayPost(
    @SerializedName("extend_days") var extendDays: Int,
    @SerializedName("answer") var answer: Boolean,
    @SerializedName("id_item") var itemId: Long,
    @SerializedName("id_purpayitem") var purPayItemId: Long
  )

  /**
   * One entry of the payment tracking list. Its keys do not follow one pattern: the purchase item
   * id is read from idpurpayitem without underscores, the status text from the camelCase key
   * purchaseStatusText, and delayInMinute from delayed_minutes, so each SerializedName must be
   * kept exactly. hasDelayRequest, isAllowedToAddDelayTime, itemName and price are var and can be
   * changed after parsing.
   */
  data class TrackItem(
    @SerializedName("auction_bid_count") val auctionBidCount: Int?,
    @SerializedName("auction_or_fixprice_id") val auctionOrFixPriceId: Int?,
    @SerializedName("cat_id") val catId: Int?,
    @SerializedName("count") val count: Int?,
    @SerializedName("date") val date: String?,
    @SerializedName("discount_percent") val discountPercent: Int?,
    @SerializedName("dispute_id") val disputeId: Any?,
    @SerializedName("file_name") val fileName: String?,
    @SerializedName("has_delay_request") var hasDelayRequest: Boolean?,
    @SerializedName("has_feedback") val hasFeedback: Boolean?,
    @SerializedName("idpurpayitem") val purPayItemId: Long?,
    @SerializedName("is_allowed_to_add_delay_time") var isAllowedToAddDelayTime: Boolean?,
    @SerializedName("is_auction") val isAuction: Boolean?,
    @SerializedName("is_sold") val isSold: Boolean?,
    @SerializedName("item_link") val itemLink: String?,
    @SerializedName("item_small_thumb_url") val itemSmallThumbUrl: String?,
    @SerializedName("item_type") val itemType: Int?,
    @SerializedName("main_image") val mainImage: String?,
    @SerializedName("old_price") val oldPrice: Int?,
    @SerializedName("post_price") val postPrice: Int?,
    @SerializedName("post_receipt_number") val postReceiptNumber: String?,
    @SerializedName("post_remain_time") val postRemainTime: String?,
    @SerializedName("post_remain_second") val postRemainSecond: Long?,
    @SerializedName("post_type_id") val postTypeId: Int?,
    @SerializedName("post_type_image_url") val postTypeImageUrl: String?,
    @SerializedName("purchase_status_code") val purchaseStatusCode: Int?,
    @SerializedName("purchaseStatusText") val purchaseStatusText: String?,
    @SerializedName("remain_second_amazing") val remainSecondAmazing: Int?,
    @SerializedName("remain_seconds") val remainSeconds: Int?,
    @SerializedName("remain_seconds_discount") val remainSecondsDiscount: Int?,
    @SerializedName("remain_time_is_critical") val remainTimeIsCritical: Boolean?,
    @SerializedName("req_amount") val reqAmount: Int?,
    @SerializedName("seller_id") val sellerId: Long?,
    @SerializedName("seller_username") val sellerUsername: String?,
    @SerializedName("time") val time: String?,
    @SerializedName("delayed_minutes") val delayInMinute: Long?,
    @SerializedName("id") val id: Long?,
    @SerializedName("item_name") var itemName: String?,
    @SerializedName("price") var price: Int?,
    @SerializedName("item_big_thumb_url") val itemBigThumbUrl: String?
  ) : ResponseObject<OrderModel.TrackItem> {
    // Copies each field and uses a default when it is null. disputeId is the only value passed
    // through as is, so it may still be null or whatever JSON type Gson produced. sellerId and
    // delayInMinute default to 0L to keep their Long type.
    override fun toDomain() = OrderModel.TrackItem(
      auctionBidCount = auctionBidCount ?: 0,
      auctionOrFixPriceId = auctionOrFixPriceId ?: 0,
      catId = catId ?: 0,
      count = count ?: 0,
      date = date ?: "",
      discountPercent = discountPercent ?: 0,
      disputeId = disputeId,
      fileName = fileName ?: "",
      hasDelayRequest = hasDelayRequest ?: false,
      hasFeedback = hasFeedback ?: false,
      purPayItemId = purPayItemId ?: 0,
      isAllowedToAddDelayTime = isAllowedToAddDelayTime ?: false,
      isAuction = isAuction ?: false,
      isSold = isSold ?: false,
      itemLink = itemLink ?: "",
      itemSmallThumbUrl = itemSmallThumbUrl ?: "",
      itemType = itemType ?: 0,
      mainImage = mainImage ?: "",
      oldPrice = oldPrice ?: 0,
      postPrice = postPrice ?: 0,
      postReceiptNumber = postReceiptNumber ?: "",
      postRemainTime = postRemainTime ?: "",
      postTypeId = postTypeId ?: 0,
      postTypeImageUrl = postTypeImageUrl ?: "",
      purchaseStatusCode = purchaseStatusCode ?: 0,
      purchaseStatusText = purchaseStatusText ?: "",
      remainSecondAmazing = remainSecondAmazing ?: 0,
      remainSeconds = remainSeconds ?: 0,
      remainSecondsDiscount = remainSecondsDiscount ?: 0,
      remainTimeIsCritical = remainTimeIsCritical ?: false,
      reqAmount = reqAmount ?: 0,
      sellerId = sellerId ?: 0L,
      sellerUsername = sellerUsername ?: "",
      time = time ?: "",
      delayInMinute = delayInMinute ?: 0L,
      id = id ?: 0,
      itemName = itemName ?: "",
      price = price ?: 0,
      itemBigThumbUrl = itemBigThumbUrl ?: ""
    )
  }

  /**
   * An item of the PrivateItems list fetched by getListExclusiveOrders. Unlike TrackItem, catId is
   * a Long here, and numberOfRemain comes from number_of_remain.
   */
  data class Exclusive(
    @SerializedName("auction_bid_count") val auctionBidCount: Int?,
    @SerializedName("auction_or_fixprice_id") val auctionOrFixPriceId: Int?,
    @SerializedName("cat_id") val catId: Long?,
    @SerializedName("discount_percent") val discountPercent: Int?,
    @SerializedName("is_auction") val isAuction: Boolean?,
    @SerializedName("is_sold") val isSold: Boolean?,
    @SerializedName("item_link") val itemLink: String?,
    @SerializedName("item_small_thumb_url") val itemSmallThumbUrl: String?,
    @SerializedName("item_type") val itemType: Int?,
    @SerializedName("main_image") val mainImage: String?,
    @SerializedName("number_of_remain") val numberOfRemain: Int?,
    @SerializedName("old_price") val oldPrice: Int?,
    @SerializedName("post_price") val postPrice: Int?,
    @SerializedName("remain_second_amazing") val remainSecondAmazing: Int?,
    @SerializedName("remain_seconds") val remainSeconds: Int?,
    @SerializedName("remain_seconds_discount") val remainSecondsDiscount: Int?,
    @SerializedName("remain_time_is_critical") val remainTimeIsCritical: Boolean?,
    @SerializedName("seller_id") val sellerId: Long?,
    @SerializedName("seller_username") val sellerUsername: String?,
    @SerializedName("id") val id: Long?,
    @SerializedName("item_name") var itemName: String?,
    @SerializedName("price") var price: Int?,
    @SerializedName("item_big_thumb_url") val itemBigThumbUrl: String?
  ) : ResponseObject<OrderModel.Exclusive> {
    /**
     * Replaces nulls with 0, 0L, an empty string or false. For example, a missing is_sold and
     * seller_id give isSold false and sellerId 0L, so downstream a 0 id cannot be told apart from
     * an absent one.
     */
    override fun toDomain() = OrderModel.Exclusive(
      auctionBidCount = auctionBidCount ?: 0,
      auctionOrFixPriceId = auctionOrFixPriceId ?: 0,
      catId = catId ?: 0L,
      discountPercent = discountPercent ?: 0,
      isAuction = isAuction ?: false,
      isSold = isSold ?: false,
      itemLink = itemLink ?: "",
      itemSmallThumbUrl = itemSmallThumbUrl ?: "",
      itemType = itemType ?: 0,
      mainImage = mainImage ?: "",
      numberOfRemain = numberOfRemain ?: 0,
      oldPrice = oldPrice ?: 0,
      postPrice = postPrice ?: 0,
      remainSecondAmazing = remainSecondAmazing ?: 0,
      remainSeconds = remainSeconds ?: 0,
      remainSecondsDiscount = remainSecondsDiscount ?: 0,
      remainTimeIsCritical = remainTimeIsCritical ?: false,
      sellerId = sellerId ?: 0L,
      sellerUsername = sellerUsername ?: "",
      id = id ?: 0,
      itemName = itemName ?: "",
      price = price ?: 0,
      itemBigThumbUrl = itemBigThumbUrl ?: ""
    )
  }

  /**
   * A row of the successful purchases list. quantity is read from no_of_want_if_fp, the key that
   * Detail.Item reads into count, and rowCnt from row_cnt; sellerId is an Int here, while
   * TrackItem and Exclusive hold it as a Long.
   */
  data class Successful(
    @SerializedName("allow_to_update_feedback") val allowToUpdateFeedback: Boolean?,
    @SerializedName("auction_bid_count") val auctionBidCount: Int?,
    @SerializedName("auction_or_fixprice_id") val auctionOrFixPriceId: Int?,
    @SerializedName("cat_id") val catId: Int?,
    @SerializedName("date") val date: String?,
    @SerializedName("discount_percent") val discountPercent: Int?,
    @SerializedName("file_name_if_file") val fileNameIfFile: String?,
    @SerializedName("has_feedback") val hasFeedback: Boolean?,
    @SerializedName("id_dispute") val idDispute: Int?,
    @SerializedName("id_purpayitem") val purPayItemId: Long?,
    @SerializedName("id_rank") val idRank: Int?,
    @SerializedName("is_auction") val isAuction: Boolean?,
    @SerializedName("is_sold") val isSold: Boolean?,
    @SerializedName("item_link") val itemLink: String?,
    @SerializedName("item_small_thumb_url") val itemSmallThumbUrl: String?,
    @SerializedName("item_type") val itemType: Int?,
    @SerializedName("main_image") val mainImage: String?,
    @SerializedName("no_of_want_if_fp") val quantity: Int?,
    @SerializedName("old_price") val oldPrice: Int?,
    @SerializedName("post_price") val postPrice: Int?,
    @SerializedName("remain_second_amazing") val remainSecondAmazing: Int?,
    @SerializedName("remain_seconds") val remainSeconds: Int?,
    @SerializedName("remain_seconds_discount") val remainSecondsDiscount: Int?,
    @SerializedName("remain_time_is_critical") val remainTimeIsCritical: Boolean?,
    @SerializedName("row_cnt") val rowCnt: Int?,
    @SerializedName("seller_id") val sellerId: Int?,
    @SerializedName("seller_username") val sellerUsername: String?,
    @SerializedName("sold_price") val soldPrice: Int?,
    @SerializedName("time_int") val timeInt: Int?,
    @SerializedName("id") val id: Long?,
    @SerializedName("item_name") var itemName: String?,
    @SerializedName("price") var price: Int?,
    @SerializedName("item_big_thumb_url") val itemBigThumbUrl: String?
  ) : ResponseObject<OrderModel.Successful> {
    // Defaults every missing value, so idDispute becomes 0 when absent, unlike TrackItem's
    // disputeId, which keeps null. Example: a row with id 12 and no price gives id 12 and price 0.
    override fun toDomain() = OrderModel.Successful(
      allowToUpdateFeedback = allowToUpdateFeedback ?: false,
      auctionBidCount = auctionBidCount ?: 0,
      auctionOrFixPriceId = auctionOrFixPriceId ?: 0,
      catId = catId ?: 0,
      date = date ?: "",
      discountPercent = discountPercent ?: 0,
      fileNameIfFile = fileNameIfFile ?: "",
      hasFeedback = hasFeedback ?: false,
      idDispute = idDispute ?: 0,
      purPayItemId = purPayItemId ?: 0,
      idRank = idRank ?: 0,
      isAuction = isAuction ?: false,
      isSold = isSold ?: false,
      itemLink = itemLink ?: "",
      itemSmallThumbUrl = itemSmallThumbUrl ?: "",
      itemType = itemType ?: 0,
      mainImage = mainImage ?: "",
      quantity = quantity ?: 0,
      oldPrice = oldPrice ?: 0,
      postPrice = postPrice ?: 0,
      remainSecondAmazing = remainSecondAmazing ?: 0,
      remainSeconds = remainSeconds ?: 0,
      remainSecondsDiscount = remainSecondsDiscount ?: 0,
      remainTimeIsCritical = remainTimeIsCritical ?: false,
      rowCnt = rowCnt ?: 0,
      sellerId = sellerId ?: 0,
      sellerUsername = sellerUsername ?: "",
      soldPrice = soldPrice ?: 0,
      timeInt = timeInt ?: 0,
      id = id ?: 0,
      itemName = itemName ?: "",
      price = price ?: 0,
      itemBigThumbUrl = itemBigThumbUrl ?: ""
    )
  }

  /**
   * Full record of one successful purchase, fetched through getDetailsSuccessfulOrder. It has
   * feedback score and description and the purchase and ready-to-ship dates, which the list row
   * Successful does not have.
   */
  data class SuccessfulDetail(
    @SerializedName("auction_bid_count") val auctionBidCount: Int?,
    @SerializedName("auction_or_fixprice_id") val auctionOrFixPriceId: Int?,
    @SerializedName("cat_id") val catId: Int?,
    @SerializedName("discount_percent") val discountPercent: Int?,
    @SerializedName("feedback_description") val feedbackDescription: String?,
    @SerializedName("feedback_score") val feedbackScore: Int?,
    @SerializedName("has_feedback") val hasFeedback: Boolean?,
    @SerializedName("id_purchaser") val idPurchaser: Int?,
    @SerializedName("id_purpayitem") val purPayItemId: Long?,
    @SerializedName("is_allowed_to_save_feedback") val isAllowedToSaveFeedback: Boolean?,
    @SerializedName("is_auction") val isAuction: Boolean?,
    @SerializedName("is_sold") val isSold: Boolean?,
    @SerializedName("item_link") val itemLink: String?,
    @SerializedName("item_small_thumb_url") val itemSmallThumbUrl: String?,
    @SerializedName("item_type") val itemType: Int?,
    @SerializedName("main_image") val mainImage: String?,
    @SerializedName("number_of_item") val numberOfItem: Int?,
    @SerializedName("old_price") val oldPrice: Int?,
    @SerializedName("purchase_date") val purchaseDate: String?,
    @SerializedName("ready_to_ship_date") val readyToShipDate: String?,
    @SerializedName("remain_second_amazing") val remainSecondAmazing: Int?,
    @SerializedName("remain_seconds") val remainSeconds: Int?,
    @SerializedName("remain_seconds_discount") val remainSecondsDiscount: Int?,
    @SerializedName("remain_time_is_critical") val remainTimeIsCritical: Boolean?,
    @SerializedName("seller_id") val sellerId: Int?,
    @SerializedName("seller_username") val sellerUsername: String?,
    @SerializedName("id") val id: Long?,
    @SerializedName("item_name") var itemName: String?,
    @SerializedName("price") var price: Int?,
    @SerializedName("item_big_thumb_url") val itemBigThumbUrl: String?
  ) : ResponseObject<OrderModel.SuccessfulDetail> {
    // Every nullable value falls back to 0, an empty string or false. A missing score becomes 0,
    // so a 0 score alone does not show whether feedback exists; hasFeedback, which is false when
    // missing, is read separately.
    override fun toDomain() = OrderModel.SuccessfulDetail(
      auctionBidCount = auctionBidCount ?: 0,
      auctionOrFixPriceId = auctionOrFixPriceId ?: 0,
      catId = catId ?: 0,
      discountPercent = discountPercent ?: 0,
      feedbackDescription = feedbackDescription ?: "",
      feedbackScore = feedbackScore ?: 0,
      hasFeedback = hasFeedback ?: false,
      idPurchaser = idPurchaser ?: 0,
      purPayItemId = purPayItemId ?: 0,
      isAllowedToSaveFeedback = isAllowedToSaveFeedback ?: false,
      isAuction = isAuction ?: false,
      isSold = isSold ?: false,
      itemLink = itemLink ?: "",
      itemSmallThumbUrl = itemSmallThumbUrl ?: "",
      itemType = itemType ?: 0,
      mainImage = mainImage ?: "",
      numberOfItem = numberOfItem ?: 0,
      oldPrice = oldPrice ?: 0,
      purchaseDate = purchaseDate ?: "",
      readyToShipDate = readyToShipDate ?: "",
      remainSecondAmazing = remainSecondAmazing ?: 0,
      remainSeconds = remainSeconds ?: 0,
      remainSecondsDiscount = remainSecondsDiscount ?: 0,
      remainTimeIsCritical = remainTimeIsCritical ?: false,
      sellerId = sellerId ?: 0,
      sellerUsername = sellerUsername ?: "",
      id = id ?: 0,
      itemName = itemName ?: "",
      price = price ?: 0,
      itemBigThumbUrl = itemBigThumbUrl ?: ""
    )
  }

  /**
   * A row of the unsuccessful purchases list, which the API requests sorted by DateTime. It reads
   * rowCnt from rowcnt, where Successful uses row_cnt, and adds problem, ssdispute and ssrefunded.
   */
  data class UnSuccessful(
    @SerializedName("auction_bid_count") val auctionBidCount: Int?,
    @SerializedName("auction_or_fixprice_id") val auctionOrFixPriceId: Int?,
    @SerializedName("cat_id") val catId: Int?,
    @SerializedName("date") val date: String?,
    @SerializedName("discount_percent") val discountPercent: Int?,
    @SerializedName("id_purpayitem") val idPurPayItem: Long?,
    @SerializedName("id_rank") val idRank: Int?,
    @SerializedName("is_auction") val isAuction: Boolean?,
    @SerializedName("is_sold") val isSold: Boolean?,
    @SerializedName("item_link") val itemLink: String?,
    @SerializedName("item_small_thumb_url") val itemSmallThumbUrl: String?,
    @SerializedName("item_type") val itemType: Int?,
    @SerializedName("main_image") val mainImage: String?,
    @SerializedName("no_of_want_if_fp") val noOfWantIfFp: Int?,
    @SerializedName("old_price") val oldPrice: Int?,
    @SerializedName("post_price") val postPrice: Int?,
    @SerializedName("problem") val problem: String?,
    @SerializedName("remain_second_amazing") val remainSecondAmazing: Int?,
    @SerializedName("remain_seconds") val remainSeconds: Int?,
    @SerializedName("remain_seconds_discount") val remainSecondsDiscount: Int?,
    @SerializedName("remain_time_is_critical") val remainTimeIsCritical: Boolean?,
    @SerializedName("rowcnt") val rowCnt: Int?,
    @SerializedName("seller_id") val sellerId: Int?,
    @SerializedName("seller_username") val sellerUsername: String?,
    @SerializedName("sold_price") val soldPrice: Int?,
    @SerializedName("ssdispute") val ssdispute: Boolean?,
    @SerializedName("ssrefunded") val ssrefunded: Boolean?,
    @SerializedName("time_int") val timeInt: Int?,
    @SerializedName("id") val id: Long?,
    @SerializedName("item_name") var itemName: String?,
    @SerializedName("price") var price: Int?,
    @SerializedName("item_big_thumb_url") val itemBigThumbUrl: String?
  ) : ResponseObject<OrderModel.UnSuccessful> {
    // Defaults each value the same way as the other rows: ssdispute and ssrefunded become false
    // when absent, and problem becomes an empty string.
    override fun toDomain() = OrderModel.UnSuccessful(
      auctionBidCount = auctionBidCount ?: 0,
      auctionOrFixPriceId = auctionOrFixPriceId ?: 0,
      catId = catId ?: 0,
      date = date ?: "",
      discountPercent = discountPercent ?: 0,
      idPurPayItem = idPurPayItem ?: 0,
      idRank = idRank ?: 0,
      isAuction = isAuction ?: false,
      isSold = isSold ?: false,
      itemLink = itemLink ?: "",
      itemSmallThumbUrl = itemSmallThumbUrl ?: "",
      itemType = itemType ?: 0,
      mainImage = mainImage ?: "",
      noOfWantIfFp = noOfWantIfFp ?: 0,
      oldPrice = oldPrice ?: 0,
      postPrice = postPrice ?: 0,
      problem = problem ?: "",
      remainSecondAmazing = remainSecondAmazing ?: 0,
      remainSeconds = remainSeconds ?: 0,
      remainSecondsDiscount = remainSecondsDiscount ?: 0,
      remainTimeIsCritical = remainTimeIsCritical ?: false,
      rowCnt = rowCnt ?: 0,
      sellerId = sellerId ?: 0,
      sellerUsername = sellerUsername ?: "",
      soldPrice = soldPrice ?: 0,
      ssdispute = ssdispute ?: false,
      ssrefunded = ssrefunded ?: false,
      timeInt = timeInt ?: 0,
      id = id ?: 0,
      itemName = itemName ?: "",
      price = price ?: 0,
      itemBigThumbUrl = itemBigThumbUrl ?: ""
    )
  }
}


/**
 * Copies the domain request into its wire form field by field; numOfDays is sent as extend_days
 * and purPayItemId as id_purpayitem.
 */
fun OrderModel.BodyIncreasePostTime.toData(): OrderEntity.BodyIncreasePostTime {
    return OrderEntity.BodyIncreasePostTime(
        sellerId = sellerId,
        itemId = itemId,
        purPayItemId = purPayItemId,
        numOfDays = numOfDays
    )
}

/**
 * Field-by-field copy; all four values are non-null in both types, so no defaults are needed.
 */
fun OrderModel.BodyAskToDelayPost.toData(): OrderEntity.BodyAskToDelayPost {
    return OrderEntity.BodyAskToDelayPost(
        extendDays = extendDays,
        answer = answer,
        itemId = itemId,
        purPayItemId = purPayItemId
    )
}

/**
 * Maps a mismatch complaint; its id is written under id_purpayitem.
 */
fun OrderModel.BodyMismatch.toData(): OrderEntity.BodyMismatchInfo {
    return OrderEntity.BodyMismatchInfo(
        id = id,
        desc = desc
    )
}

/**
 * Maps a not-received complaint; the same id field is written under ItemId here.
 */
fun OrderModel.BodyNotReceived.toData(): OrderEntity.BodyNotReceivedProduct {
    return OrderEntity.BodyNotReceivedProduct(
        id = id,
        desc = desc
    )
}
