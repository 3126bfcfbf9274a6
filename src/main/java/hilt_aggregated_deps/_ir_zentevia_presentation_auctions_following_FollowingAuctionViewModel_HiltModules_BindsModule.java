/*
 * Installs FollowingAuctionViewModel's BindsModule in ViewModelComponent; the empty class only
 * carries this annotation, which pairs with the KeyModule in ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ir.zentevia.presentation.auctions.following.FollowingAuctionViewModel_HiltModules.BindsModule"
)
public class _ir_zentevia_presentation_auctions_following_FollowingAuctionViewModel_HiltModules_BindsModule {
}
