/*
 * Registers MainViewModel with Hilt's view-model lookup in two parts: KeyModule adds the class
 * name string to a key set in the activity-retained component, and BindsModule maps that same
 * string to MainViewModel, typed as ViewModel, in the view-model component.
 */
package ir.zentevia.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = MainViewModel.class
)
public final class MainViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule; the matching string is what links the key-set
      // entry to the map entry.
      return "ir.zentevia.presentation.MainViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.zentevia.presentation.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
