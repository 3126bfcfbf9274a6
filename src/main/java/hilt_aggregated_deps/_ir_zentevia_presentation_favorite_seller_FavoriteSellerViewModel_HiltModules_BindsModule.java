/*
 * Installs FavoriteSellerViewModel's BindsModule in ViewModelComponent; it works together with the
 * matching KeyModule that is installed in ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ir.zentevia.presentation.favorite.seller.FavoriteSellerViewModel_HiltModules.BindsModule"
)
public class _ir_zentevia_presentation_favorite_seller_FavoriteSellerViewModel_HiltModules_BindsModule {
}
