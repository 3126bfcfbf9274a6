/*
 * Mutable pair of a numeric id and an optional title, defaulting to zero and null.
 */
package ir.zentevia.views.customviews.dropView

class EsDropModel(var id: Long = 0,var title: String? = null)
