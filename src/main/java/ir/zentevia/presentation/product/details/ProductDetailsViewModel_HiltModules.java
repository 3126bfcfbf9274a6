/*
 * Registers ProductDetailsViewModel with Hilt's view-model lookup through two modules keyed by the
 * same class-name string. KeyModule adds the key to a set in the activity-retained component, and
 * BindsModule maps that key to the view model in the view-model component.
 */
package ir.zentevia.presentation.product.details;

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
    topLevelClass = ProductDetailsViewModel.class
)
public final class ProductDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey on binds exactly, or the key set and the map
      // disagree and the view model cannot be found by its key.
      return "ir.zentevia.presentation.product.details.ProductDetailsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel in the map under the class-name key, so lookup
     * by name returns this type.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.zentevia.presentation.product.details.ProductDetailsViewModel")
    public abstract ViewModel binds(ProductDetailsViewModel vm);
  }
}
