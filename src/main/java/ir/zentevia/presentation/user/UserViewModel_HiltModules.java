/*
 * Registers UserViewModel under its fully qualified class name. KeyModule puts the name into a
 * string key set in the activity-retained component. BindsModule maps the same name to the view
 * model inside the ViewModel component. Both strings must stay identical for the map lookup to
 * find this entry.
 */
package ir.zentevia.presentation.user;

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
    topLevelClass = UserViewModel.class
)
public final class UserViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the @StringKey on BindsModule.binds exactly. A package or class rename must
      // update both strings together.
      return "ir.zentevia.presentation.user.UserViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes UserViewModel as a ViewModel map value. No new object is made here; the binding
     * reuses UserViewModel's own construction.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.zentevia.presentation.user.UserViewModel")
    public abstract ViewModel binds(UserViewModel vm);
  }
}
