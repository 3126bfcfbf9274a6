/*
 * Turns a banner item into a Bundle holding its title as promotion_name and the caller's location
 * id widened to Long.
 */
@file:JvmName("HomeBannerResponseKt")

package ir.zentevia.app.model.response

import android.os.Bundle

fun HomeBannerResponse.Item.getPromotionBundle(locationId: Int) = Bundle().apply {
    putString("promotion_name", title)
    putLong("location_id", locationId.toLong())
}
