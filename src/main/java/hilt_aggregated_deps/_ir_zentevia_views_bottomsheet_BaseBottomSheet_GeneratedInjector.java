/*
 * Marker class whose AggregatedDeps annotation adds BaseBottomSheet_GeneratedInjector to
 * FragmentComponent, so bottom sheets are injected like fragments.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "ir.zentevia.views.bottomsheet.BaseBottomSheet_GeneratedInjector"
)
public class _ir_zentevia_views_bottomsheet_BaseBottomSheet_GeneratedInjector {
}
