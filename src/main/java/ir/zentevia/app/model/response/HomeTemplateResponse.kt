package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

data class HomeTemplateResponse(
    @c("id")
    val id: Int = 0,
    @c("controlid")
    val type: Int = 0,
    @c("title")
    var title: String = "",
    @c("filter")
    val sliderFilter: String? = "",
    @c("homepagelisttype")
    val sliderType: String? = "",
    @c("itemcount")
    val sliderCount: Int = 0,
    @c("homepageitemid")
    val homepageitemid: Int = 0,
    @c("controltitle")
    val controltitle :String?="",
    @c("moredetailurl")
    val moredetailurl :String?="",
    var data: Any? = null,
    var hasTopMargin: Boolean = true,
    var state: Any? = null,
    var showMoreButton: Boolean = true,
) {
    /**
     * type is compared against these values; 2, 3 and 4 are the banner types that
     * getBannerPromotionBundle counts.
     */
    companion object{
        const val TYPE_SLIDE_SHOW = 100
        const val TYPE_CHIPS = 200
        const val TYPE_SLIDER = 1
        const val TYPE_BANNER_1 = 2
        const val TYPE_BANNER_2 = 3
        const val TYPE_BANNER_SCROLLABLE = 4
        const val TYPE_AMAZING_PRICE = 300
    }
}
