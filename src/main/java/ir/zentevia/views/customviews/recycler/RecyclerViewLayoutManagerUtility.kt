/*
 * Makes ir.zentevia.app.utility.RecyclerViewLayoutManagerUtility usable under this package's name
 * without creating a new type.
 */
package ir.zentevia.views.customviews.recycler

typealias RecyclerViewLayoutManagerUtility = ir.zentevia.app.utility.RecyclerViewLayoutManagerUtility
