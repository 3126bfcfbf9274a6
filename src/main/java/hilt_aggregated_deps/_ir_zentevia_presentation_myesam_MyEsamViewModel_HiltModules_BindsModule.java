/*
 * Installs MyEsamViewModel's BindsModule in ViewModelComponent, paired with the KeyModule that the
 * next file installs in ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ir.zentevia.presentation.myesam.MyEsamViewModel_HiltModules.BindsModule"
)
public class _ir_zentevia_presentation_myesam_MyEsamViewModel_HiltModules_BindsModule {
}
