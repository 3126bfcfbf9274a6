/*
 * Registers SubmitShippingViewModel with Hilt's view-model lookup in two halves keyed by the same
 * fully qualified class-name string. KeyModule adds the name to a key set in the activity-retained
 * component. BindsModule maps that name to the view model in the view-model component. The two
 * strings must stay identical for the lookup to find the binding.
 */
package ir.zentevia.submit.fragment.shippingMethod;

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
    topLevelClass = SubmitShippingViewModel.class
)
public final class SubmitShippingViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.zentevia.submit.fragment.shippingMethod.SubmitShippingViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.submit.fragment.shippingMethod.SubmitShippingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SubmitShippingViewModel vm);
  }
}
