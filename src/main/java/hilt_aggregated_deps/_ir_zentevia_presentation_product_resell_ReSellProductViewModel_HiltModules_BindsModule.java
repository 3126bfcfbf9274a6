/*
 * Marker class whose AggregatedDeps annotation has Hilt install
 * ReSellProductViewModel_HiltModules.BindsModule into ViewModelComponent, paired with its
 * KeyModule in ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ir.zentevia.presentation.product.resell.ReSellProductViewModel_HiltModules.BindsModule"
)
public class _ir_zentevia_presentation_product_resell_ReSellProductViewModel_HiltModules_BindsModule {
}
