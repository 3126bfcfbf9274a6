/*
 * Mutable page entry holding an Int title, a count, an importance flag and a counter-animation
 * flag that defaults to off.
 */
package ir.zentevia.app.model

data class MyEsamPageModel(
    var title: Int,
    var count: Int,
    var isImportant: Boolean,
    var animateCounter: Boolean = false
)
