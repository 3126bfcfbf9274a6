/*
 * Turns a product's price rows into sets of distinct color, size and guaranty choices. Entry
 * equality uses only the ids, so each function deduplicates on the ids it fills in. Colors are
 * deduplicated by color, sizes by color and size, and guaranties by all three ids. The
 * mutableSetOf result keeps the order of the price rows, and empty prices give an empty set.
 */
@file:JvmName("ProductPropertySelectorEntityKt")

package ir.zentevia.presentation.product.details.entity

/**
 * One entry per price row, holding only color fields; rows with the same color appear once,
 * keeping the first row's title and code.
 */
fun ProductDetailsEntity.getColorProperties(): Set<ProductPropertySelectorEntity> {
    val set = mutableSetOf<ProductPropertySelectorEntity>()
    prices.forEach {
        set.add(
                ProductPropertySelectorEntity(
                        colorId = it.colorId,
                        title = it.colorTitle,
                        colorCode = it.colorCode
                )
        )
    }
    return set
}

/**
 * Sizes are kept per color, so one size offered in two colors yields two entries; a repeated color
 * and size pair keeps the first row's sizeTitle.
 */
fun ProductDetailsEntity.getSizeProperties(): Set<ProductPropertySelectorEntity> {
    val set = mutableSetOf<ProductPropertySelectorEntity>()
    prices.forEach {
        set.add(
                ProductPropertySelectorEntity(
                        colorId = it.colorId,
                        title = it.sizeTitle,
                        sizeId = it.sizeId
                )
        )
    }
    return set
}

/**
 * This gives one entry per distinct colorId, sizeId and guarantyId triple, and the title comes
 * from the first row with that triple.
 */
fun ProductDetailsEntity.getGuarantyProperties(): Set<ProductPropertySelectorEntity> {
    val set = mutableSetOf<ProductPropertySelectorEntity>()
    prices.forEach {
        set.add(
                ProductPropertySelectorEntity(
                        colorId = it.colorId,
                        title = it.guarantyTitle,
                        sizeId = it.sizeId,
                        guarantyId = it.guarantyId
                )
        )
    }
    return set
}
