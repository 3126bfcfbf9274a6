/*
 * Registers DiscountSellerViewModel with Hilt in two halves. KeyModule adds the class name to the
 * view model key set in the activity-retained component. BindsModule puts the view model into the
 * view model map in the view model component, under the same string.
 */
package ir.zentevia.presentation.discount.seller;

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
    topLevelClass = DiscountSellerViewModel.class
)
public final class DiscountSellerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.zentevia.presentation.discount.seller.DiscountSellerViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.discount.seller.DiscountSellerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DiscountSellerViewModel viewModel);
  }
}
