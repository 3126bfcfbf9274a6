/*
 * Registers DeliveryViewModel with Hilt's view model lookup, keyed by its fully qualified class
 * name in two places. KeyModule puts that name into the key set in the activity-retained
 * component. BindsModule maps the same name to the DeliveryViewModel binding in the view model
 * component. Both copies of the string have to match and must be updated together on a rename or
 * move.
 */
package ir.zentevia.presentation.delivery;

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
    topLevelClass = DeliveryViewModel.class
)
public final class DeliveryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.zentevia.presentation.delivery.DeliveryViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.zentevia.presentation.delivery.DeliveryViewModel")
    public abstract ViewModel binds(DeliveryViewModel vm);
  }
}
