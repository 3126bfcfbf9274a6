/*
 * Ties ShippingPostViewModel into Hilt's view-model lookup by its fully qualified name. KeyModule
 * puts that string into the KeySet-qualified set of the activity-retained component. BindsModule
 * binds the class as a ViewModel under the same string key in the view-model component.
 */
package ir.zentevia.presentation.user.shippingpost;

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
    topLevelClass = ShippingPostViewModel.class
)
public final class ShippingPostViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the StringKey literal on binds below; a package move or rename must update
      // both, or the set entry and the map key stop matching.
      return "ir.zentevia.presentation.user.shippingpost.ShippingPostViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.zentevia.presentation.user.shippingpost.ShippingPostViewModel")
    public abstract ViewModel binds(ShippingPostViewModel vm);
  }
}
