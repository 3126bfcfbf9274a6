/*
 * Marker class whose AggregatedDeps annotation has Hilt install
 * SubmitViewModel_HiltModules.KeyModule into ActivityRetainedComponent, beside its BindsModule.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ir.zentevia.submit.SubmitViewModel_HiltModules.KeyModule"
)
public class _ir_zentevia_submit_SubmitViewModel_HiltModules_KeyModule {
}
