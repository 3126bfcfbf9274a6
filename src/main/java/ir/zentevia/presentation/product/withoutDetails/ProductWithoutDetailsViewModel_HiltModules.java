/*
 * Registers ProductWithoutDetailsViewModel with Hilt's view-model lookup in two halves.
 * BindsModule places the view model into a string-keyed ViewModel map inside ViewModelComponent.
 * KeyModule contributes the same string to the HiltViewModelMap.KeySet set in
 * ActivityRetainedComponent. Both literals are the class's fully qualified name and must stay
 * identical, or the map entry and the key set disagree.
 */
package ir.zentevia.presentation.product.withoutDetails;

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
    topLevelClass = ProductWithoutDetailsViewModel.class
)
public final class ProductWithoutDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * A binding rather than a provider method: the map value is the ProductWithoutDetailsViewModel
     * itself, upcast to ViewModel. It is built by whatever binding exists for that type.
     */
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.product.withoutDetails.ProductWithoutDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProductWithoutDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes one element to the key set; the ProfileViewModel KeyModule adds to the same
     * qualified set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.zentevia.presentation.product.withoutDetails.ProductWithoutDetailsViewModel";
    }
  }
}
