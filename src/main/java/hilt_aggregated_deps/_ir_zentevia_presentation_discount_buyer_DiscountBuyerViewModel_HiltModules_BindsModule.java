/*
 * Installs DiscountBuyerViewModel's BindsModule in ViewModelComponent; it works together with the
 * matching KeyModule that is installed in ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ir.zentevia.presentation.discount.buyer.DiscountBuyerViewModel_HiltModules.BindsModule"
)
public class _ir_zentevia_presentation_discount_buyer_DiscountBuyerViewModel_HiltModules_BindsModule {
}
