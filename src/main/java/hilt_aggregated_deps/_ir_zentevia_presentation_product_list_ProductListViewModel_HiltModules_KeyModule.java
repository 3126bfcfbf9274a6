/*
 * Marker class whose AggregatedDeps annotation has Hilt install
 * ProductListViewModel_HiltModules.KeyModule into ActivityRetainedComponent, paired with its
 * BindsModule in ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ir.zentevia.presentation.product.list.ProductListViewModel_HiltModules.KeyModule"
)
public class _ir_zentevia_presentation_product_list_ProductListViewModel_HiltModules_KeyModule {
}
