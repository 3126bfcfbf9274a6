/*
 * Installs LatestChangesViewModel's KeyModule in ActivityRetainedComponent, the counterpart of its
 * BindsModule that is installed in ViewModelComponent by the previous file.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ir.zentevia.presentation.navigation.latestChanges.LatestChangesViewModel_HiltModules.KeyModule"
)
public class _ir_zentevia_presentation_navigation_latestChanges_LatestChangesViewModel_HiltModules_KeyModule {
}
