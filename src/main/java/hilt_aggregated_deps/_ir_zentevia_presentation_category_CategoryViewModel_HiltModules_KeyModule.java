/*
 * Installs CategoryViewModel's KeyModule in ActivityRetainedComponent; it pairs with the
 * BindsModule that the previous file registers in ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ir.zentevia.presentation.category.CategoryViewModel_HiltModules.KeyModule"
)
public class _ir_zentevia_presentation_category_CategoryViewModel_HiltModules_KeyModule {
}
