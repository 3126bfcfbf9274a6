/*
 * Holds one selectable picker entry: its position, title, selected flag and active colour.
 */
package ir.zentevia.views.customviews.pickView

import ir.zentevia.views.R

class EsPickerModel() {

    var position = 0
    var title = ""
    var isSelected = false
    var activeColor = 0

    constructor(position: Int, title: String, isSelected: Boolean, activeColor: Int) : this() {
        this.position = position
        this.title = title
        this.isSelected = isSelected
        this.activeColor = activeColor
    }

    /**
     * activeColor is stored as a color resource id, not a resolved colour value, and it is fixed
     * to colorPrimary when no colour is given.
     */
    constructor(position: Int, title: String, isSelected: Boolean) : this() {
        this.position = position
        this.title = title
        this.isSelected = isSelected
        this.activeColor = R.color.colorPrimary
    }
}
