/*
 * Installs BillViewModel's BindsModule in ViewModelComponent; it pairs with the KeyModule that is
 * installed in ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ir.zentevia.presentation.bill.BillViewModel_HiltModules.BindsModule"
)
public class _ir_zentevia_presentation_bill_BillViewModel_HiltModules_BindsModule {
}
