/*
 * Installs ActiveAuctionViewModel's KeyModule in ActivityRetainedComponent, the counterpart of the
 * BindsModule that is registered in ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ir.zentevia.presentation.auctions.active.ActiveAuctionViewModel_HiltModules.KeyModule"
)
public class _ir_zentevia_presentation_auctions_active_ActiveAuctionViewModel_HiltModules_KeyModule {
}
