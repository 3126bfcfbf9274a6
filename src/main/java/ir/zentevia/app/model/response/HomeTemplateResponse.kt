/*
 * Describes one home page section as Gson decodes it. The SerializedName fields come from the
 * server. The data, hasTopMargin, state and showMoreButton fields are mutable slots that the
 * client fills in or toggles. For banner sections, data is read as a list of
 * HomeBannerResponse.Item.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class HomeTemplateResponse(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("controlid")
    val type: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("filter")
    val sliderFilter: String? = "",
    @SerializedName("homepagelisttype")
    val sliderType: String? = "",
    @SerializedName("itemcount")
    val sliderCount: Int = 0,
    @SerializedName("homepageitemid")
    val homepageitemid: Int = 0,
    @SerializedName("controltitle")
    val controltitle :String?="",
    @SerializedName("moredetailurl")
    val moredetailurl :String?="",
    var data: Any? = null,
    var hasTopMargin: Boolean = true,
    var state: Any? = null,
    var showMoreButton: Boolean = true,
) {
    /**
     * These are the codes compared against type. getBannerPromotionBundle treats 2, 3 and 4 as
     * banner sections.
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
