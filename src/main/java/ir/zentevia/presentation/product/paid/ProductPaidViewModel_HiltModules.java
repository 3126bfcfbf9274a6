/*
 * Registers ProductPaidViewModel under one string key, its fully qualified class name, in two
 * places. BindsModule contributes the instance to the string-keyed ViewModel map in
 * ViewModelComponent. KeyModule adds the same string to the HiltViewModelMap key set in
 * ActivityRetainedComponent. The two literals must stay identical, or the key set and the map will
 * name different classes.
 */
package ir.zentevia.presentation.product.paid;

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
    topLevelClass = ProductPaidViewModel.class
)
public final class ProductPaidViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.product.paid.ProductPaidViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProductPaidViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns a constant literal, so every call contributes the same key string.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.zentevia.presentation.product.paid.ProductPaidViewModel";
    }
  }
}
