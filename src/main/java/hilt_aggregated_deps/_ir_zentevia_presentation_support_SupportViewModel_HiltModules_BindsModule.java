/*
 * Marker class whose AggregatedDeps annotation has Hilt install
 * SupportViewModel_HiltModules.BindsModule into ViewModelComponent, paired with its KeyModule in
 * ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ir.zentevia.presentation.support.SupportViewModel_HiltModules.BindsModule"
)
public class _ir_zentevia_presentation_support_SupportViewModel_HiltModules_BindsModule {
}
