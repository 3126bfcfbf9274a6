/*
 * Registers AuthenticationViewModel with Hilt's view-model lookup through two nested Dagger
 * modules. BindsModule, installed in the ViewModelComponent, adds the view model to a map keyed by
 * its fully qualified class name. KeyModule, installed in the ActivityRetainedComponent, adds the
 * same name to a key set. Both strings must stay identical for a key to find its binding.
 */
package ir.zentevia.authentication.viewmodels;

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
    topLevelClass = AuthenticationViewModel.class
)
public final class AuthenticationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.authentication.viewmodels.AuthenticationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AuthenticationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes only the class name, not a view model, so the set of keys is known without
     * building any view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.zentevia.authentication.viewmodels.AuthenticationViewModel";
    }
  }
}
