/*
 * Marker class whose AggregatedDeps annotation has Hilt install
 * HolidayViewModel_HiltModules.BindsModule into ViewModelComponent, paired with its KeyModule in
 * ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ir.zentevia.presentation.user.holiday.HolidayViewModel_HiltModules.BindsModule"
)
public class _ir_zentevia_presentation_user_holiday_HolidayViewModel_HiltModules_BindsModule {
}
