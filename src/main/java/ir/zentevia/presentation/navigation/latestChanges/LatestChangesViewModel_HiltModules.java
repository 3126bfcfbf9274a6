/*
 * Registers LatestChangesViewModel for Hilt's view-model lookup. BindsModule places the instance
 * into a string-keyed map installed in the view-model component. KeyModule contributes the same
 * class name to a key set in the activity-retained component. The two strings have to match for
 * the lookup to pair them.
 */
package ir.zentevia.presentation.navigation.latestChanges;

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
    topLevelClass = LatestChangesViewModel.class
)
public final class LatestChangesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.navigation.latestChanges.LatestChangesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LatestChangesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal is duplicated from BindsModule's @StringKey, so renaming or moving the view
      // model means updating both.
      return "ir.zentevia.presentation.navigation.latestChanges.LatestChangesViewModel";
    }
  }
}
