/*
 * Marker class whose AggregatedDeps annotation has Hilt install
 * ProductWithoutDetailsViewModel_HiltModules.BindsModule into ViewModelComponent, paired with its
 * KeyModule in ActivityRetainedComponent of the same view model.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ir.zentevia.presentation.product.withoutDetails.ProductWithoutDetailsViewModel_HiltModules.BindsModule"
)
public class _ir_zentevia_presentation_product_withoutDetails_ProductWithoutDetailsViewModel_HiltModules_BindsModule {
}
