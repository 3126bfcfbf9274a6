/*
 * Registers DiscountBuyerViewModel with Hilt in two halves. KeyModule adds its fully qualified
 * class-name key to the key set in the activity-retained component. BindsModule maps the same key
 * to the ViewModel inside the ViewModel component.
 */
package ir.zentevia.presentation.discount.buyer;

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
    topLevelClass = DiscountBuyerViewModel.class
)
public final class DiscountBuyerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.zentevia.presentation.discount.buyer.DiscountBuyerViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.discount.buyer.DiscountBuyerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DiscountBuyerViewModel vm);
  }
}
