package ir.zentevia.data.basket.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.data.address.entity.AddressEntity
import ir.zentevia.domain.basket.entity.BasketEntity

data class BasketResponse(
    @SerializedName("listOfItemSummery") val itemsSummery: List<BasketBody.Item>?,
    @SerializedName("sellerList") val sellers: List<BasketResponse.Seller>?,
    @SerializedName("summery") val price: Price?,
    @SerializedName("shippingAddress") val address: AddressEntity.Item?
) : ResponseObject<BasketEntity.Item> {
    /**
     * The "summery" object is required: if it is absent or null, the !! throws
     * NullPointerException. A null seller list becomes an empty list, and a null address stays
     * null.
     */
    override fun toDomain(): BasketEntity.Item {
        return BasketEntity.Item(
            sellers = sellers?.map { it.toDomain() } ?: listOf(),
            price = price!!.toDomain(),
            address = address?.toDomain()
        )

    }


    data class Seller(
        @SerializedName("idSeller") val id: Long?,
        @SerializedName("sellerUsername") val username: String?,
        @SerializedName("items") val items: List<BasketResponse.Item>?
    ) : ResponseObject<BasketEntity.Seller> {
        /**
         * For example, {"idSeller":null,"items":null} yields a seller with id 0, username "" and
         * no items.
         */
        override fun toDomain(): BasketEntity.Seller {
            return BasketEntity.Seller(
                id = id ?: 0,
                username = username ?: "",
                items = items?.map { it.toDomain() } ?: listOf()
            )
        }
    }

    /**
     * The JSON keys differ from the property names in places: "remainCount" fills totalQuantity,
     * "sellItemDetailPriceId" fills idPrice and "itemBigThumbUrl" fills image.
     */
    data class Item(
        @SerializedName("id") val id: Long?,
        @SerializedName("sellItemDetailPriceId") val idPrice: Long?,
        @SerializedName("itemName") val title: String?,
        @SerializedName("shortTitle") val subtitle: String?,
        @SerializedName("productDescription") val desc: String?,
        @SerializedName("sellerVacationDescription") val descVacation: String?,
        @SerializedName("deadLineSellerPost") val shippingPostSeller: String?,
        @SerializedName("couponCode") val couponCode: String?,
        @SerializedName("couponDiscount") val couponDiscount: Int?,
        @SerializedName("discountPercent") val discountPercent: Int?,
        @SerializedName("itemBigThumbUrl") val image: String?,
        @SerializedName("oldPostPrice") val oldPostPrice: Int?,
        @SerializedName("postPrice") val postPrice: Int?,
        @SerializedName("price") val price: Int?,
        @SerializedName("oldPrice") val oldPrice: Int?,
        @SerializedName("postPriceTitle") val postPriceTitle: String?,
        @SerializedName("quantity") val quantity: Int?,
        @SerializedName("remainCount") val totalQuantity: Int?,
        @SerializedName("totalPrice") val totalPrice: Int?,
        @SerializedName("unsalable") val unsalable: Boolean?,
    ) : ResponseObject<BasketEntity.Seller.Item> {
        /**
         * Each field is copied with its own default and none is derived from another. For quantity
         * 2, price 1000 and totalPrice null, the result is totalPrice 0, not 2000.
         */
        override fun toDomain(): BasketEntity.Seller.Item {
            return BasketEntity.Seller.Item(
                id = id ?: 0,
                title = title ?: "",
                idPrice = idPrice ?: 0,
                subtitle = subtitle ?: "",
                desc = desc ?: "",
                couponCode = couponCode ?: "",
                couponDiscount = couponDiscount ?: 0,
                discountPercent = discountPercent ?: 0,
                image = image ?: "",
                oldPostPrice = oldPostPrice ?: 0,
                postPrice = postPrice ?: 0,
                price = price ?: 0,
                descVacation = descVacation ?: "",
                shippingPostSeller = shippingPostSeller ?: "",
                oldPrice = oldPrice ?: 0,
                postPriceTitle = postPriceTitle ?: "",
                quantity = quantity ?: 0,
                totalQuantity = totalQuantity ?: 0,
                totalPrice = totalPrice ?: 0,
                unsalable = unsalable ?: false,
            )
        }
    }

    /**
     * Money totals are read as Long, while the item count stays Int. The key "userCreditAmount"
     * fills accountBalance.
     */
    data class Price(
        @SerializedName("amount") val amount: Long?,
        @SerializedName("totalCouponDiscount") val couponPrice: Long?,
        @SerializedName("totalDiscountPrice") val discountPrice: Long?,
        @SerializedName("totalItemCount") val totalQuantity: Int?,
        @SerializedName("totalPostPrice") val postPrice: Long?,
        @SerializedName("totalPrice") val totalPrice: Long?,
        @SerializedName("userCreditAmount") val accountBalance: Long?,
    ) : ResponseObject<BasketEntity.Price> {
        /**
         * The totals are taken from the payload as given and are not recomputed from the sellers'
         * items. An absent userCreditAmount gives accountBalance 0.
         */
        override fun toDomain(): BasketEntity.Price {
            return BasketEntity.Price(
                amount = amount ?: 0,
                couponPrice = couponPrice ?: 0,
                discountPrice = discountPrice ?: 0,
                totalQuantity = totalQuantity ?: 0,
                postPrice = postPrice ?: 0,
                totalPrice = totalPrice ?: 0,
                accountBalance = accountBalance ?: 0
            )
        }

    }
}
