/*
 * Defines the plain data holders for a home screen, grouped as nested classes under an otherwise
 * empty HomeModel. Item describes one section: an integer type code, a title, slider parameters,
 * and untyped data and state that callers must cast themselves. SlideShow, AmazingPrice, Banner
 * and ProductList carry the content, and ExtraModel holds key, value and type strings attached to
 * slide shows and banners.
 */
package ir.zentevia.domain.home.entity

class HomeModel {

    /**
     * Every field has a default, so Item() builds a section of type 0 with a top margin and a more
     * button. Title, data, state and the two flags are vars and can be changed after construction.
     */
    data class Item(
        val id: Int = 0,
        val type: Int = 0,
        var title: String = "",
        val sliderFilter: String = "",
        val sliderType: String = "",
        val sliderCount: Int = 0,
        val homePageItemId: Int = 0,
        val controlTitle: String = "",
        val moreDetailUrl: String = "",
        var data: Any? = null,
        var hasTopMargin: Boolean = true,
        var state: Any? = null,
        var showMoreButton: Boolean = true
    ) {
        /**
         * The type codes are not consecutive: 1 to 4, then 100, 200 and 300. A type matching none
         * of them is still accepted, since nothing here checks it.
         */
        companion object {
            const val TYPE_SLIDER = 1
            const val TYPE_BANNER_1 = 2
            const val TYPE_BANNER_2 = 3
            const val TYPE_BANNER_SCROLLABLE = 4
            const val TYPE_CHIPS = 200
            const val TYPE_SLIDE_SHOW = 100
            const val TYPE_AMAZING_PRICE = 300
        }
    }

    data class SlideShow(
        val id: Long,
        val title: String,
        val url: String,
        val targetType: String,
        val target: String,
        val extras: List<ExtraModel>
    )

    /**
     * fetchedTime defaults to the construction time in epoch milliseconds, and copy() keeps the
     * existing value unless a new one is passed.
     */
    data class AmazingPrice(
        val auctionBidCount: Int,
        val auctionOrFixPriceId: Int,
        val catId: Int,
        val discountPercent: Int,
        val id: Long,
        val isAuction: Boolean,
        val isFreeShipping: Boolean,
        val isPaskerayeh: Boolean,
        val isSold: Boolean,
        val itemBigThumbUrl: String,
        val itemName: String,
        val itemType: Int,
        val oldPrice: Int,
        val price: Int,
        val remainSeconds: Long,
        val remainSecondsDiscount: Int,
        val remainTimeIsCritical: Boolean,
        val sellerId: Long,
        val showRemainTime: Boolean,
        val amazingPriceRemainSeconds: Long,
        val fetchedTime: Long = System.currentTimeMillis()
    )

    data class Banner(
        val referenceId: Int,
        val items: List<Item> = emptyList()
    ) {
        /**
         * Inside Banner, the name Item resolves to this nested class, so items is a list of
         * Banner.Item and not HomeModel.Item.
         */
        data class Item(
            val id: Int,
            val url: String,
            val target: String,
            val targetType: String,
            val title: String,
            val imageNameMobile: String,
            val extras: List<ExtraModel>
        )
    }

    /**
     * Unlike AmazingPrice, catId is a Long here, and this class adds catName and typeValue but has
     * no amazingPriceRemainSeconds.
     */
    data class ProductList(
        val auctionBidCount: Int,
        val auctionOrFixPriceId: Int,
        val catId: Long,
        val discountPercent: Int,
        val id: Long,
        val isAuction: Boolean,
        val isFreeShipping: Boolean,
        val isPaskerayeh: Boolean,
        val isSold: Boolean,
        val itemBigThumbUrl: String,
        val itemName: String,
        val itemType: Int,
        val oldPrice: Int,
        val price: Int,
        val remainSeconds: Long,
        val remainSecondsDiscount: Int,
        val remainTimeIsCritical: Boolean,
        val sellerId: Long,
        val showRemainTime: Boolean,
        val catName: String,
        val typeValue: Int = 0,
        val fetchedTime: Long = System.currentTimeMillis()
    )

    data class ExtraModel(
        val key: String,
        val value: String,
        val type: String
    )
}
