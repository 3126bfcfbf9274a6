/*
 * Integer font-face codes, with 0 for the platform default and 1 through 6 for typeface variants,
 * plus a FontFace marker annotation retained at runtime.
 */
package ir.zentevia.views.customviews.methodParam

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object EsFontFace {
    const val ANDROID_DEFAULT_FONT = 0
    const val IRAN_YEKAN_ULTRA_LIGHT = 1
    const val IRAN_YEKAN_LIGHT = 2
    const val IRAN_YEKAN_MEDIUM = 3
    const val IRAN_YEKAN_BOLD = 4
    const val IRAN_YEKAN_REGULAR = 5
    const val IRAN_YEKAN_MEDIUM_EN = 6

    @Retention(AnnotationRetention.RUNTIME)
    annotation class FontFace
}
