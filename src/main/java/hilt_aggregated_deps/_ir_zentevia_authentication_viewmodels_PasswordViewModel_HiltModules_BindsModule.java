/*
 * Installs PasswordViewModel's BindsModule in ViewModelComponent, paired with its KeyModule that
 * the next file installs in ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ir.zentevia.authentication.viewmodels.PasswordViewModel_HiltModules.BindsModule"
)
public class _ir_zentevia_authentication_viewmodels_PasswordViewModel_HiltModules_BindsModule {
}
