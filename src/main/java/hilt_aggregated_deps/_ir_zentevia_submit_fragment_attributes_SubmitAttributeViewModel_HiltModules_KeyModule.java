/*
 * Marker class whose AggregatedDeps annotation has Hilt install
 * SubmitAttributeViewModel_HiltModules.KeyModule into ActivityRetainedComponent, paired with its
 * BindsModule in ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ir.zentevia.submit.fragment.attributes.SubmitAttributeViewModel_HiltModules.KeyModule"
)
public class _ir_zentevia_submit_fragment_attributes_SubmitAttributeViewModel_HiltModules_KeyModule {
}
