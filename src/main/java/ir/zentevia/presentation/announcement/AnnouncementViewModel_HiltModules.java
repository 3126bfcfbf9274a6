/*
 * Registers AnnouncementViewModel with Hilt's view-model lookup. KeyModule puts the class's
 * qualified name into a string key set in the activity-retained component. BindsModule maps that
 * same name to the view model, typed as ViewModel, in the view-model component.
 */
package ir.zentevia.presentation.announcement;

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
    topLevelClass = AnnouncementViewModel.class
)
public final class AnnouncementViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey below, so that the key in the set matches the map
      // entry; moving or renaming the class requires updating both strings.
      return "ir.zentevia.presentation.announcement.AnnouncementViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.announcement.AnnouncementViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AnnouncementViewModel vm);
  }
}
