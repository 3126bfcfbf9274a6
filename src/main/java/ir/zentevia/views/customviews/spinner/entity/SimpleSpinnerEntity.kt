/*
 * Holds one spinner row: its position, id, displayed title and an extra number.
 */
package ir.zentevia.views.customviews.spinner.entity

class SimpleSpinnerEntity(var position: Int = 0, var id: Long = 0, var title: String = "") {
    var extra: Double = 0.0
}
