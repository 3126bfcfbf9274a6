/*
 * Null fallbacks for the data layer's mappers, so a missing number becomes zero and a missing list
 * becomes empty.
 */
package ir.zentevia.data.product.entity

/** A missing id or count maps to 0. */
fun Long?.orDefaultZero(): Long = this ?: 0L

fun Int?.orZero(): Int = this ?: 0

/** Maps each element with [transform], leaving out the ones it maps to null; null gives an empty list. */
fun <T, R> List<T>?.toDomain(transform: (T) -> R?): List<R> = this.orEmpty().mapNotNull(transform)
