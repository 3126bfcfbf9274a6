/*
 * Installs ConfirmMobileNumberViewModel's BindsModule in ViewModelComponent; its matching
 * KeyModule goes into ActivityRetainedComponent, so both must stay registered together.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ir.zentevia.authentication.viewmodels.ConfirmMobileNumberViewModel_HiltModules.BindsModule"
)
public class _ir_zentevia_authentication_viewmodels_ConfirmMobileNumberViewModel_HiltModules_BindsModule {
}
