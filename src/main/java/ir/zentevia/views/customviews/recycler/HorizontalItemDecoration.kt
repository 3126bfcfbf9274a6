/*
 * Makes ir.zentevia.app.utility.HorizontalItemDecoration usable under this package's name without
 * creating a new type.
 */
package ir.zentevia.views.customviews.recycler

typealias HorizontalItemDecoration = ir.zentevia.app.utility.HorizontalItemDecoration
