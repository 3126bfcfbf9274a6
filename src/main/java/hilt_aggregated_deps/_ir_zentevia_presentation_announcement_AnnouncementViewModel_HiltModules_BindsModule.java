/*
 * Installs AnnouncementViewModel's BindsModule in ViewModelComponent; its KeyModule counterpart is
 * installed in ActivityRetainedComponent, and the two are registered as a pair.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ir.zentevia.presentation.announcement.AnnouncementViewModel_HiltModules.BindsModule"
)
public class _ir_zentevia_presentation_announcement_AnnouncementViewModel_HiltModules_BindsModule {
}
