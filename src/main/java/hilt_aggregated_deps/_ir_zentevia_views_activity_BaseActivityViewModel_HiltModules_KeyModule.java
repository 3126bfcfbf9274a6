/*
 * Marker class whose AggregatedDeps annotation has Hilt install
 * BaseActivityViewModel_HiltModules.KeyModule into ActivityRetainedComponent, paired with its
 * BindsModule in ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ir.zentevia.views.activity.BaseActivityViewModel_HiltModules.KeyModule"
)
public class _ir_zentevia_views_activity_BaseActivityViewModel_HiltModules_KeyModule {
}
