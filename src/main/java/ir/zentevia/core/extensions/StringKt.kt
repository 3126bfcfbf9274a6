/*
 * A null-safe emptiness check and newline removal for strings.
 */
@file:JvmName("StringKt")

package ir.zentevia.core.extensions

@Suppress("NOTHING_TO_INLINE")
inline fun String?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()

inline fun String.removeEnter(): String = replace("\n", "")
