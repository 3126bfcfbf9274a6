/*
 * Marker class whose AggregatedDeps annotation adds BaseActivity_GeneratedInjector to
 * ActivityComponent, not FragmentComponent, as an injection entry point.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "ir.zentevia.views.activity.BaseActivity_GeneratedInjector"
)
public class _ir_zentevia_views_activity_BaseActivity_GeneratedInjector {
}
