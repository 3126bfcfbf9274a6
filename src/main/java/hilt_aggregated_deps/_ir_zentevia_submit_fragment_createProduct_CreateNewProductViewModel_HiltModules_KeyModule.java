/*
 * Marker class whose AggregatedDeps annotation has Hilt install
 * CreateNewProductViewModel_HiltModules.KeyModule into ActivityRetainedComponent, paired with its
 * BindsModule in ViewModelComponent of the same view model.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ir.zentevia.submit.fragment.createProduct.CreateNewProductViewModel_HiltModules.KeyModule"
)
public class _ir_zentevia_submit_fragment_createProduct_CreateNewProductViewModel_HiltModules_KeyModule {
}
