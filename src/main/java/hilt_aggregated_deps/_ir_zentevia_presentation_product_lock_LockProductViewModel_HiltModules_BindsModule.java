/*
 * Marker class whose AggregatedDeps annotation has Hilt install
 * LockProductViewModel_HiltModules.BindsModule into ViewModelComponent, paired with its KeyModule
 * in ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ir.zentevia.presentation.product.lock.LockProductViewModel_HiltModules.BindsModule"
)
public class _ir_zentevia_presentation_product_lock_LockProductViewModel_HiltModules_BindsModule {
}
