/*
 * Installs NoteViewModel's BindsModule in ViewModelComponent, paired with the KeyModule that the
 * next file installs in ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ir.zentevia.presentation.note.NoteViewModel_HiltModules.BindsModule"
)
public class _ir_zentevia_presentation_note_NoteViewModel_HiltModules_BindsModule {
}
