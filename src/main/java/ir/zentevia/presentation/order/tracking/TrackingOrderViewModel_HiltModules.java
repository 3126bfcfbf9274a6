/*
 * Registers TrackingOrderViewModel with Hilt's ViewModel lookup through two modules linked by the
 * same fully qualified class-name string. KeyModule adds that string to the key set in the
 * activity-retained component, and BindsModule maps the same key to the view model in the
 * ViewModel component.
 */
package ir.zentevia.presentation.order.tracking;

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
    topLevelClass = TrackingOrderViewModel.class
)
public final class TrackingOrderViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey on BindsModule.binds and the class's real package and name,
      // since this string is the only link between the two modules.
      return "ir.zentevia.presentation.order.tracking.TrackingOrderViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.order.tracking.TrackingOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TrackingOrderViewModel vm);
  }
}
