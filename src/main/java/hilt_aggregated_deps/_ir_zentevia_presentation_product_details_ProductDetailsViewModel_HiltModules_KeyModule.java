/*
 * Marker class whose AggregatedDeps annotation has Hilt install
 * ProductDetailsViewModel_HiltModules.KeyModule into ActivityRetainedComponent, paired with its
 * BindsModule in ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ir.zentevia.presentation.product.details.ProductDetailsViewModel_HiltModules.KeyModule"
)
public class _ir_zentevia_presentation_product_details_ProductDetailsViewModel_HiltModules_KeyModule {
}
