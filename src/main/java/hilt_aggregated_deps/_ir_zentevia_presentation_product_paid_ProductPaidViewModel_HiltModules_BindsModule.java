/*
 * Marker class whose AggregatedDeps annotation has Hilt install
 * ProductPaidViewModel_HiltModules.BindsModule into ViewModelComponent, paired with its KeyModule
 * in ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ir.zentevia.presentation.product.paid.ProductPaidViewModel_HiltModules.BindsModule"
)
public class _ir_zentevia_presentation_product_paid_ProductPaidViewModel_HiltModules_BindsModule {
}
