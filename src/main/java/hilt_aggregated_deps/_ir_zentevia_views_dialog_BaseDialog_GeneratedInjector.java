/*
 * Marker class whose AggregatedDeps annotation adds BaseDialog_GeneratedInjector to
 * FragmentComponent, so dialogs are injected like fragments.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "ir.zentevia.views.dialog.BaseDialog_GeneratedInjector"
)
public class _ir_zentevia_views_dialog_BaseDialog_GeneratedInjector {
}
