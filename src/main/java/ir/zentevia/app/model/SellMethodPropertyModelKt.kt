/*
 * Turns a properties response into property groups in a fixed order: colors, guarantees, then
 * sizes. Each non-empty list becomes one group, titled from propertiesTitle or with an empty title
 * when that is null. Empty lists are skipped, so the result may be empty.
 */
@file:JvmName("SellMethodPropertyModelKt")

package ir.zentevia.app.model

import android.app.Application

import ir.zentevia.app.model.response.SellMethodPropertiesResponse

fun SellMethodPropertiesResponse.toSellMethodPropertyModel(application: Application): List<SellMethodPropertyModel> {
    val list = mutableListOf<SellMethodPropertyModel>()
    if (colors.isNotEmpty())
        list.add(
            SellMethodPropertyModel(
                propertiesTitle?.color ?: "",
                colors,
                SellMethodPropertyModel.Type.TYPE_COLOR
            )
        )

    if (guarantees.isNotEmpty())
        list.add(
            SellMethodPropertyModel(
                propertiesTitle?.guaranty ?: "",
                guarantees,
                SellMethodPropertyModel.Type.TYPE_GUARANTY
            )
        )

    // Example: with no colors or guarantees and two sizes, the result is one TYPE_SIZE group at
    // index 0.
    if (sizes.isNotEmpty())
        list.add(
            SellMethodPropertyModel(
                propertiesTitle?.size ?: "",
                sizes,
                SellMethodPropertyModel.Type.TYPE_SIZE
            )
        )

    return list
}
