/*
 * Registers PasswordViewModel with Hilt. BindsModule, in the ViewModelComponent, binds it into the
 * view-model map under its fully qualified class name. KeyModule, in the
 * ActivityRetainedComponent, adds the identical name to the key set. Both strings have to match
 * for a key to resolve to this binding.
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
    topLevelClass = PasswordViewModel.class
)
public final class PasswordViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * The body is left to Dagger, which maps PasswordViewModel to ViewModel under the given string
     * key.
     */
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.authentication.viewmodels.PasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PasswordViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the name string is contributed, so listing the key builds no view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.zentevia.authentication.viewmodels.PasswordViewModel";
    }
  }
}
