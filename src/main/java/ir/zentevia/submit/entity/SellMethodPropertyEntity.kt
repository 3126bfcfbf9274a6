/*
 * One property group for display: its heading, its options, its kind and the chosen option.
 */
package ir.zentevia.submit.entity

import androidx.annotation.Keep

@Keep
data class SellMethodPropertyEntity(
    val title: String,
    val items: List<SellMethodPropertiesEntity.Item>,
    val type: Type
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var selectedItemPosition: Int = 0

    enum class Type {
        TYPE_COLOR,
        TYPE_GUARANTY,
        TYPE_SIZE
    }
}
