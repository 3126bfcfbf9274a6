/*
 * Turns the response's price list into deduplicated option sets for the color, size and guaranty
 * selectors.
 */
@file:JvmName("ProductPropertySelectorModelKt")

package ir.zentevia.app.view.customView.productPropertySelector

import ir.zentevia.app.model.response.productItemDetail.ProductItemDetailResponse

fun ProductItemDetailResponse.getColorProperties(): Set<ProductPropertySelectorModel> {
    val models = mutableSetOf<ProductPropertySelectorModel>()
    // Size and guaranty ids stay 0, so all prices with the same colorId collapse into one entry
    // that keeps the first title and colorCode seen.
    this.prices.forEach {
        models += ProductPropertySelectorModel(it.colorId, it.colorTitle, colorCode = it.colorCode)
    }
    return models
}

fun ProductItemDetailResponse.getSizeProperties(): Set<ProductPropertySelectorModel> {
    val models = mutableSetOf<ProductPropertySelectorModel>()
    // Keys on colorId and sizeId, so one size under two colors stays as two entries, which the
    // view later filters by the active color.
    this.prices.forEach {
        models += ProductPropertySelectorModel(
            it.colorId, it.sizeTitle, sizeId = it.sizeId
        )
    }
    return models
}

fun ProductItemDetailResponse.getGuarantyProperties(): Set<ProductPropertySelectorModel> {
    val models = mutableSetOf<ProductPropertySelectorModel>()
    this.prices.forEach {
        models += ProductPropertySelectorModel(
            it.colorId,
            it.guarantyTitle,
            sizeId = it.sizeId,
            guarantyId = it.guarantyId
        )
    }
    return models
}
