/*
 * Hooks ProfileViewModel into Hilt's view-model lookup. BindsModule adds it to a ViewModel map
 * within ViewModelComponent, keyed by its fully qualified class name. KeyModule adds that same
 * name to the HiltViewModelMap.KeySet set within ActivityRetainedComponent. The two string
 * literals must match exactly.
 */
package ir.zentevia.presentation.profile;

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
    topLevelClass = ProfileViewModel.class
)
public final class ProfileViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key is a string literal, not a class reference, so moving or renaming
     * ProfileViewModel means updating this literal and the one in KeyModule together.
     */
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.profile.ProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes one key string to the qualified set that the ProductWithoutDetailsViewModel
     * KeyModule also adds to.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.zentevia.presentation.profile.ProfileViewModel";
    }
  }
}
