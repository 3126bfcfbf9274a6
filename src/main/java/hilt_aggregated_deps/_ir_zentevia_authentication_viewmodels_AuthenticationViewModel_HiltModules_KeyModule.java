/*
 * Installs AuthenticationViewModel's KeyModule in ActivityRetainedComponent, the counterpart of
 * the BindsModule that the previous file installs in ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ir.zentevia.authentication.viewmodels.AuthenticationViewModel_HiltModules.KeyModule"
)
public class _ir_zentevia_authentication_viewmodels_AuthenticationViewModel_HiltModules_KeyModule {
}
