/*
 * Integer text-format codes from 0 to 3, plus a TextFormat marker annotation retained at runtime.
 */
package ir.zentevia.views.customviews.methodParam

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object EsTextFormat {
    const val NORMAL = 0
    const val CURRENCY = 1
    const val CARD_NUMBER = 2
    const val DISCOUNT = 3

    @Retention(AnnotationRetention.RUNTIME)
    annotation class TextFormat
}
