/*
 * Marker class whose AggregatedDeps annotation has Hilt install
 * LockProductViewModel_HiltModules.KeyModule into ActivityRetainedComponent, paired with its
 * BindsModule in ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ir.zentevia.presentation.product.lock.LockProductViewModel_HiltModules.KeyModule"
)
public class _ir_zentevia_presentation_product_lock_LockProductViewModel_HiltModules_KeyModule {
}
