/*
 * Installs BillViewModel's KeyModule in ActivityRetainedComponent, the counterpart of the
 * BindsModule that the previous file registers in ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ir.zentevia.presentation.bill.BillViewModel_HiltModules.KeyModule"
)
public class _ir_zentevia_presentation_bill_BillViewModel_HiltModules_KeyModule {
}
