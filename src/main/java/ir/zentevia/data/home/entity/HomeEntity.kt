package ir.zentevia.data.home.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.data.home.dao.LastVisitedProductDao
import ir.zentevia.domain.home.entity.HomeModel

/**
 * Holds no state of its own; it only groups the nested response classes under one name.
 */
class HomeEntity {
    /**
     * Several JSON keys differ from the property names: "controlid" becomes type, "filter" becomes
     * sliderFilter and "homepagelisttype" becomes sliderType. The last four properties have no
     * SerializedName, so Gson can match them only by their own field names.
     */
    data class HomeTemplateResponse(
            @SerializedName("id")
            val id: Int?,
            @SerializedName("controlid")
            val type: Int?,
            @SerializedName("title")
            var title: String?,
            @SerializedName("filter")
            val sliderFilter: String?,
            @SerializedName("homepagelisttype")
            val sliderType: String?,
            @SerializedName("itemcount")
            val sliderCount: Int?,
            @SerializedName("homepageitemid")
            val homePageItemId: Int?,
            @SerializedName("controltitle")
            val controlTitle: String?,
            @SerializedName("moredetailurl")
            val moreDetailUrl: String?,
            var data: Any? = null,
            var hasTopMargin: Boolean = true,
            var state: Any? = null,
            var showMoreButton: Boolean = true
    ) : ResponseObject<HomeModel.Item> {
        /**
         * Copies only the nine annotated fields. The data, hasTopMargin, state and showMoreButton
         * values are not carried into HomeModel.Item. A response that lacks "title" gives title
         * "", and one that lacks "itemcount" gives sliderCount 0.
         */
        override fun toDomain() = HomeModel.Item(
                id = id ?: 0,
                type = type ?: 0,
                title = title ?: "",
                sliderFilter = sliderFilter ?: "",
                sliderType = sliderType ?: "",
                sliderCount = sliderCount ?: 0,
                homePageItemId = homePageItemId ?: 0,
                controlTitle = controlTitle ?: "",
                moreDetailUrl = moreDetailUrl ?: ""
        )

    }

    /**
     * The "refrence_id" key is spelled this way in the JSON, and the annotation must match it
     * exactly or the field stays unset. referenceId has no default here and is passed to the
     * domain object as it is.
     */
    data class HomeBannerResponse(
            @SerializedName("refrence_id")
            val referenceId: Int,
            @SerializedName("items")
            val items: List<Item>
    ) : ResponseObject<HomeModel.Banner> {
        /**
         * Items is cast to a nullable list so that, if it holds null at run time, the safe call
         * skips the loop and the banner gets an empty item list instead of throwing.
         */
        override fun toDomain() = HomeModel.Banner(
                referenceId = referenceId,
                items = ArrayList<HomeModel.Banner.Item>().apply {
                    (items as List<Item>?)?.forEach {
                        // Each element is converted in turn, so the domain list keeps the order of
                        // the JSON array.
                        add(it.toDomain())
                    }
                }
        )


        /**
         * One banner entry. "imagename" maps to url, while the mobile image comes separately from
         * "imagenamemobile".
         */
        data class Item(
                @SerializedName("id")
                val id: Int?,
                @SerializedName("imagename")
                val url: String?,
                @SerializedName("target")
                val target: String?,
                @SerializedName("target_type")
                val targetType: String?,
                @SerializedName("title")
                val title: String?,
                @SerializedName("imagenamemobile")
                val imageNameMobile: String?,
                @SerializedName("extras")
                val extras: List<ExtraModel>?
        ) : ResponseObject<HomeModel.Banner.Item> {
            // When extras is null the result is emptyList(). Otherwise each ExtraModel is mapped
            // in order. Every other missing string becomes "" and a missing id becomes 0.
            override fun toDomain() = HomeModel.Banner.Item(
                    id = id ?: 0,
                    url = url ?: "",
                    target = target ?: "",
                    targetType = targetType ?: "",
                    title = title ?: "",
                    imageNameMobile = imageNameMobile ?: "",
                    extras = extras?.map { it.toDomain() } ?: emptyList()
            )

        }
    }

    data class HomeSliderResponse(
            @SerializedName("refrence_id")
            val referenceId: Int?,
            @SerializedName("items")
            val items: List<ProductListResponse>?
    )

    /**
     * A single slide show entry. Its id is a Long, unlike the Int id on banner items, and it uses
     * the same "extras" structure as banners.
     */
    data class HomeSlideShowResponse(
            @SerializedName("id")
            val id: Long?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("imagename")
            val url: String?,
            @SerializedName("target_type")
            val targetType: String?,
            @SerializedName("target")
            val target: String?,
            @SerializedName("extras")
            val extras: List<ExtraModel>?
    ) : ResponseObject<HomeModel.SlideShow> {
        /**
         * Missing fields fall back to 0, "" or an empty extras list, the same way as in the banner
         * item mapping.
         */
        override fun toDomain() = HomeModel.SlideShow(
                id = id ?: 0,
                title = title ?: "",
                url = url ?: "",
                targetType = targetType ?: "",
                target = target ?: "",
                extras = extras?.map { it.toDomain() } ?: emptyList()
        )
    }

    /**
     * Has the same fields as ProductListResponse with two differences: catId is an Int here rather
     * than a Long, and it adds "remain_second_amazing" where the other has "category_name".
     */
    data class AmazingPriceResponse(
            @SerializedName("auction_bid_count")
            val auctionBidCount: Int?,
            @SerializedName("auction_or_fixprice_id")
            val auctionOrFixPriceId: Int?,
            @SerializedName("cat_id")
            val catId: Int?,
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
            @SerializedName("remain_second_amazing")
            val amazingPriceRemainSeconds: Long?
    ) : ResponseObject<HomeModel.AmazingPrice> {
        // Every Boolean defaults to false, so a payload without "is_sold" counts as not sold and
        // one without "show_remain_time" hides the timer. All counts, prices and remaining seconds
        // default to 0.
        override fun toDomain() = HomeModel.AmazingPrice(
                auctionBidCount = auctionBidCount ?: 0,
                auctionOrFixPriceId = auctionOrFixPriceId ?: 0,
                catId = catId ?: 0,
                discountPercent = discountPercent ?: 0,
                id = id ?: 0,
                isAuction = isAuction ?: false,
                isFreeShipping = isFreeShipping ?: false,
                isPaskerayeh = isPaskerayeh ?: false,
                isSold = isSold ?: false,
                itemBigThumbUrl = itemBigThumbUrl ?: "",
                itemName = itemName ?: "",
                itemType = itemType ?: 0,
                oldPrice = oldPrice ?: 0,
                price = price ?: 0,
                remainSeconds = remainSeconds ?: 0,
                remainSecondsDiscount = remainSecondsDiscount ?: 0,
                remainTimeIsCritical = remainTimeIsCritical ?: false,
                sellerId = sellerId ?: 0,
                showRemainTime = showRemainTime ?: false,
                amazingPriceRemainSeconds = amazingPriceRemainSeconds ?: 0
        )
    }

    /**
     * Serialized as a request body under the key "idItemList". idsAsString starts as "" so that
     * the first id can be appended straight away.
     */
    data class LastVisitedBody(
            @SerializedName("idItemList")
            var idsAsString: String? = ""
    ) {
        /**
         * Appends to whatever idsAsString already holds, so a fresh body should be used for each
         * list. For example, items with product ids 5, 8 and 13 on a new body give "5,8,13". With
         * no arguments the loop does not run and the string is left unchanged.
         */
        fun setProductId(vararg products: LastVisitedProductDao.Dto.Item) {
            products.forEachIndexed { index, product ->
                idsAsString += product.productId
                // Adds a comma only before the next id. For three items, indexes 0 and 1 pass the
                // check against size - 1 = 2, but index 2 does not, so no comma trails the last
                // id.
                if (index < products.size - 1) {
                    idsAsString += ","
                }
            }
        }

    }

    /**
     * One product card as the server sends it. It is used both directly and as the element type of
     * HomeSliderResponse.items.
     */
    data class ProductListResponse(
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
            val catName: String?
    ) : ResponseObject<HomeModel.ProductList> {
        // Nulls map to 0, false or "". For example, a missing "category_name" gives catName "" and
        // a missing "old_price" gives oldPrice 0.
        override fun toDomain() = HomeModel.ProductList(
                auctionBidCount = auctionBidCount ?: 0,
                auctionOrFixPriceId = auctionOrFixPriceId ?: 0,
                catId = catId ?: 0,
                discountPercent = discountPercent ?: 0,
                id = id ?: 0,
                isAuction = isAuction ?: false,
                isFreeShipping = isFreeShipping ?: false,
                isPaskerayeh = isPaskerayeh ?: false,
                isSold = isSold ?: false,
                itemBigThumbUrl = itemBigThumbUrl ?: "",
                itemName = itemName ?: "",
                itemType = itemType ?: 0,
                oldPrice = oldPrice ?: 0,
                price = price ?: 0,
                remainSeconds = remainSeconds ?: 0,
                remainSecondsDiscount = remainSecondsDiscount ?: 0,
                remainTimeIsCritical = remainTimeIsCritical ?: false,
                sellerId = sellerId ?: 0,
                showRemainTime = showRemainTime ?: false,
                catName = catName ?: ""
        )
    }

    /**
     * A key, value and type triple attached to banner items and slide shows. All three are kept as
     * strings.
     */
    data class ExtraModel(
            @SerializedName("key")
            val key: String?,
            @SerializedName("value")
            val value: String?,
            @SerializedName("type")
            val type: String?
    ) : ResponseObject<HomeModel.ExtraModel> {
        /**
         * Each missing part becomes "", so a converted extra always has three non-null strings.
         */
        override fun toDomain() = HomeModel.ExtraModel(
                key = key ?: "",
                value = value ?: "",
                type = type ?: ""
        )
    }
}
