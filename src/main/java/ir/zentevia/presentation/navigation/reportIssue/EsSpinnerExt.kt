/*
 * An extension that replaces an EsSpinner's adapter with one row for each report type from the
 * config.
 */
package ir.zentevia.presentation.navigation.reportIssue

import ir.zentevia.domain.config.entity.ConfigModel
import ir.zentevia.views.customviews.EsSpinner
import ir.zentevia.views.customviews.spinner.SimpleSpinnerAdapter
import ir.zentevia.views.customviews.spinner.entity.SimpleSpinnerEntity

/** Fills the spinner with the report types; each row shows its title and carries its id. */
fun EsSpinner.simpleSpinnerAdapter(items: List<ConfigModel.ItemErrors>) {
    // Each row's first value is its 0-based list index, so the third item gets 2. The mapped list
    // is copied into an ArrayList for SimpleSpinnerAdapter.
    adapter = SimpleSpinnerAdapter(context, ArrayList(items.mapIndexed { i, item -> SimpleSpinnerEntity(i, item.id, item.title) }))
}
