/*
 * Turns home sections into one Bundle per banner item, with promotion_name and location_id keys.
 * The location counts only banner sections and starts at 1. For example, with slider, banner,
 * chips, banner, the items of the second banner get location 2.
 */
@file:JvmName("HomeTemplateResponseKt")

package ir.zentevia.app.model.response

import android.os.Bundle

fun List<HomeTemplateResponse>.getBannerPromotionBundle(): List<Bundle> {
    val result = mutableListOf<Bundle>()
    // position of the banner section among all banner sections
    var counter = 0
    forEach {
        if (it.type == HomeTemplateResponse.TYPE_BANNER_1 || it.type == HomeTemplateResponse.TYPE_BANNER_2 || it.type == HomeTemplateResponse.TYPE_BANNER_SCROLLABLE) {
            counter++
            (it.data as List<HomeBannerResponse.Item>).forEach { item ->
                val bundle = Bundle()
                bundle.putString("promotion_name", item.title)
                bundle.putInt("location_id", counter)
                result.add(bundle)
            }
        }
    }
    return result
}
