/*
 * Registers ConfirmMobileNumberViewModel for Hilt's view-model lookup. BindsModule, in the
 * ViewModelComponent, puts the view model into a map under its fully qualified class name.
 * KeyModule, in the ActivityRetainedComponent, adds that same name to a key set. Changing one
 * string without the other would break the pairing.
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
    topLevelClass = ConfirmMobileNumberViewModel.class
)
public final class ConfirmMobileNumberViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.authentication.viewmodels.ConfirmMobileNumberViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmMobileNumberViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes just the key string, so no view model is created when the key set is built.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.zentevia.authentication.viewmodels.ConfirmMobileNumberViewModel";
    }
  }
}
