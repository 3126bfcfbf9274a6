/*
 * Marker class whose AggregatedDeps annotation has Hilt install
 * SuccessfulSellViewModel_HiltModules.KeyModule into ActivityRetainedComponent, paired with its
 * BindsModule in ViewModelComponent of the same view model.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ir.zentevia.presentation.product.successfulSell.SuccessfulSellViewModel_HiltModules.KeyModule"
)
public class _ir_zentevia_presentation_product_successfulSell_SuccessfulSellViewModel_HiltModules_KeyModule {
}
