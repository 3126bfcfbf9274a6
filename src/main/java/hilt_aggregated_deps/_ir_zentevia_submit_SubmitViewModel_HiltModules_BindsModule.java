/*
 * Marker class whose AggregatedDeps annotation has Hilt install
 * SubmitViewModel_HiltModules.BindsModule into ViewModelComponent, beside its KeyModule.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ir.zentevia.submit.SubmitViewModel_HiltModules.BindsModule"
)
public class _ir_zentevia_submit_SubmitViewModel_HiltModules_BindsModule {
}
