/*
 * Installs ReportErrorViewModel's KeyModule in ActivityRetainedComponent; it pairs with the
 * BindsModule that the previous file registers in ViewModelComponent, and both must stay.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ir.zentevia.presentation.navigation.reportIssue.ReportErrorViewModel_HiltModules.KeyModule"
)
public class _ir_zentevia_presentation_navigation_reportIssue_ReportErrorViewModel_HiltModules_KeyModule {
}
