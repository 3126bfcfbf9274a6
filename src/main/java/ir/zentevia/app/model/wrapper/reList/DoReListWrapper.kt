/*
 * Holds the re-list body items marked as unsuccessful.
 */
package ir.zentevia.app.model.wrapper.reList

import ir.zentevia.app.model.body.DoReListBodyItem

class DoReListWrapper {
    /**
     * Starts as an empty list, so readers never get null.
     */
    var unsuccessfulItems: List<DoReListBodyItem> = mutableListOf()
}
