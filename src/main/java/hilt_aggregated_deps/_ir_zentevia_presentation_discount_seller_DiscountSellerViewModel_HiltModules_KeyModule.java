/*
 * Installs DiscountSellerViewModel's KeyModule in ActivityRetainedComponent; it is the counterpart
 * of the BindsModule that is registered in ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ir.zentevia.presentation.discount.seller.DiscountSellerViewModel_HiltModules.KeyModule"
)
public class _ir_zentevia_presentation_discount_seller_DiscountSellerViewModel_HiltModules_KeyModule {
}
