/*
 * Marker class whose AggregatedDeps annotation has Hilt install
 * SupportViewModel_HiltModules.KeyModule into ActivityRetainedComponent, paired with its
 * BindsModule in ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ir.zentevia.presentation.support.SupportViewModel_HiltModules.KeyModule"
)
public class _ir_zentevia_presentation_support_SupportViewModel_HiltModules_KeyModule {
}
