/*
 * Registers NoteViewModel with Hilt's view-model lookup in two halves. KeyModule adds the class
 * name string to the key set in the activity-retained component. BindsModule maps that same string
 * to the NoteViewModel instance in the view-model component.
 */
package ir.zentevia.presentation.note;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = NoteViewModel.class
)
public final class NoteViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.zentevia.presentation.note.NoteViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.note.NoteViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NoteViewModel vm);
  }
}
