/*
 * Registers FavoriteProductViewModel with Hilt's view model lookup. BindsModule places the view
 * model in the ViewModel map under its fully qualified class name, and KeyModule adds the same
 * name to the key set. The two strings must match exactly, because Hilt consults the key set to
 * decide which names it handles and then takes the instance from the map.
 */
package ir.zentevia.presentation.favorite.product;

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
    topLevelClass = FavoriteProductViewModel.class
)
public final class FavoriteProductViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Creates no new object; it exposes the existing FavoriteProductViewModel binding as a
     * ViewModel map entry inside ViewModelComponent.
     */
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.favorite.product.FavoriteProductViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FavoriteProductViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Installed in ActivityRetainedComponent, so the key is available before any
     * ViewModelComponent exists.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.zentevia.presentation.favorite.product.FavoriteProductViewModel";
    }
  }
}
