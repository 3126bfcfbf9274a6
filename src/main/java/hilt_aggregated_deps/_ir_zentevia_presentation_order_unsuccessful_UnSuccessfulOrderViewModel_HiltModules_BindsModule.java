/*
 * Installs UnSuccessfulOrderViewModel's BindsModule in ViewModelComponent; the empty class only
 * carries this annotation, which pairs with the KeyModule in ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ir.zentevia.presentation.order.unsuccessful.UnSuccessfulOrderViewModel_HiltModules.BindsModule"
)
public class _ir_zentevia_presentation_order_unsuccessful_UnSuccessfulOrderViewModel_HiltModules_BindsModule {
}
