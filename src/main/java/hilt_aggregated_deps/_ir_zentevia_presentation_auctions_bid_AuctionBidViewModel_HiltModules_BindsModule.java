/*
 * Installs AuctionBidViewModel's BindsModule in ViewModelComponent; it works with the matching
 * KeyModule that is installed in ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ir.zentevia.presentation.auctions.bid.AuctionBidViewModel_HiltModules.BindsModule"
)
public class _ir_zentevia_presentation_auctions_bid_AuctionBidViewModel_HiltModules_BindsModule {
}
