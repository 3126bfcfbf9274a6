/*
 * Installs BankAccountViewModel's KeyModule in ActivityRetainedComponent, pairing with the
 * BindsModule that the previous file registers in ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ir.zentevia.presentation.account.BankAccountViewModel_HiltModules.KeyModule"
)
public class _ir_zentevia_presentation_account_BankAccountViewModel_HiltModules_KeyModule {
}
