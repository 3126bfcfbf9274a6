/*
 * Registers WaitingToPayViewModel for Hilt's view model lookup, keyed by its fully qualified class
 * name. BindsModule puts the view model into the map in the view model component, and KeyModule
 * adds the same key to the key set in the activity-retained component. Renaming or moving the
 * class means both strings must change together.
 */
package ir.zentevia.presentation.product.waitingToPay;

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
    topLevelClass = WaitingToPayViewModel.class
)
public final class WaitingToPayViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.zentevia.presentation.product.waitingToPay.WaitingToPayViewModel")
    public abstract ViewModel binds(WaitingToPayViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.zentevia.presentation.product.waitingToPay.WaitingToPayViewModel";
    }
  }
}
