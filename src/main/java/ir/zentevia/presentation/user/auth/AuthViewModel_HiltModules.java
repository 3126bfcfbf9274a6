/*
 * Registers AuthViewModel with Hilt's ViewModel support in two halves. BindsModule, installed in
 * ViewModelComponent, puts the instance into the ViewModel map under the class-name key.
 * KeyModule, installed in ActivityRetainedComponent, adds the same string to the key set.
 */
package ir.zentevia.presentation.user.auth;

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

@OriginatingElement(topLevelClass = AuthViewModel.class)
public final class AuthViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.user.auth.AuthViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AuthViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey in BindsModule, because the key set and
      // the map are matched by that text.
      return "ir.zentevia.presentation.user.auth.AuthViewModel";
    }
  }
}
