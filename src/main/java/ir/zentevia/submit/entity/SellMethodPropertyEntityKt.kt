/*
 * Flattens a SellMethodPropertiesEntity into display groups in colour, guarantee, size order,
 * skipping any empty option list; a missing heading becomes an empty string.
 */
@file:JvmName("SellMethodPropertyEntityKt")

package ir.zentevia.submit.entity

fun SellMethodPropertiesEntity.toSellMethodPropertyModel(): MutableList<SellMethodPropertyEntity> {
    val list = mutableListOf<SellMethodPropertyEntity>()
    // Example: empty colors and guarantees with two sizes give a single TYPE_SIZE group.
    if (colors.isNotEmpty()) {
        list.add(
            SellMethodPropertyEntity(
                propertiesTitle?.color ?: "",
                colors,
                SellMethodPropertyEntity.Type.TYPE_COLOR
            )
        )
    }
    if (guarantees.isNotEmpty())
        list.add(
            SellMethodPropertyEntity(
                propertiesTitle?.guaranty ?: "",
                guarantees,
                SellMethodPropertyEntity.Type.TYPE_GUARANTY
            )
        )
    if (sizes.isNotEmpty()) {
        list.add(
            SellMethodPropertyEntity(
                propertiesTitle?.let { it.size } ?: "",
                sizes,
                SellMethodPropertyEntity.Type.TYPE_SIZE
            )
        )
    }
    // Empty when all three option lists are empty.
    return list
}
