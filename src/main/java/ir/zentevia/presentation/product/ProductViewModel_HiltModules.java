/*
 * Registers ProductViewModel for Hilt's ViewModel lookup using two modules tied by one class-name
 * string. KeyModule adds the string to the key set in the activity-retained component. BindsModule
 * binds ProductViewModel as a ViewModel under that string in the ViewModel component's map.
 */
package ir.zentevia.presentation.product;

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
    topLevelClass = ProductViewModel.class
)
public final class ProductViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.zentevia.presentation.product.ProductViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.product.ProductViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProductViewModel vm);
  }
}
