/*
 * Marker class whose AggregatedDeps annotation has Hilt install
 * BaseViewModel_HiltModules.KeyModule into ActivityRetainedComponent, paired with its BindsModule.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ir.zentevia.views.viewmodel.BaseViewModel_HiltModules.KeyModule"
)
public class _ir_zentevia_views_viewmodel_BaseViewModel_HiltModules_KeyModule {
}
