/*
 * Marker class whose AggregatedDeps annotation has Hilt install
 * UserViewModel_HiltModules.BindsModule into ViewModelComponent, paired with its KeyModule in
 * ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ir.zentevia.presentation.user.UserViewModel_HiltModules.BindsModule"
)
public class _ir_zentevia_presentation_user_UserViewModel_HiltModules_BindsModule {
}
